/*
 * Backs a grid with a list of drawable resource ids. Each tile is a square ImageView whose
 * drawable is set from the id at its position through ImageLoader. The adapter holds the caller's
 * list itself rather than a copy.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import imageloading.ImageLoader;

/**
 * Grid tiles that each show one drawable of the list, in list order.
 */
public class DrawableGridAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Integer> drawableIds;

    public DrawableGridAdapter(Context context, ArrayList<Integer> drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }

    @Override
    public int getCount() {
        return drawableIds.size();
    }

    @Override
    public Object getItem(int position) {
        return drawableIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with a drawable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled tile arrives as convertView. The cast assumes the grid only hands back tiles
        // this adapter made.
        ImageView tile = (ImageView) convertView;
        if (tile == null) {
            tile = new ImageView(context);
            // Tile side is 56 dp in pixels, and the int cast truncates. For example, density 2.0
            // gives 112 and density 1.5 gives 84.
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            tile.setLayoutParams(new AbsListView.LayoutParams(size, size));
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Runs for reused tiles too, so a recycled tile always gets this position's drawable.
        ImageLoader.with(context).load(drawableIds.get(position)).into(tile);
        return tile;
    }
}

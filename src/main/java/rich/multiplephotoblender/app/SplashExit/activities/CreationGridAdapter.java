package rich.multiplephotoblender.app.SplashExit.activities;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter of MyCreationActivity: one tile per path in MyCreationActivity.imagePaths.
 */
class CreationGridAdapter extends BaseAdapter {
    final MyCreationActivity activity;

    CreationGridAdapter(MyCreationActivity reference) {
        this.activity = reference;
    }

    @Override
    public int getCount() {
        return MyCreationActivity.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return MyCreationActivity.imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView tile = (ImageView) convertView;
        if (tile == null) {
            tile = new ImageView(activity);
            tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Decodes a sampled copy about 300 pixels wide, so full-size pictures do not fill memory.
        String path = MyCreationActivity.imagePaths.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, options.outWidth / 300);
        options.inJustDecodeBounds = false;
        tile.setImageBitmap(BitmapFactory.decodeFile(path, options));
        return tile;
    }
}

/*
 * Shows each saved picture path as a full-width tile 300 pixels high. It reads the activity's
 * static path list on every call, so the count and tiles follow that list as it is reloaded or
 * shrunk.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;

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
        // A recycled tile is reused; otherwise a new one is made.
        ImageView tile = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        // The file is decoded anew each time a tile is bound, recycled tiles included.
        tile.setImageURI(Uri.fromFile(new File(MyCreationActivity.imagePaths.get(position))));
        return tile;
    }
}

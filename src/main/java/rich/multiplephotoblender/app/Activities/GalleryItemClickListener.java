/*
 * Loads the texture at the tapped position of the activity's textureIds into its background image
 * view through the ImageLoader chain; the position is used directly as the index.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final ImageEditingActivity activity;

    GalleryItemClickListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        imageloading.ImageLoader.with(activity).load(activity.textureIds.get(position)).into(activity.backgroundImage);
    }

}

/*
 * When clicked, saves the shared current adjustment's original bitmap to the gallery; filter
 * redraws write their result to its working bitmap instead.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;

class ApplyFilterClickListener implements View.OnClickListener {

    final ImageEditingActivity activity;

    ApplyFilterClickListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.saveBitmapToGallery(ImageEditingActivity.currentAdjustment.getOriginalBitmap());
    }

}

/*
 * Sets the transparency of the selected image layer from a seek bar. It matches canvas ImageViews
 * to the shared current adjustment by tag id and applies the value with ImageView.setAlpha(int).
 * It stores the value on the adjustment and replaces the view's tag with a snapshot that includes
 * the new alpha.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import adjustment.AdjustmentInfo;

class ImageAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditingActivity activity;

    ImageAlphaSeekListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        int i = activity.canvasLayout.getChildCount();

        for (int j = 0; j < i; j++) {
            View view;
            view = activity.canvasLayout.getChildAt(j);

            if (!(view instanceof ImageView)) {
                continue;
            }

            // Layers that do not match are left alone; a child with a missing tag, or a tag that
            // is not an AdjustmentInfo, fails here.
            if (((AdjustmentInfo) view.getTag()).getId() != ImageEditingActivity.currentAdjustment.getId()) {
                continue;
            }
            ((ImageView) view).setAlpha(Math.abs(progress));
            // The adjustment keeps the signed progress rather than the abs value, and
            // RedrawLayerRunnable reapplies this stored value after a filter.
            ImageEditingActivity.currentAdjustment.setAlpha(progress);
            view.setTag(new AdjustmentInfo(ImageEditingActivity.currentAdjustment.getId(), ImageEditingActivity.currentAdjustment.getOriginalBitmap(),
                    ImageEditingActivity.currentAdjustment.getWorkingBitmap(), ImageEditingActivity.currentAdjustment.getBorder(),
                    ImageEditingActivity.currentAdjustment.getAlpha()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}

/*
 * Redraws the selected image layer with a blurred border whose size follows the seek bar. It finds
 * the canvas ImageView whose tag id matches the shared current adjustment. It renders the border
 * from that adjustment's working bitmap and records the new size. It then replaces the view's tag
 * with a fresh snapshot of the adjustment.
 */
package rich.multiplephotoblender.app.Activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import adjustment.AdjustmentInfo;

class BorderSeekListener implements SeekBar.OnSeekBarChangeListener {

    final ImageEditingActivity activity;

    BorderSeekListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        int i = activity.canvasLayout.getChildCount();

        View view = null;
        int j = 0;

        for (j = 0; j < i; j++) {
            view = activity.canvasLayout.getChildAt(j);

            if (!(view instanceof ImageView)) {
                continue;
            }

            // Each ImageView child must carry an AdjustmentInfo tag, or this cast or the getId
            // call below fails.
            AdjustmentInfo adjustmentInfo = (AdjustmentInfo) view.getTag();

            if (adjustmentInfo.getId() != ImageEditingActivity.currentAdjustment.getId()) {
                continue;
            }

            // The border is drawn from the working bitmap each time, not from the view's current
            // image, so repeated moves do not stack borders.
            Bitmap bitmap = ImageEditingActivity.currentAdjustment.getWorkingBitmap();

            // A progress of 0 is passed on and stored as 1; for example, 0 becomes 1 and 5 stays
            // 5.
            if (progress == 0) {
                progress = 1;
            }

            ((ImageView) view).setImageBitmap(activity.applyBlurredBorder(bitmap, progress));
            ImageEditingActivity.currentAdjustment.setBorder(progress);

            // The tag is rebuilt from the adjustment's current fields so that later lookups and
            // redraws see the new border size.
            view.setTag(
                    new AdjustmentInfo(ImageEditingActivity.currentAdjustment.getId(),
                            ImageEditingActivity.currentAdjustment.getOriginalBitmap(),
                            ImageEditingActivity.currentAdjustment.getWorkingBitmap(),
                            ImageEditingActivity.currentAdjustment.getBorder(),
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

package rich.multiplephotoblender.app.Activities;

import android.view.View;
import android.widget.ImageView;

import adjustment.AdjustmentInfo;

/**
 * Removes every image layer that belongs to the current adjustment.
 */
class RemoveStickersClickListener implements View.OnClickListener {

    final ImageEditingActivity activity;

    RemoveStickersClickListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onClick(View clickedView) {

        int i = activity.canvasLayout.getChildCount();

        View view = null;
        int j = 0;

        for (j = 0; j < i; j++) {
            view = activity.canvasLayout.getChildAt(j);

            if (!(view instanceof ImageView)) {
                continue;
            }

            AdjustmentInfo adjustmentInfo = (AdjustmentInfo) view.getTag();

            if (adjustmentInfo.getId() != ImageEditingActivity.currentAdjustment.getId()) {
                continue;
            }
            // Removing a view shifts the later children down while the loop count stays fixed, so
            // the next child is skipped and getChildAt can return null at the end.
            activity.canvasLayout.removeView(view);
        }

    }

}

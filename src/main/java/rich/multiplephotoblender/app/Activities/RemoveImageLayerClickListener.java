/*
 * Removes from the canvas every ImageView whose AdjustmentInfo tag id equals that of the shared
 * current adjustment; the clicked view itself is not used, and stickers and other children stay.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;
import android.widget.ImageView;

import adjustment.AdjustmentInfo;

class RemoveImageLayerClickListener implements View.OnClickListener {

    final ImageEditingActivity activity;

    RemoveImageLayerClickListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onClick(View clickedView) {

        int i = activity.canvasLayout.getChildCount();

        View view = null;
        int j = 0;

        // Walking from the last child down, a removal shifts only children already visited.
        for (j = i - 1; j >= 0; j--) {
            view = activity.canvasLayout.getChildAt(j);

            if (!(view instanceof ImageView)) {
                continue;
            }

            // A missing tag, or a tag that is not an AdjustmentInfo, makes this cast or the getId
            // call below fail.
            AdjustmentInfo adjustmentInfo = (AdjustmentInfo) view.getTag();

            if (adjustmentInfo.getId() != ImageEditingActivity.currentAdjustment.getId()) {
                continue;
            }
            // All matching layers are removed, not just the first one found.
            activity.canvasLayout.removeView(view);
        }

    }

}

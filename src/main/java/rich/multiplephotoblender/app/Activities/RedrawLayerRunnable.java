/*
 * Applies the filter choice recorded by FilterItemClickListener to the canvas layer that matches
 * the shared current adjustment. For that layer it either restores the adjustment's original
 * bitmap or filters a mutable ARGB_8888 copy of it. It redraws the view with the stored border and
 * alpha, saves the result as the working bitmap and refreshes the tag. It then hides the
 * activity's card container whether or not a layer matched.
 */
package rich.multiplephotoblender.app.Activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import adjustment.AdjustmentInfo;

class RedrawLayerRunnable implements Runnable {
    final FilterItemClickListener listener;

    RedrawLayerRunnable(FilterItemClickListener filterItemClickListener) {
        listener = filterItemClickListener;
    }

    @Override
    public void run() {

        int i = ImageEditingActivity.canvasLayout.getChildCount();

        for (int j = 0; j < i; j++) {

            View view = ImageEditingActivity.canvasLayout.getChildAt(j);

            if (!(view instanceof ImageView)
                    || ((AdjustmentInfo) view.getTag()).getId() != ImageEditingActivity.currentAdjustment.getId()) {
                continue;
            }

            if (listener.activity.removeFilter) {
                // Removing a filter uses the original bitmap as it is and clears the flag, so the
                // next redraw filters again.
                listener.activity.originalBitmap = ImageEditingActivity.currentAdjustment.getOriginalBitmap();
                listener.activity.removeFilter = false;
            } else {
                listener.activity.originalBitmap = ImageEditingActivity.currentAdjustment.getOriginalBitmap();
                // The filter runs on a fresh mutable copy, and the original is not handed to it,
                // so each choice starts from the same source and filters do not stack.
                listener.activity.workingBitmap = listener.activity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                listener.activity.originalBitmap = listener.activity.filterProcessor.processFilter(listener.activity.workingBitmap);
            }

            ImageView imageView = (ImageView) view;

            // The border is redrawn from the newly chosen image with the size that
            // BorderSeekListener last stored.
            imageView.setImageBitmap(listener.activity.applyBlurredBorder(listener.activity.originalBitmap, ImageEditingActivity.currentAdjustment.getBorder()));
            imageView.setAlpha(ImageEditingActivity.currentAdjustment.getAlpha());
            // The filtered or restored image becomes the working bitmap, which BorderSeekListener
            // later draws borders from.
            ImageEditingActivity.currentAdjustment.setWorkingBitmap(listener.activity.originalBitmap);
            view.setTag(new AdjustmentInfo(ImageEditingActivity.currentAdjustment.getId(), ImageEditingActivity.currentAdjustment.getOriginalBitmap(),
                    ImageEditingActivity.currentAdjustment.getWorkingBitmap(), ImageEditingActivity.currentAdjustment.getBorder(),
                    ImageEditingActivity.currentAdjustment.getAlpha()));
        }

        listener.activity.cardContainer.setVisibility(View.GONE);

    }

}

/*
 * Responds to sticker selection events. When a different view is selected, it clears borders
 * through the activity and remembers the view as selectedView. For a StickerItemView, it also
 * loads the view's stored alpha and hue into the activity's seek bars. Editing, text change and
 * removal events are ignored.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;

import rich.multiplephotoblender.app.StickerViewNew.textmodule.TextStickerView;
import rich.multiplephotoblender.app.StickerViewNew.textmodule.TextStickerView.TextStickerListener;
import stickers.StickerItemView;

class TextStickerSelectionListener implements TextStickerListener {
    final ImageEditingActivity activity;

    TextStickerSelectionListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onEditingFinished() {
    }

    @Override
    public void onEditingStarted() {
    }

    @Override
    public void onTextChanged(View view, String text) {
    }

    @Override
    public void onViewRemoved(View view) {
    }

    @Override
    public void onViewSelected(View view) {

        // Reselecting the same view skips the border reset and the hue refresh.
        if (view != activity.selectedView) {
            ImageEditingActivity.clearBorders();
            activity.selectedView = view;

            if (activity.selectedView instanceof StickerItemView) {
                activity.alphaSeekBar.setProgress(((StickerItemView) activity.selectedView).getAlphaProg());
                activity.hueSeekBar.setProgress(((StickerItemView) activity.selectedView).getHueProg());

            }

        }

        // The alpha bar is synced on every selection, reselection included; for a newly selected
        // sticker this repeats the setProgress call above.
        if (activity.selectedView instanceof StickerItemView) {
            activity.alphaSeekBar.setProgress(((StickerItemView) activity.selectedView).getAlphaProg());
        }


        if(activity.selectedView instanceof TextStickerView) {
        }

    }
    

}

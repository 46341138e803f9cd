/*
 * Reacts to a sticker added by StickerAddListener, reaching the activity through that listener;
 * only onSelected acts, while touch start, text change and removal are ignored.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;

import stickers.StickerItemView;

class StickerSelectionListener implements StickerItemView.StickerListener {

    final StickerAddListener parent;

    StickerSelectionListener(StickerAddListener stickerAddListener) {
        parent = stickerAddListener;
    }

    @Override
    public void onTouchStart() {
    }

    @Override
    public void onSelected(View view) {
        // Reselecting the current view does nothing, so its bar values are not reloaded; a newly
        // selected sticker's alpha and hue are copied onto the sticker bars.
        if (view != parent.activity.selectedView) {
            ImageEditingActivity.clearBorders();
            parent.activity.selectedView = view;
            if (parent.activity.selectedView instanceof StickerItemView) {
                parent.activity.alphaSeekBar.setProgress(((StickerItemView) parent.activity.selectedView).getAlphaProg());
                parent.activity.hueSeekBar.setProgress(((StickerItemView) parent.activity.selectedView).getHueProg());
            }
        }
    }

    @Override
    public void onTextChanged(View view, String str) {
    }

    @Override
    public void onRemoved(View view) {
    }
}

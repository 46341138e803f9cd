/*
 * Pushes the alpha seek bar's value to each sticker on the canvas whose border is showing; other
 * children and stickers with hidden borders are left unchanged.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;
import android.widget.SeekBar;

import stickers.StickerItemView;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    final ImageEditingActivity activity;

    AlphaSeekListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        int i = activity.canvasLayout.getChildCount();
        View view = null;

        for (int j = 0; j < i; j++) {
            view = activity.canvasLayout.getChildAt(j);

            if (!(view instanceof StickerItemView)) {
                continue;
            }

            StickerItemView stickerItemView = (StickerItemView) view;

            // Only the border check picks targets, so if several stickers show a border, all of
            // them take the value.
            if (!stickerItemView.getBorderVisibility()) {
                continue;
            }

            // The raw progress is handed over as is, and the tracking callbacks do nothing, so
            // each step of a drag applies at once.
            stickerItemView.setAlphaProg(progress);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}

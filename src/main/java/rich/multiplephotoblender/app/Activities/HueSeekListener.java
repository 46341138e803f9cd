/*
 * Applies the hue seek bar's value to each sticker on the canvas that currently shows its border;
 * children that are not stickers are skipped.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;
import android.widget.SeekBar;

import stickers.StickerItemView;

class HueSeekListener implements SeekBar.OnSeekBarChangeListener {

    final ImageEditingActivity activity;

    HueSeekListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        int i = activity.canvasLayout.getChildCount();

        View view;
        for (int j = 0; j < i; j++) {

            view = activity.canvasLayout.getChildAt(j);

            if (!(view instanceof StickerItemView)) {
                continue;
            }

            StickerItemView stickerItemView = (StickerItemView) view;

            // Only the border check picks targets, so every sticker with a visible border, not
            // just one, receives the hue.
            if (!stickerItemView.getBorderVisibility()) {
                continue;
            }
            // The raw progress is stored on the sticker; TextStickerSelectionListener later reads
            // it back with getHueProg to restore this bar when the sticker is selected.
            stickerItemView.setHueProg(progress);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}

/*
 * Hides the texture, sticker, adjust and effects panels but, unlike the other hide runnables, does
 * not show the action menu or pick-image button, so those keep their current visibility.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;

class HidePanelsRunnable implements Runnable {
    final ImageEditingActivity activity;

    HidePanelsRunnable(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void run() {
        activity.texturePanel.setVisibility(View.GONE);
        activity.stickerPanel.setVisibility(View.GONE);
        activity.adjustPanel.setVisibility(View.GONE);
        activity.effectsPanel.setVisibility(View.GONE);
    }

}

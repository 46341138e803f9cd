/*
 * Hides the texture, sticker, adjust and effects panels and shows the action menu and pick-image
 * button, restoring the idle layout; its steps match HideAllPanelsRunnable exactly, so either one
 * can be posted.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;

class HideViewsShowPanelRunnable implements Runnable {
    final ImageEditingActivity activity;

    HideViewsShowPanelRunnable(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void run() {
        activity.texturePanel.setVisibility(View.GONE);
        activity.stickerPanel.setVisibility(View.GONE);
        activity.actionMenu.setVisibility(View.VISIBLE);
        activity.pickImageFab.setVisibility(View.VISIBLE);
        activity.adjustPanel.setVisibility(View.GONE);
        activity.effectsPanel.setVisibility(View.GONE);
    }

}

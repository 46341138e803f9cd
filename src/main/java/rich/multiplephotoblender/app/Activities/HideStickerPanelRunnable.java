/*
 * Hides only the sticker panel and shows the action menu and pick-image button again; the texture,
 * adjust and effects panels keep whatever visibility they had.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;

class HideStickerPanelRunnable implements Runnable {
    final ImageEditingActivity activity;

    HideStickerPanelRunnable(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void run() {
        activity.stickerPanel.setVisibility(View.GONE);
        activity.actionMenu.setVisibility(View.VISIBLE);
        activity.pickImageFab.setVisibility(View.VISIBLE);
    }

}

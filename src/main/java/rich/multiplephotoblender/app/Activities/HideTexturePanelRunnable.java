/*
 * Hides only the texture panel and shows the action menu and pick-image button again; the sticker,
 * adjust and effects panels keep whatever visibility they had.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;

class HideTexturePanelRunnable implements Runnable {
    final ImageEditingActivity activity;

    HideTexturePanelRunnable(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void run() {
        activity.texturePanel.setVisibility(View.GONE);
        activity.actionMenu.setVisibility(View.VISIBLE);
        activity.pickImageFab.setVisibility(View.VISIBLE);
    }

}

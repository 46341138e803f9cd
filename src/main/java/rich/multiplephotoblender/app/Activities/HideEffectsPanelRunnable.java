/*
 * Hides only the effects panel and shows the action menu and pick-image button again; the texture,
 * sticker and adjust panels keep whatever visibility they had.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;

class HideEffectsPanelRunnable implements Runnable {
    final ImageEditingActivity activity;

    HideEffectsPanelRunnable(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void run() {
        activity.effectsPanel.setVisibility(View.GONE);
        activity.actionMenu.setVisibility(View.VISIBLE);
        activity.pickImageFab.setVisibility(View.VISIBLE);
    }

}

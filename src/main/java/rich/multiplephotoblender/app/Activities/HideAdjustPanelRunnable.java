/*
 * Closes the adjust panel and brings back the action menu and pick-image button, leaving the other
 * panels as they are; it touches views, so it must run on the UI thread.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;

class HideAdjustPanelRunnable implements Runnable {
    final ImageEditingActivity activity;

    HideAdjustPanelRunnable(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void run() {
        activity.adjustPanel.setVisibility(View.GONE);
        activity.actionMenu.setVisibility(View.VISIBLE);
        activity.pickImageFab.setVisibility(View.VISIBLE);
    }

}

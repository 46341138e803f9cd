/*
 * Resets the editor to its idle layout, with every panel hidden and the action menu and pick-image
 * button shown. It then closes the progress dialog handed in by the caller, which need not be the
 * activity's own loadingDialog field.
 */
package rich.multiplephotoblender.app.Activities;

import android.app.ProgressDialog;
import android.view.View;

class HideViewsDismissDialogRunnable implements Runnable {
    final ImageEditingActivity activity;
    final ProgressDialog loadingDialog;

    HideViewsDismissDialogRunnable(ImageEditingActivity imageEditingActivity, ProgressDialog progressDialog) {
        activity = imageEditingActivity;
        loadingDialog = progressDialog;
    }

    @Override
    public void run() {
        activity.texturePanel.setVisibility(View.GONE);
        activity.stickerPanel.setVisibility(View.GONE);
        activity.actionMenu.setVisibility(View.VISIBLE);
        activity.pickImageFab.setVisibility(View.VISIBLE);
        activity.adjustPanel.setVisibility(View.GONE);
        activity.effectsPanel.setVisibility(View.GONE);
        // The dialog is dismissed last, after every visibility change, so the layout has already
        // been reset by the time it disappears.
        loadingDialog.dismiss();
    }

}

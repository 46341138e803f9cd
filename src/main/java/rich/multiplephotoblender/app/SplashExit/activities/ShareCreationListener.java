/*
 * Dialog button handler that shares the creation at the given position of
 * MyCreationActivity.imagePaths through the activity's shareImage, passing a fixed title string.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.DialogInterface;

class ShareCreationListener implements DialogInterface.OnClickListener {
    final MyCreationActivity activity;
    final int position;

    ShareCreationListener(MyCreationActivity reference, int index) {
        this.activity = reference;
        this.position = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.shareImage("Potrait Mode Camera", MyCreationActivity.imagePaths.get(position));
    }
}

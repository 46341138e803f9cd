/*
 * Dialog button handler that only cancels the dialog it belongs to; the stored MyCreationActivity
 * reference is not read by the click.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MyCreationActivity activity;

    CancelDialogListener(MyCreationActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}

/*
 * Dialog button handler that just cancels the dialog it is attached to; the MyCreationActivity
 * reference is kept but not used by the click.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.DialogInterface;

class DismissCancelListener implements DialogInterface.OnClickListener {
    final MyCreationActivity activity;

    DismissCancelListener(MyCreationActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}

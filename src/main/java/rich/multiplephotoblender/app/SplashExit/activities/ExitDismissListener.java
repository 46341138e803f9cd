package rich.multiplephotoblender.app.SplashExit.activities;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener for dismiss event
 */
class ExitDismissListener implements View.OnClickListener {
    /**
     * Reference of {@link ExitActivity} containing all activity logic and data
     */
    final ExitActivity activity;

    ExitDismissListener(@NonNull ExitActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so its window does not outlive the activity.
        activity.exitDialog.dismiss();
        // RESULT_OK lets the caller know the user chose to exit.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

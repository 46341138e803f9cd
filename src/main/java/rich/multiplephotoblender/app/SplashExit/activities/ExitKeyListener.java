package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

/**
 * Key listener for back key
 */
class ExitKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Reference of {@link ExitActivity} containing all activity logic and data
     */
    final ExitActivity activity;

    ExitKeyListener(@NonNull ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Returns true only for the back key, which swallows it so back cannot close the exit
        // dialog; other keys pass through.
        return i == KeyEvent.KEYCODE_BACK;
    }
}

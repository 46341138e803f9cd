package rich.multiplephotoblender.app.SplashExit.activities;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener for back
 */
class AppDetailBackListener implements View.OnClickListener {
    /**
     * Reference of {@link AppDetailActivity} containing all activity logic and data
     */
    final AppDetailActivity activity;

    AppDetailBackListener(@NonNull AppDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Delegates so the button acts exactly like the system back key.
        activity.onBackPressed();
    }
}

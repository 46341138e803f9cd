/*
 * Deferred task for SplashScreen that starts FirstSplashActivity and finishes the splash, so back
 * cannot return to it.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Intent;

class SplashToFirstRunnable implements Runnable {
    final SplashScreen screen;

    SplashToFirstRunnable(SplashScreen ref) {
        this.screen = ref;
    }

    @Override
    public void run() {
        Intent intent = new Intent(screen, FirstSplashActivity.class);
        screen.startActivity(intent);
        screen.finish();
    }
}

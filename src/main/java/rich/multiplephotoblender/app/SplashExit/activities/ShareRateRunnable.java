/*
 * Deferred task posted by ShareActivity.initViews that calls showRateDialog one second later.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

class ShareRateRunnable implements Runnable {
    final ShareActivity activity;

    ShareRateRunnable(ShareActivity reference) {
        this.activity = reference;
    }

    @Override
    public void run() {
        activity.showRateDialog();
    }
}

/*
 * Dismisses the editing activity's loading dialog through the stored ad handler, once the ad error
 * path has waited two seconds.
 */
package rich.multiplephotoblender.app.Activities;

class AdDismissRunnable implements Runnable {
    final InterstitialAdHandler adHandler;

    AdDismissRunnable(InterstitialAdHandler myAdHandler) {
        adHandler = myAdHandler;
    }

    @Override
    public void run() {
        adHandler.activity.loadingDialog.dismiss();
    }

}

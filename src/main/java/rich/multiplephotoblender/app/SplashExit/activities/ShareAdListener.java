/*
 * Ad listener for ShareActivity's native ad loader; load failures are ignored and the container
 * stays unchanged, clicks only reach the base class.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

class ShareAdListener extends com.google.android.gms.ads.AdListener {
    final ShareActivity activity;

    ShareAdListener(ShareActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {}

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }
}

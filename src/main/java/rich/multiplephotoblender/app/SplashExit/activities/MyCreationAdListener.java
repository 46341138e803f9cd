/*
 * Ad listener for MyCreationActivity's native ad loader; failed loads are ignored, leaving the ad
 * container unchanged, and clicks only reach the base class.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

class MyCreationAdListener extends com.google.android.gms.ads.AdListener {
    final MyCreationActivity activity;

    MyCreationAdListener(MyCreationActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {}

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }
}

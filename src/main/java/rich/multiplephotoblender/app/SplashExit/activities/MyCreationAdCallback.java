/*
 * Video lifecycle callbacks for MyCreationActivity's native ad; onVideoEnd only defers to the base
 * class, so a finished video has no extra effect.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

class MyCreationAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final MyCreationActivity activity;

    MyCreationAdCallback(MyCreationActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}

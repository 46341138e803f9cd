/*
 * Video lifecycle callbacks for ShareActivity's native ad; onVideoEnd only calls the base class,
 * so a finished video changes nothing.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

class ShareAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final ShareActivity activity;

    ShareAdCallback(ShareActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}

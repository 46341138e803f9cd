package rich.multiplephotoblender.app.Activities;

/**
 * Listens to the AdMob interstitial and asks for a new one once the shown one is closed.
 */
class AdMobListener extends com.google.android.gms.ads.AdListener {

    final ImageEditingActivity activity;

    AdMobListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onAdClosed() {
        // The next interstitial is requested only after this one closes, so one is ready later.
        activity.requestAdMobAd();
    }
}

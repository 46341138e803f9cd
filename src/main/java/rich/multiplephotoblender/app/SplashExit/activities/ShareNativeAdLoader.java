/*
 * Receives a loaded AdMob unified native ad for ShareActivity and places it on screen. It inflates
 * a fresh ad view into the activity's adView field and lets populateAdView bind the assets. It
 * then makes that view the only child of the given container.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import rich.multiplephotoblender.app.R;

class ShareNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final ShareActivity activity;
    final LinearLayout layout;

    ShareNativeAdLoader(ShareActivity reference, LinearLayout linearLayout) {
        this.activity = reference;
        this.layout = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.my_creation_native_admob_adview, null);
        activity.populateAdView(nativeAd, activity.adView);
        // Clearing first keeps one ad view in the container even if another ad arrives later.
        layout.removeAllViews();
        layout.addView(activity.adView);
    }
}

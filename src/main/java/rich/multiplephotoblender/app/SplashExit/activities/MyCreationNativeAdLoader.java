/*
 * Receives a loaded AdMob unified native ad for MyCreationActivity and shows it in the given
 * container. It inflates a new ad view into the activity's adView field. The activity's
 * populateAdView binds the ad's assets to that view. The view then replaces the container's
 * contents.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import rich.multiplephotoblender.app.R;

class MyCreationNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MyCreationActivity activity;
    final LinearLayout layout;

    MyCreationNativeAdLoader(MyCreationActivity reference, LinearLayout linearLayout) {
        this.activity = reference;
        this.layout = linearLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.adView = (UnifiedNativeAdView)activity.getLayoutInflater()
                .inflate(R.layout.my_creation_native_admob_adview, null);
        activity.populateAdView(nativeAd, activity.adView);
        // Clearing first keeps a single ad view in the container even when a later ad arrives.
        layout.removeAllViews();
        layout.addView(activity.adView);
    }
}

/*
 * Renders an Audience Network native ad into a NativeAdLayout of SecondSplashActivity once the ad
 * has loaded. On load it inflates fb_native_ad_unit, puts the AdChoices view in its container and
 * copies the ad's texts into the layout's views. It then registers the title and call-to-action
 * button for clicks. All ad data is read from the stored nativeAd field, not from the Ad argument
 * of the callback. Load errors are only logged, and the click, impression and media callbacks do
 * nothing.
 */
package rich.multiplephotoblender.app.SplashExit.activities;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import rich.multiplephotoblender.app.R;

class FacebookNativeAdListener implements NativeAdListener {
    final SecondSplashActivity activity;
    final NativeAd nativeAd;
    final NativeAdLayout adLayout;
    final Context context;

    FacebookNativeAdListener(SecondSplashActivity reference, NativeAd ad, NativeAdLayout nativeAdLayout,
                             Context adContext) {
        this.activity = reference;
        this.nativeAd = ad;
        this.adLayout = nativeAdLayout;
        this.context = adContext;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops any earlier view registration before the ad is bound to the freshly inflated
        // layout below.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false and added by hand; adLayout is not cleared first, so
        // each load adds one more unit.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, adLayout, false);
        adLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
        // The AdChoices container is emptied first so exactly one AdOptionsView sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when there is no call to action, so
        // the layout does not shift; its text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button take clicks; media and icon views are
        // passed separately for the SDK to fill.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On failure nothing is added, so adLayout keeps whatever it held before.
        Log.e("nox's", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {}
}

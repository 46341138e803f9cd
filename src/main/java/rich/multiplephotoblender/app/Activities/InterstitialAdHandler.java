/*
 * Links an interstitial ad's loading to the activity's loading dialog. Once the ad loads, the
 * dialog closes and the ad is shown. On a load error, the error code and message are logged and
 * the dialog closes two seconds later through AdDismissRunnable. The other ad callbacks do
 * nothing.
 */
package rich.multiplephotoblender.app.Activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdHandler implements InterstitialAdListener {

    final ImageEditingActivity activity;

    InterstitialAdHandler(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The load callback is ignored unless the activity still holds an interstitial that
        // reports itself loaded; in that case the dialog stays open.
        if ((activity.facebookInterstitial == null) || (!activity.facebookInterstitial.isAdLoaded())) {
            return;
        }

        // The dialog is dismissed before show is called, so it does not sit over the ad.
        activity.loadingDialog.dismiss();
        activity.facebookInterstitial.show();

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        new Handler().postDelayed(new AdDismissRunnable(this), 2000L);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

}

// Stand-in of the Google Mobile Ads SDK, written for this app's calls. It never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Full-screen ad. Every load ends in onAdFailedToLoad(3), so it is never loaded and never shown.
 */
public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        NoFill.post(listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

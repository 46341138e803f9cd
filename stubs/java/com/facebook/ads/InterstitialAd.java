// Stand-in of the Facebook Audience Network ad SDK, written for this app's calls.
// It never loads an ad.
package com.facebook.ads;

import android.content.Context;

/**
 * Full-screen ad. Every load ends in onError with "no fill", so it is never loaded and never
 * shown.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(listener, this);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}

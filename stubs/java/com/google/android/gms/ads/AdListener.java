// Stand-in of the Google Mobile Ads SDK, written for this app's calls. It never loads an ad.
package com.google.android.gms.ads;

/**
 * Events of an ad. Only onAdFailedToLoad is ever called here.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}

// Stand-in of the Google Mobile Ads SDK, written for this app's calls. It never loads an ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers every load with error code 3, "no fill", posted on the main looper as a real load
 * would answer later, never from inside loadAd.
 */
final class NoFill {

    private NoFill() {
    }

    static void post(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(3);
            }
        });
    }
}

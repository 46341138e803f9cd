// Stand-in of the Facebook Audience Network ad SDK, written for this app's calls.
// It never loads an ad.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers every load with a "no fill" error, posted on the main looper as a real load would
 * answer later, never from inside loadAd.
 */
final class NoFill {

    private NoFill() {
    }

    static void post(final AdListener listener, final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, new AdError(1001, "No fill"));
            }
        });
    }
}

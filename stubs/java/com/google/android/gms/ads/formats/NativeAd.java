// Stand-in of the Google Mobile Ads SDK, written for this app's calls. It never loads an ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * A loaded native ad. None is ever made here.
 */
public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}

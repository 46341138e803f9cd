// Stand-in of the Facebook Audience Network ad SDK, written for this app's calls.
// It never loads an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The AdChoices corner of a native ad; here an empty row.
 */
public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}

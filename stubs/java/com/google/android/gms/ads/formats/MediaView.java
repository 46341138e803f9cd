// Stand-in of the Google Mobile Ads SDK, written for this app's calls. It never loads an ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a native ad's video or main picture; here it stays empty.
 */
public class MediaView extends View {

    public MediaView(Context context) {
        super(context);
    }

    /**
     * Extends View, not FrameLayout.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

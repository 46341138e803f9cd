// Stand-in of the Google Mobile Ads SDK, written for this app's calls. It never loads an ad.
package com.google.android.gms.ads;

/**
 * A request for an ad; it carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads, which no registry here serves; an ad service is not rebuilt.
package com.google.android.gms.ads;

/** Stand-in: a request carries nothing. */
public class AdRequest {
    public static class Builder {
        /**
         * This request carries no targeting or extras, unlike the real builder's.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

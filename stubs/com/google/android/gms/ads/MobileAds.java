// Stand-in for Google Mobile Ads, which no registry here serves; an ad service is not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in: initialising needs no work here. */
public class MobileAds {
    /**
     * Does nothing here; the real call starts the Mobile Ads SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}

/* Stand-in for the AdMob SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * The stand-in has no service to start: its ads load from their ids alone.
     */
    public static void initialize(Context context, String applicationId) {
    }
}

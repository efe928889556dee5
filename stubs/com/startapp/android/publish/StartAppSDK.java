/* Stand-in for the StartApp SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

    private static String sAppId;

    /**
     * returnAds is ignored here; StartApp shows return ads when it is true.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
        sAppId = appId;
    }

    /**
     * The id given to init, which the banners and interstitials load with; null before init.
     */
    public static String getAppId() {
        return sAppId;
    }
}

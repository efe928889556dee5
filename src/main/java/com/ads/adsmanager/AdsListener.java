/*
 * Callback a network uses to report a failed banner or interstitial load.
 */
package com.ads.adsmanager;

import android.widget.LinearLayout;

public interface AdsListener {
    // ad formats
    int BANNER = 1;
    int INTERSTITIAL = 2;
    void onAdsLoadFailed(AdsType type, int adformat, LinearLayout layout);
}

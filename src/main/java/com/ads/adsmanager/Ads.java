/*
 * Common operations each ad network wrapper implements for the manager.
 */
package com.ads.adsmanager;

import android.widget.LinearLayout;

public interface Ads {
    void loadBanner(LinearLayout layout);
    void showInterstitial();
    void destroy();

    void setAdsListener(AdsListener listener);
}

/*
 * Wraps StartApp. The SDK is set up only for a non-empty app id, and banners are added straight to
 * the given layout. Interstitials are loaded on demand and shown on arrival, with failures
 * reported through the listener.
 */
package com.ads.adsmanager;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.BannerListener;

class Startapp implements Ads {

    private Activity mActivity;
    private StartAppAd mStartAppAd;
    private AdsListener mListener;

    Startapp(Activity activity, String appid) {
        mActivity = activity;

        // With a null or empty id nothing is initialized and mStartAppAd stays null, which
        // showInterstitial treats as an immediate failure.
        if (appid != null && !appid.equals("")) {
            StartAppSDK.init(activity, appid, true);
            StartAppAd.disableSplash();
            mStartAppAd = new StartAppAd(activity);
        }
    }

    @Override
    public void loadBanner(final LinearLayout layout) {
        // The banner is added to the layout with no separate load call. A failure removes the view
        // the callback hands back and passes the layout on for another network.
        Banner startAppBanner = new Banner(mActivity);
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {

            }

            @Override
            public void onFailedToReceiveAd(View view) {
                layout.removeView(view);
                mListener.onAdsLoadFailed(AdsType.STARTAPP, AdsListener.BANNER, layout);
            }

            @Override
            public void onClick(View view) {

            }
        });
        layout.addView(startAppBanner);
    }

    @Override
    public void showInterstitial() {
        if (mStartAppAd != null) {
            mStartAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    mStartAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    mListener.onAdsLoadFailed(AdsType.STARTAPP, AdsListener.INTERSTITIAL, null);
                }
            });
        } else {
            // Reporting right away lets the manager move on to Unity when StartApp was never set
            // up.
            mListener.onAdsLoadFailed(AdsType.STARTAPP, AdsListener.INTERSTITIAL, null);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setAdsListener(AdsListener listener) {
        mListener = listener;
    }
}

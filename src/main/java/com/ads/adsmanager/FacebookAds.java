/*
 * Wraps Facebook Audience Network banners and interstitials behind Ads. The constructor registers
 * a test device and starts an interstitial preload. showInterstitial always starts a fresh load;
 * the interstitial listener shows it when it arrives and reports errors through the listener set
 * by setAdsListener. loadBanner adds a new view to the layout, and on error removes it and reports
 * the layout so another network can fill it.
 */
package com.ads.adsmanager;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook Audience Network banners and interstitials; an interstitial asked for by
 * showInterstitial is shown as soon as it loads.
 */
class FacebookAds implements Ads {

    private Context mContext;
    private InterstitialAd mInterstitialAd;
    private AdsListener mListener;
    private AdView mAdView;
    private String mBannerId;
    /**
     * False until showInterstitial is first called, so the constructor's load only preloads.
     */
    private boolean mShowRequested;

    FacebookAds(Context context, String bannerId, String interstitialId) {
        mContext = context;
        mBannerId = bannerId;
        AdSettings.addTestDevice("YOUR_FACEBOOK_TEST_DEVICE_ID");

        mInterstitialAd = new InterstitialAd(context, interstitialId);
        mInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Once an interstitial was asked for, any error, including ones during display, is
                // reported as a load failure.
                if (mShowRequested) {
                    mListener.onAdsLoadFailed(AdsType.FACEBOOK, AdsListener.INTERSTITIAL, null);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // mShowRequested is never cleared, so after the first request every later load is
                // shown as soon as it arrives.
                if (mShowRequested) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });

        // This is only a preload: while mShowRequested is still false, a success is held and an
        // error is not reported.
        mInterstitialAd.loadAd();
    }

    @Override
    public void loadBanner(final LinearLayout layout) {
        // A new view is made on each call and kept in mAdView, so destroy only reaches the last
        // one.
        mAdView = new AdView(mContext, mBannerId, AdSize.BANNER_HEIGHT_50);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                layout.removeView(mAdView);
                mListener.onAdsLoadFailed(AdsType.FACEBOOK, AdsListener.BANNER, layout);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
        layout.addView(mAdView);
        mAdView.loadAd();
    }

    @Override
    public void showInterstitial() {
        mShowRequested = true;
        // There is no loaded check or counter here: each call loads again, and the callback shows
        // the result.
        mInterstitialAd.loadAd();
    }

    @Override
    public void destroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }

        // Unlike the banner, the interstitial is always created in the constructor, so it needs no
        // null check.
        mInterstitialAd.destroy();
    }

    @Override
    public void setAdsListener(AdsListener listener) {
        mListener = listener;
    }
}

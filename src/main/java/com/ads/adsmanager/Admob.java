/*
 * Wraps AdMob behind Ads. The constructor initializes the SDK, builds one shared request and
 * starts an interstitial preload, and loadBanner adds a fresh banner view to a layout. Load
 * failures go to the listener from setAdsListener. showInterstitial throttles display with a
 * static counter, and closing an ad starts the next preload.
 */
package com.ads.adsmanager;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

class Admob extends AdListener implements Ads {

    // interstitial counter
    private static final int INTERSTITIAL_COUNTER = 2;
    /**
     * Shared by all instances. Starting at 0, calls go 0 to -1 (shown, reset to 2), then 2 to 1
     * (skipped), then 1 to 0 (shown), so every second call shows a loaded ad.
     */
    private static int sCounter = 0;

    private Context mContext;
    private String mBannerId;
    private AdsListener mListener;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Built once and reused for every banner and interstitial load.
     */
    private AdRequest mAdRequest;
    /**
     * Set when showInterstitial asks for a load, so only that load's failure goes to the listener.
     */
    private boolean mShowRequested;

    Admob(Context context, String admobAppId, String bannerId, String interstitialId) {
        mContext = context;
        mBannerId = bannerId;
        MobileAds.initialize(context, admobAppId);
        mAdRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID").build();

        // prepare for next interstitial
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(interstitialId);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Clearing the flag keeps a failure of the next background preload from being
                // reported.
                mShowRequested = false;
                mInterstitialAd.loadAd(mAdRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed background preload waits for the next showInterstitial to load again.
                if (mShowRequested) {
                    mListener.onAdsLoadFailed(AdsType.ADMOB, AdsListener.INTERSTITIAL, null);
                }
            }
        });

        mInterstitialAd.loadAd(mAdRequest);
    }

    @Override
    public void loadBanner(final LinearLayout layout) {
        mAdView = new AdView(mContext);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(mBannerId);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                layout.removeView(mAdView);
                mListener.onAdsLoadFailed(AdsType.ADMOB, AdsListener.BANNER, layout);
            }
        });
        // The view is added before loading so that a failure can remove it and hand the same
        // layout back for a retry.
        layout.addView(mAdView);
        mAdView.loadAd(mAdRequest);
    }

    @Override
    public void showInterstitial() {
        sCounter--;

        if (sCounter <= 0 && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            sCounter = INTERSTITIAL_COUNTER;
        } else {
            // Also reached on a skipped call, so that load's failure is reported too. The counter
            // can fall below zero, and the next call then shows the ad once it is loaded.
            mShowRequested = true;
            mInterstitialAd.loadAd(mAdRequest);
        }
    }

    @Override
    public void destroy() {
        // Only the banner from the latest loadBanner call is destroyed.
        if (mAdView != null ) {
            mAdView.destroy();
        }
    }

    @Override
    public void setAdsListener(AdsListener listener) {
        mListener = listener;
    }

}

/*
 * Wraps Unity Ads for interstitials only, so loadBanner does nothing. This class is its own SDK
 * listener and reports every SDK error as an interstitial failure.
 */
package com.ads.adsmanager;

import android.app.Activity;
import android.widget.LinearLayout;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

class Unity implements Ads, IUnityAdsListener {

    private Activity mActivity;
    private AdsListener mListener;

    Unity(Activity activity, String gameId) {
        mActivity = activity;

        // A null or empty game id skips both initialization and the registration of this listener,
        // so no SDK errors reach mListener.
        if (gameId != null && !gameId.equals("")) {
            UnityAds.initialize(activity, gameId, this);
        }
    }

    @Override
    public void loadBanner(LinearLayout layout) {

    }

    @Override
    public void showInterstitial() {
        // When the SDK is not ready, the call does nothing and reports no failure.
        if (UnityAds.isReady()) {
            UnityAds.show(mActivity);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setAdsListener(AdsListener listener) {
        mListener = listener;
    }

    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        mListener.onAdsLoadFailed(AdsType.UNITY, AdsListener.INTERSTITIAL, null);
    }
}

package com.ads.adsmanager;

import android.widget.LinearLayout;

/**
 * Singleton that sends ad calls to the current network and falls back to the next one on failure.
 */
public class AdsManager implements AdsListener {

    private static Ads sAdmob;
    private static Ads sFacebook;
    private static Ads sUnity;
    private static Ads sStartapp;
    private static Ads sAdsHolder;

    // singleton & resume from interstitial ad
    private static AdsManager sInstance;
    /**
     * Marks that an interstitial was just requested, so the following onResume caused by closing
     * it doesn't show another.
     */
    private static boolean sResumeFromInterAd;

    /**
     * AdsSetting values, including the activity, must be set before the first getsInstance call.
     */
    private AdsManager() {
        sAdmob = new Admob(AdsSetting.getsActivity(), AdsSetting.getAdmobAppId(),
                AdsSetting.getAdmobBannerId(), AdsSetting.getAdmobInterId());
        sAdmob.setAdsListener(this);
        sFacebook = new FacebookAds(AdsSetting.getsActivity(),
                AdsSetting.getFacebookBannerId(), AdsSetting.getFacebookInterId());
        sFacebook.setAdsListener(this);
        sUnity = new Unity(AdsSetting.getsActivity(), AdsSetting.getUnityInterId());
        sUnity.setAdsListener(this);
        sStartapp = new Startapp(AdsSetting.getsActivity(), AdsSetting.getStartappAppId());
        sStartapp.setAdsListener(this);
    }

    public static AdsManager getsInstance() {
        if (sInstance == null) {
            sInstance = new AdsManager();
            // start with admob
            sAdsHolder = sAdmob;
        }

        return sInstance;
    }

    public void loadBanner(LinearLayout layout) {
        sAdsHolder.loadBanner(layout);
    }

    /**
     * show interstitial ad
     */
    public void showInterstitial() {
        sResumeFromInterAd = true;
        sAdsHolder.showInterstitial();
    }

    /**
     * show interstitial ad in onResume method
     * @param onResume true if in onResume method
     */
    public void showInterstitial(boolean onResume) {
        // Consumes the flag once; a later onResume shows an interstitial again.
        if (onResume && sResumeFromInterAd) {
            sResumeFromInterAd = false;
        } else {
            showInterstitial();
        }
    }

    @Override
    public void onAdsLoadFailed(AdsType adsType, int adformat, LinearLayout layout) {
        // switch ads holder on failed result
        switch(adsType) {
            // Fallback order: Admob to Facebook to Startapp to Unity. A Unity failure keeps Unity
            // as holder and retries it.
            case ADMOB:
                sAdsHolder = sFacebook;
                break;
            case FACEBOOK:
                sAdsHolder = sStartapp;
                break;
            case STARTAPP:
                sAdsHolder = sUnity;
                break;
        }

        // reload ads
        switch(adformat) {
            case AdsListener.BANNER:
                // Reloads into the same layout; the failed network has taken its view out of it.
                loadBanner(layout);
                break;
            case AdsListener.INTERSTITIAL:
                // Calling this sets sResumeFromInterAd again before retrying on the new holder.
                showInterstitial();
                break;
        }
    }

    public void destroy() {
        sAdmob.destroy();
        sFacebook.destroy();
        sStartapp.destroy();
        sUnity.destroy();
    }
}

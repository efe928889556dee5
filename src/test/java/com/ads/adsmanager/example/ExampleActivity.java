/*
 * Sets every network's ids in AdsSetting, puts a banner into its content layout, requests an
 * interstitial on each resume and releases the manager's ads on destroy.
 */
package com.ads.adsmanager.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.ads.adsmanager.AdsManager;
import com.ads.adsmanager.AdsSetting;

/**
 * What an app writes to use the library: its settings, a banner, and an interstitial on resume.
 */
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings are filled before the first getsInstance call below, the same order the
        // tests use.
        AdsSetting.setsActivity(this);
        AdsSetting.setAdmobAppId("example-admob-app");
        AdsSetting.setAdmobBannerId("example-admob-banner");
        AdsSetting.setAdmobInterstitialId("example-admob-interstitial");
        AdsSetting.setFacebookBannerId("example-facebook-banner");
        AdsSetting.setFacebookInterstitialId("example-facebook-interstitial");
        AdsSetting.setStartappAppId("example-startapp-app");
        AdsSetting.setUnityInterId("example-unity-game");

        LinearLayout bannerLayout = new LinearLayout(this);
        setContentView(bannerLayout);
        AdsManager.getsInstance().loadBanner(bannerLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing true marks the request as coming from a resume, so the resume that follows an
        // interstitial's close is expected to be skipped rather than open another ad.
        AdsManager.getsInstance().showInterstitial(true);
    }

    @Override
    protected void onDestroy() {
        AdsManager.getsInstance().destroy();
        super.onDestroy();
    }
}

/*
 * Robolectric tests that drive AdsManager through its settings, banner loading, interstitial
 * requests and failure callbacks. They check the results by reading the text that the ad SDK
 * classes put on banner views and full-screen dialogs. Each test resets static state and fills
 * AdsSetting with non-empty ids. It then calls AdsManager and idles the main looper, so that
 * posted loads, errors and fallbacks run before it asserts. A blank id makes the matching SDK
 * class fail its load, which is how a test forces one network to fail and checks the next.
 */
package com.ads.adsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private LinearLayout mLayout;

    @Before
    public void setUp() throws Exception {
        // Static state lives on between tests in the sandbox.
        setStatic(AdsManager.class, "sInstance", null);
        // The singleton, its resume flag and Admob.sCounter are cleared so that no result depends
        // on which tests ran earlier.
        setStatic(AdsManager.class, "sResumeFromInterAd", false);
        setStatic(Admob.class, "sCounter", 0);
        // StartAppSDK.sAppId is read by StartAppAd and Banner when they load, and UnityAds.isReady
        // returns sReady, so values left by an earlier test would make those networks look loaded
        // before this test's init.
        setStatic(StartAppSDK.class, "sAppId", null);
        setStatic(UnityAds.class, "sReady", false);

        // The activity is fully set up so AdsSetting gets a live context. Every id is non-empty,
        // so each ad class here loads by default, and tests blank single ids to force failures.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mLayout = new LinearLayout(activity);
        AdsSetting.setsActivity(activity);
        AdsSetting.setAdmobAppId("admob-app");
        AdsSetting.setAdmobBannerId("admob-banner");
        AdsSetting.setAdmobInterstitialId("admob-inter");
        AdsSetting.setFacebookBannerId("fb-banner");
        AdsSetting.setFacebookInterstitialId("fb-inter");
        AdsSetting.setStartappAppId("sa-app");
        AdsSetting.setUnityInterId("unity-game");
    }

    /**
     * Reflection reaches private static fields, and the null target is accepted because the field
     * is static. A wrong name throws NoSuchFieldException, which fails setUp.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Idling right after getsInstance lets any loads or inits it posted, such as the UnityAds
     * readiness check, finish before the test acts.
     */
    private static AdsManager start() {
        AdsManager manager = AdsManager.getsInstance();
        idle();
        return manager;
    }

    /**
     * Robolectric's paused main looper holds posted runnables until it is idled. Each ad class
     * here posts its load result through a main-looper Handler, so nothing loads or fails without
     * this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the interstitial dialogs that are open. */
    private static List<String> openInterstitials() {
        // ShadowDialog keeps every dialog ever shown, including dismissed ones, so isShowing keeps
        // only the open ones; the message view holds the text each SDK class passed to setMessage.
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.add(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            }
        }
        return texts;
    }

    private static void closeInterstitials() {
        // Dismissing fires each dialog's dismiss listener, which reports the close for AdMob,
        // Facebook and Unity, and for Unity posts the next ad's load; idle lets those follow-ups
        // run.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        idle();
    }

    /** The texts of the banner views in the layout; a failed banner is blank. */
    private static List<String> banners(LinearLayout layout) {
        // Each child is cast to TextView, as every banner class here extends it. A banner whose
        // load failed keeps empty text, and destroy clears its text to empty.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            texts.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void startInitsNetworksAndShowsNoInterstitial() {
        start();
        assertEquals(List.of(), openInterstitials());
        // isReady turns true only after the posted UnityAds load has run with a non-empty game id,
        // which the idle in start allows.
        assertTrue(UnityAds.isReady());
    }

    @Test
    public void emptyStartappAndUnityIdsSkipInitAndFailQuietly() {
        // With every network id blank, each SDK load fails, and the test expects no dialog, no
        // child in the layout and Unity not ready.
        AdsSetting.setStartappAppId("");
        AdsSetting.setUnityInterId("");
        AdsSetting.setAdmobBannerId("");
        AdsSetting.setAdmobInterstitialId("");
        AdsSetting.setFacebookBannerId("");
        AdsSetting.setFacebookInterstitialId("");
        AdsManager manager = start();
        manager.loadBanner(mLayout);
        manager.showInterstitial();
        idle();
        assertFalse(UnityAds.isReady());
        assertEquals(List.of(), openInterstitials());
        assertEquals(List.of(), banners(mLayout));
    }

    @Test
    public void bannerLoadsFromAdmob() {
        start().loadBanner(mLayout);
        idle();
        assertEquals(List.of("AdMob banner admob-banner"), banners(mLayout));
    }

    @Test
    public void failedBannerFallsBackToFacebookInSameLayout() {
        // Only the AdMob banner id is blank, so the AdMob AdView reports onAdFailedToLoad. The
        // layout is expected to hold the Facebook banner alone, so the failed view must not stay
        // in it.
        AdsSetting.setAdmobBannerId("");
        start().loadBanner(mLayout);
        idle();
        assertEquals(List.of("Facebook banner fb-banner"), banners(mLayout));
    }

    @Test
    public void admobShowsAnInterstitialOnEverySecondCall() {
        AdsManager manager = start();
        // Expected over three calls: call 1 shows the AdMob dialog, call 2 shows nothing and call
        // 3 shows it again. Closing between calls lets each dismissal reach the manager before the
        // next request.
        for (int call = 1; call <= 3; call++) {
            manager.showInterstitial();
            idle();
            assertEquals(call == 2 ? List.of() : List.of("AdMob interstitial admob-inter"),
                    openInterstitials());
            closeInterstitials();
        }
    }

    @Test
    public void failedInterstitialsFallBackToStartapp() {
        // With both AdMob and Facebook interstitial ids blank, the chain is expected to reach
        // StartApp, whose ad loads because sa-app was passed to StartAppSDK.init.
        AdsSetting.setAdmobInterstitialId("");
        AdsSetting.setFacebookInterstitialId("");
        start().showInterstitial();
        idle();
        assertEquals(List.of("StartApp interstitial sa-app"), openInterstitials());
    }

    @Test
    public void failedAdmobPreloadShowsNothingUntilAnInterstitialIsAskedFor() {
        AdsSetting.setAdmobInterstitialId("");
        AdsManager manager = start();
        // A failed AdMob preload alone must not pop up the next network's interstitial; only the
        // showInterstitial call below should.
        assertEquals(List.of(), openInterstitials());
        manager.showInterstitial();
        idle();
        assertEquals(List.of("Facebook interstitial fb-inter"), openInterstitials());
    }

    @Test
    public void resumeSkipsOnceAfterInterstitialThenShows() {
        AdsSetting.setAdmobInterstitialId("");
        AdsManager manager = start();
        manager.showInterstitial();
        idle();
        closeInterstitials();
        // The first resume request after an interstitial has closed is expected to be skipped, and
        // the second one shows Facebook's ad.
        manager.showInterstitial(true);
        idle();
        assertEquals(List.of(), openInterstitials());
        manager.showInterstitial(true);
        idle();
        assertEquals(List.of("Facebook interstitial fb-inter"), openInterstitials());
    }

    @Test
    public void failuresMoveToTheNextNetworkAndUnityStays() {
        AdsManager manager = start();
        // Failures are reported straight to the manager here. Two banner failures are expected to
        // add a Facebook banner and then a StartApp banner to the same layout, with both staying.
        manager.onAdsLoadFailed(AdsType.ADMOB, AdsListener.BANNER, mLayout);
        manager.onAdsLoadFailed(AdsType.FACEBOOK, AdsListener.BANNER, mLayout);
        idle();
        assertEquals(List.of("Facebook banner fb-banner", "StartApp banner sa-app"),
                banners(mLayout));
        // A reported StartApp failure is expected to move to Unity, and a reported Unity failure
        // is expected to stay on Unity. Both show its ad, because UnityAds readies the next ad
        // after each dismissal.
        for (AdsType failed : new AdsType[] {AdsType.STARTAPP, AdsType.UNITY}) {
            manager.onAdsLoadFailed(failed, AdsListener.INTERSTITIAL, null);
            idle();
            assertEquals(List.of("Unity interstitial unity-game"), openInterstitials());
            closeInterstitials();
        }
        // Taking the manager again keeps the network it fell back to.
        AdsManager.getsInstance().showInterstitial();
        idle();
        assertEquals(List.of("Unity interstitial unity-game"), openInterstitials());
    }

    @Test
    public void destroyDropsBannersAndPendingInterstitials() {
        AdsSetting.setAdmobBannerId("");
        AdsManager manager = start();
        manager.loadBanner(mLayout);
        idle();
        manager.onAdsLoadFailed(AdsType.ADMOB, AdsListener.INTERSTITIAL, null);
        // The AdMob banner has already fallen back to Facebook, so destroy is expected to blank
        // that banner's text. The reported AdMob interstitial failure must also end in no dialog
        // after idling.
        manager.destroy();
        idle();
        assertEquals(List.of(""), banners(mLayout));
        assertEquals(List.of(), openInterstitials());
    }
}

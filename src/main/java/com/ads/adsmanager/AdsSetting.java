/*
 * Holds ad network settings in static fields. The app sets the activity and ids through the
 * setters, and AdsManager's constructor reads them through the getters when it builds each
 * network. All setters must therefore run before getsInstance is first called. Values set later do
 * not reach networks that are already built.
 */
package com.ads.adsmanager;

import android.app.Activity;

public class AdsSetting {

    /**
     * The activity is kept statically and passed as the context to every network.
     */
    private static Activity sActivity;
    private static String sAdmobAppId;
    private static String sAdmobBannerId;
    private static String sAdmobInterId;
    private static String sFacebookBannerId;
    private static String sFacebookInterId;
    private static String sUnityInterId;
    private static String sStartappAppId;

    public static void setsActivity(Activity activity) {
        sActivity = activity;
    }

    public static void setAdmobAppId(String admobAppId) {
        sAdmobAppId = admobAppId;
    }

    public static void setAdmobBannerId(String admobBannerId) {
        sAdmobBannerId = admobBannerId;
    }

    /**
     * Stored in sAdmobInterId, which getAdmobInterId returns.
     */
    public static void setAdmobInterstitialId(String admobInterId) {
        sAdmobInterId = admobInterId;
    }

    public static void setFacebookBannerId(String facebookBannerId) {
        sFacebookBannerId = facebookBannerId;
    }

    public static void setFacebookInterstitialId(String facebookInterId) {
        sFacebookInterId = facebookInterId;
    }

    /**
     * A null or empty value makes Unity skip initialization, and setStartappAppId behaves the same
     * way for StartApp.
     */
    public static void setUnityInterId(String unityInterId) {
        sUnityInterId = unityInterId;
    }

    public static void setStartappAppId(String startappAppId) {
        sStartappAppId = startappAppId;
    }

    public static Activity getsActivity() {
        return sActivity;
    }

    public static String getAdmobAppId() {
        return sAdmobAppId;
    }

    public static String getAdmobBannerId() {
        return sAdmobBannerId;
    }

    public static String getAdmobInterId() {
        return sAdmobInterId;
    }

    public static String getFacebookBannerId() {
        return sFacebookBannerId;
    }

    public static String getFacebookInterId() {
        return sFacebookInterId;
    }

    public static String getUnityInterId() {
        return sUnityInterId;
    }

    public static String getStartappAppId() {
        return sStartappAppId;
    }

}

/* Stand-in for the Unity Ads SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.unity3d.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Readies an ad when initialized with a game id and shows it as a full-screen dialog naming that
 * id; as the SDK does, it readies the next ad once one has finished.
 */
public final class UnityAds {

    /**
     * Unity's FinishState also has SKIPPED and ERROR; this stub only ever reports COMPLETED.
     */
    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        INVALID_ARGUMENT
    }

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static String sGameId;
    private static IUnityAdsListener sListener;
    private static boolean sReady;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        sGameId = gameId;
        sListener = listener;
        sReady = false;
        load();
    }

    private static void load() {
        sHandler.post(() -> {
            sReady = !TextUtils.isEmpty(sGameId);
            if (sReady) {
                sListener.onUnityAdsReady(sGameId);
            } else {
                sListener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "no game id");
            }
        });
    }

    public static boolean isReady() {
        return sReady;
    }

    public static void show(Activity activity) {
        if (sReady) {
            sReady = false;
            sListener.onUnityAdsStart(sGameId);
            new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                    .setMessage("Unity interstitial " + sGameId)
                    .setOnDismissListener(dialog -> {
                        sListener.onUnityAdsFinish(sGameId, FinishState.COMPLETED);
                        load();
                    })
                    .show();
        }
    }
}

/* Stand-in for the StartApp SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.startapp.android.publish;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * An interstitial that loads when StartAppSDK.init had an app id and shows as a full-screen
 * dialog naming it.
 */
public class StartAppAd implements Ad {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private boolean mLoaded;

    public StartAppAd(Context context) {
        mContext = context;
    }

    /**
     * The stand-in shows no splash screen anyway.
     */
    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        mHandler.post(() -> {
            mLoaded = !TextUtils.isEmpty(StartAppSDK.getAppId());
            if (mLoaded) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public void showAd() {
        if (mLoaded) {
            mLoaded = false;
            new AlertDialog.Builder(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                    .setMessage("StartApp interstitial " + StartAppSDK.getAppId())
                    .show();
        }
    }
}

/* Stand-in for the AdMob SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Loads when it has an ad unit id and shows as a full-screen dialog naming it.
 */
public class InterstitialAd {

    static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private String mAdUnitId;
    private AdListener mListener = new AdListener();
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        mHandler.post(() -> {
            mLoaded = !TextUtils.isEmpty(mAdUnitId);
            // Unlike AdMob, a successful load here calls no onAdLoaded on the listener.
            if (!mLoaded) {
                mListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (mLoaded) {
            mLoaded = false;
            new AlertDialog.Builder(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                    .setMessage("AdMob interstitial " + mAdUnitId)
                    .setOnDismissListener(dialog -> mListener.onAdClosed())
                    .show();
        }
    }
}

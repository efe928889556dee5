/* Stand-in for the Facebook Audience Network SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Loads when it has a placement id and shows as a full-screen dialog naming it.
 */
public class InterstitialAd implements Ad {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final String mPlacementId;
    private InterstitialAdListener mListener;
    private boolean mLoaded;

    public InterstitialAd(Context context, String placementId) {
        mContext = context;
        mPlacementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        mHandler.post(() -> {
            mLoaded = !TextUtils.isEmpty(mPlacementId);
            if (mLoaded) {
                mListener.onAdLoaded(this);
            } else {
                mListener.onError(this, new AdError());
            }
        });
    }

    public void show() {
        if (mLoaded) {
            mLoaded = false;
            mListener.onInterstitialDisplayed(this);
            new AlertDialog.Builder(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                    .setMessage("Facebook interstitial " + mPlacementId)
                    .setOnDismissListener(dialog -> mListener.onInterstitialDismissed(this))
                    .show();
        }
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mLoaded = false;
    }
}

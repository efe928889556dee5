/* Stand-in for the AdMob SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * A banner that shows its ad unit id once loaded; it fails to load without one.
 */
public class AdView extends TextView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mAdUnitId;
    private AdListener mListener = new AdListener();

    public AdView(Context context) {
        super(context);
    }

    /**
     * The stand-in's text takes the size its layout gives it.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        mHandler.post(() -> {
            if (TextUtils.isEmpty(mAdUnitId)) {
                mListener.onAdFailedToLoad(InterstitialAd.ERROR_CODE_INVALID_REQUEST);
            } else {
                // Unlike the AdMob SDK, a successful load here never calls the listener's
                // onAdLoaded.
                setText("AdMob banner " + mAdUnitId);
            }
        });
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        setText("");
    }
}

/* Stand-in for the Facebook Audience Network SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * A banner that shows its placement id once loaded; it fails to load without one.
 */
public class AdView extends TextView implements Ad {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mPlacementId;
    private AdListener mListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        mPlacementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        mHandler.post(() -> {
            if (TextUtils.isEmpty(mPlacementId)) {
                mListener.onError(this, new AdError());
            } else {
                setText("Facebook banner " + mPlacementId);
                mListener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        setText("");
    }
}

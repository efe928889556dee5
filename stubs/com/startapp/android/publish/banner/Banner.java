/* Stand-in for the StartApp SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.startapp.android.publish.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.startapp.android.publish.StartAppSDK;

/**
 * A banner that loads itself when created; it shows the app id given to StartAppSDK.init, and
 * fails to load without one.
 */
public class Banner extends TextView {

    private BannerListener mListener;

    public Banner(Activity activity) {
        super(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            String appId = StartAppSDK.getAppId();
            if (TextUtils.isEmpty(appId)) {
                mListener.onFailedToReceiveAd(this);
            } else {
                setText("StartApp banner " + appId);
                mListener.onReceiveAd(this);
            }
        });
    }

    public void setBannerListener(BannerListener listener) {
        mListener = listener;
    }
}

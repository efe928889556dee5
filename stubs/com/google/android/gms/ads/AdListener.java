/* Stand-in for the AdMob SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.google.android.gms.ads;

/**
 * AdMob's AdListener also has onAdLoaded and onAdOpened; this stub has neither.
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

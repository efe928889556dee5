/* Stand-in for the StartApp SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.startapp.android.publish;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}

/* Stand-in for the AdMob SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.google.android.gms.ads;

public enum AdSize {
    SMART_BANNER
}

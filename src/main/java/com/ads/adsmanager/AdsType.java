/*
 * Identifies which ad network reported a failure to AdsListener.
 */
package com.ads.adsmanager;

public enum AdsType {
    ADMOB, FACEBOOK, UNITY, STARTAPP
}

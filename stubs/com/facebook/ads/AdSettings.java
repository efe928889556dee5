/* Stand-in for the Facebook Audience Network SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.facebook.ads;

public class AdSettings {

    /**
     * Test devices only matter to the ad service, which the stand-in doesn't reach.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}

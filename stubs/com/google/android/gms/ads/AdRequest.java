/* Stand-in for the AdMob SDK, written from this project's calls
 * alone; no ad service is reached. */
package com.google.android.gms.ads;

public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        /**
         * Test devices only matter to the ad service, which the stand-in doesn't reach.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

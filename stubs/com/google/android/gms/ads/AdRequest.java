/*
 * Stand-in for the ad service's request (not rebuilt here): the builder takes test device ids and
 * builds a request that the stand-in views and interstitials accept. No network.
 */
package com.google.android.gms.ads;

public class AdRequest
{
    public static class Builder
    {
        /**
         * Adds a test device id.
         */
        public Builder addTestDevice(String testDeviceId)
        {
            return this;
        }

        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}

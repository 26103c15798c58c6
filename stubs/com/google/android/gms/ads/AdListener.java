/*
 * Stand-in for the ad service's listener (not rebuilt here): only the "closed" callback.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
    /**
     * The ad was closed.
     */
    public void onAdClosed()
    {
    }
}

/*
 * Stand-in for the ad service's interstitial (not rebuilt here): a request loads at once and
 * without network; showing shows nothing, uses the ad up and tells the listener it closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    private AdListener adListener = null;
    private boolean loaded = false;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest)
    {
        loaded = true;
    }

    /**
     * Whether an ad is loaded and not shown yet.
     */
    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        loaded = false;
        if(adListener != null)
        {
            adListener.onAdClosed();
        }
    }
}

/*
 * Stand-in for the ad service's banner view (not rebuilt here): a plain empty View that takes the
 * calls the screens make and shows no ad. No network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    public AdView(Context context)
    {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void loadAd(AdRequest adRequest)
    {
    }

    /**
     * Releases the banner.
     */
    public void destroy()
    {
    }
}

/*
 * Applies one of two drawable resources to a view, as its background or as its image, according to
 * the context's current orientation.
 */
package com.torreza.ledflashtorch;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

public class OrientationResources
{
    OrientationResources()
    {
    }

    /**
     * Any orientation other than portrait or landscape, such as undefined, leaves the view
     * unchanged. A load failure, including an OutOfMemoryError for a large drawable, is swallowed
     * and also leaves the previous resource in place.
     */
    public void setBackgroundForOrientation(View view, int portRes, int landRes)
    {
        try
        {
            int orientation = view.getContext().getResources().getConfiguration().orientation;
            if(orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                view.setBackgroundResource(portRes);
            }
            else if(orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                view.setBackgroundResource(landRes);
            }
        }
        catch(Exception | OutOfMemoryError e)
        {
            // The resource failed to load
        }
    }

    /**
     * Follows the same rule as setBackgroundForOrientation, but sets the ImageView's content
     * instead of its background.
     */
    public void setImageForOrientation(ImageView view, int portRes, int landRes)
    {
        try
        {
            int orientation = view.getContext().getResources().getConfiguration().orientation;
            if(orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                view.setImageResource(portRes);
            }
            else if(orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                view.setImageResource(landRes);
            }
        }
        catch(Exception | OutOfMemoryError e)
        {
            // The resource failed to load
        }
    }
}

/*
 * Holds the drawable resource ids of one background's four images: the "on" and "off" images for
 * portrait and for landscape.
 */
package com.torreza.ledflashtorch;

/* BACKGROUND DRAWABLES: the four images of one background */
class BackgroundInfo
{
    int portraitOn;
    int portraitOff;
    int landscapeOn;
    int landscapeOff;

    BackgroundInfo(int portraitOn, int portraitOff, int landscapeOn, int landscapeOff)
    {
        this.portraitOn = portraitOn;
        this.portraitOff = portraitOff;
        this.landscapeOn = landscapeOn;
        this.landscapeOff = landscapeOff;
    }
}

/*
 * Pairs a background's drawable id with a flag marking it premium or free.
 */
package com.torreza.ledflashtorch;

/* BACKGROUND ITEM DATA */
class BackgroundItem
{
    int backgroundId;
    boolean premium;

    BackgroundItem(int bgId, boolean premium)
    {
        this.backgroundId = bgId;
        this.premium = premium;
    }
}

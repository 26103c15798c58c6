/*
 * Maps a background's portrait "on" drawable id to a BackgroundInfo holding its four drawables: on
 * and off, each for portrait and landscape. The map is built on the first findBackground call:
 * getBackgrounds creates it and populateBackgrounds fills it with 32 sets numbered 00 to 31. A
 * lookup with any id that is not a key returns a new BackgroundInfo for set 00, so callers always
 * get a usable object. The keys are the same on_port ids that BackgroundAdapter stores as the
 * selected background, including its default background00_on_port.
 */
package com.torreza.ledflashtorch;

import java.util.HashMap;
import java.util.Map;

public class BackgroundRegistry
{
    /**
     * Null until the first lookup; getBackgrounds creates and fills it then, and it is shared by
     * every caller for the life of the process.
     */
    private static Map<Integer, BackgroundInfo> backgrounds = null;

    /**
     * Example: findBackground(R.drawable.background07_on_port) returns the stored set 07 entry.
     * findBackground(-1), the adapter's unloaded value, or any off or land id returns a freshly
     * built set 00 object instead. Because the fallback is built on each call, it holds the same
     * four ids as the stored 00 entry but is a different object.
     */
    public static BackgroundInfo findBackground(int backgroundId)
    {
        Map<Integer, BackgroundInfo> bgInfo = getBackgrounds();
        return bgInfo.containsKey(backgroundId) ? bgInfo.get(backgroundId) : new BackgroundInfo(//
                R.drawable.background00_on_port,
                R.drawable.background00_off_port,
                R.drawable.background00_on_land,
                R.drawable.background00_off_land);
    }

    /**
     * Creates the map before calling populateBackgrounds, which writes into the static field
     * directly and would hit null if the two steps were swapped.
     */
    private static Map<Integer, BackgroundInfo> getBackgrounds()
    {
        if(backgrounds == null)
        {
            backgrounds = new HashMap<>();
            populateBackgrounds();
        }

        return backgrounds;
    }

    /**
     * Every entry passes its ids in the same order (on_port, off_port, on_land, off_land) and is
     * keyed by the first of them. A new background has to follow both rules, or findBackground
     * will not find it and will fall back to set 00.
     */
    private static void populateBackgrounds()
    {
        // backgrounds collection
        backgrounds.put(R.drawable.background00_on_port, new BackgroundInfo(//
            R.drawable.background00_on_port,
            R.drawable.background00_off_port,
            R.drawable.background00_on_land,
            R.drawable.background00_off_land));

        // Each key appears once; HashMap.put with a key already present would replace the earlier
        // set without any error.
        backgrounds.put(R.drawable.background01_on_port, new BackgroundInfo(//
            R.drawable.background01_on_port,
            R.drawable.background01_off_port,
            R.drawable.background01_on_land,
            R.drawable.background01_off_land));

        backgrounds.put(R.drawable.background02_on_port, new BackgroundInfo(//
            R.drawable.background02_on_port,
            R.drawable.background02_off_port,
            R.drawable.background02_on_land,
            R.drawable.background02_off_land));

        backgrounds.put(R.drawable.background03_on_port, new BackgroundInfo(//
            R.drawable.background03_on_port,
            R.drawable.background03_off_port,
            R.drawable.background03_on_land,
            R.drawable.background03_off_land));

        backgrounds.put(R.drawable.background04_on_port, new BackgroundInfo(//
            R.drawable.background04_on_port,
            R.drawable.background04_off_port,
            R.drawable.background04_on_land,
            R.drawable.background04_off_land));

        backgrounds.put(R.drawable.background05_on_port, new BackgroundInfo(//
            R.drawable.background05_on_port,
            R.drawable.background05_off_port,
            R.drawable.background05_on_land,
            R.drawable.background05_off_land));

        backgrounds.put(R.drawable.background06_on_port, new BackgroundInfo(//
            R.drawable.background06_on_port,
            R.drawable.background06_off_port,
            R.drawable.background06_on_land,
            R.drawable.background06_off_land));

        backgrounds.put(R.drawable.background07_on_port, new BackgroundInfo(//
            R.drawable.background07_on_port,
            R.drawable.background07_off_port,
            R.drawable.background07_on_land,
            R.drawable.background07_off_land));

        backgrounds.put(R.drawable.background08_on_port, new BackgroundInfo(//
            R.drawable.background08_on_port,
            R.drawable.background08_off_port,
            R.drawable.background08_on_land,
            R.drawable.background08_off_land));

        backgrounds.put(R.drawable.background09_on_port, new BackgroundInfo(//
            R.drawable.background09_on_port,
            R.drawable.background09_off_port,
            R.drawable.background09_on_land,
            R.drawable.background09_off_land));

        backgrounds.put(R.drawable.background10_on_port, new BackgroundInfo(//
            R.drawable.background10_on_port,
            R.drawable.background10_off_port,
            R.drawable.background10_on_land,
            R.drawable.background10_off_land));

        backgrounds.put(R.drawable.background11_on_port, new BackgroundInfo(//
            R.drawable.background11_on_port,
            R.drawable.background11_off_port,
            R.drawable.background11_on_land,
            R.drawable.background11_off_land));

        backgrounds.put(R.drawable.background12_on_port, new BackgroundInfo(//
            R.drawable.background12_on_port,
            R.drawable.background12_off_port,
            R.drawable.background12_on_land,
            R.drawable.background12_off_land));

        backgrounds.put(R.drawable.background13_on_port, new BackgroundInfo(//
            R.drawable.background13_on_port,
            R.drawable.background13_off_port,
            R.drawable.background13_on_land,
            R.drawable.background13_off_land));

        backgrounds.put(R.drawable.background14_on_port, new BackgroundInfo(//
            R.drawable.background14_on_port,
            R.drawable.background14_off_port,
            R.drawable.background14_on_land,
            R.drawable.background14_off_land));

        backgrounds.put(R.drawable.background15_on_port, new BackgroundInfo(//
            R.drawable.background15_on_port,
            R.drawable.background15_off_port,
            R.drawable.background15_on_land,
            R.drawable.background15_off_land));

        backgrounds.put(R.drawable.background16_on_port, new BackgroundInfo(//
            R.drawable.background16_on_port,
            R.drawable.background16_off_port,
            R.drawable.background16_on_land,
            R.drawable.background16_off_land));

        backgrounds.put(R.drawable.background17_on_port, new BackgroundInfo(//
            R.drawable.background17_on_port,
            R.drawable.background17_off_port,
            R.drawable.background17_on_land,
            R.drawable.background17_off_land));

        backgrounds.put(R.drawable.background18_on_port, new BackgroundInfo(//
            R.drawable.background18_on_port,
            R.drawable.background18_off_port,
            R.drawable.background18_on_land,
            R.drawable.background18_off_land));

        backgrounds.put(R.drawable.background19_on_port, new BackgroundInfo(//
            R.drawable.background19_on_port,
            R.drawable.background19_off_port,
            R.drawable.background19_on_land,
            R.drawable.background19_off_land));

        backgrounds.put(R.drawable.background20_on_port, new BackgroundInfo(//
            R.drawable.background20_on_port,
            R.drawable.background20_off_port,
            R.drawable.background20_on_land,
            R.drawable.background20_off_land));

        backgrounds.put(R.drawable.background21_on_port, new BackgroundInfo(//
            R.drawable.background21_on_port,
            R.drawable.background21_off_port,
            R.drawable.background21_on_land,
            R.drawable.background21_off_land));

        backgrounds.put(R.drawable.background22_on_port, new BackgroundInfo(//
            R.drawable.background22_on_port,
            R.drawable.background22_off_port,
            R.drawable.background22_on_land,
            R.drawable.background22_off_land));

        backgrounds.put(R.drawable.background23_on_port, new BackgroundInfo(//
            R.drawable.background23_on_port,
            R.drawable.background23_off_port,
            R.drawable.background23_on_land,
            R.drawable.background23_off_land));

        backgrounds.put(R.drawable.background24_on_port, new BackgroundInfo(//
            R.drawable.background24_on_port,
            R.drawable.background24_off_port,
            R.drawable.background24_on_land,
            R.drawable.background24_off_land));

        backgrounds.put(R.drawable.background25_on_port, new BackgroundInfo(//
            R.drawable.background25_on_port,
            R.drawable.background25_off_port,
            R.drawable.background25_on_land,
            R.drawable.background25_off_land));

        backgrounds.put(R.drawable.background26_on_port, new BackgroundInfo(//
            R.drawable.background26_on_port,
            R.drawable.background26_off_port,
            R.drawable.background26_on_land,
            R.drawable.background26_off_land));

        backgrounds.put(R.drawable.background27_on_port, new BackgroundInfo(//
            R.drawable.background27_on_port,
            R.drawable.background27_off_port,
            R.drawable.background27_on_land,
            R.drawable.background27_off_land));

        backgrounds.put(R.drawable.background28_on_port, new BackgroundInfo(//
            R.drawable.background28_on_port,
            R.drawable.background28_off_port,
            R.drawable.background28_on_land,
            R.drawable.background28_off_land));

        backgrounds.put(R.drawable.background29_on_port, new BackgroundInfo(//
            R.drawable.background29_on_port,
            R.drawable.background29_off_port,
            R.drawable.background29_on_land,
            R.drawable.background29_off_land));

        backgrounds.put(R.drawable.background30_on_port, new BackgroundInfo(//
            R.drawable.background30_on_port,
            R.drawable.background30_off_port,
            R.drawable.background30_on_land,
            R.drawable.background30_off_land));

        backgrounds.put(R.drawable.background31_on_port, new BackgroundInfo(//
            R.drawable.background31_on_port,
            R.drawable.background31_off_port,
            R.drawable.background31_on_land,
            R.drawable.background31_off_land));
    }
}

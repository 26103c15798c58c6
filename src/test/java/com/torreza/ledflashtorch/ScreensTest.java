/*
 * Robolectric tests of the bulb, white, colour and info screens, each opened by its button on
 * MainActivity. moveTo sends one move at a given x and reads back the background colour. The
 * colour walk steps five colours per move toward the side x moved, so 100 then 200 give colours 5
 * and 10. The screens with ads are checked for full brightness, a visible banner, and a back press
 * that shows the interstitial first. With the static no-ads flag set, which tearDown clears, the
 * screens have no ads.
 */
package com.torreza.ledflashtorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
    // Colours 0, 5, 10, 1514, 1515 (the last reached going forward) and 1519 (the last) of both
    // screens' lists.
    private static final int COLOUR_0 = -11665664;
    private static final int COLOUR_5 = -11600128;
    private static final int COLOUR_10 = -11272448;
    private static final int COLOUR_1514 = -13500672;
    private static final int COLOUR_1515 = -13435136;
    private static final int COLOUR_1519 = -13172992;

    private MainActivity main;

    @Before
    public void setUp() throws Exception
    {
        AppHost.setUpDevice();
        main = AppHost.launch().get();
    }

    @After
    public void tearDown()
    {
        InAppBillingActivity.purchasedNoAds = false;
    }

    /**
     * Each call moves the colour index five places whichever way x moved, however far it moved.
     */
    private static int moveTo(Activity screen, float x)
    {
        // A single ACTION_MOVE with no ACTION_DOWN before it; the y of 100 plays no part in the
        // checks.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 100, 0));
        return ((ColorDrawable) screen.findViewById(R.id.imageViewBackground).getBackground()).getColor();
    }

    private static void assertFullBrightnessAndBannerShown(Activity screen)
    {
        // A screenBrightness of 1 is the window's full brightness; the banner must hold an AdView
        // as its first child.
        assertEquals(1f, screen.getWindow().getAttributes().screenBrightness, 0f);
        ViewGroup banner = screen.findViewById(R.id.adViewLyt);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    /**
     * Back shows the loaded interstitial over the screen, which is not finishing yet while the ad
     * is up; the ad is then used up, and its closing finishes the screen.
     */
    private static void assertBackShowsTheInterstitial(Activity screen, InterstitialAd interstitialAd) throws Exception
    {
        assertTrue(interstitialAd.isLoaded());
        // Reads the screen's own listener from the private field by reflection so that the wrapper
        // can record isFinishing when the ad closes and then pass the close on.
        Field listener = InterstitialAd.class.getDeclaredField("adListener");
        listener.setAccessible(true);
        AdListener screenListener = (AdListener) listener.get(interstitialAd);
        // An array so the anonymous listener can write to it; it starts true so that the assert
        // fails if onAdClosed never runs.
        boolean[] finishingWhileShown = {true};
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                finishingWhileShown[0] = screen.isFinishing();
                screenListener.onAdClosed();
            }
        });
        screen.onBackPressed();
        assertFalse(finishingWhileShown[0]);
        assertFalse(interstitialAd.isLoaded());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theBulbScreenShowsTheBulbAndStepsThroughItsColours() throws Exception
    {
        BulbScreen bulb = AppHost.open(main, R.id.buttonBulb, BulbScreen.class).get();
        assertFullBrightnessAndBannerShown(bulb);
        assertEquals(R.drawable.bulb, shadowOf(bulb.findViewById(R.id.imageViewBackground).getBackground()).getCreatedFromResId());
        assertEquals(bulb.getString(R.string.bulb_swipe_right_or_left), ShadowToast.getTextOfLatestToast());

        assertEquals(COLOUR_5, moveTo(bulb, 100));
        assertEquals(COLOUR_10, moveTo(bulb, 200));

        assertBackShowsTheInterstitial(bulb, bulb.interstitialAd);
    }

    @Test
    public void theWhiteScreenIsWhite() throws Exception
    {
        WhiteSmartphone white = AppHost.open(main, R.id.buttonWhite, WhiteSmartphone.class).get();
        assertFullBrightnessAndBannerShown(white);
        View content = ((ViewGroup) white.findViewById(android.R.id.content)).getChildAt(0);
        // The white screen's colour is the background of the content root's first child, opaque
        // white.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) content.getBackground()).getColor());

        assertBackShowsTheInterstitial(white, white.interstitialAd);
    }

    @Test
    public void theColourScreenStepsThroughItsColours() throws Exception
    {
        ColorfulSmartphone colourful = AppHost.open(main, R.id.buttonColour, ColorfulSmartphone.class).get();
        assertFullBrightnessAndBannerShown(colourful);
        assertEquals(colourful.getString(R.string.bulb_swipe_right_or_left), ShadowToast.getTextOfLatestToast());

        assertEquals(COLOUR_5, moveTo(colourful, 100));
        assertEquals(COLOUR_10, moveTo(colourful, 200));

        assertBackShowsTheInterstitial(colourful, colourful.interstitialAd);
    }

    @Test
    public void withAPurchaseTheScreensShowNoAdsAndBackFinishesAtOnce()
    {
        // Set before opening, so each screen sees it when created: no banner, no interstitial, and
        // back finishes at once.
        InAppBillingActivity.purchasedNoAds = true;
        BulbScreen bulb = AppHost.open(main, R.id.buttonBulb, BulbScreen.class).get();
        assertEquals(View.GONE, bulb.findViewById(R.id.adViewLyt).getVisibility());
        assertNull(bulb.interstitialAd);
        bulb.onBackPressed();
        assertTrue(bulb.isFinishing());

        WhiteSmartphone white = AppHost.open(main, R.id.buttonWhite, WhiteSmartphone.class).get();
        assertEquals(View.GONE, white.findViewById(R.id.adViewLyt).getVisibility());
        assertNull(white.interstitialAd);

        ColorfulSmartphone colourful = AppHost.open(main, R.id.buttonColour, ColorfulSmartphone.class).get();
        assertEquals(View.GONE, colourful.findViewById(R.id.adViewLyt).getVisibility());
        assertNull(colourful.interstitialAd);
    }

    /**
     * Going forward, the step past the end wraps to colour 0; going back from colour 0 wraps to
     * the last colour, and the walk goes on back from there by 5.
     */
    private static void assertTheWalkWraps(Activity screen)
    {
        int colour = 0;
        // 303 forward moves of five land on colour 1515 = 303 × 5; the next forward step would
        // pass colour 1519, the last, so it wraps to 0.
        for(int x = 1; x <= 303; x++)
        {
            colour = moveTo(screen, x);
        }
        assertEquals(COLOUR_1515, colour);
        assertEquals(COLOUR_0, moveTo(screen, 400));

        // 500 steps forward to 5, 450 back to 0, 400 back past 0 to 1519, and 350 back to 1514.
        assertEquals(COLOUR_5, moveTo(screen, 500));
        assertEquals(COLOUR_0, moveTo(screen, 450));
        assertEquals(COLOUR_1519, moveTo(screen, 400));
        assertEquals(COLOUR_1514, moveTo(screen, 350));
    }

    @Test
    public void theBulbColourWalkWrapsAtBothEnds()
    {
        assertTheWalkWraps(AppHost.open(main, R.id.buttonBulb, BulbScreen.class).get());
    }

    @Test
    public void theColourWalkWrapsAtBothEnds()
    {
        assertTheWalkWraps(AppHost.open(main, R.id.buttonColour, ColorfulSmartphone.class).get());
    }

    @Test
    public void infoShowsItsTitlesReadableAndVersion5()
    {
        // Checks the info screen's titles as readable text and a version field that reads 5.
        Info info = AppHost.open(main, R.id.buttonInfo, Info.class).get();
        assertEquals("Version", ((TextView) info.findViewById(R.id.version_title)).getText().toString());
        assertEquals("5", ((TextView) info.findViewById(R.id.version_code)).getText().toString());
        assertEquals("Support", ((TextView) info.findViewById(R.id.support_title)).getText().toString());
    }
}

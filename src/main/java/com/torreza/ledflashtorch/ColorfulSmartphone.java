/*
 * Runs a full-screen color screen: it raises this window to full brightness, fills a list with
 * packed color ints, and on each horizontal finger move sets a background view to the entry five
 * places forward or back in that list. Three purchase flags read from InAppBillingActivity decide
 * whether an interstitial is prepared in onCreate and shown on back, and whether the banner is
 * rebuilt or its container hidden. onCreate must run before any touch or back event, because it
 * looks up the views, builds the palette and attaches the interstitial listener that later
 * finishes the activity. colorIndex and lastTouchX carry swipe state from one touch event to the
 * next.
 */
package com.torreza.ledflashtorch;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ColorfulSmartphone extends AppCompatActivity {

    /**
     * Interstitial created in onCreate only when ads are enabled and left null otherwise;
     * loadInterstitialAd and onBackPressed both check for null before touching it. Unlike the
     * other fields it has package access.
     */
    InterstitialAd interstitialAd;
    /**
     * Banner view; it starts as the one inflated from the layout, and refreshBannerAd replaces it
     * with a newly built AdView that carries the same id.
     */
    private AdView adView;
    /**
     * Container that holds the banner; refreshBannerAd removes and adds the banner here, and its
     * visibility follows the purchase flags.
     */
    private LinearLayout adViewLayout;

    /**
     * Position in colors of the color now shown; onTouchEvent wraps at both ends, so it stays
     * between 0 and colors.size() - 1 once the palette is filled.
     */
    private int colorIndex;
    /**
     * Ordered palette filled by initColorList; insertion order alone defines which color each
     * swipe step lands on.
     */
    private ArrayList<Integer> colors;
    /**
     * x of the last move event that stepped the color, or 0 after a forward wrap; each move
     * compares its x against this to pick the direction. Nothing resets it when a new finger goes
     * down, so the first move of a new swipe is compared with the last x of the previous one.
     */
    private int lastTouchX;
    /**
     * View whose background color onTouchEvent sets; looked up in onCreate.
     */
    private ImageView backgroundImage;

    /**
     * Sets every field to its starting value and creates the empty list that initColorList appends
     * to. Views and ads are left null here because they can only be looked up after setContentView
     * in onCreate.
     */
    public ColorfulSmartphone() {
        interstitialAd = null;
        adView = null;
        adViewLayout = null;
        colorIndex = 0;
        colors = new ArrayList<Integer>();
        lastTouchX = 0;
        backgroundImage = null;
    }

    /**
     * Sets this window's brightness override to BRIGHTNESS_OVERRIDE_FULL, the top of the 0..1 range
     * used by screenBrightness. It changes only this activity's window, not the system brightness
     * setting.
     */
    private void setMaxBrightness()
    {
        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        // Changing the field on the params object alone does not update the window; handing the
        // params back through setAttributes is what applies the new brightness.
        window.setAttributes(layoutParams);
    }

    private void loadInterstitialAd()
    {
        // Ads run only when none of the three purchase flags is set, so any single purchase turns
        // them off. The same three-flag test is written out in loadInterstitialAd, onCreate,
        // refreshBannerAd, updateBannerVisibility and onBackPressed, so changing the rule means
        // changing all five.
        boolean showAds = !InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && !InAppBillingActivity.purchasedPremium;
        // The interstitial exists only if onCreate created it, which it does only when ads are on;
        // the null check keeps this method from failing in the other case.
        if (interstitialAd != null && showAds)
        {
            // The request registers two test device ids with the builder before it is built.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("D7BF6C9D655C2063305334F231B22AFB")
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            // Any exception thrown by loadAd is caught and dropped, so a failed request never
            // stops onCreate; back then only shows the ad if isLoaded() reports true.
            try
            {
                interstitialAd.loadAd(adRequest);
            }
            catch (Exception ex)
            {

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups would have
        // no views to search.
        setContentView(R.layout.colorful_smartphone);

        // When this is false no interstitial is created and the field stays null, so onBackPressed
        // takes its plain finish path.
        boolean showAds = !InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && !InAppBillingActivity.purchasedPremium;
        if (showAds)
        {
            // On a fresh instance the constructor left this null, so the interstitial is built
            // here and given the ad unit id held in a string resource.
            if (interstitialAd == null)
            {
                this.interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_fs));
            }

            // The listener is attached before the first load. When the interstitial calls its
            // onAdClosed() callback, the activity finishes. This is how the ad shown from
            // onBackPressed ends up closing this screen.
            interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdClosed()
                {
                    finish();
                }
            });

            // Loading starts only after the listener is attached, so the close callback is in
            // place before the ad can ever be shown.
            loadInterstitialAd();
        }

        // Both views come from the layout set above; updateBannerVisibility and refreshBannerAd
        // depend on adViewLayout being found here.
        adView = findViewById(R.id.adView);
        adViewLayout = this.findViewById(R.id.adViewLyt);
        // In the ad case this goes on to refreshBannerAd, which at once swaps the banner inflated
        // from the layout for a newly built one and requests an ad.
        updateBannerVisibility();

        // Brightness is raised once per creation; it applies to this window only while it is
        // shown.
        setMaxBrightness();

        // Shows the string resource as a long toast placed at the center of the screen, with no
        // offset.
        Toast toast = Toast.makeText(this, getString(R.string.bulb_swipe_right_or_left), Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // onTouchEvent sets this view's background with no null check, so the lookup must stay in
        // onCreate and the id must exist in the layout.
        backgroundImage = findViewById(R.id.imageViewBackground);

        // The palette is built last; onTouchEvent calls colors.get, which would throw on an empty
        // list, so the list has to be filled before touch events arrive.
        this.initColorList();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Each configuration change rebuilds the banner from scratch, so the new SMART_BANNER view
        // is sized under the current configuration. Unlike updateBannerVisibility this does not
        // set the container to visible in the ad case; in the no-ad case refreshBannerAd hides it.
        this.refreshBannerAd();
    }

    /**
     * Tears down the current banner and puts a new one in its slot when ads are enabled; otherwise
     * it only hides the container. The order is: keep the old layout params, remove and destroy
     * the old view, build the new one with the same params and id, add it, then request an ad.
     */
    private void refreshBannerAd()
    {
        if (!InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && !InAppBillingActivity.purchasedPremium)
        {
            // If an earlier refresh left the field null, the view is looked up again by id in the
            // current hierarchy.
            if (adView == null)
            {
                adView = this.findViewById(R.id.adView);
            }

            // The old params are saved before removal so the new banner is placed with the same
            // width, height and margins inside the LinearLayout.
            LinearLayout.LayoutParams existingLayoutParams = (LinearLayout.LayoutParams) adView.getLayoutParams();
            // The view is removed only when the container has at least one child; the container is
            // treated as holding just the banner.
            if (adViewLayout.getChildCount() > 0)
            {
                adViewLayout.removeView(adView);
            }

            // The old AdView is destroyed before its reference is dropped, so it is released
            // rather than left loading in the background.
            adView.destroy();
            adView = null;

            try
            {
                // Construction, setup, insertion and the load all sit inside one try; if the
                // constructor itself throws, adView stays null and the next refresh falls back to
                // findViewById.
                adView = new AdView(this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(this.getString(R.string.banner_features));
                // Giving the new view the layout's id keeps later findViewById(R.id.adView)
                // lookups pointing at the current banner.
                adView.setId(R.id.adView);
                adView.setLayoutParams(existingLayoutParams);

                // addView appends to the end of the container, which after the removal above
                // leaves the new banner as its only child.
                adViewLayout.addView(adView);

                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("D7BF6C9D655C2063305334F231B22AFB")
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
                // Uses the same two registered test device ids as the interstitial request.
                adView.loadAd(adRequest);
            }
            catch (Exception ex)
            {

            }
        }
        else
        {
            // The container may be null if the lookup in onCreate found nothing; it is then
            // skipped rather than hidden.
            if (adViewLayout != null)
            {
                adViewLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Matches the container's visibility to the purchase flags. When ads are on it makes the
     * container visible and then rebuilds the banner through refreshBannerAd; when they are off it
     * only hides the container. It is called from onCreate after both views are looked up.
     */
    private void updateBannerVisibility()
    {
        if (!InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && !InAppBillingActivity.purchasedPremium)
        {
            if (adViewLayout != null)
            {
                adViewLayout.setVisibility(View.VISIBLE);
            }
            refreshBannerAd();
        }
        else
        {
            if (adViewLayout != null)
            {
                adViewLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The interstitial is shown only when ads are on, the object exists and its isLoaded() returns
     * true. In every other case super.onBackPressed() and finish() are called directly. After
     * show(), finishing is left to the listener set in onCreate.
     */
    @Override
    public void onBackPressed()
    {
        boolean showAds = !InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && !InAppBillingActivity.purchasedPremium;
        // All three conditions are checked in this order, so isLoaded() is only called on an
        // existing interstitial, and a load that is still pending or failed falls through to an
        // immediate exit.
        if (showAds && interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        else
        {
            super.onBackPressed();
            // finish() is also called directly, so this branch closes the activity even if the
            // superclass call does not.
            finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only move events change the color; down, up and other actions fall through and still
        // return true. A continuous swipe produces many move events, so one swipe steps through
        // many entries.
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // The float coordinate is cast to int, so fractional movement below one pixel is
            // dropped before the comparison. Because the test uses >=, a move with the same x as
            // lastTouchX counts as a forward step.
            int x = (int)event.getX();

            // Swiping right steps forward through the palette, swiping left steps back
            if (x >= lastTouchX)
            {
                // Forward step of five entries. Example: colorIndex 0, lastTouchX 0, a move at
                // x=120 gives 0+5=5, which is below the palette size, so colorIndex becomes 5 and
                // lastTouchX 120. A following move at x=120 steps again, to 10.
                if (colorIndex + 5 < this.colors.size())
                {
                    // lastTouchX is only moved to x on a successful step, so the next move is
                    // judged against this event's position.
                    lastTouchX = x;
                    colorIndex += 5;
                }
                else
                {
                    // Forward wrap. With the palette built below holding 1520 entries, stepping
                    // from 0 goes 0, 5, …, 1515; at 1515 the sum 1520 is not below the size, so
                    // the index returns to 0 and the last four entries are skipped on this path.
                    colorIndex = 0;
                    // lastTouchX is set to 0 rather than x, so after a forward wrap the next move
                    // at any non-negative x also counts as forward.
                    lastTouchX = 0;
                }
            }
            else
            {
                // Backward step of five entries. Example: colorIndex 10, lastTouchX 300, a move at
                // x=280 gives 280 < 300 and 10-5=5 >= 0, so colorIndex becomes 5 and lastTouchX
                // 280.
                if (colorIndex - 5 >= 0)
                {
                    lastTouchX = x;
                    colorIndex -= 5;
                }
                else
                {
                    // Backward wrap to the last entry. With 1520 entries, a backward move at index
                    // 0 to 4 jumps to 1519; later backward steps visit 1514, 1509, …, 4, and a
                    // forward move from 1519 wraps straight to 0 since 1524 is not below 1520.
                    colorIndex = this.colors.size() - 1;
                    lastTouchX = x;
                }
            }

            // The Integer from the list is unboxed to the packed color int that setBackgroundColor
            // takes; colorIndex is always in range here because both wrap branches keep it between
            // 0 and size - 1.
            backgroundImage.setBackgroundColor(this.colors.get(colorIndex));
        }

        // Every event the activity receives is reported as handled, whatever its action.
        return true;
    }

    // Palette of background colors cycled through by swiping
    private void initColorList()
    {
        // Appends the palette in a fixed order and never clears the list, so calling it a second
        // time would append every value again and stretch the wrap points. Indices follow
        // insertion order: this first block occupies indices 0 to 182. With five values per row,
        // each forward swipe step of five moves exactly one row down while the rows stay full.
        this.colors.add(-11665664); this.colors.add(-11731200); this.colors.add(-11796736); this.colors.add(-11731200); this.colors.add(-11665664);
        this.colors.add(-11600128); this.colors.add(-11534592); this.colors.add(-11469056); this.colors.add(-11403520); this.colors.add(-11337984);
        this.colors.add(-11272448); this.colors.add(-11206912); this.colors.add(-11141376); this.colors.add(-11075840); this.colors.add(-11010304);
        this.colors.add(-10944768); this.colors.add(-10879232); this.colors.add(-10813696); this.colors.add(-10748160); this.colors.add(-10682624);
        this.colors.add(-10617088); this.colors.add(-10551552); this.colors.add(-10486016); this.colors.add(-10420480); this.colors.add(-10354944);
        this.colors.add(-10289408); this.colors.add(-10223872); this.colors.add(-10158336); this.colors.add(-10092800); this.colors.add(-10027264);
        this.colors.add(-9961728); this.colors.add(-9896192); this.colors.add(-9830656); this.colors.add(-9765120); this.colors.add(-9699584);
        this.colors.add(-9634048); this.colors.add(-9568512); this.colors.add(-9502976); this.colors.add(-9437440); this.colors.add(-9371904);
        this.colors.add(-9306368); this.colors.add(-9240832); this.colors.add(-9175296); this.colors.add(-9109760); this.colors.add(-9175296);
        this.colors.add(-9109760); this.colors.add(-9044224); this.colors.add(-8978688); this.colors.add(-8913152); this.colors.add(-8847616);
        this.colors.add(-8782080); this.colors.add(-8716544); this.colors.add(-8651008); this.colors.add(-8585472); this.colors.add(-8519936);
        this.colors.add(-8454400); this.colors.add(-8388864); this.colors.add(-8323328); this.colors.add(-8257792); this.colors.add(-8192256);
        this.colors.add(-8126720); this.colors.add(-8061184); this.colors.add(-7995648); this.colors.add(-7930112); this.colors.add(-7864576);
        this.colors.add(-7799040); this.colors.add(-7733504); this.colors.add(-7667968); this.colors.add(-7602432); this.colors.add(-7536896);
        this.colors.add(-7471360); this.colors.add(-7405824); this.colors.add(-7340288); this.colors.add(-7274752); this.colors.add(-7209216);
        this.colors.add(-7143680); this.colors.add(-7078144); this.colors.add(-7012608); this.colors.add(-6947072); this.colors.add(-6881536);
        this.colors.add(-6816000); this.colors.add(-6750464); this.colors.add(-6684928); this.colors.add(-6619392); this.colors.add(-6553856);
        this.colors.add(-6488320); this.colors.add(-6422784); this.colors.add(-6357248); this.colors.add(-6291712); this.colors.add(-6226176);
        this.colors.add(-6291712); this.colors.add(-6226176); this.colors.add(-6160640); this.colors.add(-6095104); this.colors.add(-6029568);
        this.colors.add(-5964032); this.colors.add(-5898496); this.colors.add(-5832960); this.colors.add(-5767424); this.colors.add(-5701888);
        this.colors.add(-5636352); this.colors.add(-5570816); this.colors.add(-5505280); this.colors.add(-5439744); this.colors.add(-5374208);
        this.colors.add(-5308672); this.colors.add(-5243136); this.colors.add(-5177600); this.colors.add(-5112064); this.colors.add(-5046528);
        this.colors.add(-4980992); this.colors.add(-4915456); this.colors.add(-4849920); this.colors.add(-4784384); this.colors.add(-4718848);
        this.colors.add(-4653312); this.colors.add(-4587776); this.colors.add(-4522240); this.colors.add(-4456704); this.colors.add(-4391168);
        this.colors.add(-4325632); this.colors.add(-4260096); this.colors.add(-4194560); this.colors.add(-4129024); this.colors.add(-4063488);
        this.colors.add(-3997952); this.colors.add(-3932416); this.colors.add(-3866880); this.colors.add(-3801344); this.colors.add(-3735808);
        this.colors.add(-3539200); this.colors.add(-3473664); this.colors.add(-3408128); this.colors.add(-3342592); this.colors.add(-3277056);
        this.colors.add(-3211520); this.colors.add(-3145984); this.colors.add(-3080448); this.colors.add(-3014912); this.colors.add(-2949376);
        this.colors.add(-2883840); this.colors.add(-2818304); this.colors.add(-2752768); this.colors.add(-2687232); this.colors.add(-2621696);
        this.colors.add(-2556160); this.colors.add(-2490624); this.colors.add(-2425088); this.colors.add(-2359552); this.colors.add(-2294016);
        this.colors.add(-2228480); this.colors.add(-2162944); this.colors.add(-2097408); this.colors.add(-2031872); this.colors.add(-1966336);
        this.colors.add(-1900800); this.colors.add(-1835264); this.colors.add(-1769728); this.colors.add(-1704192); this.colors.add(-1638656);
        this.colors.add(-1573120); this.colors.add(-1507584); this.colors.add(-1442048); this.colors.add(-1376512); this.colors.add(-1310976);
        this.colors.add(-1245440); this.colors.add(-1179904); this.colors.add(-1114368); this.colors.add(-1048832); this.colors.add(-983296);
        this.colors.add(-917760); this.colors.add(-852224); this.colors.add(-786688); this.colors.add(-721152); this.colors.add(-655616);
        this.colors.add(-590080); this.colors.add(-524544); this.colors.add(-393472); this.colors.add(-327936); this.colors.add(-262400);
        // This shorter row holds indices 180 to 182, so after it a step of five no longer lines up
        // with row starts: forward from 180 the next index, 185, is the third value of the next
        // block's first row.
        this.colors.add(-196864); this.colors.add(-131328); this.colors.add(-65792);

        // Second block, indices 183 to 437; each value here is 256 less than the one before, so a
        // single five-entry swipe step changes the value by 1280.
        this.colors.add(-256); this.colors.add(-512); this.colors.add(-768); this.colors.add(-1024); this.colors.add(-1280);
        this.colors.add(-1536); this.colors.add(-1792); this.colors.add(-2048); this.colors.add(-2304); this.colors.add(-2560);
        this.colors.add(-2816); this.colors.add(-3072); this.colors.add(-3328); this.colors.add(-3584); this.colors.add(-3840);
        this.colors.add(-4096); this.colors.add(-4352); this.colors.add(-4608); this.colors.add(-4864); this.colors.add(-5120);
        this.colors.add(-5376); this.colors.add(-5632); this.colors.add(-5888); this.colors.add(-6144); this.colors.add(-6400);
        this.colors.add(-6656); this.colors.add(-6912); this.colors.add(-7168); this.colors.add(-7424); this.colors.add(-7680);
        this.colors.add(-7936); this.colors.add(-8192); this.colors.add(-8448); this.colors.add(-8704); this.colors.add(-8960);
        this.colors.add(-9216); this.colors.add(-9472); this.colors.add(-9728); this.colors.add(-9984); this.colors.add(-10240);
        this.colors.add(-10496); this.colors.add(-10752); this.colors.add(-11008); this.colors.add(-11264); this.colors.add(-11520);
        this.colors.add(-11776); this.colors.add(-12032); this.colors.add(-12288); this.colors.add(-12544); this.colors.add(-12800);
        this.colors.add(-13056); this.colors.add(-13312); this.colors.add(-13568); this.colors.add(-13824); this.colors.add(-14080);
        this.colors.add(-14336); this.colors.add(-14592); this.colors.add(-14848); this.colors.add(-15104); this.colors.add(-15360);
        this.colors.add(-15616); this.colors.add(-15872); this.colors.add(-16128); this.colors.add(-16384); this.colors.add(-16640);
        this.colors.add(-16896); this.colors.add(-17152); this.colors.add(-17408); this.colors.add(-17664); this.colors.add(-17920);
        this.colors.add(-18176); this.colors.add(-18432); this.colors.add(-18688); this.colors.add(-18944); this.colors.add(-19200);
        this.colors.add(-19456); this.colors.add(-19712); this.colors.add(-19968); this.colors.add(-20224); this.colors.add(-20480);
        this.colors.add(-20736); this.colors.add(-20992); this.colors.add(-21248); this.colors.add(-21504); this.colors.add(-21760);
        this.colors.add(-22016); this.colors.add(-22272); this.colors.add(-22528); this.colors.add(-22784); this.colors.add(-23040);
        this.colors.add(-23296); this.colors.add(-23552); this.colors.add(-23808); this.colors.add(-24064); this.colors.add(-24320);
        this.colors.add(-24576); this.colors.add(-24832); this.colors.add(-25088); this.colors.add(-25344); this.colors.add(-25600);
        this.colors.add(-25856); this.colors.add(-26112); this.colors.add(-26368); this.colors.add(-26624); this.colors.add(-26880);
        this.colors.add(-27136); this.colors.add(-27392); this.colors.add(-27648); this.colors.add(-27904); this.colors.add(-28160);
        this.colors.add(-28416); this.colors.add(-28672); this.colors.add(-28928); this.colors.add(-29184); this.colors.add(-29440);
        this.colors.add(-29696); this.colors.add(-29952); this.colors.add(-30208); this.colors.add(-30464); this.colors.add(-30720);
        this.colors.add(-30976); this.colors.add(-31232); this.colors.add(-31488); this.colors.add(-31744); this.colors.add(-32000);
        this.colors.add(-32256); this.colors.add(-32512); this.colors.add(-32768); this.colors.add(-33024); this.colors.add(-33280);
        this.colors.add(-33536); this.colors.add(-33792); this.colors.add(-34048); this.colors.add(-34304); this.colors.add(-34560);
        this.colors.add(-34816); this.colors.add(-35072); this.colors.add(-35328); this.colors.add(-35584); this.colors.add(-35840);
        this.colors.add(-36096); this.colors.add(-36352); this.colors.add(-36608); this.colors.add(-36864); this.colors.add(-37120);
        this.colors.add(-37376); this.colors.add(-37632); this.colors.add(-37888); this.colors.add(-38144); this.colors.add(-38400);
        this.colors.add(-38656); this.colors.add(-38912); this.colors.add(-39168); this.colors.add(-39424); this.colors.add(-39680);
        this.colors.add(-39936); this.colors.add(-40192); this.colors.add(-40448); this.colors.add(-40704); this.colors.add(-40960);
        this.colors.add(-41216); this.colors.add(-41472); this.colors.add(-41728); this.colors.add(-41984); this.colors.add(-42240);
        this.colors.add(-42496); this.colors.add(-42752); this.colors.add(-43008); this.colors.add(-43264); this.colors.add(-43520);
        this.colors.add(-43776); this.colors.add(-44032); this.colors.add(-44288); this.colors.add(-44544); this.colors.add(-44800);
        this.colors.add(-45056); this.colors.add(-45312); this.colors.add(-45568); this.colors.add(-45824); this.colors.add(-46080);
        this.colors.add(-46336); this.colors.add(-46592); this.colors.add(-46848); this.colors.add(-47104); this.colors.add(-47360);
        this.colors.add(-47616); this.colors.add(-47872); this.colors.add(-48128); this.colors.add(-48384); this.colors.add(-48640);
        this.colors.add(-48896); this.colors.add(-49152); this.colors.add(-49408); this.colors.add(-49664); this.colors.add(-49920);
        this.colors.add(-50176); this.colors.add(-50432); this.colors.add(-50688); this.colors.add(-50944); this.colors.add(-51200);
        this.colors.add(-51456); this.colors.add(-51712); this.colors.add(-51968); this.colors.add(-52224); this.colors.add(-52480);
        this.colors.add(-52736); this.colors.add(-52992); this.colors.add(-53248); this.colors.add(-53504); this.colors.add(-53760);
        this.colors.add(-54016); this.colors.add(-54272); this.colors.add(-54528); this.colors.add(-54784); this.colors.add(-55040);
        this.colors.add(-55296); this.colors.add(-55552); this.colors.add(-55808); this.colors.add(-56064); this.colors.add(-56320);
        this.colors.add(-56576); this.colors.add(-56832); this.colors.add(-57088); this.colors.add(-57344); this.colors.add(-57600);
        this.colors.add(-57856); this.colors.add(-58112); this.colors.add(-58368); this.colors.add(-58624); this.colors.add(-58880);
        this.colors.add(-59136); this.colors.add(-59392); this.colors.add(-59648); this.colors.add(-59904); this.colors.add(-60160);
        this.colors.add(-60416); this.colors.add(-60672); this.colors.add(-60928); this.colors.add(-61184); this.colors.add(-61440);
        this.colors.add(-61696); this.colors.add(-61952); this.colors.add(-62208); this.colors.add(-62464); this.colors.add(-62720);
        this.colors.add(-62976); this.colors.add(-63232); this.colors.add(-63488); this.colors.add(-63744); this.colors.add(-64000);
        this.colors.add(-64256); this.colors.add(-64512); this.colors.add(-64768); this.colors.add(-65024); this.colors.add(-65280);

        // Third block, indices 438 to 693, including the single value on the block's last row;
        // each value is one greater than the previous, so a five-entry step changes the value by
        // 5.
        this.colors.add(-65536); this.colors.add(-65535); this.colors.add(-65534); this.colors.add(-65533); this.colors.add(-65532);
        this.colors.add(-65531); this.colors.add(-65530); this.colors.add(-65529); this.colors.add(-65528); this.colors.add(-65527);
        this.colors.add(-65526); this.colors.add(-65525); this.colors.add(-65524); this.colors.add(-65523); this.colors.add(-65522);
        this.colors.add(-65521); this.colors.add(-65520); this.colors.add(-65519); this.colors.add(-65518); this.colors.add(-65517);
        this.colors.add(-65516); this.colors.add(-65515); this.colors.add(-65514); this.colors.add(-65513); this.colors.add(-65512);
        this.colors.add(-65511); this.colors.add(-65510); this.colors.add(-65509); this.colors.add(-65508); this.colors.add(-65507);
        this.colors.add(-65506); this.colors.add(-65505); this.colors.add(-65504); this.colors.add(-65503); this.colors.add(-65502);
        this.colors.add(-65501); this.colors.add(-65500); this.colors.add(-65499); this.colors.add(-65498); this.colors.add(-65497);
        this.colors.add(-65496); this.colors.add(-65495); this.colors.add(-65494); this.colors.add(-65493); this.colors.add(-65492);
        this.colors.add(-65491); this.colors.add(-65490); this.colors.add(-65489); this.colors.add(-65488); this.colors.add(-65487);
        this.colors.add(-65486); this.colors.add(-65485); this.colors.add(-65484); this.colors.add(-65483); this.colors.add(-65482);
        this.colors.add(-65481); this.colors.add(-65480); this.colors.add(-65479); this.colors.add(-65478); this.colors.add(-65477);
        this.colors.add(-65476); this.colors.add(-65475); this.colors.add(-65474); this.colors.add(-65473); this.colors.add(-65472);
        this.colors.add(-65471); this.colors.add(-65470); this.colors.add(-65469); this.colors.add(-65468); this.colors.add(-65467);
        this.colors.add(-65466); this.colors.add(-65465); this.colors.add(-65464); this.colors.add(-65463); this.colors.add(-65462);
        this.colors.add(-65461); this.colors.add(-65460); this.colors.add(-65459); this.colors.add(-65458); this.colors.add(-65457);
        this.colors.add(-65456); this.colors.add(-65455); this.colors.add(-65454); this.colors.add(-65453); this.colors.add(-65452);
        this.colors.add(-65451); this.colors.add(-65450); this.colors.add(-65449); this.colors.add(-65448); this.colors.add(-65447);
        this.colors.add(-65446); this.colors.add(-65445); this.colors.add(-65444); this.colors.add(-65443); this.colors.add(-65442);
        this.colors.add(-65441); this.colors.add(-65440); this.colors.add(-65439); this.colors.add(-65438); this.colors.add(-65437);
        this.colors.add(-65436); this.colors.add(-65435); this.colors.add(-65434); this.colors.add(-65433); this.colors.add(-65432);
        this.colors.add(-65431); this.colors.add(-65430); this.colors.add(-65429); this.colors.add(-65428); this.colors.add(-65427);
        this.colors.add(-65426); this.colors.add(-65425); this.colors.add(-65424); this.colors.add(-65423); this.colors.add(-65422);
        this.colors.add(-65421); this.colors.add(-65420); this.colors.add(-65419); this.colors.add(-65418); this.colors.add(-65417);
        this.colors.add(-65416); this.colors.add(-65415); this.colors.add(-65414); this.colors.add(-65413); this.colors.add(-65412);
        this.colors.add(-65411); this.colors.add(-65410); this.colors.add(-65409); this.colors.add(-65408); this.colors.add(-65407);
        this.colors.add(-65406); this.colors.add(-65405); this.colors.add(-65404); this.colors.add(-65403); this.colors.add(-65402);
        this.colors.add(-65401); this.colors.add(-65400); this.colors.add(-65399); this.colors.add(-65398); this.colors.add(-65397);
        this.colors.add(-65396); this.colors.add(-65395); this.colors.add(-65394); this.colors.add(-65393); this.colors.add(-65392);
        this.colors.add(-65391); this.colors.add(-65390); this.colors.add(-65389); this.colors.add(-65388); this.colors.add(-65387);
        this.colors.add(-65386); this.colors.add(-65385); this.colors.add(-65384); this.colors.add(-65383); this.colors.add(-65382);
        this.colors.add(-65381); this.colors.add(-65380); this.colors.add(-65379); this.colors.add(-65378); this.colors.add(-65377);
        this.colors.add(-65376); this.colors.add(-65375); this.colors.add(-65374); this.colors.add(-65373); this.colors.add(-65372);
        this.colors.add(-65371); this.colors.add(-65370); this.colors.add(-65369); this.colors.add(-65368); this.colors.add(-65367);
        this.colors.add(-65366); this.colors.add(-65365); this.colors.add(-65364); this.colors.add(-65363); this.colors.add(-65362);
        this.colors.add(-65361); this.colors.add(-65360); this.colors.add(-65359); this.colors.add(-65358); this.colors.add(-65357);
        this.colors.add(-65356); this.colors.add(-65355); this.colors.add(-65354); this.colors.add(-65353); this.colors.add(-65352);
        this.colors.add(-65351); this.colors.add(-65350); this.colors.add(-65349); this.colors.add(-65348); this.colors.add(-65347);
        this.colors.add(-65346); this.colors.add(-65345); this.colors.add(-65344); this.colors.add(-65343); this.colors.add(-65342);
        this.colors.add(-65341); this.colors.add(-65340); this.colors.add(-65339); this.colors.add(-65338); this.colors.add(-65337);
        this.colors.add(-65336); this.colors.add(-65335); this.colors.add(-65334); this.colors.add(-65333); this.colors.add(-65332);
        this.colors.add(-65331); this.colors.add(-65330); this.colors.add(-65329); this.colors.add(-65328); this.colors.add(-65327);
        this.colors.add(-65326); this.colors.add(-65325); this.colors.add(-65324); this.colors.add(-65323); this.colors.add(-65322);
        this.colors.add(-65321); this.colors.add(-65320); this.colors.add(-65319); this.colors.add(-65318); this.colors.add(-65317);
        this.colors.add(-65316); this.colors.add(-65315); this.colors.add(-65314); this.colors.add(-65313); this.colors.add(-65312);
        this.colors.add(-65311); this.colors.add(-65310); this.colors.add(-65309); this.colors.add(-65308); this.colors.add(-65307);
        this.colors.add(-65306); this.colors.add(-65305); this.colors.add(-65304); this.colors.add(-65303); this.colors.add(-65302);
        this.colors.add(-65301); this.colors.add(-65300); this.colors.add(-65299); this.colors.add(-65298); this.colors.add(-65297);
        this.colors.add(-65296); this.colors.add(-65295); this.colors.add(-65294); this.colors.add(-65293); this.colors.add(-65292);
        this.colors.add(-65291); this.colors.add(-65290); this.colors.add(-65289); this.colors.add(-65288); this.colors.add(-65287);
        this.colors.add(-65286); this.colors.add(-65285); this.colors.add(-65284); this.colors.add(-65283); this.colors.add(-65282);
        // This lone value is index 693 and ends the third block; it shifts every later row by one
        // more position relative to the step of five.
        this.colors.add(-65281);

        // Fourth block, indices 694 to 956. Some values appear twice in a row, so a step of five
        // here can land on the same value it left.
        this.colors.add(-130817); this.colors.add(-196353); this.colors.add(-261889); this.colors.add(-327425); this.colors.add(-392961);
        this.colors.add(-458497); this.colors.add(-524033); this.colors.add(-589569); this.colors.add(-655105); this.colors.add(-720641);
        this.colors.add(-786177); this.colors.add(-851713); this.colors.add(-917249); this.colors.add(-982785); this.colors.add(-1048321);
        this.colors.add(-1113857); this.colors.add(-1179393); this.colors.add(-1244929); this.colors.add(-1310465); this.colors.add(-1376001);
        this.colors.add(-1441537); this.colors.add(-1507073); this.colors.add(-1572609); this.colors.add(-1638145); this.colors.add(-1703681);
        this.colors.add(-1769217); this.colors.add(-1834753); this.colors.add(-1900289); this.colors.add(-1965825); this.colors.add(-2031361);
        this.colors.add(-2096897); this.colors.add(-2162433); this.colors.add(-2227969); this.colors.add(-2293505); this.colors.add(-2359041);
        this.colors.add(-2424577); this.colors.add(-2490113); this.colors.add(-2555649); this.colors.add(-2621185); this.colors.add(-2686721);
        this.colors.add(-2752257); this.colors.add(-2817793); this.colors.add(-2883329); this.colors.add(-2948865); this.colors.add(-3014401);
        this.colors.add(-3079937); this.colors.add(-3145473); this.colors.add(-3211009); this.colors.add(-3276545); this.colors.add(-3342081);
        this.colors.add(-3407617); this.colors.add(-3473153); this.colors.add(-3538689); this.colors.add(-3604225); this.colors.add(-3669761);
        this.colors.add(-3735297); this.colors.add(-3800833); this.colors.add(-3866369); this.colors.add(-3931905); this.colors.add(-3997441);
        this.colors.add(-4062977); this.colors.add(-4128513); this.colors.add(-4194049); this.colors.add(-4259585); this.colors.add(-4325121);
        this.colors.add(-4390657); this.colors.add(-4456193); this.colors.add(-4521729); this.colors.add(-4587265); this.colors.add(-4652801);
        this.colors.add(-4718337); this.colors.add(-4783873); this.colors.add(-4849409); this.colors.add(-4914945); this.colors.add(-4980481);
        this.colors.add(-5046017); this.colors.add(-5111553); this.colors.add(-5177089); this.colors.add(-5242625); this.colors.add(-5308161);
        this.colors.add(-5373697); this.colors.add(-5439233); this.colors.add(-5504769); this.colors.add(-5570305); this.colors.add(-5635841);
        this.colors.add(-5701377); this.colors.add(-5766913); this.colors.add(-5832449); this.colors.add(-5897985); this.colors.add(-5963521);
        this.colors.add(-6029057); this.colors.add(-6094593); this.colors.add(-6160129); this.colors.add(-6225665); this.colors.add(-6291201);
        this.colors.add(-6356737); this.colors.add(-6422273); this.colors.add(-6487809); this.colors.add(-6553345); this.colors.add(-6618881);
        this.colors.add(-6684417); this.colors.add(-6749953); this.colors.add(-6815489); this.colors.add(-6881025); this.colors.add(-6946561);
        this.colors.add(-7012097); this.colors.add(-7077633); this.colors.add(-7143169); this.colors.add(-7208705); this.colors.add(-7274241);
        this.colors.add(-7339777); this.colors.add(-7405313); this.colors.add(-7470849); this.colors.add(-7536385); this.colors.add(-7601921);
        this.colors.add(-7667457); this.colors.add(-7732993); this.colors.add(-7798529); this.colors.add(-7864065); this.colors.add(-7929601);
        this.colors.add(-7995137); this.colors.add(-8060673); this.colors.add(-8126209); this.colors.add(-8191745); this.colors.add(-8257281);
        this.colors.add(-8322817); this.colors.add(-8388353); this.colors.add(-8453889); this.colors.add(-8519425); this.colors.add(-8584961);
        this.colors.add(-8650497); this.colors.add(-8716033); this.colors.add(-8781569); this.colors.add(-8847105); this.colors.add(-8912641);
        this.colors.add(-8847105); this.colors.add(-8912641); this.colors.add(-8978177); this.colors.add(-9043713); this.colors.add(-9109249);
        this.colors.add(-9174785); this.colors.add(-9109249); this.colors.add(-9174785); this.colors.add(-9240321); this.colors.add(-9305857);
        this.colors.add(-9371393); this.colors.add(-9436929); this.colors.add(-9502465); this.colors.add(-9568001); this.colors.add(-9633537);
        this.colors.add(-9699073); this.colors.add(-9764609); this.colors.add(-9830145); this.colors.add(-9895681); this.colors.add(-9961217);
        this.colors.add(-10026753); this.colors.add(-10092289); this.colors.add(-10157825); this.colors.add(-10223361); this.colors.add(-10288897);
        this.colors.add(-10354433); this.colors.add(-10419969); this.colors.add(-10354433); this.colors.add(-10419969); this.colors.add(-10485505);
        this.colors.add(-10551041); this.colors.add(-10616577); this.colors.add(-10551041); this.colors.add(-10616577); this.colors.add(-10682113);
        this.colors.add(-10747649); this.colors.add(-10813185); this.colors.add(-10878721); this.colors.add(-10944257); this.colors.add(-11009793);
        this.colors.add(-11075329); this.colors.add(-11140865); this.colors.add(-11206401); this.colors.add(-11271937); this.colors.add(-11337473);
        this.colors.add(-11403009); this.colors.add(-11468545); this.colors.add(-11534081); this.colors.add(-11599617); this.colors.add(-11665153);
        this.colors.add(-11730689); this.colors.add(-11796225); this.colors.add(-11861761); this.colors.add(-11927297); this.colors.add(-11992833);
        this.colors.add(-12058369); this.colors.add(-12123905); this.colors.add(-12189441); this.colors.add(-12254977); this.colors.add(-12320513);
        this.colors.add(-12386049); this.colors.add(-12451585); this.colors.add(-12517121); this.colors.add(-12582657); this.colors.add(-12648193);
        this.colors.add(-12713729); this.colors.add(-12779265); this.colors.add(-12844801); this.colors.add(-12910337); this.colors.add(-12975873);
        this.colors.add(-13041409); this.colors.add(-13106945); this.colors.add(-13172481); this.colors.add(-13238017); this.colors.add(-13303553);
        this.colors.add(-13369089); this.colors.add(-13434625); this.colors.add(-13500161); this.colors.add(-13565697); this.colors.add(-13631233);
        this.colors.add(-13696769); this.colors.add(-13762305); this.colors.add(-13827841); this.colors.add(-13893377); this.colors.add(-13958913);
        this.colors.add(-14024449); this.colors.add(-14089985); this.colors.add(-14155521); this.colors.add(-14221057); this.colors.add(-14286593);
        this.colors.add(-14352129); this.colors.add(-14417665); this.colors.add(-14483201); this.colors.add(-14548737); this.colors.add(-14614273);
        this.colors.add(-14679809); this.colors.add(-14745345); this.colors.add(-14810881); this.colors.add(-14876417); this.colors.add(-14941953);
        this.colors.add(-15007489); this.colors.add(-15073025); this.colors.add(-15138561); this.colors.add(-15204097); this.colors.add(-15269633);
        this.colors.add(-15335169); this.colors.add(-15400705); this.colors.add(-15466241); this.colors.add(-15531777); this.colors.add(-15597313);
        this.colors.add(-15662849); this.colors.add(-15728385); this.colors.add(-15793921); this.colors.add(-15859457); this.colors.add(-15924993);
        this.colors.add(-15990529); this.colors.add(-16056065); this.colors.add(-16121601); this.colors.add(-16187137); this.colors.add(-16252673);
        this.colors.add(-16318209); this.colors.add(-16383745); this.colors.add(-16449281); this.colors.add(-16514817); this.colors.add(-16580353);
        // Last row of the fourth block, indices 954 to 956.
        this.colors.add(-16645889); this.colors.add(-16711425); this.colors.add(-16776961);

        // Fifth block, indices 957 to 1210; its values rise from the start of this row toward the
        // last row of the block.
        this.colors.add(-16776705); this.colors.add(-16776449); this.colors.add(-16776193); this.colors.add(-16775937); this.colors.add(-16775681);
        this.colors.add(-16775425); this.colors.add(-16775169); this.colors.add(-16774913); this.colors.add(-16774657); this.colors.add(-16774401);
        this.colors.add(-16774145); this.colors.add(-16773889); this.colors.add(-16773633); this.colors.add(-16773377); this.colors.add(-16773121);
        this.colors.add(-16772865); this.colors.add(-16772609); this.colors.add(-16772353); this.colors.add(-16772097); this.colors.add(-16771841);
        this.colors.add(-16771585); this.colors.add(-16771329); this.colors.add(-16771073); this.colors.add(-16770817); this.colors.add(-16770561);
        this.colors.add(-16770305); this.colors.add(-16770049); this.colors.add(-16769793); this.colors.add(-16769537); this.colors.add(-16769281);
        this.colors.add(-16769025); this.colors.add(-16768769); this.colors.add(-16768513); this.colors.add(-16768257); this.colors.add(-16768001);
        this.colors.add(-16767745); this.colors.add(-16767489); this.colors.add(-16767233); this.colors.add(-16766977); this.colors.add(-16766721);
        this.colors.add(-16766465); this.colors.add(-16766209); this.colors.add(-16765953); this.colors.add(-16765697); this.colors.add(-16765441);
        this.colors.add(-16765185); this.colors.add(-16764929); this.colors.add(-16764673); this.colors.add(-16764417); this.colors.add(-16764161);
        this.colors.add(-16763905); this.colors.add(-16763649); this.colors.add(-16763393); this.colors.add(-16763137); this.colors.add(-16762881);
        this.colors.add(-16762625); this.colors.add(-16762369); this.colors.add(-16762113); this.colors.add(-16761857); this.colors.add(-16761601);
        this.colors.add(-16761345); this.colors.add(-16761089); this.colors.add(-16760833); this.colors.add(-16760577); this.colors.add(-16760321);
        this.colors.add(-16760065); this.colors.add(-16759809); this.colors.add(-16759553); this.colors.add(-16759297); this.colors.add(-16759041);
        this.colors.add(-16758785); this.colors.add(-16758529); this.colors.add(-16758273); this.colors.add(-16758017); this.colors.add(-16757761);
        this.colors.add(-16757505); this.colors.add(-16757249); this.colors.add(-16756993); this.colors.add(-16756737); this.colors.add(-16756481);
        this.colors.add(-16756225); this.colors.add(-16755969); this.colors.add(-16755713); this.colors.add(-16755457); this.colors.add(-16755201);
        this.colors.add(-16754945); this.colors.add(-16754689); this.colors.add(-16754433); this.colors.add(-16754177); this.colors.add(-16753921);
        this.colors.add(-16753665); this.colors.add(-16753409); this.colors.add(-16753153); this.colors.add(-16752897); this.colors.add(-16752641);
        this.colors.add(-16752385); this.colors.add(-16752129); this.colors.add(-16751873); this.colors.add(-16751617); this.colors.add(-16751361);
        this.colors.add(-16751105); this.colors.add(-16750849); this.colors.add(-16750593); this.colors.add(-16750337); this.colors.add(-16750081);
        this.colors.add(-16749825); this.colors.add(-16749569); this.colors.add(-16749313); this.colors.add(-16749057); this.colors.add(-16748801);
        this.colors.add(-16748545); this.colors.add(-16748289); this.colors.add(-16748033); this.colors.add(-16747777); this.colors.add(-16747521);
        this.colors.add(-16747265); this.colors.add(-16747009); this.colors.add(-16746753); this.colors.add(-16746497); this.colors.add(-16746241);
        this.colors.add(-16745985); this.colors.add(-16745729); this.colors.add(-16745473); this.colors.add(-16745217); this.colors.add(-16744961);
        this.colors.add(-16744705); this.colors.add(-16744449); this.colors.add(-16744193); this.colors.add(-16743937); this.colors.add(-16743681);
        this.colors.add(-16743425); this.colors.add(-16743169); this.colors.add(-16742913); this.colors.add(-16742657); this.colors.add(-16742401);
        this.colors.add(-16741889); this.colors.add(-16741633); this.colors.add(-16741377); this.colors.add(-16741121); this.colors.add(-16740865);
        this.colors.add(-16740609); this.colors.add(-16740353); this.colors.add(-16740097); this.colors.add(-16739841); this.colors.add(-16739585);
        this.colors.add(-16739329); this.colors.add(-16739073); this.colors.add(-16738817); this.colors.add(-16738561); this.colors.add(-16738305);
        this.colors.add(-16738049); this.colors.add(-16737793); this.colors.add(-16737537); this.colors.add(-16737281); this.colors.add(-16737025);
        this.colors.add(-16736769); this.colors.add(-16736513); this.colors.add(-16736257); this.colors.add(-16736001); this.colors.add(-16735745);
        this.colors.add(-16735489); this.colors.add(-16735233); this.colors.add(-16734977); this.colors.add(-16734721); this.colors.add(-16734465);
        this.colors.add(-16734209); this.colors.add(-16733953); this.colors.add(-16733697); this.colors.add(-16733441); this.colors.add(-16733185);
        this.colors.add(-16732929); this.colors.add(-16732673); this.colors.add(-16732417); this.colors.add(-16732161); this.colors.add(-16731905);
        this.colors.add(-16731649); this.colors.add(-16731393); this.colors.add(-16731137); this.colors.add(-16730881); this.colors.add(-16730625);
        this.colors.add(-16730369); this.colors.add(-16730113); this.colors.add(-16729857); this.colors.add(-16729601); this.colors.add(-16729345);
        this.colors.add(-16729089); this.colors.add(-16728833); this.colors.add(-16728577); this.colors.add(-16728321); this.colors.add(-16728065);
        this.colors.add(-16727809); this.colors.add(-16727553); this.colors.add(-16727297); this.colors.add(-16727041); this.colors.add(-16726785);
        this.colors.add(-16726529); this.colors.add(-16726273); this.colors.add(-16726017); this.colors.add(-16725761); this.colors.add(-16725505);
        this.colors.add(-16725249); this.colors.add(-16724993); this.colors.add(-16724737); this.colors.add(-16724481); this.colors.add(-16724225);
        this.colors.add(-16723969); this.colors.add(-16723713); this.colors.add(-16723457); this.colors.add(-16723201); this.colors.add(-16722945);
        this.colors.add(-16722689); this.colors.add(-16722433); this.colors.add(-16722177); this.colors.add(-16721921); this.colors.add(-16721665);
        this.colors.add(-16721409); this.colors.add(-16721153); this.colors.add(-16720897); this.colors.add(-16720641); this.colors.add(-16720385);
        this.colors.add(-16720129); this.colors.add(-16719873); this.colors.add(-16719617); this.colors.add(-16719361); this.colors.add(-16719105);
        this.colors.add(-16718849); this.colors.add(-16718593); this.colors.add(-16718337); this.colors.add(-16718081); this.colors.add(-16717825);
        this.colors.add(-16717569); this.colors.add(-16717313); this.colors.add(-16717057); this.colors.add(-16716801); this.colors.add(-16716545);
        this.colors.add(-16716289); this.colors.add(-16716033); this.colors.add(-16715777); this.colors.add(-16715521); this.colors.add(-16715265);
        this.colors.add(-16715009); this.colors.add(-16714753); this.colors.add(-16714497); this.colors.add(-16714241); this.colors.add(-16713985);
        this.colors.add(-16713729); this.colors.add(-16713473); this.colors.add(-16713217); this.colors.add(-16712961); this.colors.add(-16712705);
        // These four values, indices 1207 to 1210, end the fifth block.
        this.colors.add(-16712449); this.colors.add(-16712193); this.colors.add(-16711937); this.colors.add(-16711681);

        // Sixth block, indices 1211 to 1465; each value is one less than the previous, so a
        // five-entry step changes the value by 5.
        this.colors.add(-16711682); this.colors.add(-16711683); this.colors.add(-16711684); this.colors.add(-16711685); this.colors.add(-16711686);
        this.colors.add(-16711687); this.colors.add(-16711688); this.colors.add(-16711689); this.colors.add(-16711690); this.colors.add(-16711691);
        this.colors.add(-16711692); this.colors.add(-16711693); this.colors.add(-16711694); this.colors.add(-16711695); this.colors.add(-16711696);
        this.colors.add(-16711697); this.colors.add(-16711698); this.colors.add(-16711699); this.colors.add(-16711700); this.colors.add(-16711701);
        this.colors.add(-16711702); this.colors.add(-16711703); this.colors.add(-16711704); this.colors.add(-16711705); this.colors.add(-16711706);
        this.colors.add(-16711707); this.colors.add(-16711708); this.colors.add(-16711709); this.colors.add(-16711710); this.colors.add(-16711711);
        this.colors.add(-16711712); this.colors.add(-16711713); this.colors.add(-16711714); this.colors.add(-16711715); this.colors.add(-16711716);
        this.colors.add(-16711717); this.colors.add(-16711718); this.colors.add(-16711719); this.colors.add(-16711720); this.colors.add(-16711721);
        this.colors.add(-16711722); this.colors.add(-16711723); this.colors.add(-16711724); this.colors.add(-16711725); this.colors.add(-16711726);
        this.colors.add(-16711727); this.colors.add(-16711728); this.colors.add(-16711729); this.colors.add(-16711730); this.colors.add(-16711731);
        this.colors.add(-16711732); this.colors.add(-16711733); this.colors.add(-16711734); this.colors.add(-16711735); this.colors.add(-16711736);
        this.colors.add(-16711737); this.colors.add(-16711738); this.colors.add(-16711739); this.colors.add(-16711740); this.colors.add(-16711741);
        this.colors.add(-16711742); this.colors.add(-16711743); this.colors.add(-16711744); this.colors.add(-16711745); this.colors.add(-16711746);
        this.colors.add(-16711747); this.colors.add(-16711748); this.colors.add(-16711749); this.colors.add(-16711750); this.colors.add(-16711751);
        this.colors.add(-16711752); this.colors.add(-16711753); this.colors.add(-16711754); this.colors.add(-16711755); this.colors.add(-16711756);
        this.colors.add(-16711757); this.colors.add(-16711758); this.colors.add(-16711759); this.colors.add(-16711760); this.colors.add(-16711761);
        this.colors.add(-16711762); this.colors.add(-16711763); this.colors.add(-16711764); this.colors.add(-16711765); this.colors.add(-16711766);
        this.colors.add(-16711767); this.colors.add(-16711768); this.colors.add(-16711769); this.colors.add(-16711770); this.colors.add(-16711771);
        this.colors.add(-16711772); this.colors.add(-16711773); this.colors.add(-16711774); this.colors.add(-16711775); this.colors.add(-16711776);
        this.colors.add(-16711777); this.colors.add(-16711778); this.colors.add(-16711779); this.colors.add(-16711780); this.colors.add(-16711781);
        this.colors.add(-16711782); this.colors.add(-16711783); this.colors.add(-16711784); this.colors.add(-16711785); this.colors.add(-16711786);
        this.colors.add(-16711787); this.colors.add(-16711788); this.colors.add(-16711789); this.colors.add(-16711790); this.colors.add(-16711791);
        this.colors.add(-16711792); this.colors.add(-16711793); this.colors.add(-16711794); this.colors.add(-16711795); this.colors.add(-16711796);
        this.colors.add(-16711797); this.colors.add(-16711798); this.colors.add(-16711799); this.colors.add(-16711800); this.colors.add(-16711801);
        this.colors.add(-16711802); this.colors.add(-16711803); this.colors.add(-16711804); this.colors.add(-16711805); this.colors.add(-16711806);
        this.colors.add(-16711807); this.colors.add(-16711808); this.colors.add(-16711809); this.colors.add(-16711810); this.colors.add(-16711811);
        this.colors.add(-16711812); this.colors.add(-16711813); this.colors.add(-16711814); this.colors.add(-16711815); this.colors.add(-16711816);
        this.colors.add(-16711817); this.colors.add(-16711818); this.colors.add(-16711819); this.colors.add(-16711820); this.colors.add(-16711821);
        this.colors.add(-16711822); this.colors.add(-16711823); this.colors.add(-16711824); this.colors.add(-16711825); this.colors.add(-16711826);
        this.colors.add(-16711827); this.colors.add(-16711828); this.colors.add(-16711829); this.colors.add(-16711830); this.colors.add(-16711831);
        this.colors.add(-16711832); this.colors.add(-16711833); this.colors.add(-16711834); this.colors.add(-16711835); this.colors.add(-16711836);
        this.colors.add(-16711837); this.colors.add(-16711838); this.colors.add(-16711839); this.colors.add(-16711840); this.colors.add(-16711841);
        this.colors.add(-16711842); this.colors.add(-16711843); this.colors.add(-16711844); this.colors.add(-16711845); this.colors.add(-16711846);
        this.colors.add(-16711847); this.colors.add(-16711848); this.colors.add(-16711849); this.colors.add(-16711850); this.colors.add(-16711851);
        this.colors.add(-16711852); this.colors.add(-16711853); this.colors.add(-16711854); this.colors.add(-16711855); this.colors.add(-16711856);
        this.colors.add(-16711857); this.colors.add(-16711858); this.colors.add(-16711859); this.colors.add(-16711860); this.colors.add(-16711861);
        this.colors.add(-16711862); this.colors.add(-16711863); this.colors.add(-16711864); this.colors.add(-16711865); this.colors.add(-16711866);
        this.colors.add(-16711867); this.colors.add(-16711868); this.colors.add(-16711869); this.colors.add(-16711870); this.colors.add(-16711871);
        this.colors.add(-16711872); this.colors.add(-16711873); this.colors.add(-16711874); this.colors.add(-16711875); this.colors.add(-16711876);
        this.colors.add(-16711877); this.colors.add(-16711878); this.colors.add(-16711879); this.colors.add(-16711880); this.colors.add(-16711881);
        this.colors.add(-16711882); this.colors.add(-16711883); this.colors.add(-16711884); this.colors.add(-16711885); this.colors.add(-16711886);
        this.colors.add(-16711887); this.colors.add(-16711888); this.colors.add(-16711889); this.colors.add(-16711890); this.colors.add(-16711891);
        this.colors.add(-16711892); this.colors.add(-16711893); this.colors.add(-16711894); this.colors.add(-16711895); this.colors.add(-16711896);
        this.colors.add(-16711897); this.colors.add(-16711898); this.colors.add(-16711899); this.colors.add(-16711900); this.colors.add(-16711901);
        this.colors.add(-16711902); this.colors.add(-16711903); this.colors.add(-16711904); this.colors.add(-16711905); this.colors.add(-16711906);
        this.colors.add(-16711907); this.colors.add(-16711908); this.colors.add(-16711909); this.colors.add(-16711910); this.colors.add(-16711911);
        this.colors.add(-16711912); this.colors.add(-16711913); this.colors.add(-16711914); this.colors.add(-16711915); this.colors.add(-16711916);
        this.colors.add(-16711917); this.colors.add(-16711918); this.colors.add(-16711919); this.colors.add(-16711920); this.colors.add(-16711921);
        this.colors.add(-16711922); this.colors.add(-16711923); this.colors.add(-16711924); this.colors.add(-16711925); this.colors.add(-16711926);
        this.colors.add(-16711927); this.colors.add(-16711928); this.colors.add(-16711929); this.colors.add(-16711930); this.colors.add(-16711931);
        this.colors.add(-16711932); this.colors.add(-16711933); this.colors.add(-16711934); this.colors.add(-16711935); this.colors.add(-16711936);

        // Last block, indices 1466 to 1519; each value is 65536 greater than the previous. Forward
        // stepping from 0 reaches at most index 1515 on this block before wrapping to 0.
        this.colors.add(-16646400); this.colors.add(-16580864); this.colors.add(-16515328); this.colors.add(-16449792); this.colors.add(-16384256);
        this.colors.add(-16318720); this.colors.add(-16253184); this.colors.add(-16187648); this.colors.add(-16122112); this.colors.add(-16056576);
        this.colors.add(-15991040); this.colors.add(-15925504); this.colors.add(-15859968); this.colors.add(-15794432); this.colors.add(-15728896);
        this.colors.add(-15663360); this.colors.add(-15597824); this.colors.add(-15532288); this.colors.add(-15466752); this.colors.add(-15401216);
        this.colors.add(-15335680); this.colors.add(-15270144); this.colors.add(-15204608); this.colors.add(-15139072); this.colors.add(-15073536);
        this.colors.add(-15008000); this.colors.add(-14942464); this.colors.add(-14876928); this.colors.add(-14811392); this.colors.add(-14745856);
        this.colors.add(-14680320); this.colors.add(-14614784); this.colors.add(-14549248); this.colors.add(-14483712); this.colors.add(-14418176);
        this.colors.add(-14352640); this.colors.add(-14287104); this.colors.add(-14221568); this.colors.add(-14156032); this.colors.add(-14090496);
        this.colors.add(-14024960); this.colors.add(-13959424); this.colors.add(-13893888); this.colors.add(-13828352); this.colors.add(-13762816);
        this.colors.add(-13697280); this.colors.add(-13631744); this.colors.add(-13566208); this.colors.add(-13500672); this.colors.add(-13435136);
        // These four values are indices 1516 to 1519; 1519 is where the backward wrap in
        // onTouchEvent lands, and from there backward steps of five keep hitting indices that
        // leave remainder 4 when divided by five.
        this.colors.add(-13369600); this.colors.add(-13304064); this.colors.add(-13238528); this.colors.add(-13172992);
    }
}

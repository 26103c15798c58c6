/*
 * Shows a white screen at full window brightness, with a banner ad and an interstitial ad shown on
 * leaving. Ads are gated by the three InAppBillingActivity purchase flags, which each method reads
 * again; if any one is set, the banner container is hidden and the interstitial is skipped.
 * onCreate sets the layout, prepares and loads the interstitial, finds the banner views and calls
 * showBannerAd. onConfigurationChanged rebuilds the banner. onBackPressed shows a loaded
 * interstitial and leaves finishing the activity to the ad's close callback.
 */
package com.torreza.ledflashtorch;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WhiteSmartphone extends AppCompatActivity
{
    /**
     * Created in onCreate, and only when ads are allowed; otherwise it stays null, which makes
     * loadInterstitialAd and onBackPressed skip it.
     */
    InterstitialAd interstitialAd = null;
    private AdView adView = null;
    private LinearLayout adContainer = null;


    /* HELPER METHODS */
    private void loadInterstitialAd()
    {
        boolean showAds = (//
            !InAppBillingActivity.purchasedNoAds &&//
            !InAppBillingActivity.purchasedNoAdsBackgrounds &&//
            !InAppBillingActivity.purchasedPremium);

        // Needs the interstitial created in onCreate. Load errors are swallowed, so if the ad
        // never loads, a back press simply finishes the activity.
        if(interstitialAd != null && showAds)
        {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
            adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

            AdRequest adRequest = adRequestBuilder.build();

            try
            {
                interstitialAd.loadAd(adRequest);
            }
            catch(Exception e)
            {
                // Failed to load, do nothing
            }
        }
    }

    /**
     * Replaces the banner with a new AdView on each call, reusing the old view's layout params, so
     * a configuration change gets a freshly sized SMART_BANNER. When ads are shown, adContainer
     * and the layout's adView must be non-null, because both are used before the try block.
     */
    private void loadBannerAd()
    {
        boolean showAds = (//
            !InAppBillingActivity.purchasedNoAds &&//
            !InAppBillingActivity.purchasedNoAdsBackgrounds && //
            !InAppBillingActivity.purchasedPremium);

        if(showAds)
        {
            // Retrieve the ad view
            if(adView == null)
            {
                // Falls back to the view with id adView in the layout when no AdView is held.
                adView = findViewById(R.id.adView);
            }

            // Get the view's layout and save it
            LinearLayout.LayoutParams adLayoutParameters = (LinearLayout.LayoutParams)adView.getLayoutParams();

            // Remove the previous view
            if(adContainer.getChildCount() > 0)
            {
                // Removes the current banner before the new one is added, so the container never
                // holds two; the check skips removal when the container is already empty.
                adContainer.removeView(adView);
            }

            // Release resources
            adView.destroy();
            // Frees the old banner's ad resources before its replacement is built.
            adView = null;

            try
            {
                // Load the banner
                adView = new AdView(this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(getString(R.string.banner_features));
                // Reusing the id adView keeps findViewById(R.id.adView) returning the replacement
                // banner.
                adView.setId(R.id.adView);
                adView.setLayoutParams(adLayoutParameters);

                // Add the ad to the container
                adContainer.addView(adView);

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
                adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

                AdRequest adRequest = adRequestBuilder.build();
                adView.loadAd(adRequest);
            }
            catch(Exception e)
            {
                // Failed to load or prepare load of admob
            }
        }
        else
        {
            if(adContainer != null) adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the container's visibility before loading, so a container hidden earlier becomes
     * visible again whenever ads are allowed.
     */
    private void showBannerAd()
    {
        boolean showAds = (//
            !InAppBillingActivity.purchasedNoAds &&//
            !InAppBillingActivity.purchasedNoAdsBackgrounds &&//
            !InAppBillingActivity.purchasedPremium);

        if(showAds)
        {
            if(adContainer != null) adContainer.setVisibility(View.VISIBLE);
            loadBannerAd();
        }
        else
        {
            if(adContainer != null) adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * BRIGHTNESS_OVERRIDE_FULL applies only to this window while it is shown; the system
     * brightness setting is not changed.
     */
    public void setMaxScreenBrightness()
    {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        window.setAttributes(layoutParams);
    }


    /* ACTIVITY LIFECYCLE EVENTS */
    @Override
    public void onBackPressed()
    {
        // Interstitial
        boolean showAds = (//
            !InAppBillingActivity.purchasedNoAds &&//
            !InAppBillingActivity.purchasedNoAdsBackgrounds &&//
            !InAppBillingActivity.purchasedPremium);

        if(showAds)
        {
            if(interstitialAd != null)
            {
                // Check whether the ad is ready
                if(interstitialAd.isLoaded())
                {
                    // Display the ad
                    interstitialAd.show();
                    // Returning here keeps the activity open behind the ad; the AdListener set in
                    // onCreate finishes it in onAdClosed.
                    return;
                }
            }
        }

        // The ad was not displayed, finish the activity
        super.onBackPressed();
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // This callback runs only for the changes the manifest lets the activity handle itself;
        // the activity is then not recreated, so the banner is rebuilt here for the new size.
        super.onConfigurationChanged(newConfig);
        // Load appropriate banner ad for orientation
        loadBannerAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any of the findViewById calls below.
        setContentView(R.layout.white_smartphone);

        boolean showAds = (//
            !InAppBillingActivity.purchasedNoAds &&//
            !InAppBillingActivity.purchasedNoAdsBackgrounds &&//
            !InAppBillingActivity.purchasedPremium);

        if(showAds)
        {
            // Load the interstitial
            if(interstitialAd == null)
            {
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_fs));
            }

            // Finish the activity on the listener's callback
            interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdClosed()
                {
                    // Finishing on close completes the back press that showed the ad.
                    finish();
                }
            });

            loadInterstitialAd();
        }

        // Retrieve ad view
        adView = findViewById(R.id.adView);
        // Has to be assigned before showBannerAd, because loadBannerAd uses the container without
        // a null check when ads are shown.
        adContainer = findViewById(R.id.adViewLyt);

        // Show it and request if appropriate for purchases
        showBannerAd();

        // Put the backlight to maximum
        setMaxScreenBrightness();
    }
}

package com.torreza.ledflashtorch;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists three one-time products, launches their purchase flows and sets static entitlement flags.
 * ForegroundService reads purchasedPremium from these flags.
 */
public class InAppBillingActivity extends AppCompatActivity implements com.android.billingclient.api.PurchasesUpdatedListener {

    private ProgressBar progressBar = null;
    private LinearLayout noAdsLayout = null;
    private LinearLayout noAdsBackgroundsLayout = null;
    private LinearLayout premiumLayout = null;

    private Button noAdsButton = null;
    private Button noAdsBackgroundsButton = null;
    private Button premiumButton = null;

    private com.android.billingclient.api.BillingClient billingClient = null;

    /**
     * These flags are only ever set to true, and only in handlePurchase. They return to false when
     * the process restarts, until a purchase is handled again.
     */
    public static boolean purchasedNoAds = false;
    public static boolean purchasedNoAdsBackgrounds = false;
    public static boolean purchasedPremium = false;

    private com.android.billingclient.api.AcknowledgePurchaseResponseListener acknowledgeListener = null;

    /**
     * The counter is static, so it is shared across every opening of this activity and is never
     * reset while the process lives.
     */
    private static int connectionRetries = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in_app_billing);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        noAdsLayout = (LinearLayout) findViewById(R.id.linearLayoutNoAds);
        noAdsBackgroundsLayout = (LinearLayout) findViewById(R.id.linearLayoutNoAdsBackground);
        premiumLayout = (LinearLayout) findViewById(R.id.linearLayoutPremium);

        noAdsButton = (Button)findViewById(R.id.buttonNoAds);
        noAdsBackgroundsButton = (Button)findViewById(R.id.buttonNoAdsBackgrounds);
        premiumButton = (Button)findViewById(R.id.buttonPremium);

        // The toast appears whatever response code the acknowledgement returns.
        acknowledgeListener = new com.android.billingclient.api.AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult responseCode) {
                Toast.makeText(InAppBillingActivity.this, getString(R.string.purchase_acknowledged), Toast.LENGTH_LONG).show();
            }
        };

        startBillingConnection();
    }

    private void handlePurchase(com.android.billingclient.api.Purchase purchase)
    {
        Log.d("torchlog", "handlePurchase");

        // Only PURCHASED sets a flag. Pending purchases are ignored here until a later update
        // reports them as purchased.
        if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            Log.d("torchlog", "handlePurchase: Purchased");

            // These SKU strings must match the ones queried in queryProductDetails. An unknown SKU
            // sets no flag but is still acknowledged below.
            if(purchase.getSku().equals("no_ads"))
            {
                Log.d("torchlog", "InAppBillingActivity _ NO_ADS");

                purchasedNoAds = true;
            }
            else
            if(purchase.getSku().equals("no_ads_yes_backgrounds"))
            {
                Log.d("torchlog", "InAppBillingActivity _ NO_ADS_Backgrounds");

                purchasedNoAdsBackgrounds = true;
            }
            else
            if(purchase.getSku().equals("premium"))
            {
                Log.d("torchlog", "InAppBillingActivity _ PREMIUM");

                purchasedPremium = true;
            }

            // Google Play refunds purchases that are not acknowledged within three days.
            if (!purchase.isAcknowledged())
            {
                Log.d("torchlog", "handlePurchase NOT Acknowledged: " + purchase.getSku());

                com.android.billingclient.api.AcknowledgePurchaseParams.Builder acknowledgePurchaseParams =
                        com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken());

                com.android.billingclient.api.AcknowledgePurchaseParams acknowledgePurchaseParams_ = acknowledgePurchaseParams.build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams_, acknowledgeListener);
                // This log line runs once the request has been sent, before the listener reports
                // the result.
                Log.d("torchlog", "handlePurchase Acknowledged for the first time :) " + purchase.getSku());
            }
            else
            {
                Log.d("torchlog", "handlePurchase Acknowledged already " + purchase.getSku());
            }
        }
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases)
    {
        Log.d("torchlog", "onPurchasesUpdated");

        // An OK result with a null list falls through to the final branch.
        if (billingResult.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK && purchases != null) {

            Log.d("torchlog", "onPurchasesUpdated IS OK");

            for (com.android.billingclient.api.Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("torchlog", "onPurchasesUpdated User Canceled");
        } else {
            // Any other response code
            Log.d("torchlog", "onPurchasesUpdated Unkown");
        }
    }

    /**
     * Passing true hides the progress bar and shows the three product rows. Passing false does the
     * reverse.
     */
    private void setLoadingVisible(boolean isVisible)
    {
        progressBar.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        noAdsLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        noAdsBackgroundsLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        premiumLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void queryProductDetails()
    {
        List<String> skuList = new ArrayList<String> ();
        skuList.add("no_ads");
        skuList.add("no_ads_yes_backgrounds");
        skuList.add("premium");

        com.android.billingclient.api.SkuDetailsParams.Builder params = com.android.billingclient.api.SkuDetailsParams.newBuilder();
        // "inapp" selects one-time products rather than subscriptions.
        params.setSkusList(skuList).setType("inapp");

        billingClient.querySkuDetailsAsync(params.build(), new com.android.billingclient.api.SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List<com.android.billingclient.api.SkuDetails> detailsList)
            {
                // Response code 6 is BillingResponseCode.ERROR. On it the screen shows an error
                // and closes.
                if(billingResult.getResponseCode() == 6)
                {
                    setLoadingVisible(false);
                    Toast.makeText(InAppBillingActivity.this, getString(R.string.billing_error_ocurred), Toast.LENGTH_SHORT).show();
                    finish();
                }
                else
                if(billingResult.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK && detailsList != null)
                {
                    setLoadingVisible(true);

                    // Each click listener captures its own detail. A product missing from the list
                    // leaves its button with no price text and no listener.
                    for(com.android.billingclient.api.SkuDetails detail : detailsList)
                    {
                        final String productId = detail.getSku ();
                        String price = detail.getPrice ();

                        if("no_ads".equals(productId))
                        {
                            noAdsButton.setText(price);
                            noAdsButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    com.android.billingclient.api.BillingFlowParams.Builder flowParams =
                                            com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                    .setSkuDetails(detail);
                                    com.android.billingclient.api.BillingFlowParams flowParams_ = flowParams.build();
                                    com.android.billingclient.api.BillingResult responseCode =  billingClient.launchBillingFlow(InAppBillingActivity.this, flowParams_);

                                    // Response code 7 is ITEM_ALREADY_OWNED. An OK result only
                                    // means the flow opened, and the purchase itself arrives in
                                    // onPurchasesUpdated.
                                    if(responseCode.getResponseCode() == 7)
                                    {
                                        Toast.makeText(InAppBillingActivity.this, getString(R.string.this_item_was_purchased_before), Toast.LENGTH_LONG).show();
                                    }
                                    else
                                    if(responseCode.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK)
                                    {

                                    }
                                }
                            });

                        }
                        else
                        if("no_ads_yes_backgrounds".equals(productId))
                        {
                            noAdsBackgroundsButton.setText(price);
                            noAdsBackgroundsButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    com.android.billingclient.api.BillingFlowParams.Builder flowParams =
                                            com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                    .setSkuDetails(detail);
                                    com.android.billingclient.api.BillingFlowParams flowParams_ = flowParams.build();
                                    com.android.billingclient.api.BillingResult responseCode =  billingClient.launchBillingFlow(InAppBillingActivity.this, flowParams_);
                                    // Response code 0 is OK and means only that the flow launched.
                                    String st = (responseCode.getResponseCode() == 0) ? "no ads backgrounds code is ok"
                                                            : "no ads backgrounds purchase failed";
                                    Log.d("torchlog", st);
                                }
                            });
                        }
                        else
                        if("premium".equals(productId))
                        {
                            premiumButton.setText(price);
                            premiumButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    com.android.billingclient.api.BillingFlowParams.Builder flowParams =
                                            com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                    .setSkuDetails(detail);

                                    com.android.billingclient.api.BillingFlowParams flowParams_ = flowParams.build();
                                    com.android.billingclient.api.BillingResult responseCode =  billingClient.launchBillingFlow(InAppBillingActivity.this, flowParams_);
                                    String st = (responseCode.getResponseCode() == 0) ? "premium code is ok"
                                            : "premium purchase failed";
                                    Log.d("torchlog", st);
                                }
                            });
                        }

                    }
                }
            }
        });
    }


    /**
     * Builds a fresh client on every call, including reconnects after a disconnect.
     */
    public void startBillingConnection()
    {
        com.android.billingclient.api.BillingClient.Builder builder = com.android.billingclient.api.BillingClient.newBuilder(this);
        // The billing library requires pending purchases to be enabled before build().
        builder.enablePendingPurchases();
        // This activity receives every purchase update through onPurchasesUpdated.
        builder.setListener(this);
        billingClient = builder.build();

        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult)
            {
                // A setup result other than OK leaves the screen unchanged and triggers no retry.
                if(billingResult.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK)
                {
                    queryProductDetails();
                }
            }
            @Override
            public void onBillingServiceDisconnected()
            {
                setLoadingVisible(false);
                // Starting from 3, the first three disconnects (counter at 3, 2, 1) reconnect, and
                // the fourth closes the activity. Because the counter is static, disconnects in
                // earlier openings count too.
                if(connectionRetries > 0)
                {
                    billingClient = null;
                    startBillingConnection();
                }
                else
                {
                    Toast.makeText(InAppBillingActivity.this, "Billing service disconnected", Toast.LENGTH_SHORT).show();
                    finish();
                }

                connectionRetries--;
            }
        });
    }


}

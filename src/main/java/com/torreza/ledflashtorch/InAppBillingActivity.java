/*
 * Shows a store screen for three one-time products and records which ones the user owns. onCreate
 * starts a BillingClient connection, and once setup succeeds, queryProductDetails fetches the
 * three SKUs, writes each price onto its button, and makes the button launch that product's
 * purchase flow. Completed purchases come back through onPurchasesUpdated, which hands each one to
 * handlePurchase. handlePurchase sets the matching static flag and acknowledges the purchase if
 * needed. The flags are public static so other classes can read them; ForegroundService checks
 * purchasedPremium to pick its wake lock duration. A spinner stays visible until product details
 * arrive, and a lost connection is retried a limited number of times before the screen closes.
 */
package com.torreza.ledflashtorch;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class InAppBillingActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    private ProgressBar progressBar = null;
    private LinearLayout noAdsLayout = null;
    private LinearLayout noAdsBackgroundsLayout = null;
    private LinearLayout premiumLayout = null;

    private Button noAdsButton = null;
    private Button noAdsBackgroundsButton = null;
    private Button premiumButton = null;

    private BillingClient billingClient = null;

    /**
     * These start false and are only ever set to true, by handlePurchase; nothing here resets
     * them.
     */
    public static boolean purchasedNoAds = false;
    public static boolean purchasedNoAdsBackgrounds = false;
    public static boolean purchasedPremium = false;

    /**
     * Built in onCreate before the billing connection starts, so it exists before any purchase can
     * be acknowledged.
     */
    private AcknowledgePurchaseResponseListener acknowledgeListener = null;

    /**
     * Static, so the remaining count carries over to later instances of this activity in the same
     * process.
     */
    private static int connectionRetries = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in_app_billing);

        progressBar = findViewById(R.id.progressBar);
        noAdsLayout = findViewById(R.id.linearLayoutNoAds);
        noAdsBackgroundsLayout = findViewById(R.id.linearLayoutNoAdsBackground);
        premiumLayout = findViewById(R.id.linearLayoutPremium);

        noAdsButton = findViewById(R.id.buttonNoAds);
        noAdsBackgroundsButton = findViewById(R.id.buttonNoAdsBackgrounds);
        premiumButton = findViewById(R.id.buttonPremium);

        acknowledgeListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                Toast.makeText(InAppBillingActivity.this, getString(R.string.purchase_acknowledged), Toast.LENGTH_LONG).show();
            }
        };

        startBillingConnection();
    }

    /**
     * Only purchases in the PURCHASED state are handled; pending ones are skipped until a later
     * update reports them as purchased.
     */
    private void handlePurchase(Purchase purchase)
    {
        Log.d("torchlog", "handlePurchase");

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Log.d("torchlog", "handlePurchase: Purchased");

            // A SKU matching none of the three names sets no flag, but is still acknowledged
            // below.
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

            // Play Billing expects each purchase to be acknowledged. Already acknowledged
            // purchases are skipped, so a purchase delivered more than once is acknowledged only
            // once.
            if (!purchase.isAcknowledged())
            {
                Log.d("torchlog", "handlePurchase NOT Acknowledged: " + purchase.getSku());

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // Acknowledgment is asynchronous, so the log line below runs before the result
                // arrives; the listener's toast shows whatever code comes back.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                Log.d("torchlog", "handlePurchase Acknowledged for the first time :) " + purchase.getSku());
            }
            else
            {
                Log.d("torchlog", "handlePurchase Acknowledged already " + purchase.getSku());
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases)
    {
        Log.d("torchlog", "onPurchasesUpdated");

        // An OK code with a null list fails this test and falls through to the final branch, which
        // only logs.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

            Log.d("torchlog", "onPurchasesUpdated IS OK");

            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("torchlog", "onPurchasesUpdated User Canceled");
        } else {
            // Any other response code
            Log.d("torchlog", "onPurchasesUpdated Unkown");
        }
    }

    /**
     * true hides the spinner and shows the three product rows; false does the reverse.
     */
    private void setProductsVisible(boolean isVisible)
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

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "inapp" restricts the query to one-time products rather than subscriptions.
        params.setSkusList(skuList).setType("inapp");

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> detailsList)
            {
                // On an error the screen shows a message and closes.
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR)
                {
                    setProductsVisible(false);
                    Toast.makeText(InAppBillingActivity.this, getString(R.string.billing_error_ocurred), Toast.LENGTH_SHORT).show();
                    finish();
                }
                else
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && detailsList != null)
                {
                    setProductsVisible(true);

                    for(SkuDetails detail : detailsList)
                    {
                        // detail is captured by the click listener below, so each button launches
                        // the flow for its own product.
                        final String productId = detail.getSku ();
                        String price = detail.getPrice ();

                        // Each returned product is matched to its button by SKU; a SKU that is not
                        // returned leaves its button's text and click handler unset.
                        if("no_ads".equals(productId))
                        {
                            noAdsButton.setText(price);
                            noAdsButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BillingFlowParams flowParams =
                                            BillingFlowParams.newBuilder()
                                                    .setSkuDetails(detail)
                                                    .build();
                                    // launchBillingFlow is called from onClick, which runs on the
                                    // UI thread.
                                    BillingResult billingResult = billingClient.launchBillingFlow(InAppBillingActivity.this, flowParams);

                                    // An OK result only means the flow opened, and the purchase
                                    // itself arrives in onPurchasesUpdated.
                                    if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
                                    {
                                        // A product already owned gets a toast instead of a new
                                        // purchase.
                                        Toast.makeText(InAppBillingActivity.this, getString(R.string.this_item_was_purchased_before), Toast.LENGTH_LONG).show();
                                    }
                                    else
                                    if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                                    {

                                    }
                                }
                            });

                        }
                        else
                        if("no_ads_yes_backgrounds".equals(productId))
                        {
                            // Same flow as the no_ads button, but the result is only logged.
                            noAdsBackgroundsButton.setText(price);
                            noAdsBackgroundsButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BillingFlowParams flowParams =
                                            BillingFlowParams.newBuilder()
                                                    .setSkuDetails(detail)
                                                    .build();
                                    BillingResult billingResult = billingClient.launchBillingFlow(InAppBillingActivity.this, flowParams);
                                    // OK means only that the flow launched.
                                    Log.d("torchlog", (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) ? "no ads backgrounds code is ok"
                                            : "no ads backgrounds purchase failed");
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
                                    BillingFlowParams flowParams =
                                            BillingFlowParams.newBuilder()
                                                    .setSkuDetails(detail)
                                                    .build();
                                    BillingResult billingResult = billingClient.launchBillingFlow(InAppBillingActivity.this, flowParams);
                                    Log.d("torchlog", (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) ? "premium code is ok"
                                            : "premium purchase failed");
                                }
                            });
                        }

                    }
                }
            }
        });
    }


    /**
     * Builds a fresh client on each call. setListener(this) routes purchase results to
     * onPurchasesUpdated, and enablePendingPurchases is required by the builder.
     */
    public void startBillingConnection()
    {
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.enablePendingPurchases();
        builder.setListener(this);
        billingClient = builder.build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult)
            {
                // A setup result other than OK queries nothing, so the spinner keeps showing.
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                {
                    queryProductDetails();
                }
            }
            @Override
            public void onBillingServiceDisconnected()
            {
                // With the count at 3, disconnects at 3, 2 and 1 each reconnect. The next
                // disconnect, at 0, shows a toast and closes the screen. The decrement runs after
                // the reconnect call has been made.
                setProductsVisible(false);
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

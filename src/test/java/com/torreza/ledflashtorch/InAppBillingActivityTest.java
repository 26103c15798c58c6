/*
 * Robolectric tests of the purchases screen, opened through MainActivity's purchases button.
 * Purchase results are fed straight into onPurchasesUpdated as an OK result with a single
 * Purchase. The three static flags are then read back as one string in the order no-ads,
 * no-ads-with-backgrounds, premium. tearDown clears all three flags because they are static and
 * would otherwise carry into later tests.
 */
package com.torreza.ledflashtorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InAppBillingActivityTest
{
    private InAppBillingActivity billing;

    @Before
    public void setUp() throws Exception
    {
        AppHost.setUpDevice();
        billing = AppHost.open(AppHost.launch().get(), R.id.buttonPurchases, InAppBillingActivity.class).get();
    }

    @After
    public void tearDown()
    {
        InAppBillingActivity.purchasedNoAds = false;
        InAppBillingActivity.purchasedNoAdsBackgrounds = false;
        InAppBillingActivity.purchasedPremium = false;
    }

    /**
     * Each call builds a new purchase whose token comes from the sku, e.g. "token-premium".
     */
    private void update(String sku, int purchaseState)
    {
        billing.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
            Collections.singletonList(new Purchase(sku, purchaseState, "token-" + sku, false)));
    }

    /**
     * For example, "false false true" after premium alone is purchased.
     */
    private static String flags()
    {
        return InAppBillingActivity.purchasedNoAds + " " + InAppBillingActivity.purchasedNoAdsBackgrounds + " "
            + InAppBillingActivity.purchasedPremium;
    }

    @Test
    public void theProductsShowWithTheStorePricesAndACancelledFlowSetsNothing()
    {
        // Setup has finished loading the products: the progress bar is gone and each product row
        // is visible.
        assertEquals(View.GONE, billing.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, billing.findViewById(R.id.linearLayoutNoAds).getVisibility());
        assertEquals(View.VISIBLE, billing.findViewById(R.id.linearLayoutNoAdsBackground).getVisibility());
        assertEquals(View.VISIBLE, billing.findViewById(R.id.linearLayoutPremium).getVisibility());
        Button premium = billing.findViewById(R.id.buttonPremium);
        // Each button's text starts with its product id and a colon; the rest of the text is not
        // checked.
        assertTrue(((Button) billing.findViewById(R.id.buttonNoAds)).getText().toString().startsWith("no_ads:"));
        assertTrue(((Button) billing.findViewById(R.id.buttonNoAdsBackgrounds)).getText().toString().startsWith("no_ads_yes_backgrounds:"));
        assertTrue(premium.getText().toString().startsWith("premium:"));

        assertTrue(premium.hasOnClickListeners());
        // The click goes through the purchase flow; once the looper drains, no flag is set because
        // the flow ended without a purchase.
        premium.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false false false", flags());
    }

    @Test
    public void aPurchasedPremiumSetsItsFlagAndIsAcknowledged()
    {
        update("premium", Purchase.PurchaseState.PURCHASED);
        assertEquals("false false true", flags());
        assertEquals(billing.getString(R.string.purchase_acknowledged), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPendingPurchaseSetsNoFlag()
    {
        // PENDING sets no flag and shows no acknowledgement toast, unlike PURCHASED in the test
        // above.
        update("premium", Purchase.PurchaseState.PENDING);
        assertEquals("false false false", flags());
        assertFalse(ShadowToast.showedToast(billing.getString(R.string.purchase_acknowledged)));
    }

    @Test
    public void eachProductSetsOnlyItsOwnFlag()
    {
        update("no_ads", Purchase.PurchaseState.PURCHASED);
        assertEquals("true false false", flags());
        // tearDown is called mid-test to clear the first flag, so the second check sees only the
        // new one.
        tearDown();
        update("no_ads_yes_backgrounds", Purchase.PurchaseState.PURCHASED);
        assertEquals("false true false", flags());
    }
}

/*
 * Stand-in for the store's billing client (not rebuilt here). It connects with OK, answers a
 * product query with one product for each id asked (it has no catalogue, so the price text is a
 * placeholder that says so) and never sells: a purchase flow opens with OK, then reports
 * USER_CANCELED with no purchases. An acknowledgement is answered OK.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient
{
    public interface BillingResponseCode
    {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener)
    {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context)
    {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener)
    {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener)
    {
        List<SkuDetails> detailsList = new ArrayList<>();
        for(String sku : params.getSkusList())
        {
            detailsList.add(new SkuDetails(sku, sku + ": no price, there is no store here"));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), detailsList);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener)
    {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    public static class Builder
    {
        private PurchasesUpdatedListener purchasesUpdatedListener = null;

        public Builder enablePendingPurchases()
        {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener)
        {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
            return this;
        }

        public BillingClient build()
        {
            return new BillingClient(purchasesUpdatedListener);
        }
    }
}

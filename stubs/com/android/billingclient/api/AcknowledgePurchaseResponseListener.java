/*
 * Stand-in for the store's acknowledgement listener (not rebuilt here).
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener
{
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

/*
 * Stand-in for the store's product query listener (not rebuilt here).
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener
{
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> detailsList);
}

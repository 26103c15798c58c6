/*
 * Stand-in for the store's billing result (not rebuilt here): a response code.
 */
package com.android.billingclient.api;

public class BillingResult
{
    private final int responseCode;

    public BillingResult(int responseCode)
    {
        this.responseCode = responseCode;
    }

    public int getResponseCode()
    {
        return responseCode;
    }
}

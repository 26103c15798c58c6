/*
 * Stand-in for the store's product query (not rebuilt here): the product ids asked for.
 */
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams
{
    private final List<String> skusList;

    private SkuDetailsParams(List<String> skusList)
    {
        this.skusList = skusList;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    List<String> getSkusList()
    {
        return skusList;
    }

    public static class Builder
    {
        private List<String> skusList = null;

        public Builder setSkusList(List<String> skusList)
        {
            this.skusList = skusList;
            return this;
        }

        /**
         * Ignores the product type, unlike the library's builder, which stores it for the query.
         */
        public Builder setType(String type)
        {
            return this;
        }

        public SkuDetailsParams build()
        {
            return new SkuDetailsParams(skusList);
        }
    }
}

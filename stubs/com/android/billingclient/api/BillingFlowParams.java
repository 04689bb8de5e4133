// Stand-in for Play Billing's BillingFlowParams (see BillingClient.java for why).
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails details) {
            params.skuDetails = details;
            return this;
        }

        public BillingFlowParams build() {
            // Play Billing's build() throws IllegalArgumentException when no SkuDetails is set;
            // this one does not.
            return params;
        }
    }
}

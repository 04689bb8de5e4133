// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (see BillingClient.java for why).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

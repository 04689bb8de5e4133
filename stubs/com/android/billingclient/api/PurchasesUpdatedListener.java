// Stand-in for Play Billing's PurchasesUpdatedListener (see BillingClient.java for why).
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}

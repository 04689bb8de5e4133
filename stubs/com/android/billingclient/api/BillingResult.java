// Stand-in for Play Billing's BillingResult (see BillingClient.java for why).
package com.android.billingclient.api;

public class BillingResult {
    /** The response code. */
    public int a;

    public int getResponseCode() {
        return a;
    }
}

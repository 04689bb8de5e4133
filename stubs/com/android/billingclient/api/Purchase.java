// Stand-in for Play Billing's Purchase, with the shrunk a() (state) and b() (skus) that the activity calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String sku;
    private final String purchaseToken;
    private final int purchaseState;
    /** Set by the store once the purchase is acknowledged. */
    public boolean acknowledged;

    /**
     * Built from three values, whereas Play Billing's Purchase is built from the purchase's JSON
     * and signature and reads every field from that JSON.
     */
    public Purchase(String sku, String purchaseToken, int purchaseState) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int a() {
        return purchaseState;
    }

    public ArrayList<String> b() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public static class PurchasesResult {
        private final List<Purchase> purchases;

        /** The store's purchases; null when the client is not connected. */
        public PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}

// Stand-in for Play Billing's BillingClient: the real library can't be used, as the activity casts the
// client to its shrunk class d.a.a.a.c_2 and reads that class's fields.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import d.a.a.a.c_2;

public abstract class BillingClient extends d.a.a.a.b {
    public interface BillingResponseCode {
        int OK = 0;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // No check is made here, whereas Play Billing's build() throws
            // IllegalArgumentException when pending purchases are not enabled or no listener is
            // set.
            return new c_2(context, listener);
        }
    }
}

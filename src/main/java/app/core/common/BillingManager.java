/*
 * Wraps a Play Billing client for one-time in-app products and reports results to a
 * caller-supplied listener. The constructor builds the client and starts connecting, and this
 * object receives the connection callbacks. Once setup succeeds, it fetches owned purchases and
 * then product details. Purchases reported later by the client are acknowledged if needed and
 * passed on through onPurchaseCompleted. launchBillingFLow starts a purchase, which comes back
 * through the same purchase listener.
 */
package app.core.common;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.HashMap;
import java.util.List;

public class BillingManager implements BillingClientStateListener {

    public BillingClient mBillingClient;
    public final Context context;
    String TAG = "BillingColorCamera";

    /**
     * May be null; each callback site checks for null before calling it.
     */
    private final BillingManagerListener BillingManagerListener;

    public interface BillingManagerListener {
        void onSkuListResponse(HashMap<String, SkuDetails> skuDetailsHashMap);

        void onPurchaseCompleted(Purchase purchase);

        void onPurchaseHistoryResponse(List<Purchase> purchaseHistory);
    }

    /**
     * Set true by onBillingServiceDisconnected; launchBillingFLow reads it to warn the user.
     */
    public boolean billingDisconnected = false;

    private final List<String> skuList;

    public BillingManager(Context context, BillingManager.BillingManagerListener BillingManagerListener, List<String> skuList) {
        this.context = context;
        this.BillingManagerListener = BillingManagerListener;
        this.skuList = skuList;
        // Pending purchases are enabled, so a purchase can arrive in a non-PURCHASED state; those
        // are ignored until the client reports them again as PURCHASED.
        mBillingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(getPurchaseUpdatedListener()).build();
        // The connection result arrives later in onBillingSetupFinished, so other calls made right
        // after construction may find the client not ready.
        if (!mBillingClient.isReady()) {
            startConnection();
        }
    }

    private PurchasesUpdatedListener getPurchaseUpdatedListener() {
        // Ignores any response other than OK, such as a user cancel, and any null purchase list.
        return (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        acknowledgePurchase(purchase);
                    }
                }
            }
        };
    }

    /**
     * Builds a map from product id to its details so callers can look up a product for
     * launchBillingFLow; ids the store does not return are missing from the map.
     */
    private void getSKUDetails(List<String> skuList) {
        HashMap<String, SkuDetails> skuDetailsHashMap = new HashMap<>();
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(skuList).build();
        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // On an error response the listener is not called at all, while an empty OK result
            // delivers an empty map.
            if (billingResult.getResponseCode() == BillingResponseCode.OK && skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    skuDetailsHashMap.put(skuDetails.getSku(), skuDetails);
                }
                if (BillingManagerListener != null) {
                    BillingManagerListener.onSkuListResponse(skuDetailsHashMap);
                }
            }
        });
    }

    private void startConnection() {
        mBillingClient.startConnection(this);
    }

    public void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Already acknowledged purchases skip the request but still reach onPurchaseCompleted
            // below.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    Toast.makeText(context, "SELFIE MODE PURCHASED", Toast.LENGTH_SHORT).show();
                });
            }
            // Runs right after the acknowledge request is sent, without waiting for its result.
            if (BillingManagerListener != null) {
                BillingManagerListener.onPurchaseCompleted(purchase);
            }
        }
    }

    public void endConnection() {
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    public void getPurchasedItems() {
        // Synchronous query for the INAPP purchases the client currently knows about.
        Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (purchasesResult.getPurchasesList() != null) {
            if (BillingManagerListener != null) {
                BillingManagerListener.onPurchaseHistoryResponse(purchasesResult.getPurchasesList());
            }
        }
    }

    /**
     * Requires context to be an Activity, because of the cast below.
     */
    public void launchBillingFLow(SkuDetails skuDetails) {
        if (mBillingClient.isReady()) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
            mBillingClient.launchBillingFlow((Activity) context, billingFlowParams);
        }
        // Checked separately, so when the client is not ready and no disconnect was reported,
        // nothing happens and no message appears.
        if (billingDisconnected) {
            Toast.makeText(context, "Billing is disconnected please relaunch the application", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        billingDisconnected = true;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Owned purchases are requested first, then product details; the details are delivered
        // later through the async callback.
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            getPurchasedItems();
            getSKUDetails(skuList);
        }
    }
}

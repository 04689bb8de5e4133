// Stand-in for Play Billing's client (shrunk name d.a.a.a.c), over a store in this process, since no store
// is here. The store lists the product "premium" with a price, answers every buy request unpaid (response
// 3, billing unavailable) and holds no purchase unless a test adds one to ownedPurchases. Results reach the
// app on the main thread after the call returns, as a store's do.
package d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class c_2 extends BillingClient {
    /** The purchases that the store holds; only a test's own call adds one. */
    public static final List<Purchase> ownedPurchases = new CopyOnWriteArrayList<>();
    private static final Map<String, String> PRICES = Map.of("premium", "$1.99");
    private static final int UNPAID = 3;

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b = "3.0.3";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Receiver d_4 = new Receiver();
    public final Context e;
    /** The store's service; none is bound here. */
    public Object f;
    public j g;
    public boolean h = true;
    public boolean j = true;
    public boolean k_2 = true;
    public boolean m = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public ExecutorService q;
    private final PurchasesUpdatedListener listener;

    public c_2(Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.listener = listener;
    }

    @Override
    public boolean a() {
        return a == 2;
    }

    @Override
    public boolean isReady() {
        return a();
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        a = 1;
        j connection = new j(this, stateListener);
        g = connection;
        c.post(() -> connection.onServiceConnected(null, null));
    }

    @Override
    public void endConnection() {
        // Play Billing's endConnection also unregisters the purchase receiver, unbinds the service
        // and shuts down its executor; here d_4 stays registered and q keeps running.
        if (g != null) {
            synchronized (g.a) {
                g.c = null;
                g.b = true;
            }
            g = null;
        }
        a = 3;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> found = a() ? new ArrayList<>() : null;
        // Play Billing answers an empty SKU type or a null SKU list with an error result and a
        // null list; no such check is made here.
        for (String sku : params.getSkusList()) {
            if (found != null && PRICES.containsKey(sku) && SkuType.INAPP.equals(params.getSkuType())) {
                try {
                    found.add(new SkuDetails(String.format("{\"productId\":\"%s\",\"type\":\"inapp\",\"price\":\"%s\",\"packageName\":\"%s\"}",
                            sku, PRICES.get(sku), e.getPackageName())));
                } catch (JSONException error) {
                    throw new IllegalStateException(error);
                }
            }
        }
        c.post(() -> detailsListener.onSkuDetailsResponse(found == null ? k.l : k.k, found));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        f_2 result = a() ? k.of(8) : k.l;
        for (Purchase purchase : ownedPurchases) {
            if (a() && purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
                result = k.k;
            }
        }
        f_2 answer = result;
        c.post(() -> ackListener.onAcknowledgePurchaseResponse(answer));
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!a()) {
            return new Purchase.PurchasesResult(null);
        }
        return new Purchase.PurchasesResult(new ArrayList<>(ownedPurchases));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        f_2 result = a() ? k.of(UNPAID) : k.l;
        c(result);
        return result;
    }

    /** Hands a purchase flow's result to the app's listener. */
    public void c(f_2 result) {
        c.post(() -> listener.onPurchasesUpdated(result, null));
    }

    /** Runs the request on the client's own thread. */
    public <T> Future<T> e(Callable<T> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // timeoutMillis, onTimeout and handler are ignored, whereas Play Billing's client also
        // schedules onTimeout on the handler in case the request is not done in time.
        if (q == null) {
            q = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "billing");
                thread.setDaemon(true);
                return thread;
            });
        }
        return q.submit(request);
    }

    /** The store's answer to a buy request: no payment can be made here. */
    Bundle buyIntent(String sku) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", UNPAID);
        answer.putString("DEBUG_MESSAGE", "No payment can be made for " + sku + " here.");
        return answer;
    }

    /** The receiver of the store's purchase broadcasts; a() unregisters it. */
    public static final class Receiver {
        public boolean registered = true;

        public void a() {
            registered = false;
        }
    }
}

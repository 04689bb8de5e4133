// Stand-in for Play Billing's plain buy-intent request (shrunk name d.a.a.a.q); no registry serves it.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class q implements Callable<Bundle> {
    private final c_2 client;
    private final SkuDetails sku;

    public q(c_2 client, SkuDetails sku, String skuType) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku.getSku());
    }
}

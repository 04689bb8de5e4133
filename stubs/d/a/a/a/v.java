// Stand-in for Play Billing's buy-intent request with extra parameters (shrunk name d.a.a.a.v); no registry
// serves it.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class v implements Callable<Bundle> {
    private final c_2 client;
    private final SkuDetails sku;

    public v(c_2 client, int apiVersion, SkuDetails sku, String skuType, e_2 params, Bundle extras) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku.getSku());
    }
}

// Stand-in for Play Billing's SkuDetails, with the shrunk members that the activity calls: a() price,
// b() sku, c() type, d() package, fields a (the JSON) and b (it parsed).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        // Unlike Play Billing's constructor, this one does not throw IllegalArgumentException on
        // an empty productId or type.
        this.b = new JSONObject(json);
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String a() {
        return b.optString("price");
    }

    public String b() {
        return getSku();
    }

    public String c() {
        return b.optString("type");
    }

    public String d() {
        return b.optString("packageName");
    }
}

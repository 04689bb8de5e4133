// Stand-in for Play Billing's BillingResult under its shrunk name d.a.a.a.f; no registry serves this name.
package d.a.a.a;

import com.android.billingclient.api.BillingResult;

public class f_2 extends BillingResult {
}

// Stand-in for Play Billing's ProxyBillingActivity, which shows the store's buy screen; no store is here.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}

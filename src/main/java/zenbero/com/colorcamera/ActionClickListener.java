/*
 * Handles clicks for most of the main screen's buttons. MainActivity gives each button its own
 * instance with a fixed action number, and onClick switches on that number. The branches toggle
 * panels, flip the flash state, enter or leave zoom mode, share text, open the policy page, step
 * the tutorial back, or start a purchase. Every branch reads or writes fields of the owning
 * activity and finds views through its findCachedView, so clicks only make sense after the
 * activity's layout is set. The purchase branch drives the billing client from the activity's
 * BillingManager, from argument checks through a buy-intent bundle to starting the proxy activity.
 */
package zenbero.com.colorcamera;

import app.core.common.BillingManager;
import app.core.common.Permissions;
import app.core.common.PermissionsKt;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import c.d.b.f0;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import d.a.a.a.c_2;
import d.a.a.a.f_2;
import d.a.a.a.k;
import d.a.a.a.q;
import d.a.a.a.v;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same class serves unrelated buttons, which are told apart only by action. An instance keeps
 * no state beyond its two final fields.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 opens the tutorial, 1 flash, 2 color picker, 3 zoom mode, 4
     * share, 5 closes the buy panel, 6 policy page, 7 purchase, 8 tutorial back. Any other value
     * makes onClick throw a NullPointerException.
     */
    public final int action;
    /**
     * Activity whose views and fields every branch reads and changes.
     */
    public final MainActivity owner;

    public ActionClickListener(int action, MainActivity owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Counter for the loop that joins item names in the purchase branch. It starts at 0, and
        // no other branch uses it.
        int itemIndex = 0;
        switch (this.action) {
            case 0:
                {
                    // Hides settings before showing the tutorial so the two panels do not overlap.
                    // stepIndex is not reset here, so the tutorial shows whatever step its views
                    // were last set to.
                    View settingsLayout = this.owner.findCachedView(R.id.settingsLayoutContainer);
                    settingsLayout.setVisibility(View.INVISIBLE);
                    View tutorialContainer = this.owner.findCachedView(R.id.unloading_layout_container);
                    tutorialContainer.setVisibility(View.VISIBLE);
                    return;
                }
            case 1:
                {
                    MainActivity activity = this.owner;
                    // The button image and flashOn flip together. cameraControl's d receives true
                    // when the state turns off and false when it turns on. Before startCamera has
                    // bound a camera, cameraControl is null: the camera call is skipped, but the
                    // icon and flag still change.
                    if (activity.flashOn) {
                        ImageButton flashButton = (ImageButton) activity.findCachedView(R.id.flash_button);
                        flashButton.setBackground(activity.getDrawable(R.drawable.ic_flash_off));
                        activity.flashOn = false;
                        f0 control = activity.cameraControl;
                        if (control != null) {
                            control.d(true);
                        }
                    } else {
                        ImageButton flashButton = (ImageButton) activity.findCachedView(R.id.flash_button);
                        flashButton.setBackground(activity.getDrawable(R.drawable.ic_flash_on));
                        activity.flashOn = true;
                        f0 control = activity.cameraControl;
                        if (control != null) {
                            control.d(false);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Leaves zoom mode, the inverse of case 3; showColorPicker also re-enables
                    // taps.
                    this.owner.showColorPicker();
                    return;
                }
            case 3:
                {
                    // Enters zoom mode. It enlarges the zoom toggle, shrinks the wheel toggle and
                    // hides the color panel with its unlock button and tick. Setting touchEnabled
                    // to false makes MainActivity.onTouch stop forwarding color picks, and onScale
                    // starts applying pinch zoom.
                    MainActivity activity = this.owner;
                    ImageButton zoomButton = (ImageButton) activity.findCachedView(R.id.toggleZoom);
                    zoomButton.setScaleX(1.0F);
                    zoomButton.setScaleY(1.0F);
                    Button hidePickerButton = (Button) activity.findCachedView(R.id.hideColorPickerBTN);
                    hidePickerButton.setVisibility(View.INVISIBLE);
                    ImageView greenTick = (ImageView) activity.findCachedView(R.id.greenTickImage);
                    greenTick.setVisibility(View.INVISIBLE);
                    ImageButton wheelButton = (ImageButton) activity.findCachedView(R.id.toogleColorWheel);
                    wheelButton.setScaleX(0.75F);
                    wheelButton.setScaleY(0.75F);
                    RelativeLayout colorLayout = (RelativeLayout) activity.findCachedView(R.id.colorRL);
                    colorLayout.setVisibility(View.INVISIBLE);
                    activity.touchEnabled = false;
                    return;
                }
            case 4:
                {
                    // Sends a fixed plain-text message through an ACTION_SEND intent without a
                    // chooser. startActivity throws ActivityNotFoundException when no app accepts
                    // it, and nothing here catches that.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT",
                            "Download Color Changing Camera at: https://play.google.com/store/apps/details?id=com.example.cameraapp");
                    shareIntent.setType("text/plain");
                    this.owner.startActivity(shareIntent);
                    return;
                }
            case 5:
                {
                    // Only hides the buy panel; premium state is untouched.
                    View buyLayout = this.owner.findCachedView(R.id.buy_layout_container);
                    buyLayout.setVisibility(View.INVISIBLE);
                    return;
                }
            case 6:
                {
                    // Opens the policy page in whatever app handles ACTION_VIEW for this URI, then
                    // closes settings so the panel is gone when the user returns.
                    Uri policyUri = Uri.parse("https://privacy.example/privacy-policy-for-color-camera-app/");
                    Intent viewIntent = new Intent("android.intent.action.VIEW", policyUri);
                    this.owner.startActivity(viewIntent);
                    View settingsLayout = this.owner.findCachedView(R.id.settingsLayoutContainer);
                    settingsLayout.setVisibility(View.INVISIBLE);
                    return;
                }
            case 7:
                {
                    MainActivity activity = this.owner;
                    // Without the INTERNET permission the click only requests it (the else
                    // branch). MainActivity.onRequestPermissionsResult acts only on the camera
                    // request code, so nothing retries the purchase; the user must tap again.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED) {
                        MainActivity buyer = this.owner;
                        // skuDetailsMap stays empty until onSkuListResponse replaces it. A click
                        // before then does nothing at all, not even the disconnection toast below.
                        if (!buyer.skuDetailsMap.isEmpty()) {
                            BillingManager manager = buyer.billingManager;
                            // If the map has no entry for premiumSku this is null, and the null
                            // check below then throws IllegalArgumentException.
                            SkuDetails premiumDetails = buyer.skuDetailsMap.get(buyer.premiumSku);
                            // Launches the purchase flow for the premium item.
                            launchFlow: {
                                // Every break launchFlow below jumps past the whole block to the
                                // billingDisconnected check. That check therefore runs after a
                                // launch, a refusal or an error alike. When a() on the billing
                                // client returns false, the block is skipped entirely.
                                if (manager.mBillingClient.a()) {
                                    ArrayList<SkuDetails> skuList = new ArrayList<>();
                                    skuList.add(premiumDetails);
                                    // The list must be non-empty and hold no null entries; either
                                    // failure throws before any request is made.
                                    if (skuList.isEmpty()) {
                                        throw new IllegalArgumentException("SkuDetails must be provided.");
                                    }
                                    int skuCount = skuList.size();
                                    int nextIndex;
                                    for (int index = 0; index < skuCount; index = nextIndex) {
                                        nextIndex = index + 1;
                                        if ((SkuDetails) skuList.get(index) == null) {
                                            throw new IllegalArgumentException("SKU cannot be null.");
                                        }
                                    }
                                    // Only lists of more than one item are checked for a common
                                    // type from c() and a common package from d(). A pair in which
                                    // either the first item or the other one has type
                                    // play_pass_subs is exempt from both checks.
                                    if (skuList.size() > 1) {
                                        SkuDetails first = skuList.get(0);
                                        String firstType = first.c();
                                        int typeCount = skuList.size();
                                        for (int index = 0; index < typeCount; index++) {
                                            SkuDetails other = skuList.get(index);
                                            if (!firstType.equals("play_pass_subs") && !other.c().equals("play_pass_subs")
                                                    && !firstType.equals(other.c())) {
                                                throw new IllegalArgumentException("SKUs should have the same type.");
                                            }
                                        }
                                        String firstPackage = first.d();
                                        int packageCount = skuList.size();
                                        for (int index = 0; index < packageCount; index++) {
                                            SkuDetails other = skuList.get(index);
                                            if (!firstType.equals("play_pass_subs") && !other.c().equals("play_pass_subs")
                                                    && !firstPackage.equals(other.d())) {
                                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                                            }
                                        }
                                    }
                                    // Of these flow parameters only a can be true: it is set when
                                    // the first item's d() is non-empty. b, c and d are null, e is
                                    // 0 and g is false. These values decide below whether the
                                    // extra-params check applies and which keys the bundle gets.
                                    d.a.a.a.e_2 flowParams = new d.a.a.a.e_2();
                                    flowParams.a = !skuList.get(0).d().isEmpty();
                                    flowParams.b = null;
                                    flowParams.d = null;
                                    flowParams.c = null;
                                    flowParams.e = 0;
                                    flowParams.f = skuList;
                                    flowParams.g = false;
                                    d.a.a.a.b client = manager.mBillingClient;
                                    // The manager's context is cast to Activity because the buy
                                    // intent is started from it and its launching intent is read
                                    // for PROXY_PACKAGE. A context that is not an Activity throws
                                    // ClassCastException here.
                                    Activity launchActivity = (Activity) manager.context;
                                    c_2 clientImpl = (c_2) client;
                                    // A second a() check, this time on the client implementation.
                                    // If it fails, k.l is handed to c and nothing launches.
                                    if (!clientImpl.a()) {
                                        clientImpl.c(k.l);
                                    } else {
                                        // flowSkus copies the parameter list. firstSku and
                                        // skuType, taken from its first entry, drive the logging,
                                        // the bundle and the request object.
                                        ArrayList flowSkus = new ArrayList<>();
                                        flowSkus.addAll(flowParams.f);
                                        SkuDetails firstSku = (SkuDetails) flowSkus.get(0);
                                        String skuType = firstSku.c();
                                        // These checks run in order, and the first that fails logs
                                        // its message, hands its k value to c and ends the flow.
                                        // They are: type subs without h, extra parameters without
                                        // j, more than one item without o. Example: when the first
                                        // item's d() is non-empty, a is true, so the second check
                                        // fails unless j is set.
                                        if (skuType.equals("subs") && !clientImpl.h) {
                                            d.b.a.a.a.a.a_2.f("BillingClient",
                                                    "Current client doesn't support subscriptions.");
                                            clientImpl.c(k.n);
                                        } else if ((!flowParams.g && flowParams.b == null && flowParams.d == null && flowParams.e == 0 && !flowParams.a ? 0 : 1)
                                                != 0 && !clientImpl.j) {
                                            d.b.a.a.a.a.a_2.f("BillingClient",
                                                    "Current client doesn't support extra params for buy intent.");
                                            clientImpl.c(k.g);
                                        } else if (flowSkus.size() > 1 && !clientImpl.o) {
                                            d.b.a.a.a.a.a_2.f("BillingClient",
                                                    "Current client doesn't support multi-item purchases.");
                                            clientImpl.c(k.o);
                                        } else {
                                            // Joins the items' string forms for the log lines,
                                            // with a separator after every item but the last.
                                            // Example: items A and B give "A, B".
                                            String skuNames = "";
                                            for (; itemIndex < flowSkus.size(); itemIndex++) {
                                                String prefix = String.valueOf(skuNames);
                                                String item = String.valueOf(flowSkus.get(itemIndex));
                                                int prefixLength = prefix.length();
                                                int itemLength = item.length();
                                                skuNames = new StringBuilder(prefixLength + itemLength).append(prefix).append(item)
                                                        .toString();
                                                if (itemIndex < flowSkus.size() - 1) {
                                                    skuNames = String.valueOf(skuNames).concat(", ");
                                                }
                                            }
                                            // The number added to the lengths only presizes the
                                            // builder: 41 is the combined length of the two fixed
                                            // text pieces. A wrong count would only change the
                                            // initial capacity, never the text.
                                            int namesLength = String.valueOf(skuNames).length();
                                            int typeLength = skuType.length();
                                            d.b.a.a.a.a.a_2.e("BillingClient",
                                                    new StringBuilder(namesLength + 41 + typeLength)
                                                    .append("Constructing buy intent for ").append(skuNames)
                                                    .append(", item type: ").append(skuType).toString());
                                            // With j, the request carries a bundle of extras and a
                                            // chosen version number (object v). Without j, the
                                            // simpler object q carries just the client, item and
                                            // type.
                                            Future future;
                                            if (clientImpl.j) {
                                                boolean pendingSupported = clientImpl.k_2;
                                                boolean pendingEnabled = clientImpl.p;
                                                String libraryVersion = clientImpl.b;
                                                // Each optional key is added only when its value is
                                                // non-empty or non-zero, so unset parameters leave
                                                // no entries in the bundle.
                                                Bundle extras = new Bundle();
                                                extras.putString("playBillingLibraryVersion", libraryVersion);
                                                int prorationMode = flowParams.e;
                                                if (prorationMode != 0) {
                                                    extras.putInt("prorationMode", prorationMode);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.b)) {
                                                    extras.putString("accountId", flowParams.b);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.d)) {
                                                    extras.putString("obfuscatedProfileId", flowParams.d);
                                                }
                                                if (flowParams.g) {
                                                    extras.putBoolean("vr", true);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putStringArrayList("skusToReplace",
                                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty(flowParams.c)) {
                                                    extras.putString("oldSkuPurchaseToken", flowParams.c);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("paymentsPurchaseParams", null);
                                                }
                                                // enablePendingPurchases is added only when both k_2
                                                // and p are true.
                                                if (pendingSupported && pendingEnabled) {
                                                    extras.putBoolean("enablePendingPurchases", true);
                                                }
                                                // The offer lists get one entry per item even when
                                                // the value is empty, which keeps their indices
                                                // aligned with flowSkus. Each list is added only if
                                                // some item had a value, as tracked by the has
                                                // flags. Example: two items where only the second
                                                // has an offer_id give SKU_OFFER_ID_LIST ["", id].
                                                // detailsTokens is the exception: it collects only
                                                // non-empty tokens.
                                                ArrayList<String> detailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                ArrayList<String> offerIds = new ArrayList<>();
                                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                int flowCount = flowSkus.size();
                                                boolean hasOfferIdToken = false;
                                                boolean hasOfferId = false;
                                                int hasOfferType = 0;
                                                boolean hasDocId = false;
                                                for (int skuPosition = 0; skuPosition < flowCount; skuPosition++) {
                                                    SkuDetails entry = (SkuDetails) flowSkus.get(skuPosition);
                                                    if (!entry.b.optString("skuDetailsToken").isEmpty()) {
                                                        detailsTokens.add(entry.b.optString("skuDetailsToken"));
                                                    }
                                                    String originalJson = entry.a;
                                                    String offerIdToken = "";
                                                    // offer_id_token is read from a fresh parse of the
                                                    // raw JSON string a. A parse failure leaves it empty
                                                    // instead of failing the purchase.
                                                    try {
                                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                    } catch (JSONException e) {}
                                                    String offerId = entry.b.optString("offer_id");
                                                    int offerType = entry.b.optInt("offer_type");
                                                    String docId = entry.b.optString("serializedDocid");
                                                    offerIdTokens.add(offerIdToken);
                                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                    offerIds.add(offerId);
                                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                                    offerTypes.add(Integer.valueOf(offerType));
                                                    hasOfferType |= offerType != 0 ? 1 : 0;
                                                    hasDocId |= !TextUtils.isEmpty(docId);
                                                    serializedDocIds.add(docId);
                                                }
                                                if (!detailsTokens.isEmpty()) {
                                                    extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                }
                                                // A non-empty offer token while m is false aborts
                                                // the flow with k.h before anything is sent.
                                                if (hasOfferIdToken) {
                                                    if (!clientImpl.m) {
                                                        clientImpl.c(k.h);
                                                        break launchFlow;
                                                    }
                                                    extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                }
                                                if (hasOfferId) {
                                                    extras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                }
                                                if (hasOfferType != 0) {
                                                    extras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                }
                                                if (hasDocId) {
                                                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                }
                                                // Records whether the first item's d() was
                                                // non-empty; the version choice below depends on it.
                                                int hasPackageName;
                                                if (!TextUtils.isEmpty(firstSku.d())) {
                                                    extras.putString("skuPackageName", firstSku.d());
                                                    hasPackageName = 1;
                                                } else {
                                                    hasPackageName = 0;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    extras.putString("accountName", null);
                                                }
                                                // Items after the first travel as parallel lists of
                                                // their b() and c() values.
                                                if (flowSkus.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
                                                    ArrayList<String> additionalTypes = new ArrayList<>(flowSkus.size() - 1);
                                                    for (int extraIndex = 1; extraIndex < flowSkus.size(); extraIndex++) {
                                                        additionalSkus.add(((SkuDetails) flowSkus.get(extraIndex)).b());
                                                        additionalTypes.add(((SkuDetails) flowSkus.get(extraIndex)).c());
                                                    }
                                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                                    extras.putStringArrayList("additionalSkuTypes", additionalTypes);
                                                }
                                                // When the launching activity's intent carries a
                                                // PROXY_PACKAGE extra, the package name and its
                                                // installed version name are added. A package that
                                                // cannot be found records the text "package not
                                                // found" instead of failing.
                                                if (!TextUtils.isEmpty(launchActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = launchActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                                    extras.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        extras.putString("proxyPackageVersion",
                                                                clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        extras.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }
                                                // The version is 15 when n is set and a package name
                                                // was added, otherwise 9 when k_2 is set, otherwise
                                                // 7 or 6 by g. Since g is false here, the last case
                                                // gives 6. Example: n false and k_2 true give 9.
                                                int apiVersion;
                                                if (clientImpl.n && hasPackageName != 0) {
                                                    apiVersion = 15;
                                                } else if (clientImpl.k_2) {
                                                    apiVersion = 9;
                                                } else {
                                                    apiVersion = flowParams.g ? 7 : 6;
                                                }
                                                // e receives the request object, 5000L, null and the
                                                // client's field c, and returns the Future awaited
                                                // below.
                                                future = clientImpl.e(new v(clientImpl, apiVersion, firstSku, skuType, flowParams, extras), 5000L, null, clientImpl.c);
                                            } else {
                                                future = clientImpl.e(new q(clientImpl, firstSku, skuType), 5000L, null, clientImpl.c);
                                            }
                                            // Blocks the clicking thread, the UI thread here, for
                                            // up to 5000 ms while waiting for the response bundle.
                                            try {
                                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = d.b.a.a.a.a.a_2.a(response, "BillingClient");
                                                d.b.a.a.a.a.a_2.d(response, "BillingClient");
                                                // A non-zero code read by a from the bundle is
                                                // logged, wrapped in a new f_2 and handed to c, and
                                                // the flow ends without launching.
                                                if (responseCode != 0) {
                                                    d.b.a.a.a.a.a_2.f("BillingClient",
                                                            new StringBuilder(52)
                                                            .append("Unable to buy item, Error response code: ")
                                                            .append(responseCode).toString());
                                                    f_2 billingResult = new f_2();
                                                    billingResult.a = responseCode;
                                                    clientImpl.c(billingResult);
                                                    break launchFlow;
                                                }
                                                // On code 0 the BUY_INTENT PendingIntent from the
                                                // response is passed to ProxyBillingActivity,
                                                // started from the manager's activity. The outcome
                                                // of the purchase is not handled in this branch.
                                                Intent buyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                                                buyIntent.putExtra("BUY_INTENT",
                                                        (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                launchActivity.startActivity(buyIntent);
                                            } catch (TimeoutException | CancellationException e) {
                                                int namesLengthForLog = String.valueOf(skuNames).length();
                                                d.b.a.a.a.a.a_2.f("BillingClient",
                                                        new StringBuilder(namesLengthForLog + 68)
                                                        .append("Time out while launching billing flow: ; for sku: ")
                                                        .append(skuNames).append("; try to reconnect").toString());
                                                clientImpl.c(k.m);
                                                break launchFlow;
                                            } catch (Exception e) {
                                                int namesLengthForLog = String.valueOf(skuNames).length();
                                                d.b.a.a.a.a.a_2.f("BillingClient",
                                                        new StringBuilder(namesLengthForLog + 69)
                                                        .append("Exception while launching billing flow: ; for sku: ")
                                                        .append(skuNames).append("; try to reconnect").toString());
                                                clientImpl.c(k.l);
                                                break launchFlow;
                                            }
                                            f_2 okResult = k.k;
                                        }
                                    }
                                }
                            }
                            // Runs after every outcome of the block above, and shows the toast
                            // whenever the manager's billingDisconnected flag is set.
                            if (manager.billingDisconnected) {
                                Toast.makeText(manager.context, "Billing is disconnected please relaunch the application", Toast.LENGTH_LONG)
                                        .show();
                            }
                        }
                    } else {
                        // Asks for Permissions.internetPermissions under
                        // REQUEST_INTERNET_CODE_PERMISSIONS.
                        MainActivity requester = this.owner;
                        ActivityCompat.requestPermissions(requester, Permissions.internetPermissions, PermissionsKt.REQUEST_INTERNET_CODE_PERMISSIONS);
                    }
                    return;
                }
            case 8:
                {
                    MainActivity activity = this.owner;
                    // Pre-decrements stepIndex and redraws that step. updateStepUi(0) already
                    // hides the back card; the extra hide keeps it hidden on the first step.
                    MainActivity.updateStepUi(activity, --activity.stepIndex);
                    if (activity.stepIndex == 0) {
                        CardView backCard = (CardView) activity.findCachedView(R.id.back_button_Card);
                        backCard.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
            default:
                // throw null raises a NullPointerException for any unknown action number.
                throw null;
        }
    }
}

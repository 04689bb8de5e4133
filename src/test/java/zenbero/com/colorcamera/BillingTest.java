/*
 * Drives the purchase path through the static ownedPurchases list, which each test fills before a
 * start or a resume. The locked state is read in three places that must agree: the activity's
 * premium flag, the renderer's lockState and the saved premium preference.
 */
package zenbero.com.colorcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.Purchase;

import d.a.a.a.c_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BillingTest extends AppTestBase {
    /**
     * Locked means the flag is false, lockState is 1 and no premium is saved. Unlocked shows as
     * lockState 0.
     */
    private static void assertLocked(MainActivity activity) {
        assertFalse(activity.premium);
        assertEquals(1, activity.renderer.lockState);
        assertFalse(prefs().getBoolean("premium", false));
    }

    @Test
    public void storePriceShowsOnTheOffer() {
        MainActivity activity = start();
        // Both the buy button and the wheel's hide button carry the price, which is read only
        // after start has idled the looper.
        assertEquals("$1.99", ((Button) activity.findCachedView(R.id.buy_button)).getText().toString());
        assertEquals("$1.99", ((Button) activity.findCachedView(R.id.hideColorPickerBTN)).getText().toString());
    }

    @Test
    public void buyWithoutInternetPermissionAsksForIt() {
        MainActivity activity = start();
        // Without INTERNET granted, the click asks for it under code 30 instead of starting a
        // purchase.
        click(activity, R.id.buy_button);
        assertEquals(30, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.INTERNET, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void unpaidBuyLeavesTheAppLocked() {
        grant(Manifest.permission.INTERNET);
        MainActivity activity = start();
        // The offer is opened first through the hide button, so buy runs from the shown offer.
        // With no paid purchase, no activity starts and the offer stays visible.
        click(activity, R.id.hideColorPickerBTN);
        click(activity, R.id.buy_button);
        assertNull("no buy screen opens", shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findCachedView(R.id.buy_layout_container).getVisibility());
        assertLocked(activity);
    }

    @Test
    public void purchaseHeldByTheStoreUnlocksOnStartOrResume() {
        // A pending purchase is owned but not paid, so start must neither unlock nor acknowledge
        // it.
        Purchase pending = new Purchase("premium", "pending-token", Purchase.PurchaseState.PENDING);
        c_2.ownedPurchases.add(pending);
        MainActivity waiting = start();
        assertLocked(waiting);
        assertFalse(pending.isAcknowledged());

        Purchase bought = new Purchase("premium", "token", Purchase.PurchaseState.PURCHASED);
        c_2.ownedPurchases.add(bought);
        // A fresh activity finds the PURCHASED entry at start, even with the pending one still in
        // the list, and unlocks.
        assertTrue(start().premium);

        c_2.ownedPurchases.clear();
        // Clearing both the list and the saved flag makes the next activity start locked, so the
        // later unlock can only come from the check made on resume.
        prefs().edit().clear().commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        click(activity, R.id.hideColorPickerBTN);
        assertLocked(activity);
        c_2.ownedPurchases.add(bought);
        // The bought purchase is added only after setup, so finding it proves that resume queries
        // the owned purchases again.
        controller.pause().resume();
        assertTrue(activity.premium);
        assertEquals(0, activity.renderer.lockState);
        assertTrue(prefs().getBoolean("premium", false));
        assertEquals(View.INVISIBLE, activity.findCachedView(R.id.buy_layout_container).getVisibility());
        assertEquals(View.INVISIBLE, activity.findCachedView(R.id.hideColorPickerBTN).getVisibility());
        assertTrue(bought.isAcknowledged());
    }

    @Test
    public void destroyEndsTheBillingConnection() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();
        // The client is taken through the manager before destroy, because destroy nulls the
        // manager's field.
        c_2 client = (c_2) activity.billingManager.mBillingClient;
        d.a.a.a.j connection = client.g;
        assertTrue(client.a());
        // The references kept above let the test inspect the client and its connection after the
        // manager has dropped them.
        controller.pause().stop().destroy();
        assertNull(activity.billingManager.mBillingClient);
        assertEquals(3, client.a);
        assertTrue(connection.b);
        assertNull(connection.c);
    }
}

/*
 * Helpers shared by the app's Robolectric tests. Each test drives MainActivity through the main
 * looper, so work posted by clicks, lifecycle steps or billing answers runs only when idle is
 * called. State that can outlive one test sits in the shared preferences and in the static
 * ownedPurchases list, which is emptied after every test.
 */
package zenbero.com.colorcamera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a user would, and plays the GL thread's part, which Robolectric does not run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @After
    public void emptyTheStore() {
        // ownedPurchases is static, so without this a purchase added in one test would be seen by
        // the next test's activity.
        d.a.a.a.c_2.ownedPurchases.clear();
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. The tests read premium, STARTCOUNT and FIRST from this file, so
        // the name must match the one the activity writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Create, start, resume; then what the main thread has queued (the store's answers among it). */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Starts with the camera permission granted, and makes the GL surface, which starts the camera. */
    static MainActivity startWithCamera() {
        grant(Manifest.permission.CAMERA);
        MainActivity activity = start();
        // Both callbacks get null in place of the GL object. The 200 by 100 size is why CameraTest
        // expects saved photos to be 200 pixels wide.
        activity.renderer.onSurfaceCreated(null, null);
        activity.renderer.onSurfaceChanged(null, 200, 100);
        idle();
        return activity;
    }

    static void click(MainActivity activity, int id) {
        // performClick runs the listener at once, and idle then flushes whatever the listener
        // queued.
        activity.findCachedView(id).performClick();
        idle();
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}

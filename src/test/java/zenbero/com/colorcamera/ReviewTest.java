/*
 * Checks when the in-app rating prompt opens. The saved STARTCOUNT is set before start, each start
 * adds one to it, and only some counts lead to a started review activity, which also needs the
 * store package in the shadow package manager.
 */
package zenbero.com.colorcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

public class ReviewTest extends AppTestBase {
    private static void startsCounted(int before) {
        // The value is the count before this start. Start adds one, so 14 makes it the 15th start
        // and the next one the 16th.
        prefs().edit().putInt("STARTCOUNT", before).commit();
    }

    private static void installStore() {
        PackageInfo store = new PackageInfo();
        // Only the package name is set. The first test uses count 1 without it, the same count
        // that gives a prompt in the pause test once this is installed.
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
    }

    @Test
    public void ratePromptWithoutTheStoreAppIsSkipped() {
        startsCounted(1);
        MainActivity activity = start();
        PackageManager packageManager = activity.getPackageManager();
        ComponentName wrapper = new ComponentName(activity, PlayCoreDialogWrapperActivity.class);
        // The wrapper activity stays enabled, yet with no store package nothing is started.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(wrapper));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void ratePromptOpensOnTheCountedStartsOnly() {
        installStore();
        startsCounted(14);
        MainActivity activity = start();
        Intent review = shadowOf(activity).getNextStartedActivity();
        // The review appears as a started PlayCoreDialogWrapperActivity, not as a dialog inside
        // this activity.
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());

        MainActivity next = start();
        assertNull("start 16 asks nothing", shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void resumeAfterPauseAsksNoRatingAgain() {
        installStore();
        startsCounted(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();
        // The prompt from start 2 is taken off the queue, so any second prompt caused by resume
        // would show up below.
        shadowOf(activity).getNextStartedActivity();
        controller.pause();
        assertEquals(true, activity.paused);
        controller.resume();
        idle();
        // Pause and resume reach both the activity's paused flag and the renderer's resumed flag,
        // yet no second prompt follows.
        assertEquals(true, activity.renderer.resumed);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

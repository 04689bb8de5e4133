/*
 * Works through the screen's non-camera controls on a fresh activity. Overlays such as the
 * tutorial, settings, offer and colour wheel are found by id and judged as VISIBLE against
 * INVISIBLE. The saved FIRST and STARTCOUNT values decide whether the tutorial shows on a start.
 * Only the last test needs the camera, because preview touches go to the renderer's target fields.
 */
package zenbero.com.colorcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.core.common.CustomButton;
import app.core.common.CustomColorView;
import app.core.common.GlCameraView;

import org.junit.Test;

public class ScreenTest extends AppTestBase {
    private static int visibility(MainActivity activity, int id) {
        // findCachedView is the activity's own lookup, so these helpers see the same view objects
        // that its listeners change.
        return activity.findCachedView(id).getVisibility();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findCachedView(id)).getText().toString();
    }

    @Test
    public void firstStartShowsTheTutorialOnceAndCountsStarts() {
        MainActivity activity = start();
        // GlCameraView has only a constructor that takes MainActivity, so layout inflation cannot
        // build it and it is added in code as the first child of preview_view.
        assertTrue(((ViewGroup) activity.findCachedView(R.id.preview_view)).getChildAt(0) instanceof GlCameraView);
        assertTrue(((ViewGroup) activity.findCachedView(R.id.customButtonContainer)).getChildAt(0) instanceof CustomButton);
        ViewGroup wheel = (ViewGroup) activity.findCachedView(R.id.colorRL);
        assertTrue(wheel.getChildAt(0) instanceof CustomColorView);
        assertEquals(activity.dropPicker, wheel.getChildAt(1));
        assertEquals(View.VISIBLE, visibility(activity, R.id.unloading_layout_container));
        // The counter goes from 0 to 1 on the first start and to 2 on the next. Since the second
        // start hides the tutorial, skipping must also record that it was seen.
        assertEquals(1, prefs().getInt("STARTCOUNT", 0));
        click(activity, R.id.skipButton);
        assertEquals(View.INVISIBLE, visibility(activity, R.id.unloading_layout_container));

        MainActivity again = start();
        assertEquals(View.INVISIBLE, visibility(again, R.id.unloading_layout_container));
        assertEquals(2, prefs().getInt("STARTCOUNT", 0));
    }

    @Test
    public void tutorialGoesForwardAndBackAndEndsAfterTheLastStep() {
        MainActivity activity = start();
        // Step 0 shows TitleOne. One press gives TitleTwo and the back card, and back returns to
        // step 0. Three presses then reach step 3, where the button reads DONE, and one more press
        // closes the tutorial and resets stepIndex to 0.
        click(activity, R.id.unloadingButton);
        assertEquals(activity.getString(R.string.TitleTwo), text(activity, R.id.titleText));
        assertEquals(View.VISIBLE, visibility(activity, R.id.back_button_Card));
        click(activity, R.id.backTutorialButton);
        assertEquals(activity.getString(R.string.TitleOne), text(activity, R.id.titleText));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.back_button_Card));
        click(activity, R.id.unloadingButton);
        click(activity, R.id.unloadingButton);
        click(activity, R.id.unloadingButton);
        assertEquals(activity.getString(R.string.DONE), text(activity, R.id.unloadingButton));
        assertEquals(View.VISIBLE, visibility(activity, R.id.unloading_layout_container));
        click(activity, R.id.unloadingButton);
        assertEquals(View.INVISIBLE, visibility(activity, R.id.unloading_layout_container));
        assertEquals(0, activity.stepIndex);
        // FIRST defaults to true when absent, so false here proves that finishing wrote it.
        assertFalse(prefs().getBoolean("FIRST", true));
    }

    @Test
    public void settingsOpenCloseAndLeadToHowToPrivacyPolicyAndShare() {
        MainActivity activity = start();
        click(activity, R.id.openSettingsButton);
        assertEquals(View.VISIBLE, visibility(activity, R.id.settingsLayoutContainer));
        // Opening settings hides the tutorial shown on this first start, and the same button
        // closes settings again.
        assertEquals(View.INVISIBLE, visibility(activity, R.id.unloading_layout_container));
        click(activity, R.id.openSettingsButton);
        assertEquals(View.INVISIBLE, visibility(activity, R.id.settingsLayoutContainer));

        click(activity, R.id.openSettingsButton);
        // HowTo swaps the settings panel for the tutorial overlay.
        click(activity, R.id.HowToButton);
        assertEquals(View.INVISIBLE, visibility(activity, R.id.settingsLayoutContainer));
        assertEquals(View.VISIBLE, visibility(activity, R.id.unloading_layout_container));

        click(activity, R.id.openSettingsButton);
        click(activity, R.id.privacyPolicyButton);
        // getNextStartedActivity removes each intent from the queue as it reads it, so each check
        // sees the intent started by its own click.
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());
        assertEquals(View.INVISIBLE, visibility(activity, R.id.settingsLayoutContainer));

        click(activity, R.id.ShareBtn);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
    }

    @Test
    public void wheelShowsAndZoomModeHidesIt() {
        MainActivity activity = start();
        assertEquals(View.INVISIBLE, visibility(activity, R.id.colorRL));
        click(activity, R.id.toogleColorWheel);
        assertEquals(View.VISIBLE, visibility(activity, R.id.colorRL));
        assertEquals(View.VISIBLE, visibility(activity, R.id.hideColorPickerBTN));
        // Zoom mode hides the wheel along with its hide button and sets touchEnabled false,
        // leaving the preview to pinches rather than colour picks.
        click(activity, R.id.toggleZoom);
        assertEquals(View.INVISIBLE, visibility(activity, R.id.colorRL));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.hideColorPickerBTN));
        assertFalse(activity.touchEnabled);
    }

    @Test
    public void pickingOnTheWheelRecoloursAndMovesTheMarker() {
        MainActivity activity = start();
        // The expected colour is the selector drawable's pixel at the same 20,20 that is touched,
        // so the test expects view coordinates to map directly to bitmap pixels.
        int picked = BitmapFactory.decodeResource(activity.getResources(), R.drawable.colorselector).getPixel(20, 20);
        touch(activity.customColor, MotionEvent.ACTION_DOWN, 20, 20);
        touch(activity.customColor, MotionEvent.ACTION_MOVE, 20, 20);
        assertEquals(picked, activity.renderer.selectedColor);
        ColorStateList tint = ((ImageButton) activity.findCachedView(R.id.change_camera_button)).getBackgroundTintList();
        assertEquals(picked, tint.getDefaultColor());
        // The marker's circle sits at the touch x plus getXOff, that is 20 plus the offset, within
        // 0.01.
        assertEquals(20 + activity.dropPicker.getXOff(), activity.dropPicker.getCircleX(), 0.01);
    }

    @Test
    public void touchOnThePreviewRequestsTheTargetAndFirstOpensTheWheel() {
        MainActivity activity = startWithCamera();
        View preview = activity.findCachedView(R.id.preview_view);
        // The touch at 30,40 reaches the renderer as raw view coordinates with touchMode 1, and
        // the first pick also opens the wheel.
        touch(preview, MotionEvent.ACTION_DOWN, 30, 40);
        assertTrue(activity.renderer.touchRequested);
        assertEquals(30, activity.renderer.touchX);
        assertEquals(40, activity.renderer.touchY);
        assertEquals(1, activity.renderer.touchMode);
        assertEquals(View.VISIBLE, visibility(activity, R.id.colorRL));
        activity.renderer.onDrawFrame(null);
        // Drawing a frame clears the request, so one touch gives one pick.
        assertFalse(activity.renderer.touchRequested);

        // A touch 5 pixels above the bottom edge falls on the controls and must set no pick.
        touch(preview, MotionEvent.ACTION_DOWN, 30, preview.getHeight() - 5);
        assertFalse("a touch on the bottom controls is no colour pick", activity.renderer.touchRequested);
        click(activity, R.id.toggleZoom);
        // With zoom on, the same 30,40 touch that picked before now sets nothing.
        touch(preview, MotionEvent.ACTION_DOWN, 30, 40);
        assertFalse("zoom mode takes no colour pick", activity.renderer.touchRequested);
    }
}

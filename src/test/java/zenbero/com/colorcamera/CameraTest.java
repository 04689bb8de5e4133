/*
 * Drives the camera through the renderer callbacks a GL thread would make. onSurfaceCreated leads
 * to the permission request, a granted camera binds a lens with a preview surface, and onDrawFrame
 * after a shutter touch writes a JPEG to the public Pictures folder. Premium, from the saved flag
 * or lockState 0, gates lens switching and decides whether the photo is marked.
 */
package zenbero.com.colorcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.core.common.CustomButton;

import c.d.b.e0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class CameraTest extends AppTestBase {
    /**
     * In these tests creating the surface is what leads to the permission request; idle runs what
     * the callback queued before the request is read.
     */
    private static void asked(MainActivity activity) {
        activity.renderer.onSurfaceCreated(null, null);
        idle();
    }

    @Test
    public void cameraStartsOnTheBackLensOnceThePermissionIsGiven() {
        MainActivity activity = start();
        asked(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        // Code 10 asks for storage together with the camera, and the camera stays null until a
        // result arrives.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
        assertNull(activity.camera);

        grant(Manifest.permission.CAMERA);
        // Storage is denied here and the camera still binds, so the camera grant alone is enough;
        // lensFacing 1 is the back lens.
        activity.onRequestPermissionsResult(10, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(1, activity.camera.lensFacing);
        assertNotNull("the preview handed the camera a surface", activity.camera.surface);
        assertNotNull(activity.cameraControl);
    }

    @Test
    public void refusedCameraEndsTheApp() {
        MainActivity activity = start();
        asked(activity);
        // A denied camera shows a toast and finishes the activity before any camera is bound.
        activity.onRequestPermissionsResult(10, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permissions not granted by the user.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(activity.camera);
    }

    @Test
    public void pinchZoomsOnlyInZoomModeAndWithinTheCameraRange() {
        MainActivity activity = startWithCamera();
        // A one-element array lets the overridden getScaleFactor return a different factor on each
        // onScale call: 20 first, then 0.01, two extremes that push the zoom each way.
        float[] factor = {20F};
        ScaleGestureDetector detector = new ScaleGestureDetector(activity, activity) {
            @Override
            public float getScaleFactor() {
                return factor[0];
            }
        };
        activity.scaleDetector = detector;
        activity.onScale(detector);
        // Before toggleZoom the pinch is ignored, so the value stays at 1.
        assertEquals("no zoom while the wheel is up", 1F, activity.cameraInfo.c().getValue().c(), 0F);

        click(activity, R.id.toggleZoom);
        activity.onScale(detector);
        assertEquals(activity.cameraInfo.c().getValue().a(), activity.cameraInfo.c().getValue().c(), 0F);
        factor[0] = 0.01F;
        activity.onScale(detector);
        assertEquals(activity.cameraInfo.c().getValue().b(), activity.cameraInfo.c().getValue().c(), 0F);
    }

    @Test
    public void flashButtonTurnsTheTorchOnAndOff() {
        MainActivity activity = startWithCamera();
        // After each press flashOn reads the opposite of the torch, so the two are checked
        // together.
        click(activity, R.id.flash_button);
        assertTrue(activity.camera.torch);
        assertFalse(activity.flashOn);
        click(activity, R.id.flash_button);
        assertFalse(activity.camera.torch);
        assertTrue(activity.flashOn);
    }

    @Test
    public void switchingCameraNeedsPremiumOtherwiseOffersIt() {
        MainActivity locked = startWithCamera();
        // The first camera object is kept so the test can show that a locked switch binds nothing
        // new.
        e0 back = locked.camera;
        click(locked, R.id.change_camera_button);
        assertEquals(View.VISIBLE, locked.findCachedView(R.id.buy_layout_container).getVisibility());
        assertEquals(back, locked.camera);

        // Saving premium before the second start is enough to unlock switching; lens 0 is the
        // front lens, and it gets its own surface.
        prefs().edit().putBoolean("premium", true).commit();
        MainActivity premium = startWithCamera();
        click(premium, R.id.change_camera_button);
        assertEquals(0, premium.camera.lensFacing);
        assertNotNull(premium.camera.surface);
        // Switching unbinds the old camera and clears its surface; switching again brings back a
        // camera equal to the one the locked activity had.
        assertNull("the back camera's preview is unbound", back.surface);
        click(premium, R.id.change_camera_button);
        assertEquals(back, premium.camera);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shutterSavesAPhotoWatermarkedUntilPremium() throws IOException {
        MainActivity activity = startWithCamera();
        // A frame drawn without a shutter touch saves nothing; only the frame drawn after a touch
        // writes a file.
        activity.renderer.onDrawFrame(null);
        assertEquals(0, photos().length);
        touch(activity.customButton, MotionEvent.ACTION_DOWN, 10, 10);
        activity.renderer.onDrawFrame(null);
        assertEquals(1, photos().length);
        // An unmarked frame has no pixel with red above 128, so any bright pixel is the app's
        // name, drawn while lockState is 1.
        assertTrue("the app's name is on the photo", brightPixels(photos()[0]) > 0);

        // lockState 0 unlocks directly, and the first photo is deleted so that photos()[0] is the
        // new one.
        activity.renderer.lockState = 0;
        photos()[0].delete();
        touch(activity.customButton, MotionEvent.ACTION_DOWN, 10, 10);
        activity.renderer.onDrawFrame(null);
        assertEquals(0, brightPixels(photos()[0]));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shutterButtonRedrawsOnlyItsCurrentShape() {
        CustomButton button = startWithCamera().customButton;
        // Shrinking after a larger layout must draw only the current shape, which the
        // pixel-by-pixel comparison with the first small draw checks.
        button.layout(0, 0, 100, 100);
        Bitmap small = drawn(button);
        button.layout(0, 0, 200, 200);
        drawn(button);
        button.layout(0, 0, 100, 100);
        assertTrue("no wedge of the larger size is left", drawn(button).sameAs(small));
    }

    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static File[] photos() {
        // listFiles returns null when the folder does not exist yet, so a missing folder counts as
        // no photos.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.endsWith(".jpg"));
        return files == null ? new File[0] : files;
    }

    private static int brightPixels(File photo) throws IOException {
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(photo)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // 200 is the width startWithCamera gives onSurfaceChanged, so photos follow the surface
        // size.
        assertEquals(200, bitmap.getWidth());
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                count += Color.red(bitmap.getPixel(x, y)) > 128 ? 1 : 0;
            }
        }
        return count;
    }
}

/*
 * Asserts nothing and fails only if a step throws; its results are the printed lines and the PNG.
 * The order matters: permissions first, then setup, then surface creation and idle so the camera
 * can bind, then the size and one frame before the capture.
 */
package zenbero.com.colorcamera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in Robolectric as a fresh install would (camera permission granted, create,
 * start, resume), plays the GL thread's part, prints the texts that the screen shows and writes a PNG of
 * it to target/screen.png. Not run by a plain `mvn test`; see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    @Test
    public void start() throws Exception {
        // Storage and internet are granted along with the camera, matching a user who has accepted
        // every request the app makes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.findViewById(android.R.id.content);
        // Creation comes before the size is read for onSurfaceChanged, and idle between them lets
        // the work queued by creation finish.
        activity.renderer.onSurfaceCreated(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // With the w360dp-h640dp-xhdpi qualifiers the density is 2, so the content view is at most
        // 720 by 1280 pixels.
        activity.renderer.onSurfaceChanged(null, screen.getWidth(), screen.getHeight());
        activity.renderer.onDrawFrame(null);
        System.out.println("Camera bound: " + (activity.camera != null) + ", lens facing " + activity.lensFacing);
        System.out.println("The screen shows:");
        printTexts(screen);
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so the recursion stops there, and
        // empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

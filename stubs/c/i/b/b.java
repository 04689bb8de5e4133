// Stand-in for AndroidX core's ActivityCompat (shrunk name c.i.b.b), which no registry serves under this name.
package c.i.b;

import android.app.Activity;

public final class b {
    private b() {
    }

    /** Asks the user for the permissions; the answer reaches onRequestPermissionsResult with the code. */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

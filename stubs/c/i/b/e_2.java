// Stand-in for AndroidX core's precondition and package helpers (shrunk name c.i.b.e), which no registry
// serves under this name.
package c.i.b;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class e_2 {
    private e_2() {
    }

    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void l(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Sets the component's enabled state without killing the app. */
    public static void G(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}

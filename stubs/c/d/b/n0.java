// Stand-in for CameraX's CameraX system (shrunk name c.d.b.n0), with the stand-in device's two cameras
// (lens facing 1 back, 0 front); no registry serves this name and no device is here.
package c.d.b;

import android.content.Context;
import android.util.Size;

import d.b.b.a.a.a_2;

import java.util.Arrays;
import java.util.List;

public final class n0 {
    public static final Object a = new Object();
    public static o0.b c_4;
    private static a_2<n0> instance = notStarted();

    public final List<e0> cameras = Arrays.asList(
            new e0("0", 1, new Size(1920, 1080), 8.0F),
            new e0("1", 0, new Size(1280, 720), 4.0F));

    private static a_2<n0> notStarted() {
        a_2<n0> future = new a_2<>();
        future.completeExceptionally(new IllegalStateException("CameraX is not initialized."));
        return future;
    }

    /** The future of the running system. */
    public static a_2<n0> c() {
        return instance;
    }

    /** Forgets a failed start. */
    public static void f() {
        instance = notStarted();
    }

    /** The default configuration provider. */
    public static o0.b b(Context context) {
        return o0::new;
    }

    /** Starts the system. */
    public static void d(Context context) {
        a_2<n0> started = new a_2<>();
        started.complete(new n0());
        instance = started;
    }
}

// Stand-in for AndroidX's thread helpers (shrunk name c.b.a), which no registry serves under this name.
package c.b;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    /** Throws unless called on the main thread. */
    public static void c() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** An executor that runs each task at once on the calling thread. */
    public static Executor f() {
        return Runnable::run;
    }
}

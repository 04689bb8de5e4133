// Stand-in for Play Core's task executors (shrunk name d.b.a.b.a.h.e); no registry serves this name.
package d.b.a.b.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
    /** Runs tasks on the main thread. */
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    private e_2() {
    }
}

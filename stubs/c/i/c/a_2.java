// Stand-in for AndroidX core's ContextCompat (shrunk name c.i.c.a), which no registry serves under this name.
package c.i.c;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    /** 0 when the permission is granted, -1 when it is not. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The executor of the main thread. */
    public static Executor b(Context context) {
        return context.getMainExecutor();
    }
}

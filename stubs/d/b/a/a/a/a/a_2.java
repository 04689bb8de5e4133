// Stand-in for Play Billing's log and bundle helpers (shrunk name d.b.a.a.a.a.a); no registry serves it.
package d.b.a.a.a.a;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** The response code in the store's answer; 6 (error) when there is none. */
    public static int a(Bundle bundle, String tag) {
        // A bundle with no response code gives 6 here; Play Billing's helper returns only a null
        // bundle as 6 and treats a missing code as OK (0).
        if (bundle == null || !bundle.containsKey("RESPONSE_CODE")) {
            f(tag, "Unexpected null bundle or response code received.");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE");
    }

    /** The debug message in the store's answer. */
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}

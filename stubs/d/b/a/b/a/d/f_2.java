// Stand-in for Play Core's logger (shrunk name d.b.a.b.a.d.f); no registry serves this name.
package d.b.a.b.a.d;

import android.util.Log;

import java.util.Locale;

public final class f_2 {
    private final String tag;

    public f_2(String tag) {
        this.tag = tag;
    }

    public void b(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}

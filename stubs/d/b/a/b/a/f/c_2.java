// Stand-in for Play Core's ReviewManager (shrunk name d.b.a.b.a.f.c); no registry serves this name.
package d.b.a.b.a.f;

import android.app.Activity;
import android.content.Intent;

public final class c_2 {
    public final h a;

    public c_2(h service) {
        this.a = service;
    }

    /** Starts the review flow that the review info names. */
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
        activity.startActivity((Intent) reviewInfo);
    }
}

// Stand-in for Play Core's review-info request (shrunk name d.b.a.b.a.f.f): the store app answers with the
// review flow to start (the dialog wrapper activity). No registry serves this name.
package d.b.a.b.a.f;

import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import d.b.a.b.a.h.n;

public final class f_2 implements Runnable {
    private final h service;
    private final n<Object> source;

    @SuppressWarnings("unchecked")
    public f_2(h service, n<?> source, n<?> sameSource) {
        this.service = service;
        this.source = (n<Object>) source;
    }

    @Override
    public void run() {
        source.setResult(new Intent(service.context, PlayCoreDialogWrapperActivity.class));
    }
}

// Stand-in for Play Core's listener entry (shrunk name d.b.a.b.a.h.g): it runs the listener on its
// executor. No registry serves this name.
package d.b.a.b.a.h;

import java.util.concurrent.Executor;

public final class g<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public g(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(r<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}

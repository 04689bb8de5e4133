// Stand-in for Play Core's Task (shrunk name d.b.a.b.a.h.r): b = its listeners, b(error) fails it, c()
// hands the outcome to the listeners when it is done. No registry serves this name.
package d.b.a.b.a.h;

import java.util.ArrayList;
import java.util.List;

public final class r<T> {
    public final Listeners<T> b = new Listeners<>();
    private boolean done;
    private T result;
    private Exception error;

    public synchronized void b(Exception failure) {
        done = true;
        error = failure;
    }

    synchronized void setResult(T value) {
        done = true;
        result = value;
    }

    public void c() {
        if (isDone()) {
            b.flush(this);
        }
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized boolean isSuccessful() {
        return done && error == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public static final class Listeners<T> {
        private final List<g<T>> pending = new ArrayList<>();

        public synchronized void a(g<T> listener) {
            pending.add(listener);
        }

        synchronized void flush(r<T> task) {
            for (g<T> listener : pending) {
                listener.deliver(task);
            }
            pending.clear();
        }
    }
}

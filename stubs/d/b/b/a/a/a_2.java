// Stand-in for Guava's ListenableFuture (shrunk name d.b.b.a.a.a), which no registry serves under this name.
package d.b.b.a.a;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class a_2<V> extends CompletableFuture<V> {
    /** Runs the listener on the executor once the future is done (at once when it already is). */
    public void a(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}

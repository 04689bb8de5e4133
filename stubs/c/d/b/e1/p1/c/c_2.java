// Stand-in for CameraX's transformed future (shrunk name c.d.b.e1.p1.c.c): when run, it applies the function
// to the input future's value. No registry serves this name.
package c.d.b.e1.p1.c;

import d.b.b.a.a.a_2;

import java.util.concurrent.ExecutionException;

public final class c_2<O> extends a_2<O> implements Runnable {
    private final f_2 function;
    private final a_2<?> input;

    public c_2(f_2 function, a_2<?> input) {
        this.function = function;
        this.input = input;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            complete((O) function.apply(input.get()));
        } catch (ExecutionException e) {
            completeExceptionally(e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            completeExceptionally(e);
        }
    }
}

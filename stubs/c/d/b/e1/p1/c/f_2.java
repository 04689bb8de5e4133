// Stand-in for CameraX's function wrapper for future transforms (shrunk name c.d.b.e1.p1.c.f); no registry
// serves this name.
package c.d.b.e1.p1.c;

import java.util.function.Function;

public final class f_2 {
    @SuppressWarnings("rawtypes")
    private final Function function;

    @SuppressWarnings("rawtypes")
    public f_2(Function function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    Object apply(Object input) {
        return function.apply(input);
    }
}

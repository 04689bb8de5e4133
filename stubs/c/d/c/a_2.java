// Stand-in for CameraX's function from the started system to the camera provider (shrunk name c.d.c.a);
// no registry serves this name.
package c.d.c;

import c.d.b.n0;

import java.util.function.Function;

public final class a_2 implements Function<n0, c_2> {
    public static final a_2 a = new a_2();

    @Override
    public c_2 apply(n0 system) {
        c_2.a.system = system;
        return c_2.a;
    }
}

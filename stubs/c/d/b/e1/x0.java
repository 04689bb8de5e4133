// Stand-in for CameraX's MutableOptionsBundle (shrunk name c.d.b.e1.x0); no registry serves this name.
package c.d.b.e1;

import java.util.HashMap;
import java.util.Map;

public class x0 implements j0 {
    protected final Map<a_2<?>, Object> options = new HashMap<>();

    public static x0 y() {
        return new x0();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T c(a_2<T> option, T valueIfMissing) {
        return options.containsKey(option) ? (T) options.get(option) : valueIfMissing;
    }
}

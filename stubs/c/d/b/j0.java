// Stand-in for CameraX's CameraSelector (shrunk name c.d.b.j0); no registry serves this name.
package c.d.b;

import java.util.LinkedHashSet;
import java.util.List;

public final class j0 {
    private final LinkedHashSet<h0> filters;

    public j0(LinkedHashSet<h0> filters) {
        this.filters = filters;
    }

    /** The first camera that passes every filter. */
    public e0 select(List<e0> cameras) {
        for (h0 filter : filters) {
            cameras = filter.filter(cameras);
        }
        if (cameras.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return cameras.get(0);
    }
}

// Stand-in for CameraX's CameraFilter (shrunk name c.d.b.h0); no registry serves this name.
package c.d.b;

import java.util.List;

public interface h0 {
    List<e0> filter(List<e0> cameras);
}

// Stand-in for CameraX's CameraXConfig (shrunk name c.d.b.o0); no registry serves this name.
package c.d.b;

import c.d.b.e1.j0;
import c.d.b.e1.x0;

public final class o0 extends x0 {
    public static final j0.a_2<Integer> v = new j0.a_2<>("camerax.core.appConfig.minimumLoggingLevel");

    public interface b {
        o0 getCameraXConfig();
    }
}

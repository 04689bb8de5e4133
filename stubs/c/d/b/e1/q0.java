// Stand-in for CameraX's ImageOutputConfig options (shrunk name c.d.b.e1.q0); no registry serves this name.
package c.d.b.e1;

import android.util.Rational;
import android.util.Size;

public final class q0 {
    public static final j0.a_2<Rational> b = new j0.a_2<>("camerax.core.imageOutput.targetAspectRatio");
    public static final j0.a_2<Size> d = new j0.a_2<>("camerax.core.imageOutput.targetResolution");

    private q0() {
    }
}

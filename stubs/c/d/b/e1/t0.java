// Stand-in for CameraX's lens-facing camera filter (shrunk name c.d.b.e1.t0); no registry serves this name.
package c.d.b.e1;

import c.d.b.e0;
import c.d.b.h0;

import java.util.ArrayList;
import java.util.List;

public final class t0 implements h0 {
    private final int lensFacing;

    public t0(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public List<e0> filter(List<e0> cameras) {
        List<e0> kept = new ArrayList<>();
        for (e0 camera : cameras) {
            if (camera.lensFacing == lensFacing) {
                kept.add(camera);
            }
        }
        return kept;
    }
}

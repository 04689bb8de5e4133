// Stand-in for CameraX's CameraUseCaseAdapter (shrunk name c.d.b.f1.c_2); no registry serves this name.
package c.d.b.f1;

import c.d.b.b1;
import c.d.b.e0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class c_2 {
    private final e0 camera;
    private final List<b1> useCases = new ArrayList<>();

    public c_2(e0 camera) {
        this.camera = camera;
    }

    /** A copy of the bound use cases. */
    public List<b1> l() {
        return new ArrayList<>(useCases);
    }

    public void add(b1 useCase) {
        if (!useCases.contains(useCase)) {
            useCases.add(useCase);
            useCase.onAttach(camera);
        }
    }

    /** Unbinds the use cases. */
    public void m(Collection<b1> toRemove) {
        for (b1 useCase : toRemove) {
            if (useCases.remove(useCase)) {
                useCase.onDetach();
            }
        }
    }
}

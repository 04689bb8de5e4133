// Stand-in for CameraX's ProcessCameraProvider (shrunk name c.d.c.c); no registry serves this name.
package c.d.c;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.LifecycleCameraRepository;

import c.d.b.b1;
import c.d.b.e0;
import c.d.b.j0;
import c.d.b.n0;

public final class c_2 {
    public static final c_2 a = new c_2();
    public final LifecycleCameraRepository b_3 = new LifecycleCameraRepository();
    public n0 system;

    /** Binds the use cases to the camera that the selector picks, for the owner, and returns it. */
    public e0 a(Object owner, j0 selector, b1... useCases) {
        e0 camera = selector.select(system.cameras);
        LifecycleCamera lifecycleCamera = b_3.camera(owner, camera);
        for (b1 useCase : useCases) {
            lifecycleCamera.c_4.add(useCase);
        }
        return camera;
    }
}

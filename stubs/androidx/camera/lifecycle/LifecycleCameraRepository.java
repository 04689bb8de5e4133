// Stand-in for CameraX's LifecycleCameraRepository with its shrunk members (a, b_3, a_2, f); no registry
// serves them.
package androidx.camera.lifecycle;

import c.d.b.e0;

import java.util.HashMap;
import java.util.Map;

public final class LifecycleCameraRepository {
    public final Object a = new Object();
    public final Map<a_2, LifecycleCamera> b_3 = new HashMap<>();

    /** The owner's camera, made on first use. */
    public LifecycleCamera camera(Object owner, e0 camera) {
        synchronized (a) {
            return b_3.computeIfAbsent(new a_2(owner, camera.id), key -> new LifecycleCamera(owner, camera));
        }
    }

    /** Closes the owner's cameras that have no use case left: their torch goes off. The map is kept. */
    public void f(Object owner) {
        synchronized (a) {
            for (LifecycleCamera lifecycleCamera : b_3.values()) {
                if (lifecycleCamera.l() == owner && lifecycleCamera.c_4.l().isEmpty()) {
                    lifecycleCamera.camera.torch = false;
                }
            }
        }
    }

    public record a_2(Object owner, String cameraId) {
    }
}

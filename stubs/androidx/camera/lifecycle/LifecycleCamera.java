// Stand-in for CameraX's LifecycleCamera with its shrunk members (a, c_4, l()); no registry serves them.
package androidx.camera.lifecycle;

import c.d.b.e0;
import c.d.b.f1.c_2;

public final class LifecycleCamera {
    public final Object a = new Object();
    public final c_2 c_4;
    public final e0 camera;
    private final Object owner;

    LifecycleCamera(Object owner, e0 camera) {
        this.owner = owner;
        this.camera = camera;
        this.c_4 = new c_2(camera);
    }

    /** The lifecycle owner. */
    public Object l() {
        return owner;
    }
}

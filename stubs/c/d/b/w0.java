// Stand-in for CameraX's Preview use case (shrunk name c.d.b.w0, its Builder w0.b and its SurfaceProvider
// w0.d_2); no registry serves these names. Once bound to a camera, the preview asks its surface provider,
// on the provider's executor, for a Surface of the camera's resolution and hands it to the camera.
package c.d.b;

import android.util.Size;
import android.view.Surface;

import c.d.b.e1.a1;
import c.d.b.e1.x0;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class w0 extends b1 {
    public d_2 n;
    public Executor o;
    public int c_4;
    public boolean r;
    public Size g;
    public Session k;
    public Object f;
    private e0 camera;

    public w0(a1 config) {
        this.f = config;
    }

    /** Tells the camera of the state (c_4); the stand-in camera keeps none. */
    public void h() {
    }

    /** Sends the waiting surface request when a provider is set; true when sent. */
    public boolean o() {
        if (n == null || camera == null) {
            return false;
        }
        d_2 provider = n;
        e0 target = camera;
        Size size = g;
        o.execute(() -> provider.onSurfaceRequested(size, surface -> target.surface = surface));
        return true;
    }

    /** Sends the transformation info; the stand-in camera has none to send. */
    public void p() {
    }

    /** The bound camera's id. */
    public String b() {
        return camera.id;
    }

    /** Builds the session for the camera and resolution, asking the provider for its surface. */
    public Session n(String cameraId, a1 config, Size resolution) {
        r = !o();
        return new Session(cameraId, resolution);
    }

    /** Tells the camera that the session was rebuilt; nothing more to do here. */
    public void g() {
    }

    @Override
    public void onAttach(e0 camera) {
        this.camera = camera;
        this.g = camera.resolution;
        this.k = n(camera.id, (a1) f, g).d();
    }

    @Override
    public void onDetach() {
        if (camera != null) {
            camera.surface = null;
        }
        camera = null;
        g = null;
        k = null;
    }

    public static final class b {
        private final x0 options;

        public b(x0 options) {
            this.options = options;
        }

        public a1 a() {
            return new a1(options);
        }
    }

    public interface d_2 {
        /** Makes a Surface of that resolution and hands it to the camera. */
        void onSurfaceRequested(Size resolution, Consumer<Surface> camera);
    }

    public static final class Session {
        public final String cameraId;
        public final Size resolution;

        Session(String cameraId, Size resolution) {
            this.cameraId = cameraId;
            this.resolution = resolution;
        }

        public Session d() {
            return this;
        }
    }
}

// Stand-in for CameraX's Camera (shrunk name c.d.b.e0) and for the camera device behind it: no registry
// serves this name and no device is here. Each camera has a lens facing, a resolution, a zoom range and a
// torch, and keeps the Surface that the preview hands it.
package c.d.b;

import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class e0 implements f0, i0 {
    public final String id;
    public final int lensFacing;
    public final Size resolution;
    public boolean torch;
    public Surface surface;
    private final MutableLiveData<d1> zoomState = new MutableLiveData<>();

    public e0(String id, int lensFacing, Size resolution, float maxZoom) {
        this.id = id;
        this.lensFacing = lensFacing;
        this.resolution = resolution;
        zoomState.setValue(new d1(1.0F, 1.0F, maxZoom));
    }

    /** The camera's control. */
    public f0 j() {
        return this;
    }

    /** The camera's info. */
    public i0 a() {
        return this;
    }

    /** A ratio outside the zoom range is refused, as the camera's own control does. */
    @Override
    public void b(float ratio) {
        // Nothing reports a refused ratio here, whereas CameraX's setZoomRatio returns a future
        // that fails with IllegalArgumentException.
        d1 zoom = zoomState.getValue();
        if (ratio >= zoom.b() && ratio <= zoom.a()) {
            zoomState.setValue(new d1(ratio, zoom.b(), zoom.a()));
        }
    }

    @Override
    public void d(boolean on) {
        torch = on;
    }

    @Override
    public LiveData<d1> c() {
        return zoomState;
    }
}

// Stand-in for CameraX's CameraInfo (shrunk name c.d.b.i0); no registry serves this name.
package c.d.b;

import androidx.lifecycle.LiveData;

public interface i0 {
    /** The zoom state. */
    LiveData<d1> c();
}

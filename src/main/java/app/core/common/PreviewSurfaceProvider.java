/*
 * One provider wraps one SurfaceTexture: every request resizes that same texture and hands over a
 * fresh Surface built on it.
 */
package app.core.common;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import c.d.b.w0;

import java.util.function.Consumer;

/** Hands the camera's preview a Surface over the renderer's camera texture, sized as the camera asks. */
public final class PreviewSurfaceProvider implements w0.d_2 {
    private final SurfaceTexture surfaceTexture;

    public PreviewSurfaceProvider(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void onSurfaceRequested(Size resolution, Consumer<Surface> camera) {
        // The size is set first, so the frames the camera writes after accept arrive at the
        // requested width and height rather than at the texture's default size.
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        camera.accept(new Surface(surfaceTexture));
    }
}

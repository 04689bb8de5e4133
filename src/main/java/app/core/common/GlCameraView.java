/*
 * Sets up the preview view with one renderer, which is built with a reference back to this view,
 * and keeps the owning activity in a public field.
 */
package app.core.common;

import android.content.Context;
import android.opengl.GLSurfaceView;

import zenbero.com.colorcamera.MainActivity;

/** The camera preview: a GL ES 2 surface that draws when the camera texture has a new frame. */
public final class GlCameraView extends GLSurfaceView {
    public final MainActivity activity;
    public final CameraRenderer myRenderer;

    public GlCameraView(Context context, MainActivity activity) {
        super(context);
        this.activity = activity;
        // GLSurfaceView needs the client version set before setRenderer and the render mode set
        // after it, so these three calls must stay in this order.
        setEGLContextClientVersion(2);
        myRenderer = new CameraRenderer(this);
        setRenderer(myRenderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CameraRenderer getRenderer() {
        return myRenderer;
    }
}

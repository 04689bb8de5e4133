/*
 * Shows the live camera picture through a GL program and hands the camera its output surface.
 * onSurfaceCreated builds an external texture, wraps it in a SurfaceTexture and passes a
 * PreviewSurfaceProvider to the activity's startCamera on the UI thread. Each new camera frame
 * runs onFrameAvailable, which flags it and asks for a render; onDrawFrame then latches the frame
 * and draws a full-screen quad. Other threads steer the renderer through the volatile public
 * fields: touch and capture requests are one-shot flags that onDrawFrame clears, while colours and
 * modes are read on every draw.
 */
package app.core.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import zenbero.com.colorcamera.MainActivity;
import zenbero.com.colorcamera.R;

/**
 * Draws the camera picture through res/raw/rc_fragment: with recolouring on (touchMode 1), pixels near the
 * target colour take the selected colour and keep their light. A touch on the preview makes the colour of
 * the camera picture at that point the target on the next frame. The shutter saves the next frame as a
 * JPEG in the public Pictures folder, with the app's name as a watermark while the app is locked.
 */
public final class CameraRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "CameraRenderer";
    /**
     * Passes the quad's clip-space corners straight through and maps each texture corner by
     * textureTransform, the SurfaceTexture matrix, so sampling follows the camera frame's
     * orientation and crop.
     */
    private static final String VERTEX_SHADER = "uniform mat4 textureTransform;\n"
            + "attribute vec4 position;\n"
            + "attribute vec4 textureCoord;\n"
            + "varying vec2 texCoord;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    texCoord = (textureTransform * textureCoord).xy;\n"
            + "}\n";
    // x, y of the screen corner, then s, t of the texture corner.
    private static final float[] QUAD = {-1F, -1F, 0F, 0F, 1F, -1F, 1F, 0F, -1F, 1F, 0F, 1F, 1F, 1F, 1F, 1F};

    /**
     * Sent to the shader as RGB by setColor, so alpha is dropped.
     */
    public volatile int selectedColor = Color.MAGENTA;
    public volatile int targetColor = Color.BLACK;
    /**
     * Any value other than 0 makes savePhoto stamp the watermark, and it starts at 1.
     */
    public volatile int lockState = 1;
    /**
     * Null until onSurfaceCreated, and replaced with a new provider each time that runs.
     */
    public volatile PreviewSurfaceProvider surfaceProvider;
    /**
     * While false, onDrawFrame returns at once, so new frames and pending touch and capture
     * requests wait until it is true.
     */
    public volatile boolean resumed;
    /**
     * Write touchX and touchY before setting this, since onDrawFrame reads them as soon as it sees
     * the flag. touchY counts from the top of the view.
     */
    public volatile boolean touchRequested;
    public volatile int touchX;
    public volatile int touchY;
    /**
     * Only the value 1 turns on recolouring in the visible draw.
     */
    public volatile int touchMode;
    public volatile boolean captureRequested;

    private final GlCameraView view;
    /**
     * Identity until the first frame is latched, then refreshed from the SurfaceTexture with every
     * new frame.
     */
    private final float[] transform = new float[16];
    /**
     * A direct buffer in native order, as GL needs for client-side vertex arrays. put leaves its
     * position at the end, so draw sets the position before each attribute pointer.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder())
            .asFloatBuffer().put(QUAD);
    private SurfaceTexture surfaceTexture;
    private boolean frameAvailable;
    private int textureId;
    private int program;
    /**
     * Surface size from onSurfaceChanged; touch flipping, readback and the watermark all use it.
     */
    private int width;
    private int height;

    public CameraRenderer(GlCameraView view) {
        this.view = view;
        android.opengl.Matrix.setIdentityM(transform, 0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        // SurfaceTexture delivers camera images as external images, so the texture is bound to the
        // external OES target, not GL_TEXTURE_2D.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // External textures allow only clamp-to-edge wrapping.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        surfaceProvider = new PreviewSurfaceProvider(surfaceTexture);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, readFragmentShader()));
        GLES20.glLinkProgram(program);
        MainActivity activity = view.activity;
        // The camera starts only after the provider exists, on the UI thread; its frames then
        // arrive through onFrameAvailable.
        activity.runOnUiThread(() -> activity.startCamera(surfaceProvider));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture texture) {
        // May run on a thread other than the GL thread, so it only sets the flag under the lock;
        // updateTexImage waits for onDrawFrame, which runs with the GL context.
        frameAvailable = true;
        view.requestRender();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (!resumed) {
            return;
        }
        synchronized (this) {
            if (frameAvailable) {
                // Several frames may have arrived since the last draw, and updateTexImage latches
                // the newest. The transform is re-read because it can change with each frame.
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(transform);
                frameAvailable = false;
            }
        }
        // The target is read from a plain draw, so it is the camera's own colour, not a recoloured
        // one; the visible draw below then replaces that picture. GL rows count up from the
        // bottom, so with height 1000 a touch at touchY 0 reads row 999.
        if (touchRequested) {
            touchRequested = false;
            draw(false);
            targetColor = pixelAt(touchX, height - 1 - touchY);
        }
        draw(touchMode == 1);
        // The frame is read right after the visible draw, so the photo shows the same recolouring
        // as the screen.
        if (captureRequested) {
            captureRequested = false;
            savePhoto(readFrame());
        }
    }

    private void draw(boolean recolor) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Uniforms are looked up by name on every draw. GL ignores a location of -1, so a name the
        // fragment shader lacks just has no effect.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "cameraTexture"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "textureTransform"), 1, false, transform, 0);
        setColor("targetColor", targetColor);
        setColor("selectedColor", selectedColor);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "recolor"), recolor ? 1 : 0);
        int position = GLES20.glGetAttribLocation(program, "position");
        int textureCoord = GLES20.glGetAttribLocation(program, "textureCoord");
        // Both attributes read one interleaved buffer with a 16-byte stride. Starting at float 2
        // makes textureCoord take s and t of each vertex.
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(textureCoord);
        // Four vertices as a triangle strip give two triangles covering the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void setColor(String uniform, int color) {
        // Each channel is scaled to 0..1, e.g. MAGENTA gives (1, 0, 1).
        GLES20.glUniform3f(GLES20.glGetUniformLocation(program, uniform),
                Color.red(color) / 255F, Color.green(color) / 255F, Color.blue(color) / 255F);
    }

    private int pixelAt(int x, int y) {
        ByteBuffer pixel = ByteBuffer.allocateDirect(4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(x, y, 1, 1, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixel);
        // With GL_RGBA the bytes come back as R, G, B, A. & 0xFF turns Java's signed bytes back
        // into 0..255, and alpha is ignored.
        return Color.rgb(pixel.get(0) & 0xFF, pixel.get(1) & 0xFF, pixel.get(2) & 0xFF);
    }

    /** The drawn frame, upright; GL reads it bottom row first. */
    private Bitmap readFrame() {
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The RGBA bytes go in unchanged, which matches ARGB_8888's byte order in memory.
        frame.copyPixelsFromBuffer(pixels);
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        // The raw copy puts GL's first row, the bottom of the screen, at the top of frame. Scaling
        // y by -1 about the centre maps row y to height - y and turns the picture upright.
        canvas.scale(1F, -1F, width / 2F, height / 2F);
        canvas.drawBitmap(frame, 0F, 0F, null);
        return photo;
    }

    private void savePhoto(Bitmap photo) {
        if (lockState != 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // Text size is width / 12 with a floor of 16 px, e.g. 1080 px wide gives 90 px. The
            // text starts width / 20 in from the left and height / 20 up from the bottom.
            paint.setTextSize(Math.max(16F, width / 12F));
            new Canvas(photo).drawText(view.getResources().getString(R.string.app_name), width / 20F, height - height / 20F, paint);
        }
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        // Milliseconds in the name keep two captures in the same second from overwriting each
        // other.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // A failed save is only logged, and the preview keeps running.
            Log.e(TAG, "The photo could not be saved", e);
        }
    }

    private String readFragmentShader() {
        try (InputStream in = view.getResources().openRawResource(R.raw.rc_fragment)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int read; (read = in.read(chunk)) > 0; ) {
                text.write(chunk, 0, read);
            }
            return text.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // Thrown from onSurfaceCreated on the GL thread, so the renderer can't finish setup
            // without the shader text.
            throw new IllegalStateException("The fragment shader could not be read", e);
        }
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}

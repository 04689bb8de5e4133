// Stand-in for CameraX's CameraControl (shrunk name c.d.b.f0); no registry serves this name.
package c.d.b;

public interface f0 {
    /** Sets the zoom ratio. */
    void b(float ratio);

    /** Turns the torch on or off. */
    void d(boolean on);
}

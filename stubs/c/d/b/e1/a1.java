// Stand-in for CameraX's PreviewConfig (shrunk name c.d.b.e1.a1); no registry serves this name.
package c.d.b.e1;

public final class a1 {
    public final x0 options;

    public a1(x0 options) {
        this.options = options;
    }
}

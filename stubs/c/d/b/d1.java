// Stand-in for CameraX's ZoomState (shrunk name c.d.b.d1); no registry serves this name.
package c.d.b;

public final class d1 {
    private final float ratio;
    private final float min;
    private final float max;

    public d1(float ratio, float min, float max) {
        this.ratio = ratio;
        this.min = min;
        this.max = max;
    }

    public float c() {
        return ratio;
    }

    public float b() {
        return min;
    }

    public float a() {
        return max;
    }
}

// Stand-in for CameraX's option lookup helper (shrunk name c.d.b.e1.d1); no registry serves this name.
package c.d.b.e1;

public final class d1 {
    private d1() {
    }

    public static <T> T g(j0 config, j0.a_2<T> option, T valueIfMissing) {
        return config.c(option, valueIfMissing);
    }
}

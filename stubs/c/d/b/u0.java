// Stand-in for CameraX's Logger (shrunk name c.d.b.u0); no registry serves this name.
package c.d.b;

public final class u0 {
    /** The lowest log level that is printed. */
    public static int a = 3;

    private u0() {
    }
}

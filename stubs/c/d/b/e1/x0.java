// Stand-in for CameraX's MutableOptionsBundle (shrunk name c.d.b.e1.x0); no registry serves this name.
// Nothing in the app sets an option, so every lookup gives the value for a missing one.
package c.d.b.e1;

public class x0 implements j0 {
    public static x0 y() {
        return new x0();
    }

    @Override
    public <T> T c(a_2<T> option, T valueIfMissing) {
        return valueIfMissing;
    }
}

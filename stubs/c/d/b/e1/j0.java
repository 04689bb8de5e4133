// Stand-in for CameraX's Config (shrunk name c.d.b.e1.j0) and its Option key (a_2); no registry serves
// these names.
package c.d.b.e1;

public interface j0 {
    /** The option's value, or valueIfMissing when it is not set. */
    <T> T c(a_2<T> option, T valueIfMissing);

    final class a_2<T> {
        public final String name;

        public a_2(String name) {
            this.name = name;
        }
    }
}

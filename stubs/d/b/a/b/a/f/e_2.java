// Stand-in for Play Core's ReviewException (shrunk name d.b.a.b.a.f.e); no registry serves this name.
package d.b.a.b.a.f;

public final class e_2 extends Exception {
    public e_2() {
        super("Play Store app is either not installed or not the official version");
    }
}

// Stand-in for Play Core's TaskCompletionSource (shrunk name d.b.a.b.a.h.n); no registry serves this name.
package d.b.a.b.a.h;

public final class n<T> {
    public final r<T> a = new r<>();

    public void setResult(T value) {
        a.setResult(value);
        a.c();
    }
}

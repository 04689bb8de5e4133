// Stand-in for Play Core's task completion listener; no registry serves its shrunk name.
package d.b.a.b.a.h;

public interface OnCompleteListener<T> {
    void onComplete(r<T> task);
}

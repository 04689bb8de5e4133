// Stand-in for CameraX's UseCase (shrunk name c.d.b.b1); no registry serves this name.
package c.d.b;

public abstract class b1 {
    /** The use case is bound to the camera. */
    public abstract void onAttach(e0 camera);

    /** The use case is unbound from its camera. */
    public abstract void onDetach();
}

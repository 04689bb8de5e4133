// Stand-in for Play Billing's client base (shrunk name d.a.a.a.b); no registry serves this name.
package d.a.a.a;

public abstract class b {
    /** True when the client is connected to the store. */
    public abstract boolean a();
}

// Stand-in for Play Billing's table of results (shrunk name d.a.a.a.k); no registry serves this name.
package d.a.a.a;

public final class k {
    public static final f_2 k = of(0);
    public static final f_2 l = of(-1);
    public static final f_2 m = of(-3);
    public static final f_2 n = of(-2);
    public static final f_2 o = of(-2);
    public static final f_2 g = of(5);
    public static final f_2 h = of(5);

    private k() {
    }

    static f_2 of(int responseCode) {
        f_2 result = new f_2();
        result.a = responseCode;
        return result;
    }
}

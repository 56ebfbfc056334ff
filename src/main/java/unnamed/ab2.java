/*
 * Holds one default qa2 built once when the class loads, and provides a composable factory for a
 * ya2.
 */
package unnamed;

public abstract class ab2 {
    public static final qa2 a;

    static {
        za2 metrics = new za2();
        pn0 scope = ov4.a(e71.U);
        tx0 holder = rx2.a();
        long constraints = mm0.b(0, 0, 0, 0, 15);
        a = new qa2(null, 0, false, 0.0f, metrics, 0.0f, false, scope, holder, constraints, 0, g71.U, 0, 0, 0, kz2.Vertical, 0, 0);
    }

    /**
     * The l22 instance is cached in the composer and rebuilt when the cached value is pi0.a or
     * either f(0) reports true. It then goes with an empty array and saver ya2.y to ek.M.
     */
    public static final ya2 a(qm1 composer) {
        Object[] objArr = new Object[0];
        lp1 saver = ya2.y;
        boolean changed = composer.f(0) | composer.f(0);
        Object cached = composer.R();
        if (changed || cached == pi0.a) {
            cached = new l22((byte) 29);
            composer.n0(cached);
        }
        return (ya2) ek.M(objArr, saver, (yk1) cached, composer, 0);
    }
}

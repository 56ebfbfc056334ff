/*
 * Forwards to k(): a(th) returns k().w(th), getParent returns k(), and m ignores its throwable and
 * passes k() to the child's q; l() always returns true.
 */
package unnamed;

public final class ac0 extends g32 implements zb0 {
    public final q32 Y;

    public ac0(q32 child) {
        this.Y = child;
    }

    @Override
    public final boolean a(Throwable th) {
        return k().w(th);
    }

    @Override
    public final d32 getParent() {
        return k();
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final void m(Throwable th) {
        this.Y.q(k());
    }
}

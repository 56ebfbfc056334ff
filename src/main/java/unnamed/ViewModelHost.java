/*
 * Node whose constructor wraps itself in a t41, stores that t41 as the state's n value and chains
 * it into a k11 passed to a1. It exposes the state through n().
 */
package unnamed;

public final class ViewModelHost extends vw0 implements ao2, gj0 {
    public le3 owner;
    public final bq state;

    public ViewModelHost(le3 le3Var) {
        this.owner = le3Var;
        t41 t41Var = new t41(this);
        bq bqVar = new bq((byte) 1);
        ((b23) bqVar.n).setValue(t41Var);
        this.state = bqVar;
        km2 km2Var = new km2(this, (byte) 14);
        ba3 ba3Var = new ba3((byte) 9);
        je3 je3Var = new je3(t41Var, km2Var);
        k11 k11Var = new k11(new qw(ba3Var, je3Var, (byte) 18), 1);
        a1(k11Var);
    }

    @Override
    public final bj2 n() {
        return this.state;
    }
}

/*
 * Extends o21 with three entry points that run only while h0 is true. j1 and k1 launch coroutines
 * in the O0() scope with start mode fq0.UNDISPATCHED, unless startJob or stopJob equals its v21
 * marker. e1 runs the action through actionState via ov4.q. k1 and e1 do nothing when k0 is null.
 */
package unnamed;

public final class TimedActionNode extends o21 {
    public pl1 startJob;
    public pl1 stopJob;
    public uu0 actionState;

    @Override
    public final Object e1(oa action, n21 continuation) {
        kz2 orientation = this.k0;
        zl4 unit = zl4.a;
        if (orientation != null) {
            uu0 state = this.actionState;
            oa dragBlock = new oa(action, this, orientation, null, (byte) 6);
            state.getClass();
            Object result = ov4.q(new l(state, dragBlock, null, (byte) 22), continuation);
            // Collapses ov4.q's outcome: any result other than COROUTINE_SUSPENDED becomes unit,
            // and a suspended result is returned so the caller suspends too.
            if (result != dq0.COROUTINE_SUSPENDED) {
                result = unit;
            }
            if (result == dq0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return unit;
    }

    @Override
    public final void j1(long value) {
        // Launches only when startJob is not the v21.a marker. The value is passed into the u80
        // block.
        if (this.h0 && !v12.i(this.startJob, v21.a)) {
            cq0 scope = O0();
            u80 startBlock = new u80(this, value, null);
            rx2.N(scope, null, fq0.UNDISPATCHED, startBlock, 1);
        }
    }

    @Override
    public final void k1(u11 event) {
        // Same gate using stopJob and v21.b. This path also needs a non-null k0.
        if (this.h0 && !v12.i(this.stopJob, v21.b)) {
            kz2 orientation = this.k0;
            if (orientation == null) {
                return;
            }
            cq0 scope = O0();
            oa stopBlock = new oa(this, event, orientation, null, (byte) 7);
            rx2.N(scope, null, fq0.UNDISPATCHED, stopBlock, 1);
        }
    }

    public TimedActionNode(al1 callback, boolean enabled, qp2 source, kz2 orientation) {
        super(callback, enabled, source, orientation);
    }
}

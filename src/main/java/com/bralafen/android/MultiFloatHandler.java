package com.bralafen.android;

import unnamed.SingleArgFunction;
import unnamed.Unit;

/** Kind 5: a roster row's drag moved by a delta (a Float); the reorder follows it. */
final class MultiFloatHandler implements SingleArgFunction {
    public final RosterReorder reorder;
    public final String key;
    public final byte kind;

    public MultiFloatHandler(RosterReorder reorder, String key, byte kind) {
        this.reorder = reorder;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        RosterReorder.drag(this.reorder, this.key, ((Float) delta).floatValue());
        return Unit.INSTANCE;
    }
}

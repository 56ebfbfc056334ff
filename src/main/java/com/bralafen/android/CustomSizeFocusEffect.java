package com.bralafen.android;

import unnamed.cq0;
import unnamed.mh1;
import unnamed.ol1;
import unnamed.q64;
import unnamed.rn0;
import unnamed.u12;
import unnamed.zl4;
import unnamed.zt0;

/**
 * Effect that calls mh1.a on the captured focus handle. It has no suspension points, so one pass
 * completes it.
 */
@zt0(c = "com.bralafen.android.CompactionPickerKt$CustomSizeDialog$2$1$1", f = "CompactionPicker.kt", l = {}, m = "invokeSuspend", v = 2)
final class CustomSizeFocusEffect extends q64 implements ol1 {
    final mh1 $focus;

    public CustomSizeFocusEffect(mh1 focus, rn0 continuation) {
        super(2, continuation);
        this.$focus = focus;
    }

    @Override
    public final rn0 create(rn0 completion, Object value) {
        return new CustomSizeFocusEffect(this.$focus, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CustomSizeFocusEffect) create((rn0) continuation, (cq0) scope)).invokeSuspend(zl4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u12.L(obj);
        // Runs once per launch of the effect.
        mh1.a(this.$focus);
        return zl4.a;
    }
}

/*
 * Function that launches a coroutine in the given scope for each float offset it receives. The
 * coroutine runs a SheetFrame block with the sheet state and that offset, and the function returns
 * Unit at once without waiting for it.
 */
package com.bralafen.android.design;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ComposeUtils;
import unnamed.SheetState;
import unnamed.SingleArgFunction;
import unnamed.Unit;

public final class SheetOffsetListener implements SingleArgFunction {
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public SheetOffsetListener(CoroutineScope coroutineScope, SheetState sheetState) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast and unboxing throw if the argument is null or not a Float.
        float offset = (Float) o;
        SheetKt$SheetFrame$1$2$5$1$1 block = new SheetKt$SheetFrame$1$2$5$1$1(this.sheetState, offset, null);
        ComposeUtils.launch(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}

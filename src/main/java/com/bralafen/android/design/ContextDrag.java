/*
 * Immutable holder for the four callbacks of a drag gesture: start, end and cancel take no
 * argument, while move takes one. It only stores and returns them, and the constructor accepts
 * each without any null check.
 */
package com.bralafen.android.design;

import unnamed.SingleArgFunction;
import unnamed.ThunkAction;

/**
 * 拖移手勢的回呼：[start] 開始、[move] 移動、[end] 落放、[cancel] 取消。
 */
public final class ContextDrag {

    private final ThunkAction start;
    private final SingleArgFunction move;
    private final ThunkAction end;
    private final ThunkAction cancel;

    public ContextDrag(ThunkAction start, SingleArgFunction move, ThunkAction end, ThunkAction cancel) {
        this.start = start;
        this.move = move;
        this.end = end;
        this.cancel = cancel;
    }

    public final ThunkAction getCancel() {
        return this.cancel;
    }

    public final ThunkAction getEnd() {
        return this.end;
    }

    public final SingleArgFunction getMove() {
        return this.move;
    }

    public final ThunkAction getStart() {
        return this.start;
    }
}

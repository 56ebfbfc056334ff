/*
 * A zero-argument function reference bound to an ImageCopy receiver: invoking it calls copy() on
 * that receiver and returns Unit.
 */
package com.bralafen.android;

import unnamed.FunctionReference;
import unnamed.ThunkAction;
import unnamed.Unit;

final class ImageViewerKt$CopyImageButton$1$1$1 extends FunctionReference implements ThunkAction {
    @Override
    public final Object invoke() {
        invokeCopy();
        return Unit.INSTANCE;
    }

    public final void invokeCopy() {
        ((ImageCopy) receiver).copy();
    }

    /**
     * receiver must be an ImageCopy, or invokeCopy throws ClassCastException.
     */
    public ImageViewerKt$CopyImageButton$1$1$1(int arity, Object receiver, Class owner, String name, String signature,
            int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

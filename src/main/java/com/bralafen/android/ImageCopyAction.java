package com.bralafen.android;

import unnamed.ThunkAction;
import unnamed.UnitValue;

/** Kind 2: the image viewer's "Copy name" entry copies the shown image's name (ClipFrontAction kind 2). */
public final class ImageCopyAction implements ThunkAction {
    public final ImageCopy copy;
    public final byte kind;

    public ImageCopyAction(ImageCopy copy, byte kind) {
        this.copy = copy;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The first commit's ClipFrontAction does this kind (its default: the viewer's copy of the name).
        new ClipFrontAction(this.copy, this.kind).invoke();
        return UnitValue.INSTANCE;
    }
}

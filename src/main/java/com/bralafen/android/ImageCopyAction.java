package com.bralafen.android;

import unnamed.ThunkAction;
import unnamed.UnitValue;

/** Kind 2: the image viewer's "Copy name" entry copies the shown image's name (ImageCopy's own call). */
public final class ImageCopyAction implements ThunkAction {
    public final ImageCopy copy;
    public final byte kind;

    public ImageCopyAction(ImageCopy copy, byte kind) {
        this.copy = copy;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ImageCopy.copyImageNameFromViewer(this.copy);
        return UnitValue.INSTANCE;
    }
}

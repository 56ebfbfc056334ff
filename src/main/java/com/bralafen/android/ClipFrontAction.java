package com.bralafen.android;

import unnamed.ThunkAction;
import unnamed.Unit;

// Click callbacks for the clip player and the image copy.
public final class ClipFrontAction implements ThunkAction {
    // 0 = move out of front, 1 = bring to front, otherwise copy the image.
    public final byte kind;
    public final Object target;

    public ClipFrontAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must be a ClipPlayer for kinds 0 and 1 and an ImageCopy for every other kind. Any
        // other object fails with ClassCastException.
        switch (kind) {
            case 0: {
                ((ClipPlayer) target).setInFront(false);
                break;
            }
            case 1: {
                ((ClipPlayer) target).setInFront(true);
                break;
            }
            default: {
                final ImageCopy self = (ImageCopy) target;
                ImageCopy.copyImageNameFromViewer(self);
                break;
            }
        }
        return Unit.a;
    }
}

/*
 * Composable lambda that shows the copy-image button for the stored ImageCopy, turning the
 * constructor's int into a boolean and back into 0 or 1.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.Unit;

public final class ImageViewerContent implements ComposableFunction2 {
    public final ImageCopy copy;
    public final boolean flag;

    public ImageViewerContent(ImageCopy imageCopy, int i) {
        this.copy = imageCopy;
        // Any nonzero int becomes true and is later passed as 1; e.g. 5 is passed as 1.
        this.flag = i != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ImageViewerKt.showCopyImageButton(this.flag ? 1 : 0, composer, this.copy);
        return Unit.a;
    }
}

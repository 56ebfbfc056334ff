/*
 * Defers showing the copy-image control inside a row. It stores the ImageCopy, the content action,
 * the item and the outer change mask, then on invoke passes them along with the row scope, the
 * composer and the new mask to showCopyImageWith.
 */
package com.bralafen.android;

import unnamed.CardSectionSource;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.Composer;
import unnamed.ItemContentAction;

public final class ImageViewerRenderer implements CardSectionSource {
    public final ImageCopy copy;
    public final ItemContentAction content;
    public final Object item;
    public final int changed;

    public ImageViewerRenderer(ImageCopy copy, ItemContentAction content, Object item, int changed) {
        this.copy = copy;
        this.content = content;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // Two masks are passed on: the stored one from the enclosing item's composition, and the
        // one supplied for this call.
        ImageViewerKt.showCopyImageWith(this.copy, this.content, this.item, this.changed, scope, composer, changed);
        return unnamed.Unit.INSTANCE;
    }
}

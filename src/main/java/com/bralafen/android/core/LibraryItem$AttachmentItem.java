/*
 * Pairs an Attachment with an entryId and an at value as one LibraryItem entry. Equality and
 * hashing cover all three fields, though only file and at have getters.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class LibraryItem$AttachmentItem implements LibraryItem {

    private final long at;

    /**
     * Has no getter here; it counts only in equals, hashCode and toString.
     */
    private final String entryId;

    private final Attachment file;

    public LibraryItem$AttachmentItem(
        final long at,
        final String entryId,
        final Attachment file
    ) {
        this.at = at;
        this.entryId = entryId;
        this.file = file;
    }

    public final Attachment getFile() {
        return this.file;
    }

    @Override
    public final long getAt() {
        return this.at;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LibraryItem$AttachmentItem)) {
            return false;
        } else {
            LibraryItem$AttachmentItem item = (LibraryItem$AttachmentItem) other;
            if (this.at != item.at) {
                return false;
            } else if (!this.entryId.equals(item.entryId)) {
                return false;
            } else if (!Objects2.areEqual(this.file, item.file)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The at hash is multiplied by 31 and folded with entryId through FormatKt.combineHash;
        // the file's hash is added last, so file must be non-null.
        int result = Long.hashCode(this.at) * 31;
        result = FormatKt.combineHash(this.entryId, result, 31);
        return this.file.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AttachmentItem(at=" + this.at + ", entryId=" + this.entryId + ", file=" + this.file + ")";
    }
}

/*
 * Pairs a SharedFile with an entryId and an at value as one LibraryItem entry, with getters for
 * all three and equality and hashing over all three.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class LibraryItem$FileItem implements LibraryItem {

    private final long at;

    private final String entryId;

    private final SharedFile file;

    public LibraryItem$FileItem(
        final long at,
        final String entryId,
        final SharedFile file
    ) {
        this.at = at;
        this.entryId = entryId;
        this.file = file;
    }

    public final String getEntryId() {
        return this.entryId;
    }

    public final SharedFile getFile() {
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
        } else if (!(other instanceof LibraryItem$FileItem)) {
            return false;
        } else {
            LibraryItem$FileItem item = (LibraryItem$FileItem) other;
            // Fields are compared in order: the long at, then entryId through its own equals (so
            // entryId must be non-null), then file through Objects2.areEqual.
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
        // Follows the same field order as equals; file.hashCode() is called directly, so file must
        // be non-null when hashing, and its hash is added last without a multiply.
        int result = Long.hashCode(this.at) * 31;
        result = FormatKt.combineHash(this.entryId, result, 31);
        return this.file.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FileItem(at=" + this.at + ", entryId=" + this.entryId + ", file=" + this.file + ")";
    }
}

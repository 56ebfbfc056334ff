/*
 * Wraps an Artifact with its at value as one LibraryItem entry, with value equality over both
 * fields.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class LibraryItem$ArtifactItem implements LibraryItem {

    private final long at;
    private final Artifact artifact;

    public LibraryItem$ArtifactItem(final long at, final Artifact artifact) {
        this.at = at;
        this.artifact = artifact;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LibraryItem$ArtifactItem)) {
            return false;
        } else {
            LibraryItem$ArtifactItem item = (LibraryItem$ArtifactItem) other;
            // at is compared first as a primitive long, then the artifact through
            // Objects2.areEqual.
            if (this.at != item.at) {
                return false;
            } else if (!Objects2.areEqual(this.artifact, item.artifact)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final Artifact getArtifact() {
        return this.artifact;
    }

    @Override
    public final long getAt() {
        return this.at;
    }

    @Override
    public final int hashCode() {
        // artifact must be non-null here because its hashCode is called directly; Long.hashCode
        // folds the 64-bit at into an int first.
        return Long.hashCode(this.at) * 31 + this.artifact.hashCode();
    }

    @Override
    public final String toString() {
        return "ArtifactItem(at=" + this.at + ", artifact=" + this.artifact + ")";
    }
}

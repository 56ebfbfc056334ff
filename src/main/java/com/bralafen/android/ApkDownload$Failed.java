/*
 * Download state for a version whose download failed. Equality, hash and text form use only the
 * version, so Failed values for the same version compare equal.
 */
package com.bralafen.android;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class ApkDownload$Failed implements ApkDownload {
    private final String version;

    public ApkDownload$Failed(String version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApkDownload$Failed)) return false;
        ApkDownload$Failed that = (ApkDownload$Failed) other;
        if (!Objects2.i(this.version, that.version)) return false;
        return true;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        // version must be non-null, since hashCode is called on it directly.
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        return FormatKt.l("Failed(version=", this.version, ")");
    }
}

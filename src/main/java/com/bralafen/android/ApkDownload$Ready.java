/*
 * Download state for a version whose file is ready. Equality, hash and text form use only the
 * version, so Ready values for one version compare equal.
 */
package com.bralafen.android;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class ApkDownload$Ready implements ApkDownload {
    private final String version;

    public ApkDownload$Ready(String version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApkDownload$Ready)) return false;
        ApkDownload$Ready that = (ApkDownload$Ready) other;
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
        return FormatKt.l("Ready(version=", this.version, ")");
    }
}

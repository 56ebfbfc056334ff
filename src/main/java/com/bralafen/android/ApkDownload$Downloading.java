/*
 * Download state that holds the version being fetched. Equality, hash and text form depend only on
 * that version, so two Downloading values for the same version are equal.
 */
package com.bralafen.android;

import unnamed.FormatKt;
import unnamed.Objects2;

public final class ApkDownload$Downloading implements ApkDownload {
    private final String version;

    public ApkDownload$Downloading(String version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApkDownload$Downloading)) return false;
        ApkDownload$Downloading that = (ApkDownload$Downloading) other;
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
        return FormatKt.l("Downloading(version=", this.version, ")");
    }
}

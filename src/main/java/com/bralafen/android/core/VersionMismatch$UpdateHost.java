/*
 * Carries a version and a minimum string as one VersionMismatch case, and compares, hashes and
 * prints them version first.
 */
package com.bralafen.android.core;

public final class VersionMismatch$UpdateHost implements VersionMismatch {
    private final String minimum;
    private final String version;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionMismatch$UpdateHost)) {
            return false;
        }
        VersionMismatch$UpdateHost versionMismatch$UpdateHost = (VersionMismatch$UpdateHost) obj;
        return this.version.equals(versionMismatch$UpdateHost.version) && this.minimum.equals(versionMismatch$UpdateHost.minimum);
    }

    @Override
    public final int hashCode() {
        // Example: a version hashing to 2 and a minimum hashing to 5 give 2 * 31 + 5 = 67;
        // swapping the two strings gives 5 * 31 + 2 = 157.
        return (this.version.hashCode() * 31) + this.minimum.hashCode();
    }

    @Override
    public final String toString() {
        String version = this.version;
        String minimum = this.minimum;
        return "UpdateHost(version=" + version + ", minimum=" + minimum + ")";
    }

    /**
     * Parameters come version first, the reverse of the field declarations. Both must be non-null
     * for equals and hashCode.
     */
    public VersionMismatch$UpdateHost(String version, String minimum) {
        this.version = version;
        this.minimum = minimum;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getMinimum() {
        return this.minimum;
    }
}

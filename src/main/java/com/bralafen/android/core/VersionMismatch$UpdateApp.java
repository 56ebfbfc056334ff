/*
 * Carries a minimum string as one VersionMismatch case; two instances are equal exactly when their
 * minimum strings are equal.
 */
package com.bralafen.android.core;

public final class VersionMismatch$UpdateApp implements VersionMismatch {
    private final String minimum;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VersionMismatch$UpdateApp) && this.minimum.equals(((VersionMismatch$UpdateApp) obj).minimum);
    }

    @Override
    public final int hashCode() {
        return this.minimum.hashCode();
    }

    @Override
    public final String toString() {
        String minimum = this.minimum;
        return "UpdateApp(minimum=" + minimum + ")";
    }

    /**
     * minimum must be non-null, since equals and hashCode call its methods directly.
     */
    public VersionMismatch$UpdateApp(String minimum) {
        this.minimum = minimum;
    }

    public final String getMinimum() {
        return this.minimum;
    }
}

/*
 * Immutable update record holding a version string and a sha256 string. It is built by the
 * serializer from a mask of seen fields and written back element by element. Equality, hash and
 * text form all cover both fields.
 */
package com.bralafen.android;

import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.SwitchedBlock;
import unnamed.TextField;
import unnamed.ValueWriter;

public final class AndroidUpdate {
    public static final AndroidUpdate$Companion Companion = new AndroidUpdate$Companion();

    /**
     * Shared Json instance that Companion.parse decodes with.
     */
    static final kotlinx.serialization.json.Json json = Objects2.b(new SwitchedBlock((byte) 21));

    private final String version;

    private final String sha256;

    public AndroidUpdate(int seen, String version, String sha256) {
        // Both fields are required; a missing one is reported against the descriptor.
        if (3 != (seen & 3)) {
            TextField.H(seen, 3, AndroidUpdate$$serializer.INSTANCE.getDescriptor());
            // If TextField.H returns normally, throw null raises a NullPointerException, so a
            // half-filled AndroidUpdate is never created.
            throw null;
        }
        this.version = version;
        this.sha256 = sha256;
    }

    /**
     * The indices 0 and 1 must match the descriptor order set in the serializer's static
     * initializer.
     */
    public static final void write$Self$app(AndroidUpdate self, ValueWriter output, Descriptor serialDesc) {
        output.n(serialDesc, 0, self.version);
        output.n(serialDesc, 1, self.sha256);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AndroidUpdate)) return false;
        AndroidUpdate that = (AndroidUpdate) other;
        if (!Objects2.i(this.version, that.version)) return false;
        if (!Objects2.i(this.sha256, that.sha256)) return false;
        return true;
    }

    public final String getSha256() {
        return this.sha256;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        // Computed as version.hashCode() * 31 + sha256.hashCode(). It calls hashCode on both
        // fields directly, so both must be non-null.
        return this.sha256.hashCode()
                + (this.version.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.version;
        String str2 = this.sha256;
        StringBuilder sb = new StringBuilder("AndroidUpdate(version=");
        sb.append(str);
        sb.append(", sha256=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}

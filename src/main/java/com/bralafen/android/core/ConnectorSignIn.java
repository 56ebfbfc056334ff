/*
 * Holds a connector sign-in as three final fields: a required url and callback plus an optional
 * code. The constructor checks the bitmask of decoded properties supplied by
 * ConnectorSignIn$$serializer. write$Self$BralafenAndroid_core writes the same indices 0–2 back
 * out. equals, hashCode and toString cover all three properties.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.FormatKt;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ConnectorSignIn$$serializer.class)
public final class ConnectorSignIn {
    public static final ConnectorSignIn$Companion Companion = new ConnectorSignIn$Companion();
    private final String url;
    private final String callback;
    private final String code;

    // seen holds one bit per decoded property; url and callback are required
    public ConnectorSignIn(String url, String callback, int seen, String code) {
        super();
        // 3 covers bits 0 and 1; e.g. seen = 5 (url and code, no callback) gives 5 & 3 = 1, so the
        // missing-field path runs.
        if((seen & 3) != 3) {
            TextField.throwMissingFieldException(seen, 3, ConnectorSignIn$$serializer.INSTANCE.getDescriptor());
            // If the call returns, throw null raises NullPointerException, so construction never
            // proceeds without both required values.
            throw null;
        }

        this.url = url;
        this.callback = callback;
        // code is kept only when bit 2 is set; otherwise it is stored as null whatever argument
        // was passed.
        if((seen & 4) == 0) {
            this.code = null;
        }
        else {
            this.code = code;
        }
    }

    public static final void write$Self$BralafenAndroid_core(ConnectorSignIn self, ValueWriter output, Descriptor serialDesc) {
        String code = self.code;
        output.writeString(serialDesc, 0, self.url);
        output.writeString(serialDesc, 1, self.callback);
        // code is written when hasField(serialDesc) is true or code is non-null; otherwise it is
        // left out and reads back as null.
        if((output.hasField(serialDesc)) || code != null) {
            output.writeGroup(serialDesc, 2, BuiltinSerializers.STRING, code);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ConnectorSignIn)) {
            return false;
        }

        if(!Objects2.equal(this.url, ((ConnectorSignIn)other).url)) {
            return false;
        }

        // callback is compared only after url matched, and code only after callback matched; the
        // ternary returns false on a callback mismatch without comparing code.
        return Objects2.equal(this.callback, ((ConnectorSignIn)other).callback) ? Objects2.equal(this.code, ((ConnectorSignIn)other).code) : false;
    }

    public final String getCallback() {
        return this.callback;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // url's hash times 31 is combined with callback through FormatKt.combineHash, then code's
        // hash (0 when null) is added without a final multiply.
        int urlHash = this.url.hashCode();
        int result = FormatKt.combineHash(this.callback, urlHash * 0x1F, 0x1F);
        String code = this.code;
        return result + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConnectorSignIn(url=");
        builder.append(this.url);
        builder.append(", callback=");
        builder.append(this.callback);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(')');
        return builder.toString();
    }

    /** The serializer, as Kotlin code asks for it: ConnectorSignIn.serializer(). */
    public static kotlinx.serialization.KSerializer<ConnectorSignIn> serializer() {
        // Returns the same singleton that Companion.serializer() returns.
        return ConnectorSignIn$$serializer.INSTANCE;
    }
}

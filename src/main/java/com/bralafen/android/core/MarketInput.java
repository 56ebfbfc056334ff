/*
 * Holds six values: a mandatory name, a nullable description, secret and required flags, a
 * nullable default value and a nullable placeholder. Instances come from the mask-taking
 * constructor used by MarketInput$$serializer, which substitutes null or false for any element
 * whose bit is clear. write$Self$BralafenAndroid_core writes the values back and skips those still
 * at these defaults unless output.d(serialDesc) returns true. equals, hashCode and toString all
 * cover the six fields in one order.
 */
package com.bralafen.android.core;

import unnamed.d34;
import unnamed.g02;
import unnamed.ut3;
import unnamed.v12;
import unnamed.yi0;

@kotlinx.serialization.Serializable(with = MarketInput$$serializer.class)
public final class MarketInput {
    public static final MarketInput$Companion Companion = new MarketInput$Companion();
    private final String defaultValue;
    private final String description;
    private final String name;
    private final String placeholder;
    private final boolean required;
    private final boolean secret;

    /**
     * Bit n of i marks element n as present, in descriptor order. For example, i = 1 | 2 | 8 = 11
     * keeps name, description and required, and leaves secret false and defaultValue and
     * placeholder null.
     */
    public MarketInput(int i, String name, String description, boolean secret, boolean required, String defaultValue, String placeholder) {
        // Without bit 0, g02.H is given the mask, the required mask 1 and the descriptor. The
        // throw null after it stops construction with a NullPointerException even if that call
        // returns.
        if (1 != (i & 1)) {
            g02.H(i, 1, MarketInput$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // name has no default branch because bit 0 has already been checked above.
        this.name = name;
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 4) == 0) {
            this.secret = false;
        } else {
            this.secret = secret;
        }
        if ((i & 8) == 0) {
            this.required = false;
        } else {
            this.required = required;
        }
        if ((i & 16) == 0) {
            this.defaultValue = null;
        } else {
            this.defaultValue = defaultValue;
        }
        if ((i & 32) == 0) {
            this.placeholder = null;
        } else {
            this.placeholder = placeholder;
        }
    }

    /**
     * Writes name unconditionally. Every other element is written only if it differs from the
     * default the constructor would give it, or if output.d(serialDesc) returns true. Decoding the
     * result with those bits clear therefore rebuilds an equal object.
     */
    public static final void write$Self$BralafenAndroid_core(MarketInput self, yi0 output, ut3 serialDesc) {
        output.n(serialDesc, 0, self.name);
        if (output.d(serialDesc) || self.description != null) {
            output.u(serialDesc, 1, d34.a, self.description);
        }
        // secret and required are written only when true, because false is what a clear bit
        // already yields.
        if (output.d(serialDesc) || self.secret) {
            output.o(serialDesc, 2, self.secret);
        }
        if (output.d(serialDesc) || self.required) {
            output.o(serialDesc, 3, self.required);
        }
        if (output.d(serialDesc) || self.defaultValue != null) {
            output.u(serialDesc, 4, d34.a, self.defaultValue);
        }
        if (output.d(serialDesc) || self.placeholder != null) {
            output.u(serialDesc, 5, d34.a, self.placeholder);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Reference-equal objects return true at once. Otherwise the fields are checked in
        // declaration order, with v12.i for the Strings and != for the booleans, stopping at the
        // first mismatch.
        if (this != other) {
            if (!(other instanceof MarketInput)) {
                return false;
            }
            MarketInput that = (MarketInput) other;
            if (!v12.i(this.name, that.name)) {
                return false;
            }
            if (!v12.i(this.description, that.description)) {
                return false;
            }
            if (this.secret != that.secret) {
                return false;
            }
            if (this.required != that.required) {
                return false;
            }
            if (!v12.i(this.defaultValue, that.defaultValue)) {
                return false;
            }
            if (!v12.i(this.placeholder, that.placeholder)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in the same order equals uses, counting a null
        // String as 0, so equal objects hash alike. name is dereferenced directly and must be
        // non-null here.
        int result = this.name.hashCode();
        int result2 = ((((result * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + Boolean.hashCode(this.secret)) * 31;
        boolean required = this.required;
        int result3 = ((result2 + Boolean.hashCode(required)) * 31) + (this.defaultValue == null ? 0 : this.defaultValue.hashCode());
        return (result3 * 31) + (this.placeholder != null ? this.placeholder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String description = this.description;
        boolean secret = this.secret;
        boolean required = this.required;
        String defaultValue = this.defaultValue;
        String placeholder = this.placeholder;
        // Null fields are appended as the text null, for example MarketInput(name=x,
        // description=null, ...).
        StringBuilder sb = new StringBuilder();
        sb.append("MarketInput(name=");
        sb.append(name);
        sb.append(", description=");
        sb.append(description);
        sb.append(", secret=");
        sb.append(secret);
        sb.append(", required=");
        sb.append(required);
        sb.append(", defaultValue=");
        sb.append(defaultValue);
        sb.append(", placeholder=");
        sb.append(placeholder);
        sb.append(")");
        return sb.toString();
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getSecret() {
        return this.secret;
    }

    public final boolean getRequired() {
        return this.required;
    }

    /**
     * Returns null when element 4 was absent during decoding.
     */
    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }
}

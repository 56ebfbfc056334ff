/*
 * Holds an immutable login profile of three optional strings: name, label and email. The
 * serializer builds it from the values read plus a bitmask; any field whose bit is clear becomes
 * null. The static write helper writes only non-null fields, unless the writer asks for defaults.
 * equals and hashCode treat null as a normal value.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = DefaultLoginProfile$$serializer.class)
public final class DefaultLoginProfile {
    private final String name;
    private final String label;
    private final String email;

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public DefaultLoginProfile(String name, String label, int seen, String email) {
        // Each bit is checked on its own; for example, seen equal to 5 keeps name and email and
        // sets label to null.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 4) == 0) {
            this.email = null;
            return;
        }
        this.email = email;
    }

    public static final void write$Self$BralafenAndroid_core(DefaultLoginProfile profile, ValueWriter output, Descriptor desc) {
        String email = profile.email;
        String label = profile.label;
        String name = profile.name;
        // A null field is written only when the writer asks for defaults, because a missing field
        // is read back as null anyway.
        if (output.shouldWriteDefault(desc) || name != null) {
            output.writeNullable(desc, 0, BuiltinSerializers.STRING, name);
        }
        if (output.shouldWriteDefault(desc) || label != null) {
            output.writeNullable(desc, 1, BuiltinSerializers.STRING, label);
        }
        if (output.shouldWriteDefault(desc) || email != null) {
            output.writeNullable(desc, 2, BuiltinSerializers.STRING, email);
        }
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final String getEmail() {
        return email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DefaultLoginProfile)) return false;
        DefaultLoginProfile other = (DefaultLoginProfile) obj;
        if (!Objects2.areEqual(this.name, other.name)) return false;
        if (!Objects2.areEqual(this.label, other.label)) return false;
        if (!Objects2.areEqual(this.email, other.email)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0 to the hash; for example, name "a" with the other two fields null
        // gives ((0*31+97)*31+0)*31+0, which is 93217.
        int result = 0;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (label == null ? 0 : label.hashCode());
        result = 31 * result + (email == null ? 0 : email.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DefaultLoginProfile(name=" + name + ", label=" + label + ", email=" + email + ")";
    }

    public static final DefaultLoginProfile$Companion Companion = new DefaultLoginProfile$Companion();
}

/*
 * Holds one immutable login profile and defines how it is written through the serialization
 * writer. A decoded profile arrives through the mask-taking constructor, which fills each absent
 * element with a default. Writing goes through write$Self$BralafenAndroid_core, which leaves out
 * those same defaults, so an omitted element is rebuilt as the same default on read. The shared
 * childSerializers table gives both directions the serializer for vars. equals, hashCode and
 * toString all cover the seven fields in declaration order.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.EffectRunner;
import unnamed.FormatKt;
import unnamed.g71;
import unnamed.Helpers;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.SerializerProvider;
import unnamed.TextField;
import unnamed.ValueWriter;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = LoginProfile$$serializer.class)
public final class LoginProfile {
    public static final LoginProfile$Companion Companion = new LoginProfile$Companion();
    /**
     * Indexed by element number, but only slot 6 is filled: vars needs a list serializer, while
     * the other six elements use serializers named directly where they are read and written.
     */
    static final LazyValue[] childSerializers;
    private final String id;
    private final String name;
    private final boolean signedIn;
    private final String label;
    private final String email;
    private final LoginProfileKind kind;
    private final List<String> vars;

    static {
        SerializerProvider provider = new SerializerProvider((byte) 10);
        // The vars serializer is created on the first getValue call under LazyMode.PUBLICATION.
        // That one instance is then shared by write$Self$BralafenAndroid_core and by
        // LoginProfile$$serializer.
        childSerializers = new LazyValue[]{null, null, null, null, null, null, EffectRunner.createLazy(LazyMode.PUBLICATION, provider)};
    }

    // Bit n of mask is set when element n was present in the decoded input.
    public LoginProfile(int mask, String id, String name, boolean signedIn, String label, String email, LoginProfileKind kind, List vars) {
        // id is the only required element: without bit 0, the missing-field error is raised with
        // the descriptor before any field is assigned. Example: mask 5 (bits 0 and 2) keeps id and
        // signedIn, leaves name, label and email null, and sets kind to Account and vars to g71.U.
        if (1 != (mask & 1)) {
            TextField.throwMissingFields(mask, 1, LoginProfile$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.signedIn = false;
        } else {
            this.signedIn = signedIn;
        }
        if ((mask & 8) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((mask & 16) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 32) == 0) {
            this.kind = LoginProfileKind.Account;
        } else {
            this.kind = kind;
        }
        if ((mask & 64) == 0) {
            this.vars = g71.U;
        } else {
            this.vars = vars;
        }
    }

    // Elements equal to their defaults are skipped unless the format asks for all of them.
    public static final void write$Self$BralafenAndroid_core(LoginProfile loginProfile, ValueWriter valueWriter, Descriptor descriptor) {
        String id = loginProfile.id;
        List<String> vars = loginProfile.vars;
        LoginProfileKind kind = loginProfile.kind;
        String email = loginProfile.email;
        String label = loginProfile.label;
        boolean signedIn = loginProfile.signedIn;
        String name = loginProfile.name;
        // id is written first and always, matching the required first label in the descriptor.
        // Each index passed here must equal that element's position in the descriptor's label
        // list.
        valueWriter.writeString(descriptor, 0, id);
        if (valueWriter.hasField(descriptor) || name != null) {
            valueWriter.writeGroup(descriptor, 1, BuiltinSerializers.STRING, name);
        }
        if (valueWriter.hasField(descriptor) || signedIn) {
            valueWriter.writeBoolean(descriptor, 2, signedIn);
        }
        if (valueWriter.hasField(descriptor) || label != null) {
            valueWriter.writeGroup(descriptor, 3, BuiltinSerializers.STRING, label);
        }
        if (valueWriter.hasField(descriptor) || email != null) {
            valueWriter.writeGroup(descriptor, 4, BuiltinSerializers.STRING, email);
        }
        // kind is compared by identity, which is exact for enum constants. Account is the default
        // the constructor assigns when bit 5 is absent.
        if (valueWriter.hasField(descriptor) || kind != LoginProfileKind.Account) {
            valueWriter.writeMessage(descriptor, 5, LoginProfileKindSerializer.INSTANCE, kind);
        }
        // vars is compared by value with g71.U, so a list with the same contents is also left out
        // and comes back as g71.U on read.
        if (valueWriter.hasField(descriptor) || !Objects2.areEqual(vars, g71.U)) {
            valueWriter.writeMessage(descriptor, 6, (z52) childSerializers[6].getValue(), vars);
        }
    }

    /**
     * Compares all seven fields. Strings and vars use null-tolerant equality; signedIn and kind
     * use plain ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginProfile)) {
            return false;
        }
        LoginProfile loginProfile = (LoginProfile) obj;
        if (!Objects2.areEqual(id, loginProfile.id)) {
            return false;
        }
        if (!Objects2.areEqual(name, loginProfile.name)) {
            return false;
        }
        if (signedIn != loginProfile.signedIn) {
            return false;
        }
        if (!Objects2.areEqual(label, loginProfile.label)) {
            return false;
        }
        if (!Objects2.areEqual(email, loginProfile.email)) {
            return false;
        }
        if (kind != loginProfile.kind) {
            return false;
        }
        if (!Objects2.areEqual(vars, loginProfile.vars)) {
            return false;
        }
        return true;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getId() {
        return this.id;
    }

    public final LoginProfileKind getKind() {
        return this.kind;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSignedIn() {
        return this.signedIn;
    }

    public final List<String> getVars() {
        return this.vars;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, using 0 for a null name,
     * label or email, so equal profiles hash alike. id, kind and vars are dereferenced directly.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        String name = this.name;
        int withSignedIn = FormatKt.hashWithBoolean((result + (name == null ? 0 : name.hashCode())) * 31, 31, this.signedIn);
        String label = this.label;
        int withLabel = (withSignedIn + (label == null ? 0 : label.hashCode())) * 31;
        String email = this.email;
        return this.vars.hashCode() + ((this.kind.hashCode() + ((withLabel + (email != null ? email.hashCode() : 0)) * 31)) * 31);
    }

    /**
     * Renders every field, email included, in declaration order after "LoginProfile(". vars and
     * the closing ")" are appended through Helpers.appendList.
     */
    public final String toString() {
        StringBuilder builder = BoxLayout.startBuilder("LoginProfile(id=", this.id, ", name=", this.name, ", signedIn=");
        builder.append(this.signedIn);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", vars=");
        return Helpers.appendList(builder, this.vars, ")");
    }
}

/*
 * Immutable record of an installed connector, built by its serializer through the mask
 * constructor. id, name and kind must be present; description defaults to the empty string, keys
 * to the shared empty list, canSignIn to false and the other optional fields to null.
 * write$Self$BralafenAndroid_core writes fields in index order and skips optional ones holding
 * those defaults. getNeedsSignIn derives sign-in state from auth, equals, hashCode and toString
 * cover all eleven fields, and the static serializer() and Companion.serializer() return the same
 * object.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.EmptyList;
import unnamed.HashCombiner;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginExceptionsKt;
import unnamed.SerialDescriptor;
import unnamed.SerializerFactory;
import unnamed.StringBuilderHelpers;
import unnamed.StringSerializer;

@kotlinx.serialization.Serializable(with = InstalledConnector$$serializer.class)
public final class InstalledConnector {
    public static final InstalledConnector$Companion Companion = new InstalledConnector$Companion();
    /**
     * Lazy serializers by element index; only slot 7, for keys, is set and the other ten entries
     * stay null. PUBLICATION mode may build the value more than once under concurrent first access
     * but publishes one.
     */
    static final Lazy[] $childSerializers;
    private final String id;
    private final String name;
    private final String description;
    private final String registryName;
    private final String kind;
    private final String command;
    private final String url;
    private final List<String> keys;
    private final String logo;
    private final String auth;
    private final boolean canSignIn;

    static {
        SerializerFactory keysSerializer = new SerializerFactory((byte) 26);
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, keysSerializer), null, null, null};
    }

    /**
     * Mask 0x13 = 19 covers bits 0, 1 and 4: id, name and kind. Example: seen = 1 + 2 + 1024 =
     * 1027 gives 1027 & 19 = 3, so the exception is raised for the missing kind.
     */
    public InstalledConnector(int seen, String id, String name, String description, String registryName, String kind,
            String command, String url, List keys, String logo, String auth, boolean canSignIn) {
        // id, name and kind must have been read
        if (19 != (seen & 0x13)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 19, InstalledConnector$$serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises a NullPointerException, so no object is
            // built with a required field absent.
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            // description falls back to the empty string, not null, matching the value write$Self
            // treats as its default.
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen & 8) == 0) {
            this.registryName = null;
        } else {
            this.registryName = registryName;
        }
        this.kind = kind;
        if ((seen & 0x20) == 0) {
            this.command = null;
        } else {
            this.command = command;
        }
        if ((seen & 0x40) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x80) == 0) {
            // Missing keys become the shared empty list that write$Self compares against.
            this.keys = EmptyList.INSTANCE;
        } else {
            this.keys = keys;
        }
        if ((seen & 0x100) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((seen & 0x200) == 0) {
            this.auth = null;
        } else {
            this.auth = auth;
        }
        if ((seen & 0x400) == 0) {
            // canSignIn defaults to false; the parameter's value is ignored when bit 0x400 is
            // unset.
            this.canSignIn = false;
            return;
        }
        this.canSignIn = canSignIn;
    }

    public static final void write$Self$BralafenAndroid_core(InstalledConnector self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Optional fields are copied into locals once; required ones are read from self as they
        // are written.
        boolean canSignIn = self.canSignIn;
        String auth = self.auth;
        String logo = self.logo;
        List<String> keys = self.keys;
        String url = self.url;
        String command = self.command;
        String registryName = self.registryName;
        String description = self.description;
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        // optional fields are written when the encoder wants defaults or the value is not the default
        if (output.d(serialDesc) || !Intrinsics.areEqual(description, "")) {
            output.encodeStringElement(serialDesc, 2, description);
        }
        if (output.d(serialDesc) || registryName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, registryName);
        }
        // kind is required, so it is written unconditionally, and its place between the optional
        // fields keeps the writes in index order.
        output.encodeStringElement(serialDesc, 4, self.kind);
        if (output.d(serialDesc) || command != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, command);
        }
        if (output.d(serialDesc) || url != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, url);
        }
        if (output.d(serialDesc) || !Intrinsics.areEqual(keys, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 7, (KSerializer) $childSerializers[7].getValue(), keys);
        }
        if (output.d(serialDesc) || logo != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, logo);
        }
        if (output.d(serialDesc) || auth != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, auth);
        }
        // Apart from the left-hand check, canSignIn is written only when true, false being its
        // default.
        if (output.d(serialDesc) || canSignIn) {
            output.encodeBooleanElement(serialDesc, 10, canSignIn);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledConnector)) {
            return false;
        }
        InstalledConnector connector = (InstalledConnector) other;
        if (!Intrinsics.areEqual(id, connector.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, connector.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, connector.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(registryName, connector.registryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, connector.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(command, connector.command)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, connector.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(keys, connector.keys)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, connector.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(auth, connector.auth)) {
            return false;
        }
        // canSignIn, a primitive, is compared with == after every reference field has matched.
        return canSignIn == connector.canSignIn;
    }

    public final String getAuth() {
        return auth;
    }

    public final boolean getCanSignIn() {
        return canSignIn;
    }

    public final String getCommand() {
        return command;
    }

    public final String getDescription() {
        return description;
    }

    public final String getId() {
        return id;
    }

    public final List<String> getKeys() {
        return keys;
    }

    public final String getKind() {
        return kind;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getName() {
        return name;
    }

    public final boolean getNeedsSignIn() {
        // True only when auth is exactly "signedOut"; a null auth or any other string gives false.
        return Intrinsics.areEqual(auth, "signedOut");
    }

    public final String getRegistryName() {
        return registryName;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly; the nullable fields registryName, command, url, logo and
        // auth contribute 0 when null, each followed by the multiply by 31.
        int result = id.hashCode() * 31;
        result = HashCombiner.combine(name, result, 31);
        result = HashCombiner.combine(description, result, 31);
        result = (result + (registryName == null ? 0 : registryName.hashCode())) * 31;
        result = HashCombiner.combine(kind, result, 31);
        result = (result + (command == null ? 0 : command.hashCode())) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = DataClassHelpers.combine(keys, result, 31);
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        result = (result + (auth != null ? auth.hashCode() : 0)) * 31;
        // The boolean term is added last without a multiply, closing the chain.
        return Boolean.hashCode(canSignIn) + result;
    }

    @Override
    public final String toString() {
        // Builds InstalledConnector(id=…, name=…, …, canSignIn=…) in field order, with keys
        // printed through the list's toString.
        StringBuilder builder = DataClassHelpers.builder("InstalledConnector(id=", id, ", name=", name, ", description=");
        StringBuilderHelpers.append(builder, description, ", registryName=", registryName, ", kind=");
        StringBuilderHelpers.append(builder, kind, ", command=", command, ", url=");
        builder.append(url);
        builder.append(", keys=");
        builder.append(keys);
        builder.append(", logo=");
        StringBuilderHelpers.append(builder, logo, ", auth=", auth, ", canSignIn=");
        return DataClassHelpers.finish(builder, canSignIn, ")");
    }

    /** The serializer, as Kotlin code asks for it: InstalledConnector.serializer(). */
    public static kotlinx.serialization.KSerializer<InstalledConnector> serializer() {
        // Returns the same singleton as Companion.serializer(), so both paths share one
        // descriptor.
        return InstalledConnector$$serializer.INSTANCE;
    }
}

/*
 * Holds one fallback configuration: a backend name, an optional command, model and login profile,
 * and a map of model options. Instances come from the serializer through the bit mask constructor,
 * where each clear bit gives the matching field its default: the empty string, null or the empty
 * map. The static writer omits any field still equal to that same default, so reading the output
 * back restores equal values. equals, hashCode and toString cover all five fields.
 */
package com.bralafen.android.core;

import java.util.Map;

import unnamed.BuiltinSerializers;
import unnamed.ChildInitializer;
import unnamed.DeserializationStrategy;
import unnamed.EmptyMap;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = Fallback$$serializer.class)
public final class Fallback {
    
    public static final Fallback$Companion Companion = new Fallback$Companion();
    
    // Only modelOptions needs its own serializer; it is created lazily on first use.
    static final Lazy[] $childSerializers;
    
    private final String backend;
    
    private final String command;
    
    private final String model;
    
    private final Map<String, String> modelOptions;
    
    private final String loginProfile;
    
    static {
        // Only index 3 holds a lazy serializer, lining up with modelOptions' descriptor position;
        // the code in these files never reads the null slots.
        ChildInitializer initializer = new ChildInitializer((byte) 11);
        $childSerializers = new Lazy[] {
            null, 
            null, 
            null, 
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), 
            null};
    }
    
    // A clear bit in $seen means the field was absent and takes its default.
    public Fallback(int $seen, String backend, String command, String model, Map modelOptions, String loginProfile) {
        // Example: $seen = 1 keeps backend, sets command, model and loginProfile to null and sets
        // modelOptions to the empty map; $seen = 0 also gives backend the empty string.
        if ((($seen & 1)) == 0) {
            this.backend = "";
        } else {
            this.backend = backend;
        }
        if ((($seen & 2)) == 0) {
            this.command = null;
        } else {
            this.command = command;
        }
        if ((($seen & 4)) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((($seen & 8)) == 0) {
            this.modelOptions = EmptyMap.INSTANCE;
        } else {
            this.modelOptions = modelOptions;
        }
        if ((($seen & 16)) == 0) {
            this.loginProfile = null;
        } else {
            this.loginProfile = loginProfile;
        }
    }
    
    // Fields still holding their defaults are skipped unless the output asks for them.
    public static final void write$Self$BralafenAndroid_core(final Fallback $self, final ValueWriter output, final SerialDescriptor serialDesc) {
        // hasField on the output decides whether default values are written too; each other check
        // compares against the exact default the constructor assigns, so a skipped field decodes
        // back to an equal value.
        if (output.hasField(serialDesc) || !Intrinsics.areEqual($self.backend, "")) {
            output.writeString(serialDesc, 0, $self.backend);
        }
        if (output.hasField(serialDesc) || $self.command != null) {
            output.writeGroup(serialDesc, 1, BuiltinSerializers.INSTANCE, $self.command);
        }
        if (output.hasField(serialDesc) || $self.model != null) {
            output.writeGroup(serialDesc, 2, BuiltinSerializers.INSTANCE, $self.model);
        }
        // modelOptions is compared with areEqual rather than by reference, so the default check
        // relies on the map's equals and not on identity.
        if (output.hasField(serialDesc) || !Intrinsics.areEqual($self.modelOptions, EmptyMap.INSTANCE)) {
            output.writeMessage(serialDesc, 3, (DeserializationStrategy)$childSerializers[3].getValue(), $self.modelOptions);
        }
        if (output.hasField(serialDesc) || $self.loginProfile != null) {
            output.writeGroup(serialDesc, 4, BuiltinSerializers.INSTANCE, $self.loginProfile);
        }
    }
    
    @Override
    public final java.lang.String toString() {
        return "Fallback(backend=" + this.backend + ", command=" + this.command + ", model=" + this.model + ", modelOptions=" + this.modelOptions + ", loginProfile=" + this.loginProfile + ")";
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; a null command, model or
        // loginProfile adds 0, while backend and modelOptions are dereferenced directly.
        int result = (((this.backend.hashCode() * 31 + (this.command == null ? 0 : this.command.hashCode())) * 31 + (this.model == null ? 0 : this.model.hashCode())) * 31 + this.modelOptions.hashCode()) * 31;
        return result + (this.loginProfile == null ? 0 : this.loginProfile.hashCode());
    }
    
    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backend, ((Fallback)other).backend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.command, ((Fallback)other).command)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, ((Fallback)other).model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelOptions, ((Fallback)other).modelOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginProfile, ((Fallback)other).loginProfile)) {
            return false;
        }
        return true;
    }
}

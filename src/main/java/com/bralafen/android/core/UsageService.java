/*
 * Holds one service entry as an immutable value with id, name, a shown flag and an optional
 * registry, and compares all four fields for equality. The serializer builds it through the mask
 * constructor and writes it through write$Self$BralafenAndroid_core, which leaves out shown and
 * registry when they hold their defaults.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.TextField;
import unnamed.FormatKt;
import unnamed.SerialDescriptor;
import unnamed.Objects2;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = UsageService$$serializer.class)
public final class UsageService {
    private final String id;
    private final String name;
    private final boolean shown;
    private final String registry;
    public static final UsageService$Companion Companion = new UsageService$Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageService)) {
            return false;
        }
        UsageService usageService = (UsageService) obj;
        return Objects2.areEqual(this.id, usageService.id) && Objects2.areEqual(this.name, usageService.name) && this.shown == usageService.shown && Objects2.areEqual(this.registry, usageService.registry);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must be non-null, while registry is null-checked and
        // adds 0 when absent.
        int hashCode = this.id.hashCode() * 31;
        int mixed = FormatKt.mixBooleanHash(FormatKt.mixHash(this.name, hashCode, 31), 31, this.shown);
        String registry = this.registry;
        return mixed + (registry == null ? 0 : registry.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        boolean shown = this.shown;
        String registry = this.registry;
        return "UsageService(id=" + id + ", name=" + name + ", shown=" + shown + ", registry=" + registry + ")";
    }

    public static final void write$Self$BralafenAndroid_core(UsageService self, ValueWriter output, SerialDescriptor serialDesc) {
        // id and name are always written as elements 0 and 1, since the mask constructor rejects
        // input lacking either.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        // Optional fields are written only when they differ from their defaults, unless the format asks for defaults
        if (output.shouldEncodeElementDefault(serialDesc) || self.shown) {
            output.encodeBooleanElement(serialDesc, 2, self.shown);
        }
        // A null registry is skipped unless the format asks for defaults, which matches the null
        // the constructor assigns when bit 8 is clear.
        if (output.shouldEncodeElementDefault(serialDesc) || self.registry != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BuiltinSerializers.INSTANCE, self.registry);
        }
    }

    // i is the bit mask of the fields read by the serializer; id and name are required
    public UsageService(int i, String id, String name, String registry, boolean shown) {
        // Masking with 3 tests only bits 1 and 2. A mask of 7 passes, since 7 & 3 = 3, while 13
        // (id, shown and registry, no name) gives 1 and goes to throwMissingField with expected
        // mask 3.
        if (3 != (i & 3)) {
            TextField.throwMissingField(i, 3, UsageService$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // A clear bit 4 forces false whatever value was passed, so the serializer's initial false
        // and this default agree.
        if ((i & 4) == 0) {
            this.shown = false;
        } else {
            this.shown = shown;
        }
        if ((i & 8) == 0) {
            this.registry = null;
        } else {
            this.registry = registry;
        }
    }
}

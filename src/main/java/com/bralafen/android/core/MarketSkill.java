/*
 * Immutable record of a source, name, description and installed flag, with value-based equals,
 * hashCode and toString. The four-argument constructor sets every field as given, with no defaults
 * or checks. The seen0 constructor and write$Self$BralafenAndroid_core pair with
 * MarketSkill$$serializer: they treat description "" and installed false as defaults that may be
 * left out of the output and are restored on read.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = MarketSkill$$serializer.class)
public final class MarketSkill {
    public static final MarketSkill$Companion Companion = new MarketSkill$Companion();
    private final String description;
    private final boolean installed;
    private final String name;
    private final String source;

    /**
     * Writes source and name unconditionally. Description and installed are written only when they
     * differ from their defaults or when hasField reports true, so a skill with description "" and
     * installed false outputs just two fields.
     */
    public static final void write$Self$BralafenAndroid_core(MarketSkill self, ValueWriter output, SerialDescriptor serialDesc) {
        output.writeString(serialDesc, 0, self.source);
        output.writeString(serialDesc, 1, self.name);
        if(output.hasField(serialDesc) || !Objects2.areEqual(self.description, "")) {
            output.writeString(serialDesc, 2, self.description);
        }
        if(output.hasField(serialDesc) || self.installed) {
            output.writeBoolean(serialDesc, 3, self.installed);
        }
    }

    // Used by the generated serializer; the bits of seen0 mark which fields were present.
    public MarketSkill(int seen0, String source, String name, String description, boolean installed) {
        // Bits 0 and 1 (mask 0x3) are the required source and name. For example, seen0 5 has bit 1
        // clear, so 5 & 3 = 1 and the missing-field exception is thrown.
        if(0x3 != (seen0 & 0x3)) {
            TextField.throwMissingFieldException(seen0, 0x3, MarketSkill$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        this.name = name;
        if((seen0 & 4) == 0) {
            this.description = "";
        }
        else {
            this.description = description;
        }
        if((seen0 & 8) == 0) {
            this.installed = false;
            return;
        }
        this.installed = installed;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MarketSkill)) {
            return false;
        }
        if(!Objects2.areEqual(this.source, ((MarketSkill)other).source)) {
            return false;
        }
        if(!Objects2.areEqual(this.name, ((MarketSkill)other).name)) {
            return false;
        }
        if(!Objects2.areEqual(this.description, ((MarketSkill)other).description)) {
            return false;
        }
        return this.installed == ((MarketSkill)other).installed;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getInstalled() {
        return this.installed;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSource() {
        return this.source;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 in the same order equals compares them, so
        // equal skills hash alike. source must be non-null here because its hashCode is called
        // directly.
        return Boolean.hashCode(this.installed) + FormatKt.addStringHash(this.description, FormatKt.addStringHash(this.name, this.source.hashCode() * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public String toString() {
        return "MarketSkill(source=" + this.source + ", name=" + this.name + ", description=" + this.description + ", installed=" + this.installed + ")";
    }

    public MarketSkill(String source, String name, String description, boolean installed) {
        this.source = source;
        this.name = name;
        this.description = description;
        this.installed = installed;
    }
}

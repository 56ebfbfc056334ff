/*
 * Describes one authentication method with its id, name and optional description, kind and link,
 * plus the list of AgentAuthVar inputs it needs. The serialization constructor and write$Self
 * together form the field-level half of AgentAuthMethod$$serializer. Decoding passes a seenFields
 * bitmask so that missing optional fields take defaults: null for the strings and EmptyList for
 * vars. Encoding leaves out fields that still hold those defaults unless the writer's hasField
 * reports true. complete checks whether a map of entered values covers every required var.
 */
package com.bralafen.android.core;

import java.util.List;
import java.util.Map;

import unnamed.BuiltinSerializers;
import unnamed.EmptyList;
import unnamed.Helpers;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.LazyInitializer;
import unnamed.LazySerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.SerialDescriptor;
import unnamed.StringsKt;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = AgentAuthMethod$$serializer.class)
public final class AgentAuthMethod {
    private final String id;
    private final String name;
    private final String description;
    private final String kind;
    private final List<AgentAuthVar> vars;
    private final String link;
    /**
     * One slot per serialized field, in element order. Only slot 4 (vars) holds a serializer; the
     * string fields use BuiltinSerializers.STRING directly.
     */
    static final LazySerializer[] $childSerializers;
    public static final AgentAuthMethod$Companion Companion = new AgentAuthMethod$Companion();

    static {
        // The vars serializer is created lazily in PUBLICATION mode and shared by
        // childSerializers, deserialize and write$Self.
        LazySerializer[] serializers = new LazySerializer[]{null, null, null, null, Helpers.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 4)), null};
        $childSerializers = serializers;
    }

    // Bit n of seenFields is set when field n was present in the decoded input.
    public AgentAuthMethod(int seenFields, String id, String name, String description, String kind, String link, List vars) {
        super();
        // Bits 1 and 2 are id and name, which have no default. For example, input holding only id
        // gives seenFields = 1, and 1 & 3 = 1 ≠ 3, so construction fails through
        // throwMissingField.
        if((((seenFields & 3)) != 3)) {
            TextField.throwMissingField(seenFields, 3, AgentAuthMethod$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.name = name;
        if((seenFields & 4) == 0) {
            this.description = null;
        }
        else {
            this.description = description;
        }

        if((seenFields & 8) == 0) {
            this.kind = null;
        }
        else {
            this.kind = kind;
        }

        // An absent vars becomes EmptyList rather than null, which is the same value write$Self
        // compares against when deciding whether to skip the field.
        if((seenFields & 16) == 0) {
            this.vars = EmptyList.INSTANCE;
        }
        else {
            this.vars = vars;
        }

        if((seenFields & 32) == 0) {
            this.link = null;
            return;
        }

        this.link = link;
    }

    /**
     * Returns false as soon as a non-optional var has no non-blank entry in values and its name is
     * not in schemaOnlyNames. Optional vars are never checked. For example, with a required var
     * "a", values {a=" "} and an empty schemaOnlyNames, the result is false; if schemaOnlyNames
     * holds "a", the result is true.
     */
    public final boolean complete(List schemaOnlyNames, Map values) {
        List<AgentAuthVar> vars = this.vars;
        if(vars == null || !vars.isEmpty()) {
            for(AgentAuthVar var : vars) {
                if(!var.getOptional()) {
                    String value = (String)values.get(var.getName());
                    // A null value, or one of only whitespace, counts as not provided.
                    boolean hasValue = value == null || StringsKt.isBlank(((CharSequence)value)) ? false : true;
                    if(!schemaOnlyNames.contains(var.getName()) && !hasValue) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AgentAuthMethod)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.id, ((AgentAuthMethod)other).id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((AgentAuthMethod)other).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.description, ((AgentAuthMethod)other).description)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.kind, ((AgentAuthMethod)other).kind)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.vars, ((AgentAuthMethod)other).vars)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.link, ((AgentAuthMethod)other).link)) {
            return false;
        }

        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final List<AgentAuthVar> getVars() {
        return this.vars;
    }

    @Override
    public final int hashCode() {
        // Uses the usual base-31 chaining in field order id, name, description, kind, vars, link,
        // with null fields adding 0. It uses the same fields as equals, so equal objects hash
        // equally.
        int result = (this.name.hashCode() + this.id.hashCode() * 0x1F) * 0x1F;
        String description = this.description;
        int linkHash = 0;
        int fieldHash = description == null ? 0 : description.hashCode();
        int withDescription = (result + fieldHash) * 0x1F;
        String kind = this.kind;
        fieldHash = kind == null ? 0 : kind.hashCode();
        result = ((withDescription + fieldHash) * 0x1F + this.vars.hashCode()) * 0x1F;
        String link = this.link;
        if(link != null) {
            linkHash = link.hashCode();
        }

        return result + linkHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String description = this.description;
        String kind = this.kind;
        List vars = this.vars;
        String link = this.link;
        StringBuilder builder = new StringBuilder("AgentAuthMethod(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", vars=");
        builder.append(vars);
        builder.append(", link=");
        builder.append(link);
        builder.append(")");
        return builder.toString();
    }

    /**
     * id and name are always written. Each remaining field is written only when hasField reports
     * true or the value differs from its constructor default, so a decoded object that was missing
     * those fields is re-encoded without them.
     */
    public static final void write$Self$BralafenAndroid_core(AgentAuthMethod self, ValueWriter output, SerialDescriptor serialDesc) {
        LazySerializer[] serializers = AgentAuthMethod.$childSerializers;
        output.writeString(serialDesc, 0, self.id);
        output.writeString(serialDesc, 1, self.name);
        if((output.hasField(serialDesc)) || !(self.description == null)) {
            output.writeGroup(serialDesc, 2, BuiltinSerializers.STRING, self.description);
        }

        if((output.hasField(serialDesc)) || !(self.kind == null)) {
            output.writeGroup(serialDesc, 3, BuiltinSerializers.STRING, self.kind);
        }

        // vars is compared to EmptyList by equality, so any empty list equal to it is also
        // omitted.
        if((output.hasField(serialDesc)) || !Intrinsics.areEqual(self.vars, EmptyList.INSTANCE)) {
            output.writeMessage(serialDesc, 4, (KSerializer)serializers[4].getValue(), self.vars);
        }

        if((output.hasField(serialDesc)) || !(self.link == null)) {
            output.writeGroup(serialDesc, 5, BuiltinSerializers.STRING, self.link);
        }
    }
}

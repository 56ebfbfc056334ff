/*
 * Holds one bot's entry in an office scene: identity, display name, computer, avatar shape and
 * color, status, activity, a lead flag and its list of work items. writeSelf emits the nine fields
 * at element indexes 0 to 8, in the same order the serializer's descriptor labels them. The
 * seen-mask constructor is the path the deserializer uses, and it refuses to build an object
 * unless every field was read. equals, hashCode and toString cover the same nine fields.
 */
package com.bralafen.android;

import java.util.ArrayList;
import java.util.List;

import unnamed.EffectRunner;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.Objects2;
import unnamed.SerializerFactory;
import unnamed.TextField;
import unnamed.FormatKt;
import unnamed.BoxLayout;
import unnamed.Helpers;
import unnamed.Descriptor;
import unnamed.ValueWriter;
import unnamed.ValueSerializer;

final class OfficeSceneBotPayload {
    public static final OfficeSceneBotPayloadCompanion Companion = new OfficeSceneBotPayloadCompanion();
    /**
     * There is one slot per field index. Slots holding null belong to fields written with plain
     * string or boolean calls; only slot 8 is read, by writeSelf and by the serializer.
     */
    static final LazySerializer[] childSerializers;
    private final String activity;
    private final String avatarColor;
    private final String avatarShape;
    private final String computer;
    private final String id;
    private final boolean lead;
    private final String name;
    private final String status;
    private final List<OfficeSceneWorkPayload> work;

    static {
        // Only the work list needs its own serializer, created lazily.
        final byte workSelector = 1;
        childSerializers = new LazySerializer[]{null, null, null, null, null, null, null, null, EffectRunner.wrapNullable(LazyMode.PUBLICATION, new SerializerFactory(workSelector))};
    }

    /**
     * Stores the given work list itself rather than a copy, so later changes to that list show
     * through this payload.
     */
    public OfficeSceneBotPayload(String id, String name, String computer, String avatarShape, String avatarColor, String status, String activity, boolean lead, ArrayList work) {
        this.id = id;
        this.name = name;
        this.computer = computer;
        this.avatarShape = avatarShape;
        this.avatarColor = avatarColor;
        this.status = status;
        this.activity = activity;
        this.lead = lead;
        this.work = work;
    }

    /**
     * The element indexes passed here must stay equal to the label order in
     * OfficeSceneBotPayloadSerializer, or decoded fields land in the wrong slots.
     */
    public static final void writeSelf(OfficeSceneBotPayload self, ValueWriter output, Descriptor serialDesc) {
        output.writeString(serialDesc, 0, self.id);
        output.writeString(serialDesc, 1, self.name);
        output.writeString(serialDesc, 2, self.computer);
        output.writeString(serialDesc, 3, self.avatarShape);
        output.writeString(serialDesc, 4, self.avatarColor);
        output.writeString(serialDesc, 5, self.status);
        output.writeString(serialDesc, 6, self.activity);
        output.writeBoolean(serialDesc, 7, self.lead);
        output.writeMessage(serialDesc, 8, (ValueSerializer) childSerializers[8].getValue(), self.work);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficeSceneBotPayload)) {
            return false;
        }
        OfficeSceneBotPayload that = (OfficeSceneBotPayload) other;
        if (!Objects2.areEqual(this.id, that.id) || !Objects2.areEqual(this.name, that.name) || !Objects2.areEqual(this.computer, that.computer) || !Objects2.areEqual(this.avatarShape, that.avatarShape) || !Objects2.areEqual(this.avatarColor, that.avatarColor) || !Objects2.areEqual(this.status, that.status) || !Objects2.areEqual(this.activity, that.activity) || this.lead != that.lead || !Objects2.areEqual(this.work, that.work)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, with lead just before
        // work. It reads the same fields as equals, so equal payloads hash alike.
        return this.work.hashCode() + FormatKt.hashBoolean(FormatKt.hashWith(this.activity, FormatKt.hashWith(this.status, FormatKt.hashWith(this.avatarColor, FormatKt.hashWith(this.avatarShape, FormatKt.hashWith(this.computer, FormatKt.hashWith(this.name, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31, this.lead);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BoxLayout.startBuilder("OfficeSceneBotPayload(id=", this.id, ", name=", this.name, ", computer=");
        Helpers.appendAll(builder, this.computer, ", avatarShape=", this.avatarShape, ", avatarColor=");
        Helpers.appendAll(builder, this.avatarColor, ", status=", this.status, ", activity=");
        builder.append(this.activity).append(", lead=").append(this.lead).append(", work=");
        return Helpers.appendList(builder, this.work, ")");
    }

    public OfficeSceneBotPayload(int seen, String id, String name, String computer, String avatarShape, String avatarColor, String status, String activity, boolean lead, List work) {
        // All nine fields are required.
        if (511 != (seen & 511)) {
            TextField.throwMissingFields(seen, 511, OfficeSceneBotPayloadSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throwing null then raises a
            // NullPointerException, so no half-built object escapes.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.computer = computer;
        this.avatarShape = avatarShape;
        this.avatarColor = avatarColor;
        this.status = status;
        this.activity = activity;
        this.lead = lead;
        this.work = work;
    }
}

/*
 * Holds a whole office scene: a map of string labels and the list of bot payloads. writeSelf sends
 * labels as element 0 and bots as element 1, each through a serializer created on first use. The
 * seen-mask constructor used by deserialization requires both elements.
 */
package com.bralafen.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.EffectRunner;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.Objects2;
import unnamed.SerializerFactory;
import unnamed.Descriptor;
import unnamed.ValueWriter;
import unnamed.ValueSerializer;
import unnamed.TextField;

final class OfficeScenePayload {
    public static final OfficeScenePayloadCompanion Companion = new OfficeScenePayloadCompanion();
    /**
     * Slot 0 serves labels and slot 1 serves bots; both OfficeScenePayloadSerializer and writeSelf
     * index into this array by those positions.
     */
    static final LazySerializer[] childSerializers;
    private final List<OfficeSceneBotPayload> bots;
    private final Map<String, String> labels;

    static {
        final byte labelsSelector = 2;
        // Kind 3 is TeamAuthor's and TeamJoin's role serializer; the bots list is the factory's kind 4.
        final byte botsSelector = 4;
        LazyMode lazyMode = LazyMode.PUBLICATION;
        childSerializers = new LazySerializer[]{EffectRunner.wrapNullable(lazyMode, new SerializerFactory(labelsSelector)), EffectRunner.wrapNullable(lazyMode, new SerializerFactory(botsSelector))};
    }

    /**
     * Keeps references to the given map and list, not copies.
     */
    public OfficeScenePayload(Map labels, ArrayList bots) {
        this.labels = labels;
        this.bots = bots;
    }

    public static final void writeSelf(OfficeScenePayload self, ValueWriter output, Descriptor serialDesc) {
        LazySerializer[] lazySerializers = childSerializers;
        output.writeMessage(serialDesc, 0, (ValueSerializer) lazySerializers[0].getValue(), self.labels);
        output.writeMessage(serialDesc, 1, (ValueSerializer) lazySerializers[1].getValue(), self.bots);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficeScenePayload)) {
            return false;
        }
        OfficeScenePayload that = (OfficeScenePayload) other;
        if (!Objects2.areEqual(this.labels, that.labels) || !Objects2.areEqual(this.bots, that.bots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the labels hash by 31 and adds the bots hash. For example, hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return this.bots.hashCode() + (this.labels.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OfficeScenePayload(labels=");
        builder.append(this.labels).append(", bots=").append(this.bots).append(")");
        return builder.toString();
    }

    public OfficeScenePayload(int seen, Map labels, List bots) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            TextField.throwMissingFields(seen, 3, OfficeScenePayloadSerializer.INSTANCE.getDescriptor());
            // Runs only if throwMissingFields returns, turning that case into a
            // NullPointerException.
            throw null;
        }
        this.labels = labels;
        this.bots = bots;
    }
}

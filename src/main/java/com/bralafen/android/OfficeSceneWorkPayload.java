/*
 * Holds one work item of a bot: its id, title, status and activity strings. writeSelf emits them
 * at element indexes 0 to 3, matching the serializer's labels. The seen-mask constructor used by
 * deserialization accepts the object only when all four fields were read.
 */
package com.bralafen.android;

import unnamed.FormatKt;
import unnamed.BoxLayout;
import unnamed.Helpers;
import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;

final class OfficeSceneWorkPayload {
    public static final OfficeSceneWorkPayloadCompanion Companion = new OfficeSceneWorkPayloadCompanion();
    private final String activity;
    private final String id;
    private final String status;
    private final String title;

    public OfficeSceneWorkPayload(String id, String title, String status, String activity) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.activity = activity;
    }

    /**
     * These indexes must match the label order in OfficeSceneWorkPayloadSerializer.
     */
    public static final void writeSelf(OfficeSceneWorkPayload self, ValueWriter output, Descriptor serialDesc) {
        output.writeString(serialDesc, 0, self.id);
        output.writeString(serialDesc, 1, self.title);
        output.writeString(serialDesc, 2, self.status);
        output.writeString(serialDesc, 3, self.activity);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficeSceneWorkPayload)) {
            return false;
        }
        OfficeSceneWorkPayload that = (OfficeSceneWorkPayload) other;
        if (!Objects2.areEqual(this.id, that.id) || !Objects2.areEqual(this.title, that.title) || !Objects2.areEqual(this.status, that.status) || !Objects2.areEqual(this.activity, that.activity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title and status with a multiplier of 31, then adds the activity hash. All
        // four fields that equals compares feed the result.
        int withTitle = FormatKt.hashWith(this.status, FormatKt.hashWith(this.title, this.id.hashCode() * 31, 31), 31);
        return this.activity.hashCode() + withTitle;
    }

    @Override
    public final String toString() {
        return Helpers.appendAllToString(BoxLayout.startBuilder("OfficeSceneWorkPayload(id=", this.id, ", title=", this.title, ", status="), this.status, ", activity=", this.activity, ")");
    }

    public OfficeSceneWorkPayload(int seen, String id, String title, String status, String activity) {
        // All four fields are required.
        if (15 != (seen & 15)) {
            TextField.throwMissingFields(seen, 15, OfficeSceneWorkPayloadSerializer.INSTANCE.getDescriptor());
            // Runs only if throwMissingFields returns, so construction never completes with absent
            // fields.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.status = status;
        this.activity = activity;
    }
}

/*
 * Immutable approval option with an id, a display label, an optional note and a detail text,
 * compared and hashed by all four values. askMe is a preset instance whose note is null.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;

public final class ApprovalChoice {
    public static final int DEFAULT_KIND = 0;
    /**
     * Package-visible preset whose note is null; equals, hashCode and toString all handle a null
     * note.
     */
    static final ApprovalChoice askMe = new ApprovalChoice("ask", "Ask me", null, "You'll get an approval card and a notification whenever the agent asks.");
    private final String id;
    private final String label;
    private final String note;
    private final String detail;

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getDetail() {
        return this.detail;
    }

    public ApprovalChoice(String id, String label, String note, String detail) {
        this.id = id;
        this.label = label;
        this.note = note;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApprovalChoice) {
                ApprovalChoice choice = (ApprovalChoice) other;
                // id and detail are compared with equals directly, so both must be non-null. label
                // and note go through Objects2.equal.
                if (this.id.equals(choice.id) && Objects2.equal(this.label, choice.label) && Objects2.equal(this.note, choice.note) && this.detail.equals(choice.detail)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, label, note and detail with factor 31. A null note adds 0, and detail is
        // added last without a multiply.
        int result = this.id.hashCode() * 31;
        int withLabel = FormatKt.hashCombineString(this.label, result, 31);
        String note = this.note;
        int withNote = (withLabel + (note == null ? 0 : note.hashCode())) * 31;
        return this.detail.hashCode() + withNote;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BoxLayout.startBuilder("ApprovalChoice(id=", this.id, ", label=", this.label, ", note=");
        return Helpers.appendFour(sb, this.note, ", detail=", this.detail, ")");
    }
}

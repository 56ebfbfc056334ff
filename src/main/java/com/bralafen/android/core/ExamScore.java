/*
 * Immutable score record for one task and criterion, made of three strings, a double and free-text
 * notes. The serializer builds instances from a presence mask, and the constructor checks it:
 * task, criterion, band and numeric must be present, while absent notes fall back to an empty
 * string. write$Self$BralafenAndroid_core mirrors that rule by leaving out empty notes. equals,
 * hashCode and toString cover all five fields.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.Descriptor;
import unnamed.FormatKt;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;

/**
 * Points the serialization library at ExamScore$$serializer, which reads through the mask
 * constructor and writes through write$Self.
 */
@kotlinx.serialization.Serializable(with = ExamScore$$serializer.class)
public final class ExamScore {

    private final String task;
    private final String criterion;
    private final String band;
    private final double numeric;
    private final String notes;

    public static final ExamScore$Companion Companion = new ExamScore$Companion();

    /**
     * mask uses bit i for field i in descriptor order; only bit 16, for notes, may be clear.
     */
    public ExamScore(int mask, String task, String criterion, String band, double numeric, String notes) {
        // task, criterion, band and numeric are required
        if(15 != (mask & 0xf)) {
            // Example: a mask of 13 (criterion missing) gives 13 & 15 = 13, which is not 15, so
            // this call is made.
            TextField.throwMissingField(mask, 15, ExamScore$$serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, throw null raises a NullPointerException, so an object
            // with missing required fields is never built.
            throw null;
        }

        this.task = task;
        this.criterion = criterion;
        this.band = band;
        this.numeric = numeric;
        // A clear bit 16 means notes was absent, so the passed argument is dropped and "" is
        // stored; empty notes written out and read back therefore stay empty.
        if((mask & 0x10) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }
    }

    public static final void write$Self$BralafenAndroid_core(ExamScore score, ValueWriter writer, Descriptor descriptor) {
        String task = score.task;
        String notes = score.notes;
        // Field indices here must match the descriptor labels: 0 task, 1 criterion, 2 band, 3
        // numeric, 4 notes.
        writer.writeString(descriptor, 0, task);
        writer.writeString(descriptor, 1, score.criterion);
        writer.writeString(descriptor, 2, score.band);
        writer.writeDouble(descriptor, 3, score.numeric);
        // notes is skipped while it holds its default, unless defaults are written
        if(writer.hasField(descriptor) || !Objects2.areEqual(notes, "")) {
            writer.writeString(descriptor, 4, notes);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ExamScore)) {
            return false;
        }

        ExamScore score = (ExamScore) other;
        if(!Objects2.areEqual(this.task, score.task)) {
            return false;
        }

        if(!Objects2.areEqual(this.criterion, score.criterion)) {
            return false;
        }

        if(!Objects2.areEqual(this.band, score.band)) {
            return false;
        }

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the Double.hashCode used in hashCode.
        if(Double.compare(this.numeric, score.numeric) != 0) {
            return false;
        }

        if(!Objects2.areEqual(this.notes, score.notes)) {
            return false;
        }

        return true;
    }

    public final String getBand() {
        return this.band;
    }

    public final String getCriterion() {
        return this.criterion;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final double getNumeric() {
        return this.numeric;
    }

    public final String getTask() {
        return this.task;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running value with multiplier 31, in field order; task and notes
        // are dereferenced directly, so they must be non-null.
        int taskHash = this.task.hashCode() * 31;
        int criterionHash = FormatKt.hashString(this.criterion, taskHash, 31);
        int bandHash = FormatKt.hashString(this.band, criterionHash, 31);
        int numericHash = (Double.hashCode(this.numeric) + bandHash) * 31;
        return this.notes.hashCode() + numericHash;
    }

    @Override
    public final String toString() {
        // Builds ExamScore(task=..., criterion=..., band=..., numeric=..., notes=...) with the
        // fields in declaration order.
        return FormatKt.appendThree(BoxLayout.buildStart("ExamScore(task=", this.task, ", criterion=", this.criterion, ", band=").append(this.band)
                .append(", numeric=").append(this.numeric), ", notes=", this.notes, ")");
    }
}

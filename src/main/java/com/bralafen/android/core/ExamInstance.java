/*
 * Holds an immutable wrapper for a required taskId, with equals, hashCode and toString over that
 * one field. The mask-taking constructor is the decode entry point and rejects input without
 * taskId, and the static writer always emits taskId at index 0.
 */
package com.bralafen.android.core;

import unnamed.TextField;
import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ExamInstance$$serializer.class)
public final class ExamInstance {

    private final String taskId;

    // Bit 0 of i is set when taskId was present in the decoded input.
    public ExamInstance(int i, String taskId) {
        // Any mask without bit 0, such as 0, goes to throwMissingFields, and the throw null ends
        // the path before taskId is assigned.
        if (1 != (i & 1)) {
            TextField.throwMissingFields(i, 1, ExamInstance$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.taskId = taskId;
    }

    public static final void write$Self$BralafenAndroid_core(ExamInstance self, ValueWriter output, Descriptor serialDesc) {
        output.writeString(serialDesc, 0, self.taskId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExamInstance)) return false;
        ExamInstance that = (ExamInstance) other;
        if (!Objects2.areEqual(this.taskId, that.taskId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if taskId is null.
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        return "ExamInstance(taskId=" + this.taskId + ")";
    }

    public static final ExamInstance$Companion Companion = new ExamInstance$Companion();
}

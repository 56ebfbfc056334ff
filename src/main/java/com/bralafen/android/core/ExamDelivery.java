/*
 * Holds an immutable record of a task id, a kind string and a list of ExamDeliveredFile entries,
 * with equals, hashCode and toString over all three. The decoding constructor requires taskId and,
 * when they are absent, sets kind to an empty string and files to EmptyList.INSTANCE. The static
 * writer omits those same default values unless hasField returns true. $childSerializers supplies
 * the files serializer that ExamDelivery$$serializer also uses.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.EffectRunner;
import unnamed.TextField;
import unnamed.EmptyList;
import unnamed.LazyMode;
import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.SerializerInitializer;
import unnamed.LazyValue;
import unnamed.ValueWriter;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = ExamDelivery$$serializer.class)
public final class ExamDelivery {

    private final String taskId;
    private final String kind;
    private final List<ExamDeliveredFile> files;

    // Bit n of i is set when field n was present in the decoded input.
    public ExamDelivery(int i, String taskId, String kind, List files) {
        // A mask without bit 0 goes to throwMissingFields, and the throw null ends that path
        // before any field is assigned.
        if (1 != (i & 1)) {
            TextField.throwMissingFields(i, 1, ExamDelivery$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.taskId = taskId;
        // An absent kind becomes the empty string.
        if ((i & 2) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        // An absent files list becomes EmptyList.INSTANCE; for example, mask 1 gives kind "" and
        // files EmptyList.INSTANCE.
        if ((i & 4) == 0) {
            this.files = EmptyList.INSTANCE;
        } else {
            this.files = files;
        }
    }

    public static final void write$Self$BralafenAndroid_core(ExamDelivery self, ValueWriter output, Descriptor serialDesc) {
        LazyValue[] serializers = $childSerializers;
        output.writeString(serialDesc, 0, self.taskId);
        // These checks mirror the constructor defaults: kind is skipped when it equals "" and
        // files when it equals EmptyList.INSTANCE, unless hasField returns true.
        if (output.hasField(serialDesc) || !Objects2.areEqual(self.kind, "")) {
            output.writeString(serialDesc, 1, self.kind);
        }
        if (output.hasField(serialDesc) || !Objects2.areEqual(self.files, EmptyList.INSTANCE)) {
            output.writeMessage(serialDesc, 2, (z52) serializers[2].getValue(), self.files);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExamDelivery)) return false;
        ExamDelivery that = (ExamDelivery) other;
        if (!Objects2.areEqual(this.taskId, that.taskId)) return false;
        if (!Objects2.areEqual(this.kind, that.kind)) return false;
        if (!Objects2.areEqual(this.files, that.files)) return false;
        return true;
    }

    public final List<ExamDeliveredFile> getFiles() {
        return this.files;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public final int hashCode() {
        // Folds taskId, kind and files in field order with the multiply-by-31 step; a null taskId
        // or kind would throw NullPointerException here.
        int result = this.taskId.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + this.files.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        List fileList = this.files;
        return "ExamDelivery(taskId=" + this.taskId + ", kind=" + this.kind + ", files=" + fileList + ")";
    }

    /**
     * The array is indexed by field number and only slot 2 holds an entry. That entry is made
     * through EffectRunner.createLazy with LazyMode.PUBLICATION and a SerializerInitializer, and
     * both the serializer and the writer read it through getValue.
     */
    static final LazyValue[] $childSerializers = {null, null, EffectRunner.createLazy(LazyMode.PUBLICATION, new SerializerInitializer((byte) 4))};
    public static final ExamDelivery$Companion Companion = new ExamDelivery$Companion();
}

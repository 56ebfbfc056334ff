/*
 * Models one run record and defines how it is serialized: an id, an at value, an undone flag,
 * lists of added and archived changes, and a list of file notes that may be null. The constructor
 * takes the decoded values and a presence mask from DreamRun$$serializer, requires id and at, and
 * fills defaults for the rest. write$Self$BralafenAndroid_core writes the fields back in the same
 * index order and leaves out those still at their defaults. The static $childSerializers array is
 * shared by both directions and by the serializer's childSerializers.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.Descriptor;
import unnamed.EffectRunner;
import unnamed.FormatKt;
import unnamed.LazyMode;
import unnamed.Objects2;
import unnamed.ProvidedSerializer;
import unnamed.SerializerSlot;
import unnamed.TextField;
import unnamed.ValueWriter;
import unnamed.g71;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = DreamRun$$serializer.class)
public final class DreamRun {
    public static final DreamRun$Companion Companion = new DreamRun$Companion();
    /**
     * Indexed by field index. Entries 0 to 2 are null; only 3 to 5 hold slots created through
     * EffectRunner.slot, which the serializer and the writer read with getValue(). Entries 0 to 2
     * must never be read this way.
     */
    static final SerializerSlot[] $childSerializers = new SerializerSlot[]{null, null, null, EffectRunner.slot(LazyMode.PUBLICATION, new ProvidedSerializer((byte) 26)), EffectRunner.slot(LazyMode.PUBLICATION, new ProvidedSerializer((byte) 27)), EffectRunner.slot(LazyMode.PUBLICATION, new ProvidedSerializer((byte) 28))};
    private final List<DreamRun$Change> added;
    private final List<DreamRun$Change> archived;
    private final long at;
    private final List<DreamRun$FileNote> files;
    private final long id;
    private final boolean undone;

    // Each bit of mask marks a field that was present; id and at are required.
    public DreamRun(int mask, long id, long at, boolean undone, List added, List archived, List files) {
        List list;
        if ((mask & 3) == 3) {
            this.id = id;
            this.at = at;
            // Example: mask 3 keeps id and at and takes every default below, giving undone false,
            // both change lists set to g71.U, and files null.
            if ((mask & 4) == 0) {
                this.undone = false;
            } else {
                this.undone = undone;
            }
            if ((mask & 8) == 0) {
                list = g71.U;
            } else {
                list = added;
            }
            this.added = list;
            if ((mask & 16) == 0) {
                list = g71.U;
            } else {
                list = archived;
            }
            this.archived = list;
            // files is the only field that can be left null, which the nullable wrapper at index 5
            // in the serializer allows.
            if ((mask & 32) == 0) {
                list = null;
            } else {
                list = files;
            }
            this.files = list;
            return;
        }
        // A mask missing bit 1 or bit 2 (for example, 1) reaches TextField.missingField with
        // required bits 3, and the throw null after it keeps construction from completing.
        TextField.missingField(mask, 3, DreamRun$$serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final void write$Self$BralafenAndroid_core(DreamRun dreamRun, ValueWriter valueWriter, Descriptor descriptor) {
        boolean write;
        long id = dreamRun.id;
        List files = dreamRun.getFiles();
        List archived = dreamRun.getArchived();
        List added = dreamRun.getAdded();
        boolean undone = dreamRun.getUndone();
        // id and at are required and are written every time.
        valueWriter.writeLong(descriptor, 0, id);
        valueWriter.writeLong(descriptor, 1, dreamRun.getAt());
        // undone is written only when it is true or when hasField(descriptor) is true.
        if (valueWriter.hasField(descriptor) || undone) {
            valueWriter.writeBoolean(descriptor, 2, undone);
        }
        // added and archived are compared with the same g71.U value that the constructor uses as
        // their default. A list equal to it is left out unless hasField(descriptor) is true.
        List empty = g71.U;
        SerializerSlot[] slots = $childSerializers;
        if (valueWriter.hasField(descriptor)) {
            write = true;
        } else {
            write = !Objects2.areEqual(added, empty);
        }
        if (write) {
            valueWriter.writeMessage(descriptor, 3, (z52) slots[3].getValue(), added);
        }
        if (valueWriter.hasField(descriptor)) {
            write = true;
        } else {
            write = !Objects2.areEqual(archived, empty);
        }
        if (write) {
            valueWriter.writeMessage(descriptor, 4, (z52) slots[4].getValue(), archived);
        }
        // files is written when it is not null or when hasField(descriptor) is true, mirroring its
        // null default.
        if (valueWriter.hasField(descriptor) || files != null) {
            valueWriter.writeGroup(descriptor, 5, (z52) slots[5].getValue(), files);
        }
    }

    public final List<DreamRun$Change> getAdded() {
        return this.added;
    }

    public final List<DreamRun$Change> getArchived() {
        return this.archived;
    }

    public final long getAt() {
        return this.at;
    }

    public final List<DreamRun$FileNote> getFiles() {
        return this.files;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean getUndone() {
        return this.undone;
    }

    @Override
    public final int hashCode() {
        // Chains id, at, undone, added and archived through the helper combiners with factor 31,
        // then adds the files hash, or 0 when files is null.
        return BoxLayout.combine(this.archived, BoxLayout.combine(this.added, FormatKt.hashBoolean(BoxLayout.combineLong(this.at, Long.hashCode(this.id) * 31, 31), 31, this.undone), 31), 31) + (this.files == null ? 0 : this.files.hashCode());
    }

    @Override
    public final String toString() {
        return "DreamRun(id=" + this.id + ", at=" + this.at + ", undone=" + this.undone + ", added=" + this.added + ", archived=" + this.archived + ", files=" + this.files + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DreamRun)) {
            return false;
        }
        DreamRun dreamRun = (DreamRun) obj;
        // The primitive fields are compared first; the three lists are then compared through
        // Objects2.areEqual.
        if (!(this.id != dreamRun.id)) {
            if (!(this.at != dreamRun.at)) {
                if (!(this.undone != dreamRun.undone)) {
                    if (!Objects2.areEqual(this.added, dreamRun.added)) {
                        return false;
                    }
                    if (!Objects2.areEqual(this.archived, dreamRun.archived)) {
                        return false;
                    }
                    if (!Objects2.areEqual(this.files, dreamRun.files)) {
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }
}

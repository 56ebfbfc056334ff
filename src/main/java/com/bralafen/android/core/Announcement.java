/*
 * Immutable announcement made of a required version string, a list of features and a list of note
 * strings. Both lists default to the shared empty list. Announcement$$serializer reads the list
 * serializers from the lazily built $childSerializers array. The bitmask constructor requires
 * version and fills in missing lists. write$Self omits a list equal to the empty list unless the
 * writer asks for every field.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Helpers;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Objects2;
import unnamed.ProviderFactory;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = Announcement$$serializer.class)
public final class Announcement {
    public static final Announcement$Companion Companion = new Announcement$Companion();
    /**
     * Holds serializer providers by field index. Slot 0 is null because version uses the string
     * serializer directly, and slots 1 and 2 are created lazily on first getValue.
     */
    static final Lazy[] $childSerializers;
    private final String version;
    private final List<Announcement$Feature> features;
    private final List<String> notes;

    public final String getVersion() {
        return this.version;
    }

    public final List<String> getNotes() {
        return this.notes;
    }

    public final List<Announcement$Feature> getFeatures() {
        return this.features;
    }

    public static final void write$Self$BralafenAndroid_core(Announcement self, ValueWriter output, SerialDescriptor serialDesc) {
        String version = self.version;
        List<String> notes = self.notes;
        List<Announcement$Feature> features = self.features;
        output.writeString(serialDesc, 0, version);
        // Read once for features; the notes check below calls hasField again.
        boolean encodeDefaults = output.hasField(serialDesc);
        EmptyList empty = EmptyList.INSTANCE;
        Lazy[] serializers = $childSerializers;
        // A features list equal to the empty list is skipped unless encodeDefaults is true, and
        // decoding then restores the empty list through the constructor.
        if (encodeDefaults || !Objects2.equal(features, empty)) {
            output.writeMessage(serialDesc, 1, (DeserializationStrategy) serializers[1].getValue(), features);
        }
        if (!output.hasField(serialDesc) && Objects2.equal(notes, empty)) {
            return;
        }
        output.writeMessage(serialDesc, 2, (DeserializationStrategy) serializers[2].getValue(), notes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Announcement)) {
            return false;
        }
        Announcement announcement = (Announcement) other;
        if (!Objects2.equal(this.version, announcement.version)) {
            return false;
        }
        if (!Objects2.equal(this.features, announcement.features)) {
            return false;
        }
        if (!Objects2.equal(this.notes, announcement.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines version, features and notes with factor 31 in field order. The features step
        // goes through BoxLayout.hashCombineList and notes is added last.
        return this.notes.hashCode() + BoxLayout.hashCombineList(this.features, this.version.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return Helpers.appendList(new StringBuilder("Announcement(version=").append(this.version).append(", features=").append(this.features)
                .append(", notes="), this.notes, ")");
    }

    public Announcement(int field, String version, List features, List notes) {
        // Bit 1 marks version as present. Without it, throwMissingField reports the field, and
        // throw null stops construction if that call returns.
        if (1 != (field & 1)) {
            TextField.throwMissingField(field, 1, Announcement$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        EmptyList empty = EmptyList.INSTANCE;
        // Missing lists get the shared EmptyList instance rather than a new list.
        if ((field & 2) == 0) {
            this.features = empty;
        } else {
            this.features = features;
        }
        if ((field & 4) == 0) {
            this.notes = empty;
        } else {
            this.notes = notes;
        }
    }

    static {
        // Slots 1 and 2 each wrap a ProviderFactory in EffectRunner.lazy with PUBLICATION mode, so
        // the list serializers are built only when first requested.
        ProviderFactory featuresFactory = new ProviderFactory((byte) 25);
        LazyMode mode = LazyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, EffectRunner.lazy(mode, featuresFactory), EffectRunner.lazy(mode, new ProviderFactory((byte) 26))};
    }
}

/*
 * Reads and writes ExamScore as a five-field structure described by the shared descriptor that the
 * static block builds. Deserialize walks the field indices handed back by the reader, stores each
 * value and sets bit 1<<index in a mask. It then passes the mask and the values to the ExamScore
 * constructor, which checks the required fields and fills in defaults. Serialize opens a structure
 * on the sink and leaves field output to ExamScore.write$Self$BralafenAndroid_core, so field
 * indices 0 to 4 must match across the descriptor labels, childSerializers and both methods.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.DoubleValueSerializer;
import unnamed.FrameState;
import unnamed.GeneratedMarker;
import unnamed.Logger2;
import unnamed.StructSerializer;
import unnamed.ValueSerializer;
import unnamed.ValueSink;
import unnamed.ValueSource;
import unnamed.ValueWriter;

@GeneratedMarker
public final class ExamScore$$serializer implements StructSerializer<ExamScore> {

    /**
     * Declared before the static block, so Java has already assigned it when it is passed to
     * FrameState below.
     */
    public static final ExamScore$$serializer INSTANCE = new ExamScore$$serializer();
    private static final Descriptor descriptor;

    static {
        // Labels are added in index order, so task is 0 and notes is 4; the true flag goes only to
        // notes, which is the one field the constructor fills with a default.
        FrameState frameState = new FrameState("com.bralafen.android.core.ExamScore", INSTANCE, 5);
        frameState.addLabel("task", false);
        frameState.addLabel("criterion", false);
        frameState.addLabel("band", false);
        frameState.addLabel("numeric", false);
        frameState.addLabel("notes", true);
        descriptor = frameState;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Slot i serves field i: slot 3 holds the double serializer for numeric, and every other
        // slot holds the string serializer.
        ValueSerializer[] serializers = new ValueSerializer[5];
        BuiltinSerializers strings = BuiltinSerializers.INSTANCE;
        serializers[0] = strings;
        serializers[1] = strings;
        serializers[2] = strings;
        serializers[3] = DoubleValueSerializer.INSTANCE;
        serializers[4] = strings;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueSource source) {
        Descriptor descriptor = ExamScore$$serializer.descriptor;
        DataReader reader = source.beginStructure(descriptor);
        String band = null;
        boolean reading = true;
        String task = null;
        // Bit i records that field i arrived; reading all five fields gives 31, and reading all
        // but notes gives 15.
        int mask = 0;
        String criterion = null;
        double numeric = 0.0;
        String notes = null;
        while(reading) {
            // An index of -1 ends the loop; otherwise the index picks the field, so fields may
            // arrive in any order.
            int index = reader.readLength(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    task = reader.readString(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    criterion = reader.readString(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    band = reader.readString(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    numeric = reader.readDouble(descriptor, 3);
                    mask |= 0x8;
                    break;
                case 4:
                    notes = reader.readString(descriptor, 4);
                    mask |= 16;
                    break;
                default:
                    // Unknown indices go to Logger2.throwUnknown; the return null runs only if
                    // that call comes back.
                    Logger2.throwUnknown(index);
                    return null;
            }
        }

        reader.reset(descriptor);
        // Values whose bit stayed clear are passed anyway; the constructor ignores them and
        // applies its own default or rejection.
        return new ExamScore(mask, task, criterion, band, numeric, notes);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueSink sink, Object value) {
        ExamScore score = (ExamScore) value;
        Descriptor descriptor = ExamScore$$serializer.descriptor;
        ValueWriter writer = sink.beginStructure(descriptor);
        ExamScore.write$Self$BralafenAndroid_core(score, writer, descriptor);
        // Called after every field has been written through write$Self.
        writer.writeStart(descriptor);
    }
}

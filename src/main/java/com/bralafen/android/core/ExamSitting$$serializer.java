/*
 * Reads and writes ExamSitting as an 18-field structure. The static block registers the field
 * labels in index order, and childSerializers, deserialize and
 * ExamSitting.write$Self$BralafenAndroid_core all use those same indices. The four list fields
 * take their serializers from the lazily built ExamSitting.$childSerializers table. Deserialize
 * collects values while setting bit 1<<index in a mask for each field seen, then passes everything
 * to the ExamSitting constructor, which rejects missing required fields and fills in defaults for
 * absent optional ones. Serialize opens a structure and leaves field output to the write$Self
 * method.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.DoubleValueSerializer;
import unnamed.FrameState;
import unnamed.GeneratedMarker;
import unnamed.IntValueSerializer;
import unnamed.LazyValue;
import unnamed.Logger2;
import unnamed.LongValueSerializer;
import unnamed.NodeLookup;
import unnamed.StructSerializer;
import unnamed.UnsignedLong;
import unnamed.UnsignedLongSerializer;
import unnamed.ValueSerializer;
import unnamed.ValueSink;
import unnamed.ValueSource;
import unnamed.ValueWriter;

@GeneratedMarker
public final class ExamSitting$$serializer implements StructSerializer<ExamSitting> {

    /**
     * Declared before the static block, so it is already assigned when it is handed to FrameState.
     */
    public static final ExamSitting$$serializer INSTANCE = new ExamSitting$$serializer();
    private static final Descriptor descriptor;

    static {
        // The false flags go to id, bot, suiteId, suiteVersion and state, exactly the fields the
        // constructor requires; every true-flagged field gets a default there.
        FrameState frameState = new FrameState("com.bralafen.android.core.ExamSitting", INSTANCE, 18);
        frameState.addLabel("id", false);
        frameState.addLabel("bot", false);
        frameState.addLabel("suiteId", false);
        frameState.addLabel("suiteVersion", false);
        frameState.addLabel("seed", true);
        frameState.addLabel("state", false);
        frameState.addLabel("tasks", true);
        frameState.addLabel("instances", true);
        frameState.addLabel("createdAt", true);
        frameState.addLabel("startedAt", true);
        frameState.addLabel("endedAt", true);
        frameState.addLabel("detail", true);
        frameState.addLabel("score", true);
        frameState.addLabel("scores", true);
        frameState.addLabel("retention", true);
        frameState.addLabel("deliverables", true);
        frameState.addLabel("tokenUsage", true);
        frameState.addLabel("timeline", true);
        descriptor = frameState;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Only slots 6, 7, 13 and 15 of this table hold values; every other slot is null.
        LazyValue[] lazySerializers = ExamSitting.$childSerializers;
        // The array's runtime type is ValueSerializer[], so the cast on return succeeds.
        Object[] serializers = new ValueSerializer[18];
        BuiltinSerializers strings = BuiltinSerializers.INSTANCE;
        serializers[0] = strings;
        serializers[1] = strings;
        serializers[2] = strings;
        serializers[3] = IntValueSerializer.INSTANCE;
        // Fields whose constructor default is null get nullable wrappers; tasks and instances
        // default to an empty list and createdAt to 0, so their serializers are used without a
        // wrapper.
        serializers[4] = NodeLookup.nullable(UnsignedLongSerializer.INSTANCE);
        serializers[5] = strings;
        serializers[6] = lazySerializers[6].getValue();
        serializers[7] = lazySerializers[7].getValue();
        LongValueSerializer longs = LongValueSerializer.INSTANCE;
        serializers[8] = longs;
        serializers[9] = NodeLookup.nullable(longs);
        serializers[10] = NodeLookup.nullable(longs);
        serializers[11] = NodeLookup.nullable(strings);
        serializers[12] = NodeLookup.nullable(DoubleValueSerializer.INSTANCE);
        serializers[13] = NodeLookup.nullable((ValueSerializer) lazySerializers[13].getValue());
        serializers[14] = NodeLookup.nullable(strings);
        serializers[15] = NodeLookup.nullable((ValueSerializer) lazySerializers[15].getValue());
        serializers[16] = NodeLookup.nullable(ExamTokenUsage$$serializer.INSTANCE);
        serializers[17] = NodeLookup.nullable(ExamTimeline$$serializer.INSTANCE);
        return (ValueSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(ValueSource source) {
        Descriptor descriptor = ExamSitting$$serializer.descriptor;
        DataReader reader = source.beginStructure(descriptor);
        LazyValue[] lazySerializers = ExamSitting.$childSerializers;
        // Locals start at placeholder values; for any field whose bit stays clear, the constructor
        // ignores the local and supplies its own default.
        long createdAt = 0L;
        Double score = null;
        String detail = null;
        Long endedAt = null;
        Long startedAt = null;
        List scores = null;
        List tasks = null;
        List instances = null;
        // Bit i marks field i as read; with all 18 fields present the mask is 0x3FFFF, which is
        // 262143.
        int mask = 0;
        String retention = null;
        List deliverables = null;
        ExamTokenUsage tokenUsage = null;
        ExamTimeline timeline = null;
        UnsignedLong seed = null;
        String state = null;
        boolean reading = true;
        String id = null;
        String bot = null;
        String suiteId = null;
        int suiteVersion = 0;
        while(reading) {
            // An index of -1 ends the loop; fields may arrive in any order.
            int index = reader.readLength(descriptor);
            int flag;
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = reader.readString(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    bot = reader.readString(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    suiteId = reader.readString(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    suiteVersion = reader.readInt(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    // The seed read so far is passed back in together with the serializer.
                    seed = (UnsignedLong) reader.readMessage(descriptor, 4, UnsignedLongSerializer.INSTANCE, seed);
                    mask |= 16;
                    continue;
                case 5:
                    state = reader.readString(descriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    // List fields use the serializer from ExamSitting.$childSerializers, the same
                    // slot that childSerializers reports.
                    tasks = (List) reader.readGroup(descriptor, 6, (ValueSerializer) lazySerializers[6].getValue(), tasks);
                    mask |= 64;
                    continue;
                case 7:
                    instances = (List) reader.readGroup(descriptor, 7, (ValueSerializer) lazySerializers[7].getValue(), instances);
                    mask |= 128;
                    continue;
                case 8:
                    createdAt = reader.readLong(descriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    startedAt = (Long) reader.readMessage(descriptor, 9, LongValueSerializer.INSTANCE, startedAt);
                    mask |= 512;
                    continue;
                case 10:
                    endedAt = (Long) reader.readMessage(descriptor, 10, LongValueSerializer.INSTANCE, endedAt);
                    mask |= 1024;
                    continue;
                case 11:
                    detail = (String) reader.readMessage(descriptor, 11, BuiltinSerializers.INSTANCE, detail);
                    mask |= 2048;
                    continue;
                case 12:
                    score = (Double) reader.readMessage(descriptor, 12, DoubleValueSerializer.INSTANCE, score);
                    mask |= 4096;
                    continue;
                case 13:
                    scores = (List) reader.readMessage(descriptor, 13, (ValueSerializer) lazySerializers[13].getValue(), scores);
                    mask |= 8192;
                    continue;
                case 14:
                    retention = (String) reader.readMessage(descriptor, 14, BuiltinSerializers.INSTANCE, retention);
                    mask |= 0x4000;
                    continue;
                case 15:
                    deliverables = (List) reader.readMessage(descriptor, 15, (ValueSerializer) lazySerializers[15].getValue(), deliverables);
                    // Cases 15 to 17 set flag and break to the shared mask update after the
                    // switch, while the earlier cases use continue and skip it; flag is 1 <<
                    // index, e.g. 32768 for deliverables.
                    flag = 32768;
                    break;
                case 16:
                    tokenUsage = (ExamTokenUsage) reader.readMessage(descriptor, 16, ExamTokenUsage$$serializer.INSTANCE, tokenUsage);
                    flag = 65536;
                    break;
                case 17:
                    timeline = (ExamTimeline) reader.readMessage(descriptor, 17, ExamTimeline$$serializer.INSTANCE, timeline);
                    flag = 131072;
                    break;
                default:
                    // Unknown indices go to Logger2.throwUnknown; the return null runs only if
                    // that call comes back.
                    Logger2.throwUnknown(index);
                    return null;
            }
            // Reached only from the three break cases, because -1 and cases 0 to 14 continue and
            // default returns, so flag is always assigned here.
            mask |= flag;
        }

        reader.reset(descriptor);
        // Arguments follow field index order after the mask.
        return new ExamSitting(mask, id, bot, suiteId, suiteVersion, seed, state, tasks, instances, createdAt, startedAt, endedAt, detail, score, scores, retention, deliverables, tokenUsage, timeline);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueSink sink, Object value) {
        ExamSitting sitting = (ExamSitting) value;
        Descriptor descriptor = ExamSitting$$serializer.descriptor;
        ValueWriter writer = sink.beginStructure(descriptor);
        ExamSitting.write$Self$BralafenAndroid_core(sitting, writer, descriptor);
        // Called after the write$Self method has written all fields.
        writer.writeStart(descriptor);
    }
}

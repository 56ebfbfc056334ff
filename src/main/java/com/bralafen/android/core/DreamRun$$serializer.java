/*
 * Reads and writes DreamRun values for kotlinx.serialization through one shared singleton whose
 * descriptor lists six fields in index order. deserialize loops over field indexes from the
 * reader, marks each field it reads as a bit in a mask, and hands the values and the mask to the
 * DreamRun constructor, which checks the required fields and fills in defaults. serialize
 * delegates all field writing to DreamRun.write$Self$BralafenAndroid_core. Both directions depend
 * on the descriptor and DreamRun.$childSerializers using the same index order.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BorderSpec;
import unnamed.DataReader;
import unnamed.Descriptor;
import unnamed.FrameState;
import unnamed.SerializerSlot;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;
import unnamed.ay0;
import unnamed.bn1;
import unnamed.ku0;
import unnamed.n71;
import unnamed.nt;
import unnamed.z52;
import unnamed.zh2;

@ay0
public final class DreamRun$$serializer implements bn1<DreamRun> {
    /**
     * Single shared instance: the descriptor built below is created with it, and
     * DreamRun$Companion hands it out.
     */
    public static final DreamRun$$serializer INSTANCE = new DreamRun$$serializer();
    private static final Descriptor descriptor;

    static {
        // Label order fixes each field's index from 0 to 5. The flag is false only for id and at,
        // the two fields the DreamRun constructor requires.
        FrameState frameState = new FrameState("com.bralafen.android.core.DreamRun", INSTANCE, 6);
        frameState.addLabel("id", false);
        frameState.addLabel("at", false);
        frameState.addLabel("undone", true);
        frameState.addLabel("added", true);
        frameState.addLabel("archived", true);
        frameState.addLabel("files", true);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        SerializerSlot[] slots = DreamRun.$childSerializers;
        zh2 longSerializer = zh2.a;
        // Element 5 is wrapped by BorderSpec.nullable because the files field may hold null.
        return new z52[]{longSerializer, longSerializer, nt.a, (z52) slots[3].getValue(), (z52) slots[4].getValue(), BorderSpec.nullable((z52) slots[5].getValue())};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        boolean running = true;
        // Bit i marks field i as read. For example, reading only id, at and files gives 1|2|32 =
        // 35.
        int mask = 0;
        long id = 0;
        long at = 0;
        boolean undone = false;
        List added = null;
        List archived = null;
        List files = null;

        Descriptor descriptor = getDescriptor();
        DataReader beginStructure = decoder.b(descriptor);
        SerializerSlot[] slots = DreamRun.$childSerializers;
        while (running) {
            // A result of -1 ends the loop; any other result is a field index from the descriptor.
            int decodeIndex = beginStructure.readLength(descriptor);
            switch (decodeIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = beginStructure.readLong(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    at = beginStructure.readLong(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    undone = beginStructure.readBoolean(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The previous value of added is passed back in, together with the serializer
                    // from slot 3.
                    added = (List) beginStructure.readGroup(descriptor, 3, (z52) slots[3].getValue(), added);
                    mask |= 8;
                    break;
                case 4:
                    archived = (List) beginStructure.readGroup(descriptor, 4, (z52) slots[4].getValue(), archived);
                    mask |= 16;
                    break;
                case 5:
                    files = (List) beginStructure.readMessage(descriptor, 5, (z52) slots[5].getValue(), files);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to ShapeSpec.unknownIndex, and decoding returns
                    // null.
                    ShapeSpec.unknownIndex(decodeIndex);
                    return null;
            }
        }
        // The structure is ended before construction, so a missing id or at is reported by the
        // constructor only after all input has been consumed.
        beginStructure.reset(descriptor);
        return new DreamRun(mask, id, at, undone, added, archived, files);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object obj) {
        DreamRun dreamRun = (DreamRun) obj;
        if (dreamRun != null) {
            Descriptor descriptor = getDescriptor();
            ValueWriter beginStructure = encoder.b(descriptor);
            DreamRun.write$Self$BralafenAndroid_core(dreamRun, beginStructure, descriptor);
            beginStructure.writeStart(descriptor);
            return;
        }
        // A null value reaches throw null, which raises a NullPointerException.
        throw null;
    }
}

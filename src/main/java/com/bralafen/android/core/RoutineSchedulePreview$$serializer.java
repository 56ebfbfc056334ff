/*
 * Converts RoutineSchedulePreview to and from a structured format through one shared INSTANCE and
 * a static descriptor. The descriptor lists five fields in a fixed index order: draft, triggers,
 * summary, nextRunAt, warning. deserialize takes fields in whatever order the decoder reports
 * them, sets one bit in seenMask for each index it sees, and passes that mask to the
 * RoutineSchedulePreview constructor, which decides what is missing. serialize opens the
 * structure, lets RoutineSchedulePreview.write$Self$BralafenAndroid_core write the fields, then
 * closes it.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.ku0;
import unnamed.mi3;
import unnamed.n71;
import unnamed.n91;
import unnamed.s53;
import unnamed.ut3;
import unnamed.w82;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;
import unnamed.zh2;

@ay0
public final class RoutineSchedulePreview$$serializer implements bn1<RoutineSchedulePreview> {
    public static final RoutineSchedulePreview$$serializer INSTANCE;
    private static final ut3 descriptor;

    static {
        RoutineSchedulePreview$$serializer routineSchedulePreview$$serializer = new RoutineSchedulePreview$$serializer();
        INSTANCE = routineSchedulePreview$$serializer;
        // The count 5 must equal the number of names added below, and the order of the names fixes
        // each field's index as used by childSerializers, deserialize and the write method. The
        // boolean is true for exactly the two fields that the constructor treats as optional.
        s53 frameState = new s53("com.bralafen.android.core.RoutineSchedulePreview", routineSchedulePreview$$serializer, 5);
        frameState.l("draft", false);
        frameState.l("triggers", false);
        frameState.l("summary", false);
        frameState.l("nextRunAt", true);
        frameState.l("warning", true);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        // Slot i holds the entry for field index i. The triggers slot comes from the class's
        // shared $childSerializers, so reading, writing and this list all use one object.
        Object[] serializers = new z52[5];
        serializers[0] = RoutineScheduleDraft$$serializer.INSTANCE;
        w82[] childSerializers = RoutineSchedulePreview.$childSerializers;
        serializers[1] = childSerializers[1].getValue();
        d34 stringSerializer = d34.a;
        serializers[2] = stringSerializer;
        serializers[3] = mi3.y(zh2.a);
        serializers[4] = mi3.y(stringSerializer);
        return (z52[]) serializers;
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDescriptor = descriptor;
        xi0 structure = decoder.b(serialDescriptor);
        w82[] childSerializers = RoutineSchedulePreview.$childSerializers;
        RoutineScheduleDraft draft = null;
        List triggers = null;
        String summary = null;
        Long nextRunAt = null;
        String warning = null;
        boolean reading = true;
        int seenMask = 0;
        // Example: input that holds draft, triggers, summary and nextRunAt but no warning ends the
        // loop with seenMask 1|2|4|8 = 15, which the constructor accepts, leaving warning null.
        while (reading) {
            int index = structure.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                seenMask |= 1;
                draft = (RoutineScheduleDraft) structure.w(serialDescriptor, 0, RoutineScheduleDraft$$serializer.INSTANCE, draft);
            } else if (index == 1) {
                seenMask |= 2;
                triggers = (List) structure.w(serialDescriptor, 1, (z52) childSerializers[1].getValue(), triggers);
            } else if (index == 2) {
                seenMask |= 4;
                summary = structure.p(serialDescriptor, 2);
            } else if (index == 3) {
                seenMask |= 8;
                nextRunAt = (Long) structure.i(serialDescriptor, 3, zh2.a, nextRunAt);
            } else if (index == 4) {
                seenMask |= 16;
                warning = (String) structure.i(serialDescriptor, 4, d34.a, warning);
            } else {
                // Any index outside 0 to 4 goes to n91.b, and no preview is built.
                n91.b(index);
                return null;
            }
        }
        // The structure is closed only after the loop has seen -1, and before the constructor
        // checks the required fields.
        structure.a(serialDescriptor);
        return new RoutineSchedulePreview(seenMask, draft, triggers, summary, nextRunAt, warning);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        RoutineSchedulePreview routineSchedulePreview = (RoutineSchedulePreview) value;
        ut3 serialDescriptor = descriptor;
        yi0 structure = encoder.b(serialDescriptor);
        RoutineSchedulePreview.write$Self$BralafenAndroid_core(routineSchedulePreview, structure, serialDescriptor);
        structure.a(serialDescriptor);
    }
}

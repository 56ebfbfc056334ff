/*
 * RoutineScheduleDraft is converted to and from a structure of three string fields. The static
 * block creates the one instance and the descriptor, and both directions share them. Reading loops
 * over the field indices the decoder reports, in whatever order they arrive, and stores each
 * value. It sets one bit per field and stops at -1, then insists that all three bits are present
 * before it builds the draft. Writing emits the three getters in the order the descriptor declares
 * them.
 */
package com.bralafen.android.core;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.g02;
import unnamed.ku0;
import unnamed.n71;
import unnamed.n91;
import unnamed.s53;
import unnamed.ut3;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;

/**
 * Reads and writes RoutineScheduleDraft by field index (kind 0, zone 1, calendarStyle 2, all
 * required) through one shared INSTANCE, as RoutineSchedulePreview's serializer expects.
 */
@ay0
public final class RoutineScheduleDraft$$serializer implements bn1<RoutineScheduleDraft> {
    public static final RoutineScheduleDraft$$serializer INSTANCE;
    private static final ut3 descriptor;

    static {
        RoutineScheduleDraft$$serializer serializer = new RoutineScheduleDraft$$serializer();
        INSTANCE = serializer;
        // The final 3 is the field count. Each of the following calls registers a field name, and
        // its position gives its index.
        s53 frameState = new s53("com.bralafen.android.core.RoutineScheduleDraft", serializer, 3);
        frameState.l("kind", false);
        frameState.l("zone", false);
        frameState.l("calendarStyle", false);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        // All three fields share one string serializer, listed in index order.
        d34 stringSerializer = d34.a;
        return new z52[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDescriptor = descriptor;
        xi0 structure = decoder.b(serialDescriptor);
        String kind = null;
        String zone = null;
        String calendarStyle = null;
        // Bit 1 marks kind, 2 marks zone and 4 marks calendarStyle. For example, input with only
        // kind and zone leaves the mask at 3.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                kind = structure.p(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                zone = structure.p(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                calendarStyle = structure.p(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                n91.b(index);
                return null;
            }
        }
        structure.a(serialDescriptor);
        // With a mask of 3, 3 & 7 is not 7, so the seen and required masks go to g02.H. The throw
        // that follows means a partly read draft is never built.
        if (7 != (seenMask & 7)) {
            g02.H(seenMask, 7, serialDescriptor);
            throw null;
        }
        return new RoutineScheduleDraft(kind, zone, calendarStyle);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        RoutineScheduleDraft draft = (RoutineScheduleDraft) value;
        ut3 serialDescriptor = descriptor;
        yi0 structure = encoder.b(serialDescriptor);
        // Fields are written in the same index order in which the descriptor registered them.
        structure.n(serialDescriptor, 0, draft.getKind());
        structure.n(serialDescriptor, 1, draft.getZone());
        structure.n(serialDescriptor, 2, draft.getCalendarStyle());
        structure.a(serialDescriptor);
    }
}

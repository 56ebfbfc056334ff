/*
 * Converts ScreenAnswer to and from a structured format using one shared INSTANCE and a two-field
 * descriptor, session then sdp. deserialize sets bit 1 for session and bit 2 for sdp as they
 * arrive, and lets the ScreenAnswer constructor reject input that lacks either. serialize leaves
 * the field writing to ScreenAnswer.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.ku0;
import unnamed.n71;
import unnamed.n91;
import unnamed.s53;
import unnamed.ut3;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;

@ay0
public final class ScreenAnswer$$serializer implements bn1<ScreenAnswer> {
    public static final ScreenAnswer$$serializer INSTANCE;
    private static final ut3 descriptor;

    static {
        ScreenAnswer$$serializer screenAnswer$$serializer = new ScreenAnswer$$serializer();
        INSTANCE = screenAnswer$$serializer;
        s53 frameState = new s53("com.bralafen.android.core.ScreenAnswer", screenAnswer$$serializer, 2);
        // Both names are flagged false, matching the constructor's requirement that mask bits 1
        // and 2 are both set.
        frameState.l("session", false);
        frameState.l("sdp", false);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        d34 stringSerializer = d34.a;
        return new z52[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDescriptor = descriptor;
        xi0 structure = decoder.b(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        String session = null;
        String sdp = null;
        // Example: input with only session leaves seenMask at 1, and since 1 & 3 is not 3, the
        // constructor rejects it.
        while (reading) {
            int index = structure.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                session = structure.p(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                sdp = structure.p(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Any index other than 0 or 1 goes to n91.b, and no answer is built.
                n91.b(index);
                return null;
            }
        }
        structure.a(serialDescriptor);
        return new ScreenAnswer(seenMask, session, sdp);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        ScreenAnswer screenAnswer = (ScreenAnswer) value;
        ut3 serialDescriptor = descriptor;
        yi0 structure = encoder.b(serialDescriptor);
        ScreenAnswer.write$Self$BralafenAndroid_core(screenAnswer, structure, serialDescriptor);
        structure.a(serialDescriptor);
    }
}

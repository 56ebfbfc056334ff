/*
 * Converts RoutineWebhook to and from a structured format using a shared INSTANCE and a descriptor
 * of five fields in index order: url, needsAccount, localUrl, key, connected. deserialize collects
 * the values plus one seenMask bit per index seen, and the RoutineWebhook constructor then
 * enforces that localUrl, key and connected were present. serialize hands the field writing to
 * RoutineWebhook.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.ku0;
import unnamed.mi3;
import unnamed.n71;
import unnamed.n91;
import unnamed.nt;
import unnamed.s53;
import unnamed.ut3;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;

@ay0
public final class RoutineWebhook$$serializer implements bn1<RoutineWebhook> {
    public static final RoutineWebhook$$serializer INSTANCE;
    private static final ut3 descriptor;

    static {
        RoutineWebhook$$serializer routineWebhook$$serializer = new RoutineWebhook$$serializer();
        INSTANCE = routineWebhook$$serializer;
        // The first two names are flagged true and the last three false, matching the
        // constructor's required mask 28 (bits 4, 8 and 16).
        s53 frameState = new s53("com.bralafen.android.core.RoutineWebhook", routineWebhook$$serializer, 5);
        frameState.l("url", true);
        frameState.l("needsAccount", true);
        frameState.l("localUrl", false);
        frameState.l("key", false);
        frameState.l("connected", false);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        d34 stringSerializer = d34.a;
        // Entries follow descriptor index order. Index 0 is wrapped through mi3.y while the others
        // are used directly, and the two boolean fields share nt.a.
        return new z52[]{mi3.y(stringSerializer), nt.a, stringSerializer, stringSerializer, nt.a};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDescriptor = descriptor;
        xi0 structure = decoder.b(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        String url = null;
        String localUrl = null;
        String key = null;
        // connected and needsAccount start as false, so the constructor receives false for any
        // boolean field the input lacked.
        boolean connected = false;
        boolean needsAccount = false;
        // Example: input with only localUrl, key and connected gives seenMask 4|8|16 = 28, so url
        // becomes null and needsAccount false.
        while (reading) {
            int index = structure.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                seenMask |= 1;
                url = (String) structure.i(serialDescriptor, 0, d34.a, url);
            } else if (index == 1) {
                needsAccount = structure.s(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                localUrl = structure.p(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                key = structure.p(serialDescriptor, 3);
                seenMask |= 8;
            } else if (index == 4) {
                connected = structure.s(serialDescriptor, 4);
                seenMask |= 16;
            } else {
                // Any index outside 0 to 4 goes to n91.b, and no webhook is built.
                n91.b(index);
                return null;
            }
        }
        structure.a(serialDescriptor);
        return new RoutineWebhook(seenMask, url, localUrl, key, needsAccount, connected);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        RoutineWebhook routineWebhook = (RoutineWebhook) value;
        ut3 serialDescriptor = descriptor;
        yi0 structure = encoder.b(serialDescriptor);
        RoutineWebhook.write$Self$BralafenAndroid_core(routineWebhook, structure, serialDescriptor);
        structure.a(serialDescriptor);
    }
}

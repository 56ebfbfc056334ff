/*
 * Converts SavedLogin to and from a structured format through one shared INSTANCE and a
 * three-field descriptor: id, site, username. deserialize records which indices appeared in
 * seenMask and passes the mask to the SavedLogin constructor, which requires id and site.
 * serialize leaves the field writing to SavedLogin.write$Self$BralafenAndroid_core.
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
public final class SavedLogin$$serializer implements bn1<SavedLogin> {
    public static final SavedLogin$$serializer INSTANCE;
    private static final ut3 descriptor;

    static {
        SavedLogin$$serializer savedLogin$$serializer = new SavedLogin$$serializer();
        INSTANCE = savedLogin$$serializer;
        // Only username is flagged true, matching the constructor, which fills it with an empty
        // string when bit 4 is clear.
        s53 frameState = new s53("com.bralafen.android.core.SavedLogin", savedLogin$$serializer, 3);
        frameState.l("id", false);
        frameState.l("site", false);
        frameState.l("username", true);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        d34 stringSerializer = d34.a;
        // All three fields, at indices 0 to 2, use the same d34.a entry.
        return new z52[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDescriptor = descriptor;
        xi0 structure = decoder.b(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        String id = null;
        String site = null;
        String username = null;
        // Example: input with only id and site gives seenMask 3, so the constructor stores an
        // empty username.
        while (reading) {
            int index = structure.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = structure.p(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                site = structure.p(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                username = structure.p(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                n91.b(index);
                return null;
            }
        }
        structure.a(serialDescriptor);
        // Unlike the other constructors in these files, SavedLogin takes seenMask third, after id
        // and site. Keep that argument order when editing this call.
        return new SavedLogin(id, site, seenMask, username);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        SavedLogin savedLogin = (SavedLogin) value;
        ut3 serialDescriptor = descriptor;
        yi0 structure = encoder.b(serialDescriptor);
        SavedLogin.write$Self$BralafenAndroid_core(savedLogin, structure, serialDescriptor);
        structure.a(serialDescriptor);
    }
}

/*
 * Serializes CompactionTokens field by field: the longs min, max and step, and an optional presets
 * list. Decoding loops over the element indices the decoder returns, stores each value and sets
 * one bit per index in a mask. That mask goes to the CompactionTokens constructor, which enforces
 * the required fields and fills in the default. Encoding delegates to
 * CompactionTokens.write$Self$BralafenAndroid_core between the begin and end calls on the
 * structure.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.ku0;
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
public final class CompactionTokens$$serializer implements bn1<CompactionTokens> {
    public static final CompactionTokens$$serializer INSTANCE;
    private static final ut3 descriptor;

    @Override
    public final z52[] childSerializers() {
        // Slot 3 is a w82 holder read with getValue(), so the presets serializer is obtained on
        // demand, while slots 0 to 2 share zh2.a.
        w82[] lazySerializers = CompactionTokens.$childSerializers;
        return new z52[]{
                zh2.a,
                zh2.a,
                zh2.a,
                (z52) lazySerializers[3].getValue()
        };
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDesc = descriptor;
        xi0 input = decoder.b(serialDesc);
        w82[] lazySerializers = CompactionTokens.$childSerializers;
        long min = 0L;
        long max = 0L;
        long step = 0L;
        List presets = null;
        int seen = 0;
        boolean reading = true;
        // Fields may arrive in any order and are dispatched by index; an index of -1 ends the
        // loop.
        while (reading) {
            int index = input.j(serialDesc);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    min = input.B(serialDesc, 0);
                    // Bits 1, 2, 4 and 8 mark indices 0 to 3, so reading only min and step leaves
                    // seen = 5.
                    seen |= 1;
                    break;
                }
                case 1: {
                    max = input.B(serialDesc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    step = input.B(serialDesc, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    presets = (List) input.w(serialDesc, 3, (z52) lazySerializers[3].getValue(), presets);
                    seen |= 8;
                    break;
                }
                default: {
                    // An index outside 0 to 3 is passed to n91.b, and decoding returns null
                    // instead of an object.
                    n91.b(index);
                    return null;
                }
            }
        }
        // The structure is closed before construction, so the missing-field check runs only after
        // all input is consumed.
        input.a(serialDesc);
        return new CompactionTokens(seen, min, max, step, presets);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        CompactionTokens tokens = (CompactionTokens) value;
        ut3 serialDesc = descriptor;
        yi0 output = encoder.b(serialDesc);
        CompactionTokens.write$Self$BralafenAndroid_core(tokens, output, serialDesc);
        output.a(serialDesc);
    }

    static {
        INSTANCE = new CompactionTokens$$serializer();
        // Element names are registered in index order, matching the decode switch. Only presets is
        // flagged true, and it is also the only field the constructor can default.
        s53 builder = new s53("com.bralafen.android.core.CompactionTokens", INSTANCE, 4);
        builder.l("min", false);
        builder.l("max", false);
        builder.l("step", false);
        builder.l("presets", true);
        descriptor = builder;
    }
}

/*
 * Converts MarketInput to and from a kotlinx.serialization encoding through one shared instance,
 * whose static descriptor lists six elements in a fixed order: name, description, secret,
 * required, default and placeholder. Decoding asks the input for element indices until it gets -1,
 * keeps each value in a local and sets bit 1 << index in a mask. It then passes that mask to the
 * MarketInput constructor, which fills defaults for every unset bit. Encoding delegates to
 * MarketInput.write$Self$BralafenAndroid_core between opening and closing the output, so both
 * directions depend on the same index order.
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
public final class MarketInput$$serializer implements bn1<MarketInput> {
    /**
     * The static block below hands INSTANCE to the descriptor, so this field must be initialised
     * first; Java runs static initialisers in textual order, which this layout satisfies.
     */
    public static final MarketInput$$serializer INSTANCE = new MarketInput$$serializer();
    private static final ut3 descriptor;

    static {
        // The count 6 must match the number of l calls, and their order sets the indices 0 to 5
        // used by childSerializers, deserialize and write$Self. Only name is passed false, which
        // matches bit 0 being the one bit the MarketInput constructor insists on.
        s53 pluginGeneratedSerialDescriptor = new s53("com.bralafen.android.core.MarketInput", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.l("name", false);
        pluginGeneratedSerialDescriptor.l("description", true);
        pluginGeneratedSerialDescriptor.l("secret", true);
        pluginGeneratedSerialDescriptor.l("required", true);
        pluginGeneratedSerialDescriptor.l("default", true);
        pluginGeneratedSerialDescriptor.l("placeholder", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final z52[] childSerializers() {
        d34 stringSerializer = d34.a;
        z52 nullableDescription = mi3.y(stringSerializer);
        z52 nullableDefaultValue = mi3.y(stringSerializer);
        z52 nullablePlaceholder = mi3.y(stringSerializer);
        // Positions must line up with descriptor indices. Description, default and placeholder get
        // mi3.y around d34.a, name gets d34.a alone, and the boolean-typed secret and required
        // both use nt.a.
        return new z52[]{stringSerializer, nullableDescription, nt.a, nt.a, nullableDefaultValue, nullablePlaceholder};
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDesc = descriptor;
        // decoder.b opens the structure and input.a closes it after the loop, both with the same
        // descriptor; skipping the close would leave the input unfinished.
        xi0 input = decoder.b(serialDesc);
        String defaultValue = null;
        String description = null;
        String placeholder = null;
        String name = null;
        // Bit n is set once element n has been read. This lets the constructor tell a missing
        // element from one read as null or false.
        int flags = 0;
        boolean required = false;
        boolean secret = false;
        boolean notDone = true;
        while (notDone) {
            // -1 ends the loop. Any index outside 0 to 5 goes to n91.b, and deserialize then
            // returns null.
            int field = input.j(serialDesc);
            switch (field) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    name = input.p(serialDesc, 0);
                    flags |= 1;
                    break;
                case 1:
                    // The current local is passed back into input.i, so a repeated description
                    // element receives the earlier value.
                    description = (String) input.i(serialDesc, 1, d34.a, description);
                    flags |= 2;
                    break;
                case 2:
                    secret = input.s(serialDesc, 2);
                    flags |= 4;
                    break;
                case 3:
                    required = input.s(serialDesc, 3);
                    flags |= 8;
                    break;
                case 4:
                    defaultValue = (String) input.i(serialDesc, 4, d34.a, defaultValue);
                    flags |= 16;
                    break;
                case 5:
                    placeholder = (String) input.i(serialDesc, 5, d34.a, placeholder);
                    flags |= 32;
                    break;
                default:
                    n91.b(field);
                    return null;
            }
        }
        input.a(serialDesc);
        // Example: input holding only name and secret gives flags 1 | 4 = 5. description,
        // defaultValue and placeholder then become null and required becomes false.
        return new MarketInput(flags, name, description, secret, required, defaultValue, placeholder);
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        MarketInput self = (MarketInput) value;
        // Calling getClass on a null value throws NullPointerException here, before any output is
        // opened.
        self.getClass();
        ut3 serialDesc = descriptor;
        yi0 output = encoder.b(serialDesc);
        // write$Self decides which elements to emit; this method only brackets it with b and a.
        MarketInput.write$Self$BralafenAndroid_core(self, output, serialDesc);
        output.a(serialDesc);
    }
}

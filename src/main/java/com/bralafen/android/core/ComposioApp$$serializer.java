/*
 * Reads and writes ComposioApp as a five-element structure: the required strings slug and name,
 * then the optional description, logo and connection. Decoding walks the element indices from the
 * decoder, stores each value and sets one bit per index. The ComposioApp constructor then nulls
 * any unset optional field and rejects a missing slug or name. Encoding defers to
 * ComposioApp.write$Self$BralafenAndroid_core, wrapped in the begin and end calls on the
 * structure.
 */
package com.bralafen.android.core;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.ku0;
import unnamed.mi3;
import unnamed.n71;
import unnamed.n91;
import unnamed.s53;
import unnamed.ut3;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;

@ay0
public final class ComposioApp$$serializer implements bn1<ComposioApp> {
    public final static ComposioApp$$serializer INSTANCE;
    private final static ut3 descriptor;

    @Override
    public final z52[] childSerializers() {
        // The order follows element indices 0 to 4. The three optional fields pass their
        // serializer through mi3.y, while the two required ones use d34.a as is.
        d34 stringSerializer = d34.a;
        return new z52[]{
                stringSerializer,
                stringSerializer,
                mi3.y(stringSerializer),
                mi3.y(stringSerializer),
                mi3.y(ComposioConnectionState.Companion.serializer())
        };
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDesc = descriptor;
        xi0 input = decoder.b(serialDesc);
        String slug = null;
        String name = null;
        String description = null;
        String logo = null;
        ComposioConnectionState connection = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.j(serialDesc);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Required strings are read with input.p; the optional fields below use
                    // input.i, passing their current value.
                    slug = input.p(serialDesc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    name = input.p(serialDesc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    description = (String) input.i(serialDesc, 2, d34.a, description);
                    seen |= 4;
                    break;
                }
                case 3: {
                    logo = (String) input.i(serialDesc, 3, d34.a, logo);
                    seen |= 8;
                    break;
                }
                case 4: {
                    connection = (ComposioConnectionState) input.i(serialDesc, 4, ComposioConnectionState.Companion.serializer(), connection);
                    // 0x10 is bit 16, for the fifth element, so a payload with only slug, name and
                    // connection yields seen = 0x13.
                    seen |= 0x10;
                    break;
                }
                default: {
                    // An unknown index is passed to n91.b, and null is returned instead of an
                    // object.
                    n91.b(index);
                    return null;
                }
            }
        }
        // The required-field and optional-field handling happens in the constructor, after the
        // structure is closed.
        input.a(serialDesc);
        return new ComposioApp(seen, slug, name, description, logo, connection);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        ComposioApp app = (ComposioApp) value;
        ut3 serialDesc = descriptor;
        yi0 output = encoder.b(serialDesc);
        ComposioApp.write$Self$BralafenAndroid_core(app, output, serialDesc);
        output.a(serialDesc);
    }

    static {
        INSTANCE = new ComposioApp$$serializer();
        // The flag true marks the three elements the constructor treats as optional, and each
        // element's index is its registration order.
        s53 builder = new s53("com.bralafen.android.core.ComposioApp", INSTANCE, 5);
        builder.l("slug", false);
        builder.l("name", false);
        builder.l("description", true);
        builder.l("logo", true);
        builder.l("connection", true);
        descriptor = builder;
    }
}

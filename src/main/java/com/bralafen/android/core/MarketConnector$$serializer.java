/*
 * Converts MarketConnector to and from a kotlinx.serialization format that has eight elements in a
 * fixed order. The static block registers the element names in index order. That same order is
 * used by childSerializers, by the switch in deserialize and by
 * MarketConnector.write$Self$BralafenAndroid_core, so all of them must change together. Decoding
 * fills local variables and a bit mask of the indices that arrived, then passes both to
 * MarketConnector's mask constructor. Encoding hands the field writing to MarketConnector itself.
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
import unnamed.nt;
import unnamed.s53;
import unnamed.ut3;
import unnamed.w82;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;

@ay0
public final class MarketConnector$$serializer implements bn1<MarketConnector> {
    public static final MarketConnector$$serializer INSTANCE = new MarketConnector$$serializer();
    private static final ut3 descriptor;

    static {
        // The 8 is the element count, and every index 0..7 below is a position in this list. The
        // elements flagged false here (name, title and options) are exactly the ones whose bits,
        // 0x43, the mask constructor requires.
        final s53 frameState = new s53("com.bralafen.android.core.MarketConnector", INSTANCE, 8);
        frameState.l("name", false);
        frameState.l("title", false);
        frameState.l("description", true);
        frameState.l("version", true);
        frameState.l("website", true);
        frameState.l("installed", true);
        frameState.l("options", false);
        frameState.l("authLabel", true);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        final w82[] $childSerializers = MarketConnector.$childSerializers;
        // There is one entry per element, in index order. The four slots wrapped with mi3.y are
        // the nullable String fields, and slot 6 takes the list serializer held in
        // MarketConnector.$childSerializers.
        return new z52[] { d34.a, d34.a, mi3.y(d34.a), mi3.y(d34.a), mi3.y(d34.a), nt.a, (z52)$childSerializers[6].getValue(), mi3.y(d34.a) };
    }

    @Override
    public final Object deserialize(final ku0 decoder) {
        final ut3 descriptor = MarketConnector$$serializer.descriptor;
        final xi0 reader = decoder.b(descriptor);
        final w82[] $childSerializers = MarketConnector.$childSerializers;
        int readMore = 1;
        String authLabel = null;
        String name = null;
        String title = null;
        String description = null;
        String version = null;
        String website = null;
        List options = null;
        // Bit i is set when element i was read. For example, reading only name and options gives 1
        // | 64 = 65, which lacks title's bit 2, so the constructor's 0x43 check fails.
        int seen = 0;
        // Fields that are never read keep these starting values, but the constructor ignores them
        // unless their bit in seen is set.
        boolean installed = false;
        while (readMore != 0) {
            final int index = reader.j(descriptor);
            switch (index) {
                // -1 ends the loop. The switch accepts elements in any order, and an absent
                // element just leaves its bit clear.
                case -1: {
                    readMore = 0;
                    continue;
                }
                case 0: {
                    name = reader.p(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                case 1: {
                    title = reader.p(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                case 2: {
                    description = (String)reader.i(descriptor, 2, d34.a, description);
                    seen |= 4;
                    continue;
                }
                case 3: {
                    version = (String)reader.i(descriptor, 3, d34.a, version);
                    seen |= 8;
                    continue;
                }
                case 4: {
                    website = (String)reader.i(descriptor, 4, d34.a, website);
                    seen |= 16;
                    continue;
                }
                case 5: {
                    installed = reader.s(descriptor, 5);
                    seen |= 32;
                    continue;
                }
                case 6: {
                    options = (List)reader.w(descriptor, 6, (z52)$childSerializers[6].getValue(), options);
                    seen |= 64;
                    continue;
                }
                case 7: {
                    authLabel = (String)reader.i(descriptor, 7, d34.a, authLabel);
                    seen |= 128;
                    continue;
                }
                // An index outside 0..7 is passed to n91.b, and no object is built.
                default: {
                    n91.b(index);
                    return null;
                }
            }
        }
        // Runs only after the loop ends through -1, and before the object is created.
        reader.a(descriptor);
        return new MarketConnector(seen, name, title, description, version, website, installed, options, authLabel);
    }

    @Override
    public final ut3 getDescriptor() {
        return MarketConnector$$serializer.descriptor;
    }

    @Override
    public final void serialize(final n71 encoder, final Object o) {
        final MarketConnector marketConnector = (MarketConnector)o;
        // Throws NullPointerException when o is null, before any output is started.
        marketConnector.getClass();
        final ut3 descriptor = MarketConnector$$serializer.descriptor;
        final yi0 writer = encoder.b(descriptor);
        MarketConnector.write$Self$BralafenAndroid_core(marketConnector, writer, descriptor);
        writer.a(descriptor);
    }
}

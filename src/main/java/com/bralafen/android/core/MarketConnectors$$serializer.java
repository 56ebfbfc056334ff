/*
 * Converts MarketConnectors, a page of MarketConnector items with an optional nextCursor, to and
 * from kotlinx.serialization formats. Index 0 is items and index 1 is nextCursor in the
 * descriptor, in childSerializers, in the decode loop and in
 * MarketConnectors.write$Self$BralafenAndroid_core. Decoding collects both values together with a
 * seen mask and passes them to the MarketConnectors mask constructor, which requires items.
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

@ay0
public final class MarketConnectors$$serializer implements bn1<MarketConnectors> {
    public static final MarketConnectors$$serializer INSTANCE = new MarketConnectors$$serializer();
    private static final ut3 descriptor;

    static {
        final s53 frameState = new s53("com.bralafen.android.core.MarketConnectors", INSTANCE, 2);
        frameState.l("items", false);
        frameState.l("nextCursor", true);
        descriptor = frameState;
    }

    @Override
    public final z52[] childSerializers() {
        // Slot 0 reuses the list serializer stored in MarketConnectors.$childSerializers, and slot
        // 1 is the nullable string for nextCursor.
        return new z52[] { (z52)MarketConnectors.$childSerializers[0].getValue(), mi3.y(d34.a) };
    }

    @Override
    public final Object deserialize(final ku0 decoder) {
        final ut3 descriptor = MarketConnectors$$serializer.descriptor;
        final xi0 reader = decoder.b(descriptor);
        final w82[] $childSerializers = MarketConnectors.$childSerializers;
        int readMore = 1;
        // Bit 1 marks items and bit 2 marks nextCursor. Input with only a cursor gives seen = 2,
        // which the constructor rejects.
        int seen = 0;
        List list = null;
        String nextCursor = null;
        while (readMore != 0) {
            final int index = reader.j(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        nextCursor = (String)reader.i(descriptor, 1, d34.a, nextCursor);
                        seen |= 2;
                        continue;
                    }
                    // Any index other than -1, 0 or 1 is passed to n91.b, and null is returned
                    // instead of an object.
                    n91.b(index);
                    return null;
                }
                list = (List)reader.w(descriptor, 0, (z52)$childSerializers[0].getValue(), list);
                seen |= 1;
                continue;
            }
            readMore = 0;
        }
        reader.a(descriptor);
        return new MarketConnectors(seen, nextCursor, list);
    }

    @Override
    public final ut3 getDescriptor() {
        return MarketConnectors$$serializer.descriptor;
    }

    @Override
    public final void serialize(final n71 encoder, final Object o) {
        final MarketConnectors marketConnectors = (MarketConnectors)o;
        // Throws NullPointerException for a null argument, before anything is written.
        marketConnectors.getClass();
        final ut3 descriptor = MarketConnectors$$serializer.descriptor;
        final yi0 writer = encoder.b(descriptor);
        MarketConnectors.write$Self$BralafenAndroid_core(marketConnectors, writer, descriptor);
        writer.a(descriptor);
    }
}

/*
 * Immutable page of MarketConnector values with an optional cursor string. The mask constructor
 * builds it from decoded data, and write$Self$BralafenAndroid_core writes it back. Only the items
 * list is required. nextCursor is null whenever it was absent, and it is skipped on output while
 * null unless valueWriter.d returns true.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.SerializerProvider;
import unnamed.au0;
import unnamed.d34;
import unnamed.g02;
import unnamed.gb2;
import unnamed.ut3;
import unnamed.v12;
import unnamed.w82;
import unnamed.yi0;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = MarketConnectors$$serializer.class)
public final class MarketConnectors {
    public static final MarketConnectors$Companion Companion;
    static final w82[] $childSerializers;
    private final List<MarketConnector> items;
    private final String nextCursor;

    static {
        Companion = new MarketConnectors$Companion();
        // Index 0 needs the list serializer for MarketConnector elements. The nextCursor slot is
        // null because its serializer is named directly wherever it is used.
        $childSerializers = new w82[] { au0.Q(gb2.PUBLICATION, new SerializerProvider((byte)13)), null };
    }

    /**
     * The parameters come in the order seen, nextCursor, items, which differs from the field
     * order, and MarketConnectors$$serializer passes them in that order. Without bit 1, the
     * descriptor goes to g02.H and throw null ends construction.
     */
    public MarketConnectors(final int seen, final String nextCursor, final List items) {
        if (1 != (seen & 0x1)) {
            g02.H(seen, 1, MarketConnectors$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        if ((seen & 0x2) == 0x0) {
            this.nextCursor = null;
            return;
        }
        this.nextCursor = nextCursor;
    }

    public static final void write$Self$BralafenAndroid_core(final MarketConnectors marketConnectors, final yi0 valueWriter, final ut3 serialDescriptor) {
        final z52 deserializationStrategy = (z52)MarketConnectors.$childSerializers[0].getValue();
        final List<MarketConnector> items = marketConnectors.items;
        final String nextCursor = marketConnectors.nextCursor;
        valueWriter.r(serialDescriptor, 0, deserializationStrategy, items);
        if (valueWriter.d(serialDescriptor) || nextCursor != null) {
            valueWriter.u(serialDescriptor, 1, d34.a, nextCursor);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketConnectors)) {
            return false;
        }
        final MarketConnectors marketConnectors = (MarketConnectors)o;
        return v12.i(this.items, marketConnectors.items) && v12.i(this.nextCursor, marketConnectors.nextCursor);
    }

    public final List<MarketConnector> getItems() {
        return this.items;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    @Override
    public final int hashCode() {
        // items is hashed without a null check, while a null nextCursor adds 0, so for a null
        // cursor the result is items.hashCode() * 31.
        final int hashCode = this.items.hashCode();
        final String nextCursor = this.nextCursor;
        int hashCode2;
        if (nextCursor == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = nextCursor.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "MarketConnectors(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }
}

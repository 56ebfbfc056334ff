/*
 * Pairs a MarketConnector with an optional becauseOf string. equals calls the connector's own
 * equals and compares becauseOf with v12.i, and hashCode combines both fields, so equal objects
 * hash alike.
 */
package com.bralafen.android.core;

import unnamed.v12;

public final class MarketFeed$Recommended {
    private final String becauseOf;
    private final MarketConnector connector;

    /**
     * The arguments come as connector then becauseOf, unlike the field order. connector must be
     * non-null, because equals and hashCode call methods on it.
     */
    public MarketFeed$Recommended(final MarketConnector connector, final String becauseOf) {
        this.connector = connector;
        this.becauseOf = becauseOf;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketFeed$Recommended)) {
            return false;
        }
        final MarketFeed$Recommended marketFeed$Recommended = (MarketFeed$Recommended)o;
        return this.connector.equals(marketFeed$Recommended.connector) && v12.i(this.becauseOf, marketFeed$Recommended.becauseOf);
    }

    public final String getBecauseOf() {
        return this.becauseOf;
    }

    public final MarketConnector getConnector() {
        return this.connector;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.connector.hashCode();
        final String becauseOf = this.becauseOf;
        int hashCode2;
        if (becauseOf == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = becauseOf.hashCode();
        }
        // A null becauseOf adds 0, so in that case the result is connector.hashCode() * 31.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "Recommended(connector=" + this.connector + ", becauseOf=" + this.becauseOf + ")";
    }
}

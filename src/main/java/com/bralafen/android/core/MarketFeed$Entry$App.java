/*
 * Wraps one MarketConnector as a feed entry whose key qp0.m builds from the prefix app/ and the
 * connector's name. Equality and the hash code depend only on the wrapped connector, so two
 * entries are equal exactly when their connectors are.
 */
package com.bralafen.android.core;

import unnamed.qp0;

public final class MarketFeed$Entry$App implements MarketFeed$Entry {
    private final MarketConnector connector;

    /**
     * connector must be non-null, because equals, hashCode and getKey all call methods on it.
     */
    public MarketFeed$Entry$App(final MarketConnector connector) {
        this.connector = connector;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketFeed$Entry$App)) {
            return false;
        }
        final MarketFeed$Entry$App app = (MarketFeed$Entry$App)o;
        return this.connector.equals(app.connector);
    }

    public final MarketConnector getConnector() {
        return this.connector;
    }

    @Override
    public final String getKey() {
        return qp0.m("app/", this.connector.getName());
    }

    @Override
    public final int hashCode() {
        return this.connector.hashCode();
    }

    @Override
    public final String toString() {
        return "App(connector=" + this.connector + ")";
    }
}

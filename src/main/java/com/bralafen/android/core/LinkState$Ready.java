/*
 * Immutable link state for a usable connection, carrying the HostRoute in use.
 */
package com.bralafen.android.core;

public final class LinkState$Ready implements LinkState {
    private final HostRoute route;

    public LinkState$Ready(HostRoute route) {
        this.route = route;
    }

    @Override
    public final boolean equals(Object self) {
        boolean value;
        if (this == self) {
            value = true;
        } else if (!(self instanceof LinkState$Ready)) {
            value = false;
        } else {
            LinkState$Ready obj = (LinkState$Ready) self;
            // Routes are compared by reference, so two Ready states are equal only when they hold
            // the same HostRoute object.
            if (route != obj.route) value = false;
            else {
                value = true;
            }
        }
        return value;
    }

    public final HostRoute getRoute() {
        return route;
    }

    @Override
    public final int hashCode() {
        return route.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(route=" + route + ")";
    }
}

/*
 * Immutable link state for an offline computer, holding an optional last-seen value and a waking
 * flag, with equals, hashCode and toString based on those values.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class LinkState$ComputerOffline implements LinkState {
    private final Long lastSeenAt;
    private final boolean waking;

    public LinkState$ComputerOffline(Long lastSeenAt, boolean waking) {
        this.lastSeenAt = lastSeenAt;
        this.waking = waking;
    }

    @Override
    public final boolean equals(Object self) {
        boolean value;
        if (this == self) {
            value = true;
        } else if (!(self instanceof LinkState$ComputerOffline)) {
            value = false;
        } else {
            LinkState$ComputerOffline obj = (LinkState$ComputerOffline) self;
            if (!Objects2.objectsEqual(lastSeenAt, obj.lastSeenAt)) value = false;
            else if (waking != obj.waking) value = false;
            else {
                value = true;
            }
        }
        return value;
    }

    public final Long getLastSeenAt() {
        return lastSeenAt;
    }

    public final boolean getWaking() {
        return waking;
    }

    @Override
    public final int hashCode() {
        // lastSeenAt's hash times 31, plus waking's hash. For example, a null lastSeenAt with
        // waking true gives 0 * 31 + 1231 = 1231.
        return Boolean.hashCode(waking) + (lastSeenAt == null ? 0 : lastSeenAt.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ComputerOffline(lastSeenAt=" + lastSeenAt + ", waking=" + waking + ")";
    }
}

/*
 * Hands out rising request numbers; only the most recently started one counts as latest.
 */
package com.bralafen.android;

public final class CopyRequests {

    private int latest;

    public final boolean isLatest(int i) {
        return i == this.latest;
    }

    public final int start() {
        int next = latest + 1;
        latest = next;
        return next;
    }
}

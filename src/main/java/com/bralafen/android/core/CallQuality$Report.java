/*
 * Immutable summary of one voice session as CallQuality hands it to its sink: time to the first
 * ready phase, reconnect count, stuck state, failure kind and search count. readyMs, failure and
 * searches stay null when the session never got ready, never failed or never touched search. stuck
 * is always present and is at least None.
 */
package com.bralafen.android.core;

import unnamed.Helpers;
import unnamed.Objects2;

public final class CallQuality$Report {
    private final Long readyMs;
    private final int reconnects;
    private final VoiceStuck stuck;
    private final VoiceFailureKind failure;
    private final Integer searches;

    public CallQuality$Report(Long readyMs, int reconnects, VoiceStuck stuck, VoiceFailureKind failure,
            Integer searches) {
        // A null stuck throws NullPointerException here; the other object fields may be null.
        stuck.getClass();
        this.readyMs = readyMs;
        this.reconnects = reconnects;
        this.stuck = stuck;
        this.failure = failure;
        this.searches = searches;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallQuality$Report)) {
            return false;
        }
        CallQuality$Report report = (CallQuality$Report) o;
        // Nullable fields go through Objects2.equal, while the enums and the int are compared
        // directly.
        if (!Objects2.equal(readyMs, report.readyMs)) {
            return false;
        }
        if (reconnects != report.reconnects) {
            return false;
        }
        if (stuck != report.stuck) {
            return false;
        }
        if (failure != report.failure) {
            return false;
        }
        if (!Objects2.equal(searches, report.searches)) {
            return false;
        }
        return true;
    }

    public final VoiceFailureKind getFailure() {
        return failure;
    }

    public final Long getReadyMs() {
        return readyMs;
    }

    public final int getReconnects() {
        return reconnects;
    }

    public final Integer getSearches() {
        return searches;
    }

    public final VoiceStuck getStuck() {
        return stuck;
    }

    @Override
    public final int hashCode() {
        Long readyMs = this.readyMs;
        // Each null field contributes 0; the rest combine with multiplier 31 in field order, with
        // reconnects mixed in through Helpers.hashCombine.
        int readyHash = (readyMs == null ? 0 : readyMs.hashCode()) * 31;
        int reconnectsHash = Helpers.hashCombine(reconnects, readyHash, 31);
        int stuckHash = (stuck.hashCode() + reconnectsHash) * 31;
        VoiceFailureKind failure = this.failure;
        int failureHash = (stuckHash + (failure == null ? 0 : failure.hashCode())) * 31;
        Integer searches = this.searches;
        return failureHash + (searches != null ? searches.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Report(readyMs=" + readyMs + ", reconnects=" + reconnects + ", stuck=" + stuck + ", failure=" + failure
                + ", searches=" + searches + ")";
    }
}

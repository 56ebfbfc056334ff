package com.bralafen.android;

import java.util.UUID;

/**
 * Groups events into sessions: the same id while events keep coming, a fresh
 * one after 30 minutes idle or once the current one is a full day old.
 */
public final class AnalyticsSession {
    private static final long IDLE_TIMEOUT = 30 * 60 * 1000L; // ms
    private static final long MAX_LIFETIME = 24 * 60 * 60 * 1000L; // ms

    private String id;
    private long started;
    private long last;

    /** The session id for an event at `now`, rolling a new one once the current session has expired. */
    public final synchronized String id(long now) {
        String id = this.id;
        // Both limits use a strict >, so an event exactly 30 minutes after the last one keeps the
        // session. A clock that goes backwards gives a negative gap and also keeps it.
        if (id == null || now - last > IDLE_TIMEOUT || now - started > MAX_LIFETIME) {
            // Version 7 UUID: the millisecond timestamp followed by random bits.
            UUID random = UUID.randomUUID();
            // The timestamp fills the top 48 bits, 0x7000 sets the version, and 12 random bits
            // remain.
            long mostSignificant = now << 16 | 0x7000L | random.getMostSignificantBits() & 0xfffL;
            // Forces the two top bits to 10, the standard UUID variant.
            long leastSignificant = random.getLeastSignificantBits() & 0x3fffffffffffffffL | 0x8000000000000000L;
            id = new UUID(mostSignificant, leastSignificant).toString();
            this.id = id;
            started = now;
            last = now;
        } else {
            last = now;
        }
        return id;
    }
}

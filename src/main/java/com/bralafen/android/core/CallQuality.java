/*
 * Measures one voice session at a time and reports it once to a ReportSink. begin reports any open
 * session and then restarts the clocks and counters for a new engine. phase records each phase
 * change and derives time to ready, reconnects, failure kind and stuck state, while search and
 * stalled add further signals. report sends a Report with the engine and then clears the engine,
 * so later report or phase calls do nothing until the next begin.
 */
package com.bralafen.android.core;

import com.bralafen.android.VoiceEngineKind;

import unnamed.ReportSink;
import unnamed.ThunkAction;

public final class CallQuality<E> {
    private VoiceEngineKind engine;
    private VoiceFailureKind failure;
    private Long readyMs;
    private int reconnects;
    private Integer searches;
    /**
     * since is when the current connecting stretch began; startedAt is when the session began.
     */
    private long since;
    private long startedAt;
    private final ThunkAction clock;
    private final ReportSink capture;
    private VoiceStuck stuck;
    private VoicePhase last;

    public CallQuality(ReportSink capture) {
        CallQualityClock clockFn = CallQualityClock.INSTANCE;
        clock = clockFn;
        this.capture = capture;
        stuck = VoiceStuck.None;
        last = VoicePhase.Starting;
    }

    // Counts as stuck once a connecting phase has lasted 20 seconds.
    private final void checkStuck() {
        // stuck only moves away from None; it is reset only by begin.
        if (stuck == VoiceStuck.None && ((Number) clock.invoke()).longValue() - since >= 20000L) {
            stuck = last == VoicePhase.Starting ? VoiceStuck.Connecting : VoiceStuck.Reconnecting;
        }
    }

    public final void begin(VoiceEngineKind engine) {
        report();
        this.engine = engine;
        since = startedAt = ((Number) clock.invoke()).longValue();
        readyMs = null;
        reconnects = 0;
        stuck = VoiceStuck.None;
        failure = null;
        last = VoicePhase.Starting;
        searches = null;
    }

    public final void phase(VoicePhase last, VoiceFailureKind kind) {
        last.getClass();
        if (engine != null) {
            VoicePhase last1 = this.last;
            if (last != last1) {
                // Leaving a connecting phase checks its 20-second limit before the new phase is
                // recorded.
                if (last1.getConnecting()) {
                    checkStuck();
                }
                VoicePhase phase = VoicePhase.Listening;
                ThunkAction clock = this.clock;
                // Listening or Speaking counts as ready. The first one sets readyMs, so begin at
                // 1000 ms and Listening at 3500 ms gives 2500, and arriving from Reconnecting
                // counts one reconnect.
                if (last != phase && last != VoicePhase.Speaking) {
                    if (last.getConnecting()) {
                        since = ((Number) clock.invoke()).longValue();
                    } else if (last == VoicePhase.Failed) {
                        // A failure reported without a kind is recorded as Connection.
                        failure = kind == null ? VoiceFailureKind.Connection : kind;
                    }
                } else {
                    if (readyMs == null) {
                        readyMs = ((Number) clock.invoke()).longValue() - startedAt;
                    }
                    if (this.last == VoicePhase.Reconnecting) {
                        reconnects++;
                    }
                }
                this.last = last;
            }
        }
    }

    public final void report() {
        VoiceEngineKind engine = this.engine;
        if (engine == null) {
            return;
        }
        // A session still connecting when it is reported can become stuck at this point.
        if (last.getConnecting()) {
            checkStuck();
        }
        CallQuality$Report report = new CallQuality$Report(readyMs, reconnects, stuck, failure, searches);
        capture.invoke(engine, report);
        this.engine = null;
    }

    public final void search(CallSearchUse use) {
        Integer searches = this.searches;
        // Only Answered adds one; Enabled just makes the count non-null, starting it at zero.
        this.searches = (searches != null ? searches.intValue() : 0) + (use == CallSearchUse.Answered ? 1 : 0);
    }

    public final void stalled() {
        if (stuck == VoiceStuck.None) {
            stuck = VoiceStuck.Speaking;
        }
    }
}

/*
 * Queues, through the engine's hop, a task that calls played with the turn sequence number
 * captured at construction, then returns zl4.a.
 */
package com.bralafen.android.core;

import unnamed.yk1;
import unnamed.zl4;

public final class PlaybackStarter
implements yk1 {
    public final GeminiLiveEngine engine;
    /**
     * This field is final, so each starter reports only one turn.
     */
    public final int turnSeq;

    public PlaybackStarter(GeminiLiveEngine engine, int turnSeq) {
        this.engine = engine;
        this.turnSeq = turnSeq;
    }

    @Override
    public final Object invoke() {
        GeminiLiveEngine geminiLiveEngine = this.engine;
        geminiLiveEngine.hop(c -> { geminiLiveEngine.played(this.turnSeq); return kotlin.Unit.INSTANCE; });
        return zl4.a;
    }
}

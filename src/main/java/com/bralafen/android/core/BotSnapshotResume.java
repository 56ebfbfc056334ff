/*
 * Holds the suspended state of Pcm.botSnapshot between resumptions: the bot map, the completion
 * holder, the icon holder, a resume label and the last result. invokeSuspend stores the result,
 * sets the label's top bit and re-enters Pcm.botSnapshot with this object.
 */
package com.bralafen.android.core;

import java.util.LinkedHashMap;

import unnamed.CompleteRef;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationBase;
import unnamed.SourceMetadata;
import unnamed.StageHandler;

@SourceMetadata(c = "com.bralafen.android.core.BotSnapshotKt", f = "BotSnapshot.kt", l = 47, m = "botSnapshot", v = 2)
final class BotSnapshotResume extends ContinuationBase {
    LinkedHashMap bots;
    CompleteRef complete;
    StageHandler icons;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return Pcm.botSnapshot(null, this);
    }

    public BotSnapshotResume(Continuation completion) {
        super(completion);
    }
}

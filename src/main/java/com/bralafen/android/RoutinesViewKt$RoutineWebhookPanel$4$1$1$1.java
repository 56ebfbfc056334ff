package com.bralafen.android;

import androidx.compose.runtime.MutableState;

/**
 * A routine webhook's "Rotate key" as DeferredActionFunction kind 0 launches it:
 * reloadRoutineWebhookForced (ReloadRoutineWebhookForced.kt) with the states in its order. Written
 * from the launch and that function (the compiled lambda is missing).
 */
public final class RoutinesViewKt$RoutineWebhookPanel$4$1$1$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final AppStore store;
    private final String botId;
    private final String routineId;
    private final MutableState rotating;
    private final MutableState webhook;
    private final MutableState error;
    private final MutableState copied;
    private final MutableState showKey;

    public RoutinesViewKt$RoutineWebhookPanel$4$1$1$1(AppStore store, String botId, String routineId, MutableState rotating, MutableState webhook, MutableState error, MutableState copied, MutableState showKey, kotlin.coroutines.Continuation continuation) {
        this.store = store;
        this.botId = botId;
        this.routineId = routineId;
        this.rotating = rotating;
        this.webhook = webhook;
        this.error = error;
        this.copied = copied;
        this.showKey = showKey;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ReloadRoutineWebhookForcedKt.reloadRoutineWebhookForced(store, botId, routineId, rotating, webhook, error, copied, showKey, (kotlin.coroutines.Continuation) continuation);
    }
}

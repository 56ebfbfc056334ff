package com.bralafen.android;

import com.bralafen.android.core.RoutineWebhook;

import unnamed.cq0;
import unnamed.id0;
import androidx.compose.runtime.MutableState;
import unnamed.rx2;
import unnamed.yk1;
import unnamed.zl4;

/**
 * Kind 0 passes "url" into the copy block; any other kind passes "key". Both pass the same
 * webhook, source and copied into the block given to rx2.N.
 */
public final class CopyRoutineWebhookAction implements yk1 {
    public final byte kind;
    public final RoutineWebhook webhook;
    public final cq0 scope;
    public final id0 source;
    public final MutableState copied;

    public CopyRoutineWebhookAction(RoutineWebhook routineWebhook, cq0 scope, id0 source, MutableState copied, byte kind) {
        this.kind = kind;
        this.webhook = routineWebhook;
        this.scope = scope;
        this.source = source;
        this.copied = copied;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                rx2.N(this.scope, null, null, new RoutinesViewKt$RoutineWebhookPanel$copy$1("url", this.webhook, this.source, this.copied, null), 3);
                return zl4.a;
            default:
                rx2.N(this.scope, null, null, new RoutinesViewKt$RoutineWebhookPanel$copy$1("key", this.webhook, this.source, this.copied, null), 3);
                return zl4.a;
        }
    }
}

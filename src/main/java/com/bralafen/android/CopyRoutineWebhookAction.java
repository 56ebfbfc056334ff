/*
 * Hands rx2.N the captured scope and a block that calls
 * CopyRoutineWebhookFieldKt.copyRoutineWebhookField with the webhook, the clipboard and the copied
 * state. The kind byte picks the field name: 0 passes "url" and every other value passes "key".
 * invoke returns zl4.a right after rx2.N returns, whatever the block later does.
 */
package com.bralafen.android;

import com.bralafen.android.core.RoutineWebhook;

import androidx.compose.runtime.MutableState;
import unnamed.rx2;
import unnamed.yk1;
import unnamed.zl4;

public final class CopyRoutineWebhookAction implements yk1 {
    public final byte kind;
    public final RoutineWebhook webhook;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.ui.platform.Clipboard source;
    public final MutableState copied;

    public CopyRoutineWebhookAction(RoutineWebhook routineWebhook, kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.platform.Clipboard source, MutableState copied, byte kind) {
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
                // The block ignores its first parameter and casts its second to Continuation for
                // copyRoutineWebhookField. The two branches differ only in the field name string.
                rx2.N(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> CopyRoutineWebhookFieldKt.copyRoutineWebhookField(this.webhook, "url", this.source, this.copied, (kotlin.coroutines.Continuation) c), 3);
                return zl4.a;
            default:
                rx2.N(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> CopyRoutineWebhookFieldKt.copyRoutineWebhookField(this.webhook, "key", this.source, this.copied, (kotlin.coroutines.Continuation) c), 3);
                return zl4.a;
        }
    }
}

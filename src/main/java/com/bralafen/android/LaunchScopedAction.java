/*
 * Launches one of two coroutines on the given scope, with the same target and state passed to
 * either one. The mode byte, fixed at construction, selects the coroutine: 0 selects the pairing
 * view's copy block, and any other value selects the share card sheet block.
 */
package com.bralafen.android;

import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Identity;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class LaunchScopedAction implements ThunkAction {
    public final byte mode;
    public final CoroutineScope scope;
    public final Identity target;
    public final MutableState state;

    public LaunchScopedAction(CoroutineScope scope, Identity target, MutableState state, byte mode) {
        super();
        this.mode = (byte) mode;
        this.scope = scope;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // 0: copy from the pairing view, otherwise: share card sheet
        switch (mode) {
            case 0: {
                // The coroutine receives the state so it can update it after copying.
                ComposeUtils.launch(this.scope, null, null, new PairingViewKt$rememberCopy$copy$1$1$1(this.target, this.state, null), 3);
                return Unit.value;
            }
            default: {
                ComposeUtils.launch(this.scope, null, null, new ShareCardOfferKt$ShareCardSheet$4$3$1$1$1(this.target, this.state, null), 3);
                return Unit.value;
            }
        }
    }
}

/*
 * Dispose action chosen by kind: kind 0 closes the screen session the preview's effect opened and
 * clears its state; any other kind closes the thread a view has left (the key) in the store.
 */
package com.bralafen.android;

import androidx.compose.runtime.MutableState;
import unnamed.Disposable;

public final class BotComputerTabKt$ScreenPreview$lambda$7$0$$inlined$onDispose$1 implements Disposable {
    public final byte kind;
    final Object first;
    final Object second;

    public BotComputerTabKt$ScreenPreview$lambda$7$0$$inlined$onDispose$1(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // A null session (no main display, or not streaming) has nothing to close.
                if (this.first != null) {
                    ((ScreenSession) this.first).close();
                }
                ((MutableState) this.second).setValue(null);
                return;
            default:
                AppStoreThreadsKt.closeThread((AppStore) this.second, (String) this.first);
                return;
        }
    }
}

/*
 * Dispose action chosen by kind: kind 0 removes an overlay entry from its OverlayHost's list, and
 * any other kind removes a lifecycle observer from the owner's lifecycle. Both fields are held as
 * Object and cast only when dispose runs, so a mismatched kind and argument fails at disposal
 * time.
 */
package com.bralafen.android.design;

import unnamed.Disposable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OverlayKt$Overlay$lambda$4$0$$inlined$onDispose$1 implements Disposable {
    public final byte kind;
    final Object host;
    final Object entry;
    public OverlayKt$Overlay$lambda$4$0$$inlined$onDispose$1(Object host, Object entry, byte kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.entry = entry;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object entry = this.entry;
        final Object obj = this.host;
        switch (kind) {
            case 0:
                ((OverlayHost) obj).getEntries$design().remove((OverlayHost.Entry) entry);
                return;
            case 1:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) entry);
                return;
            // Kinds other than 0 and 1 take the same path as kind 1.
            default:
                ((LifecycleOwner) obj).getLifecycle().removeObserver((LifecycleObserver) entry);
                return;
        }
    }
}

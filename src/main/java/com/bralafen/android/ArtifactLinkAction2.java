/*
 * Copies an artifact's link to the clipboard when invoked. It asks the store for the link through
 * useArtifactLink, and in the callback it wraps the link string as plain-text clip data labelled
 * "Artifact link" and hands it to the Compose clipboard, suspending on the continuation it is
 * given.
 */
package com.bralafen.android;

import com.bralafen.android.core.Artifact;

import androidx.compose.ui.platform.Clipboard;
import unnamed.ThunkAction;

public final class ArtifactLinkAction2 implements ThunkAction {
    public final byte kind;
    public final AppStore store;
    public final Artifact artifact;
    public final Clipboard identity;

    public ArtifactLinkAction2(AppStore store, Artifact artifact, Clipboard identity, byte kind) {
        this.kind = kind;
        this.store = store;
        this.artifact = artifact;
        this.identity = identity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        unnamed.Unit unit = unnamed.Unit.INSTANCE;
        Clipboard identity = this.identity;
        Artifact artifact = this.artifact;
        AppStore store = this.store;
        // Kind 0 comes from the artifact viewer's share button, any other kind from a library row.
        switch (kind) {
            // Both branches make the same call, so the result does not depend on kind. The link
            // reaches the lambda as an Object and is cast to String.
            default:
                AppStoreArtifactsKt.useArtifactLink(store, artifact, (kotlin.jvm.functions.Function2) (link, c) -> identity.setClipEntry(new androidx.compose.ui.platform.ClipEntry(android.content.ClipData.newPlainText("Artifact link", (String) link)), (kotlin.coroutines.Continuation) c));
                return unit;
            case 0:
                AppStoreArtifactsKt.useArtifactLink(store, artifact, (kotlin.jvm.functions.Function2) (link, c) -> identity.setClipEntry(new androidx.compose.ui.platform.ClipEntry(android.content.ClipData.newPlainText("Artifact link", (String) link)), (kotlin.coroutines.Continuation) c));
                return unit;
        }
    }
}

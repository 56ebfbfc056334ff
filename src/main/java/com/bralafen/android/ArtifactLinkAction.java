/*
 * Deferred action that asks AppStore, through useArtifactLink, for the link of one artifact and
 * hands the resulting string to shareArtifactLink with the stored Android Context.
 */
package com.bralafen.android;

import android.content.Context;

import com.bralafen.android.core.Artifact;

import unnamed.ThunkAction;
import unnamed.Unit;

public final class ArtifactLinkAction implements ThunkAction {
    // Selects which screen's link handler is used.
    public final byte variant;
    public final AppStore store;
    public final Artifact artifact;
    public final Context context;

    public ArtifactLinkAction(AppStore appStore, Artifact artifact, Context context, byte b) {
        this.variant = b;
        this.store = appStore;
        this.artifact = artifact;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.a;
        Context context = this.context;
        Artifact artifact = this.artifact;
        AppStore appStore = this.store;
        switch (b) {
            case 0:
                // The callback casts its first argument to String, ignores the second, and returns
                // Unit.a to useArtifactLink.
                AppStoreArtifactsKt.useArtifactLink(appStore, artifact, (kotlin.jvm.functions.Function2) (link, c) -> { PricesKt.shareArtifactLink(context, (String) link); return unit; });
                return unit;
            default:
                AppStoreArtifactsKt.useArtifactLink(appStore, artifact, (kotlin.jvm.functions.Function2) (link, c) -> { PricesKt.shareArtifactLink(context, (String) link); return unit; });
                return unit;
        }
    }
}

package com.bralafen.android;

import coil.ImageLoader;

import unnamed.Disposable;

/** Kind 0: closes the network image loader the activity opened for its account (SectionKey kind 24). */
public final class MainActivity$onCreate$lambda$0$5$0$$inlined$onDispose$1 implements Disposable {
    final ImageLoader loader;
    final byte kind;

    public MainActivity$onCreate$lambda$0$5$0$$inlined$onDispose$1(ImageLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        AppTouches.INSTANCE.close(loader);
    }
}

package com.bralafen.android;

import unnamed.SingleArgFunction;
import unnamed.Unit;

/**
 * The artifact view's AndroidView lambdas: kind 1 the factory (the remembered view, whatever the
 * context), kind 2 the update (shows the captured html).
 */
final class ArtifactViewLambda implements SingleArgFunction {
    private final Object captured;
    private final byte kind;

    ArtifactViewLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        if (this.kind == 1) {
            return this.captured;
        }
        ((ArtifactView) input).show((String) this.captured);
        return Unit.INSTANCE;
    }
}

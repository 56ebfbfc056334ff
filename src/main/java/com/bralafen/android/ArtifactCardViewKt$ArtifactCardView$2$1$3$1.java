/*
 * A pointer input handler that returns Unit at once without reading or consuming any pointer
 * events; it holds no state, so one shared INSTANCE serves every use.
 */
package com.bralafen.android;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import unnamed.Unit;

final class ArtifactCardViewKt$ArtifactCardView$2$1$3$1 implements PointerInputEventHandler {
    public static final ArtifactCardViewKt$ArtifactCardView$2$1$3$1 INSTANCE = new ArtifactCardViewKt$ArtifactCardView$2$1$3$1();

    public ArtifactCardViewKt$ArtifactCardView$2$1$3$1() {
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope sessionHandle, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }
}

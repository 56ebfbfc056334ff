package com.bralafen.android;

/** The screen control's sender: a reference to the session's send (ScreenSession::send). */
final class ScreenCanvasKt$ScreenCanvas$control$1$1 extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function1 {
    public ScreenCanvasKt$ScreenCanvas$control$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object event) {
        ((ScreenSession) this.receiver).send((kotlinx.serialization.json.JsonObject) event);
        return kotlin.Unit.INSTANCE;
    }
}

package com.bralafen.android;

/** The "Show thinking details" switch's setter: a reference to the setting's set (ThinkingDetails::set). */
final class ThinkingDetailsSettingsKt$ThinkingDetailsSettings$1$1$1$1$1 extends unnamed.FunctionReference
        implements unnamed.SingleArgFunction {
    public ThinkingDetailsSettingsKt$ThinkingDetailsSettings$1$1$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        ((ThinkingDetails) this.receiver).set((Boolean) value);
        return kotlin.Unit.INSTANCE;
    }
}

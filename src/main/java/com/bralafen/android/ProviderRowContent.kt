package com.bralafen.android

import com.bralafen.android.design.ControlsKt
import unnamed.Composer

/** Kind 1: which endpoint new sessions use, the default one or a custom one. */
class ProviderRowContent(private val provider: InferenceProvider, @JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ControlsKt.ValueRow("Endpoint", if (provider.custom) "Custom" else "Default", null, composer as Composer, 6, 12)
        return kotlin.Unit
    }
}

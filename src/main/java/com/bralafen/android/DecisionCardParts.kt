@file:JvmMultifileClass
@file:JvmName("UsageTextKt")

package com.bralafen.android

import androidx.compose.runtime.Composer
import com.bralafen.android.design.PaletteKt
import com.bralafen.android.design.Symbol_Ag78vT8
import unnamed.ComposerAdapter

// The decision card's own-answer row badge (Compose's singleton lambda of the original file, under
// the name R8 gave its getter): a pencil, where the choices show their numbers.

private val ownAnswerBadge = unnamed.ComposableLambda(-1678574113, false, { composer: Any?, _: Any? ->
    val c = ComposerAdapter.of(composer as Composer)
    Symbol_Ag78vT8("pencil", null, 12f, PaletteKt.`_access$pair`(0x141414L, 0xF2F2F2L, c), null, 0f, c, 390, 50)
    Unit
})

@JvmName("getLambda\$_1678574113\$app")
fun ownAnswerBadge(): unnamed.ComposableLambda = ownAnswerBadge

@file:JvmMultifileClass
@file:JvmName("SheetKt")

package com.bralafen.android.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.ComposerAdapter

/**
 * [lastOf] as the Java calls it (SheetKt.lastOf), with its composer: a dialog that closes keeps
 * showing what it showed while it animates out.
 */
@Suppress("UNCHECKED_CAST")
fun lastOf(value: Any?, composer: Composer): Any? {
    val block: @Composable () -> Any? = { lastOf<Any>(value) }
    return (block as (Composer, Int) -> Any?)(ComposerAdapter.unwrap(composer), 0)
}

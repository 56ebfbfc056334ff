package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.ComposerAdapter

/**
 * Composes [block] in the composer a decompiled Java caller hands in (Compose's own or wrapped):
 * how the Java's restart blocks and rows reach composables written in Kotlin.
 */
internal fun composeFor(composer: Any?, block: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}

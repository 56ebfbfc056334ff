package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.ComposerAdapter

// The search screen's result cards as the Java screen body builds them (ScreenContentLambda tag
// 5): the rows are SearchView's own (ResultRow, hitRow).

/** Draws [content] with the composer a Java row block is handed. */
@Suppress("UNCHECKED_CAST")
internal fun drawRow(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer as Composer), 0)
}

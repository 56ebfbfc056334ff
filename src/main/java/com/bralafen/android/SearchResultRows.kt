package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.bralafen.android.design.CardRows
import unnamed.ComposableLambda
import unnamed.ComposerAdapter
import unnamed.SingleArgFunction

// The search screen's result cards as the Java screen body builds them (ScreenContentLambda tag
// 5): the rows are SearchView's own (ResultRow, hitRow).

/** Draws [content] with the composer a Java row block is handed. */
@Suppress("UNCHECKED_CAST")
internal fun drawRow(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer as Composer), 0)
}

/** The Messages card (kind 6): one row per message found; choosing one opens the bot at its place. */
class MessageResultsContent(
    private val messages: State<*>,
    private val onOpen: SingleArgFunction,
    @JvmField val kind: Byte,
) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        val rows = input as CardRows
        for (hit in messages.value as List<*>) {
            rows.row(ComposableLambda(-1460321011, true, { c: Any?, _: Any? ->
                drawRow(c) { hitRow(hit as Hit) { onOpen.invoke(it) } }
                Unit
            }))
        }
        return Unit
    }
}

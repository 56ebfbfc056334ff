package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.bralafen.android.EditorControlsKt
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.secondary
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr

/*
 * PricesKt's composable lambdas (the handoff card, its editor and the fixed slots other screens
 * take from PricesKt.getLambda$...$app); R8 merged them, kind picks one.
 */

private fun compose(composer: Any?, block: @Composable () -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer as androidx.compose.runtime.Composer), 0)
}

/** Kind 0: a handoff card's header row, the handoff symbol and its title. */
class SwitchedLambda2(private val entry: Any?, @JvmField val kind: Byte) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Symbol("arrow.turn.down.right", size = 13f, color = secondary)
                Text(tr("Handoff"), style = Type.footnote.semibold, color = secondary)
            }
        }
        return kotlin.Unit
    }
}

/** Kinds 3 and 4: a disclosure's panel, the handoff card's [body] (its text). */
class DisclosureBody(private val body: Any?, @JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = ComposerAdapter.invoke(body, composer, 0)
}

/**
 * StateRowsLambda kind 22: the rows of the handoff editor's card (BotScreenLambda kind 2), one field
 * holding the draft text it carries.
 */
fun handoffDraftRows(rows: com.bralafen.android.design.CardRows, draft: androidx.compose.runtime.MutableState<Any?>) =
    com.bralafen.android.design.CardScope(rows).row {
        // Several lines at least: a handoff carries a paragraph or more. Every other field argument
        // keeps its default (bits 0x10 to 0x200).
        EditorControlsKt.FieldBox_LiL9KrQ(
            draft.value as String, SingleArgFunction { draft.value = it; kotlin.Unit }, "What it carries", 4, 0, null, 0L,
            false, 0, null, ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0, 0x3F0,
        )
    }

/**
 * Fixed card rows (kind 21 the teams card while the teams load, kind 25 the apps card with no
 * apps). Kind 29 has no caller in the code.
 */
class PanelSwitch(@JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer) {
            when (kind.toInt()) {
                21 -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Spinner()
                    Text(tr("Loading teams…"), color = secondary)
                }
                25 -> Text(tr("No apps yet."), color = secondary)
                else -> throw IllegalStateException("No content for kind $kind")
            }
        }
        return kotlin.Unit
    }
}

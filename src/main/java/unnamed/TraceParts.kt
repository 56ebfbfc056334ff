package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Entry
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.ThinkingOrb
import com.bralafen.android.design.ThinkingOrbState
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.secondary
import com.bralafen.android.design.text
import com.bralafen.android.design.tr

/*
 * The full conversation's (TraceViewKt's) list and the bodies of its rows' composable lambdas,
 * written from the rows that pass them: Compose's LazyColumn and padding reached from Java, and
 * each lambda's content.
 */

private fun compose(composer: Any?, block: @Composable () -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer), 0)
}

/** Compose's PaddingValues(start, top, end, bottom), the sides in dp, under the trace list's name. */
class EdgePadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Compose's LazyColumn as the trace list calls it; a null argument is LazyColumn's default. */
object LazyLists {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun column(
        changed: Int, defaults: Int, modifier: Modifier?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, content: kotlin.jvm.functions.Function1<*, *>,
        composer: Composer, state: LazyListState, unused: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    ) = compose(composer) {
        LazyColumn(
            modifier ?: Modifier, state, contentPadding ?: PaddingValues(0.dp), reverseLayout,
            verticalArrangement ?: (if (!reverseLayout) Arrangement.Top else Arrangement.Bottom), horizontalAlignment ?: Alignment.Start,
        ) { (content as (LazyListScope) -> Any?).invoke(this) }
    }
}

/** The full conversation's lambdas that Compose keeps as singletons (no captured values). */
object TraceLambdas {
    /** A thought row's disclosure header: the brain symbol and "Thought", secondary. */
    private val thoughtHeader: @Composable (Any?) -> kotlin.Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Symbol("brain", Modifier, 13.dp, secondary)
            Text(tr("Thought"), color = secondary, style = Type.footnote)
        }
    }

    @JvmStatic
    fun thoughtHeader(): ComposableLambda = ComposableLambda(-734621260, false, thoughtHeader)
}

/** Kind 1: a thought's expanded text, secondary. */
class ThoughtContent(private val entry: Entry, @JvmField val kind: Byte) : ComposableFunction2 {
    override fun invoke(composer: Any?, changed: Any?): Any = compose(composer) {
        Text(tr(entry.text), color = secondary, style = Type.footnote)
    }
}

/** Kind 2: a tool row's header: its symbol (the orb while the tool runs) and its title. */
class ToolHeaderContent(
    private val label: String, private val tool: kotlinx.serialization.json.JsonObject, private val orbState: ThinkingOrbState,
    private val symbol: String, @JvmField val kind: Byte,
) : ComposableFunction2 {
    override fun invoke(composer: Any?, changed: Any?): Any = compose(composer) {
        val status = com.bralafen.android.text(tool, "status")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (status == "pending" || status == "in_progress") ThinkingOrb(orbState, 14.dp, secondary)
            else Symbol(symbol, Modifier, 15.dp, secondary)
            Text(tr(label), color = text, style = Type.footnote, maxLines = 1)
        }
    }
}

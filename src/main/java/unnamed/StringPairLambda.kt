/*
 * Composes a column with 2.dp spacing holding the label, passed through tr. Below it, only when
 * subtitle is non-null, comes the subtitle, also passed through tr, in the secondary colour and
 * footnote style. Both invoke forms build the same content, taking the composer from the first or
 * the second argument.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.Type
import com.bralafen.android.design.secondary
import com.bralafen.android.design.text
import com.bralafen.android.design.tr

/** Kind 1: a switch row's label: the translated label, with the subtitle below it when there is one. */
class StringPairLambda(private val label: String, private val subtitle: String?, @JvmField val kind: Byte) :
    ComposableFunction2, ComposableFunction3 {
    private fun content(composer: Any?): Any {
        val block: @Composable () -> kotlin.Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(tr(label), color = text, style = Type.body)
                if (subtitle != null) Text(tr(subtitle), color = secondary, style = Type.footnote)
            }
        }
        // The composable block is called as a plain function of a composer and a changed value,
        // with changed set to 0.
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer), 0)
        return kotlin.Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any = content(p1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = content(p2)
}

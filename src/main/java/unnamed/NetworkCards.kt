package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bralafen.android.NetworkSheetKt
import com.bralafen.android.core.NetworkView
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.row

private fun composeCards(composer: Any?, block: @Composable () -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer as androidx.compose.runtime.Composer), 0)
}

/** The network sheet's cards (ContentLambda type 14): each network's computers, then its rules over their footer. */
object NetworkCards {
    @JvmStatic
    fun cards(view: NetworkView, composer: Any?) = composeCards(composer) {
        for (info in view.networks) {
            CardSection(title = info.name, rows = {
                for (computer in info.computers) row { NetworkSheetKt.NetworkComputerRow(0, ComposerAdapter.of(currentComposer), computer) }
            })
            if (info.rules.isNotEmpty()) {
                CardSection(title = "Rules", footnote = info.rulesFooter, rows = {
                    for (rule in info.rules) row { NetworkSheetKt.RuleRow(0, ComposerAdapter.of(currentComposer), info, rule) }
                })
            }
        }
    }
}

package unnamed

import androidx.compose.runtime.currentComposer
import com.bralafen.android.Appearance
import com.bralafen.android.SettingsViewKt
import com.bralafen.android.design.CardRows
import com.bralafen.android.design.row
import com.bralafen.android.design.tr

/**
 * Kind 17: the Settings card's Appearance row, the current mode as its value; a tap runs
 * [onChange] (opens the appearance screen), as the Language row beside it does.
 */
class ActionStateLambda(
    private val onChange: kotlin.jvm.functions.Function0<*>,
    private val mode: androidx.compose.runtime.State<*>,
    @JvmField val kind: Byte,
) : SingleArgFunction {
    override fun invoke(input: Any?): Any? {
        (input as CardRows).row {
            SettingsViewKt.SettingsLinkRow(
                54, 0, ThunkAction { onChange.invoke() }, ComposerAdapter.of(currentComposer) as Composer,
                "Appearance", "circle.lefthalf.filled", tr((mode.value as Appearance).label),
            )
        }
        return kotlin.Unit
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bralafen.android.design.L10nKt
import com.bralafen.android.design.secondary
import androidx.compose.ui.unit.dp

/*
 * The design controls' content lambdas (ControlsKt's Java; R8 merged them, kind picks one).
 */

private fun run(composer: Any?, block: @Composable () -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer as androidx.compose.runtime.Composer), 0)
}

/**
 * A text as a control's content: kinds 13 and 14 the translated label of a primary or secondary
 * button (its style and colour come from the button), kind 15 a value row's value in the secondary
 * colour; kinds 16, 25 and 28 a card's error row (MarketFieldsKt.ErrorRow). Kinds 26 and 27 are the
 * restart blocks of ErrorRow and MarketRowsKt.TileIcon, with the caller's [changed] bits.
 */
class ErrorBanner(private val text: Any?, private val changed: Int, @JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    constructor(text: Any?, kind: Byte) : this(text, 0, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            26 -> com.bralafen.android.MarketFieldsKt.ErrorRow(BorderSpec.updateChangedFlags(this.changed or 1), composer as Composer, text as String)
            27 -> com.bralafen.android.MarketRowsKt.TileIcon(BorderSpec.updateChangedFlags(this.changed or 1), composer as Composer, text as String)
            else -> run(composer) {
                when (kind.toInt()) {
                    15 -> Text(text as String, color = secondary)
                    16, 25, 28 -> com.bralafen.android.MarketFieldsKt.ErrorRow(0, ComposerAdapter.of(currentComposer), text as String)
                    else -> Text(L10nKt.tr(text as String, ComposerAdapter.of(currentComposer)))
                }
            }
        }
        return kotlin.Unit
    }
}

/**
 * A disclosure's panel inside its AnimatedVisibility (kind 1): the panel's own content in a column, whose
 * scope it is handed (the first commit's panels, such as ComposableBlock kind 3 and ComposeContent2 kinds 18
 * and 22, cast it so).
 */
class PanelContent(private val panel: Any?, @JvmField val kind: Byte) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        run(composer) { Column { ComposerAdapter.invoke(panel, this, ComposerAdapter.of(currentComposer), 0) } }
        return kotlin.Unit
    }
}

/** A category chip's click (kind 1): selects its key. */
class ChipToggleAction(private val onSelect: SingleArgFunction, private val key: Any?, @JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = onSelect.invoke(key)
}

/** The stepper's buttons: kind 0 asks for [value] - 1, kind 1 for [value] + 1. */
class StepperAction(private val onValueChange: SingleArgFunction, private val value: Int, @JvmField val kind: Byte) : ThunkAction {
    override fun invoke(): Any? = onValueChange.invoke(if (kind.toInt() == 0) value - 1 else value + 1)
}

/**
 * A choice list's checkmark layer (kind 9): shown only on the row whose key is the selected one.
 * Kind 16 is a dictation's change of its field's text: the text the field held when the dictation
 * started ([key]), then what was heard ([selected], a VoiceInput.Text), in place of what it holds now.
 * Kind 26 is the search sheet's choice of a hit (AccountStore, the sheet's shown flag); kind 27 the
 * chat's opener of its bot's editor (the app's opener, the chat's AppState).
 */
class SwitchLambda4(private val key: Any?, private val selected: Any?, @JvmField val kind: Byte) : al1 {
    override fun invoke(input: Any?): Any? {
        // Kind 27: the chat's onOpenBot, handing the computer's id and the bot to the app's editor opener ([key], EditTargetLambda).
        @Suppress("UNCHECKED_CAST")
        if (kind.toInt() == 27) return (key as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke((selected as com.bralafen.android.AppState).computer.id, input)
        if (kind.toInt() == 16) return com.bralafen.android.core.Pcm.join(key as String, (selected as com.bralafen.android.core.`VoiceInput$Text`).value)
        if (kind.toInt() == 26) {
            // Search's chosen hit: the sheet closes and the hit's bot opens.
            (selected as androidx.compose.runtime.MutableState<Any?>).value = false
            (key as com.bralafen.android.AccountStore).openBot(input as com.bralafen.android.core.BotDestination?)
            return kotlin.Unit
        }
        (input as androidx.compose.ui.graphics.GraphicsLayerScope).alpha = if (key == selected) 1f else 0f
        return kotlin.Unit
    }
}

/**
 * A picker's anchor (drawn in the menu button's box): the current [label] in [color] with an up-down chevron after it;
 * in the text colour where [color] is transparent, as ChoicePicker hands it.
 */
class DropdownContent(private val color: Long, private val label: String) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        run(composer) {
            val tint = androidx.compose.ui.graphics.Color(color.toULong()).takeIf { it.alpha > 0f } ?: com.bralafen.android.design.text
            androidx.compose.foundation.layout.Row(
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                Text(label, color = tint)
                com.bralafen.android.design.Symbol("chevron.up.chevron.down", size = 11.dp, color = tint)
            }
        }
        return kotlin.Unit
    }
}

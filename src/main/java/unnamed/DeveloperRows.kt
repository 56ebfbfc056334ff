package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import com.bralafen.android.FieldBox
import com.bralafen.android.design.ControlsKt
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.tr

/*
 * The developer card's rows (SettingsCardRows mode 0: the computer's inference provider); R8
 * merged them, kind picks one.
 */

private fun composeRow(composer: Any?, block: @Composable () -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (androidx.compose.runtime.Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer as androidx.compose.runtime.Composer), 0)
}

/** Kind 2: the API key field; with a key saved, it only takes a new one. */
class FlagStateContent(
    private val hasKey: Boolean,
    private val apiKey: androidx.compose.runtime.MutableState<Any?>,
    private val busy: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Byte,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeRow(composer) {
            FieldBox(apiKey.value as String, { if (busy.value != true) apiKey.value = it }, if (hasKey) "Key saved · type a new one" else "API key",
                imeAction = ImeAction.Done)
        }
        return kotlin.Unit
    }
}

/** Kind 2: the card while the computer's provider loads. */
class StoreRowContent(private val store: Any?, @JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeRow(composer) { Spinner() }
        return kotlin.Unit
    }
}

/** Kind 13: after a failed load, Try again bumps [refresh], which runs the load again. */
class StateRowContent(private val refresh: androidx.compose.runtime.MutableState<Any?>, @JvmField val kind: Byte) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeRow(composer) { SecondaryButton(tr("Try again")) { refresh.value = (refresh.value as Int) + 1 } }
        return kotlin.Unit
    }
}

/** Kind 3: a memory layer with no entries (MemoryCard's empty row): yours, or the bot's own. */
class FlagRowContent(@JvmField val kind: Byte, private val yours: Boolean) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeRow(composer) {
            com.bralafen.android.EmptyMemory("brain", if (yours) "Nothing yet. What this bot learns about you shows up here." else "Nothing yet.")
        }
        return kotlin.Unit
    }
}


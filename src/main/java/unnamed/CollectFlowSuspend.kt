package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * A launched effect's block that collects [owner]'s interactions and keeps [source] true while a
 * press is held (Compose's collectIsPressedAsState). Kind 2 is the press collector, the one kind the
 * code constructs; the block hands on to the real Flow.collect.
 */
class CollectFlowSuspend(
    val owner: InteractionSource,
    val source: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte
) : ComposableFunction2 {
    /** Runs the collection with the effect's continuation (the scope argument is not read). */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val block: suspend () -> kotlin.Unit = { collect() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<kotlin.Unit>) -> Any?)(p2 as Continuation<kotlin.Unit>)
    }

    private suspend fun collect() {
        // Each block collects into its own new list.
        val list = ArrayList<PressInteraction.Press>()
        owner.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> list.add(interaction)
                is PressInteraction.Release -> list.remove(interaction.press)
                is PressInteraction.Cancel -> list.remove(interaction.press)
            }
            source.value = list.isNotEmpty()
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * What the home roster's list (CreatureListAction, AppListContent) calls and no file holds: Compose's
 * LazyColumn reached from Java over the copied list builder (ComposeScope), its padding, and
 * kotlin.collections' addAll under R8's name.
 */

/** Compose's PaddingValues(start, top, end, bottom), the sides in dp, under the roster list's name. */
class PaddingSpec(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** kotlin.collections' addAll(elements) as R8 named it: adds every item of [items] to [target]. */
object CollectionAppend {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addAllTo(items: Iterable<*>, target: MutableCollection<*>): Boolean =
        (target as MutableCollection<Any?>).addAll(items)
}

/** Compose's LazyColumn as the roster calls it: [content] fills the copied builder, whose intervals go to Compose's. */
object ListLayouts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun lazyList(
        changed: Int, defaults: Int, reverse: Any?, arrangement: Any?, alignment: Any?, fling: Any?,
        content: SingleArgFunction, composer: Any, state: LazyListState, modifier: Modifier,
        contentPadding: PaddingValues, reverseLayout: Boolean,
    ) {
        val block: @Composable () -> kotlin.Unit = {
            LazyColumn(modifier, state, contentPadding, reverseLayout) {
                val scope = ComposeScope(content)
                val holder = scope.holder
                for (i in holder.values.indices) {
                    val start = holder.starts[i] as Int
                    val end = if (i + 1 < holder.starts.size) holder.starts[i + 1] as Int else holder.size
                    val interval = holder.values[i] as CounterOwner
                    items(
                        end - start,
                        interval.key?.let { key -> { index: Int -> key.invoke(index) as Any } },
                        { index -> interval.type?.invoke(index) },
                    ) { index -> interval.item.invoke(this, index, ComposerAdapter.of(currentComposer), 0) }
                }
            }
        }
        (block as (Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer), 0)
    }
}

package unnamed

import androidx.compose.runtime.MutableIntState

/** Compose's MutableIntState under the merged lambdas' name, with their getCount/setCount spellings. */
typealias Counter2 = MutableIntState

fun Counter2.getCount(): Int = intValue

fun Counter2.setCount(value: Int) {
    intValue = value
}

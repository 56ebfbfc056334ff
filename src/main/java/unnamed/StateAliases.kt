package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose's MutableState under the merged lambdas' names. */
typealias StateRef<T> = MutableState<T>

/**
 * The same without a type argument, as the merged lambdas cast their captured states; Kotlin files
 * of unnamed that cast to a bare StateRef import it as `unnamed.MutableState2 as StateRef`.
 */
typealias MutableState2 = MutableState<Any?>

/** A state read but not written (Compose's State). */
typealias ThreadStateCache = State<Any?>

/** Zero-argument callback: ThunkAction (Kotlin's Function0). */
typealias NullaryFunction = ThunkAction

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose's MutableState under the merged lambdas' names; the lambdas cast their captured states to it. */
typealias StateRef = MutableState<Any?>

typealias MutableState2 = MutableState<Any?>

/** A state read but not written (Compose's State). */
typealias ThreadStateCache = State<Any?>

/** One-argument callback: the Java merged lambdas' SingleArgFunction (Kotlin's Function1). */
typealias UnaryFunction = SingleArgFunction

/** Zero-argument callback: ThunkAction (Kotlin's Function0). */
typealias NullaryFunction = ThunkAction

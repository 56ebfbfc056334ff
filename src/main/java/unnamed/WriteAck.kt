package unnamed

import kotlinx.coroutines.CompletableDeferred

/** kotlinx.coroutines' CompletableDeferred<Unit>: a terminal write, completed once the page acknowledges it. */
typealias WriteAck = CompletableDeferred<kotlin.Unit>

/** A new, not yet acknowledged write. */
fun WriteAck(): WriteAck = CompletableDeferred()

package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A one-shot signal that carries the status an engine reports when it has started. */
fun StartupSignal(): CompletableDeferred<Int> = CompletableDeferred()

package unnamed

/** kotlinx.coroutines' CompletableDeferred<Unit>: completed once the thing waited on is done. */
typealias fg0 = kotlinx.coroutines.CompletableDeferred<kotlin.Unit>

package unnamed

/** kotlinx.coroutines' CoroutineScope under the decompiled name. */
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope

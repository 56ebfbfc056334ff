/*
 * Two suspending helpers: one collects an ObservedSource through a new FlowCollectionCoroutine,
 * the other awaits the ExportTask that the store's provider builds from the keys.
 */
package unnamed

import java.util.LinkedHashSet

suspend fun ObservedSource.collectObserver(
    action: Callback,
    exceptionZone: Boolean
): Any? =
    collect(
        exceptionZone,
        FlowCollectionCoroutine(null, action, this, exceptionZone)
    )

suspend fun collectReactive(
    state: ValueStore,
    keys: LinkedHashSet<*>,
    reactive: Boolean
): Any? =
    (state.valueProvider.exportsToMap(keys, reactive) as ExportTask).await()

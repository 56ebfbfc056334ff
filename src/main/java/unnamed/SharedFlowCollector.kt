/*
 * Turns a source callback into a flow. The source is read through a SharingHandle together with a
 * channel, and the collector suspends on awaitSignal between reads. The handle carries a
 * CollectorManager for the whole collection, and the finally block unbinds it and clears it once
 * collection stops.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value read from [source], then again each time the channel signals,
 * skipping a value equal to the last one emitted.
 */
class SharedFlowCollector(private val source: Callback3) {
    suspend fun collect(downstream: FlowCollector<Any?>) {
        val handle = SharingHandle(20, false)
        val manager = CollectorManager()
        handle.manager = manager
        val channel = EffectRunner.newChannel(
            1,
            null,
            null,
            6,
        )
        try {
            // The first read is emitted unconditionally, before any signal is awaited.
            var previous = handle.readObserved(channel, source)
            downstream.emit(previous)
            channel.awaitSignal()
            // This loop has no exit condition, so collection ends only when emit or awaitSignal
            // throws, for example on cancellation.
            while (true) {
                val next = handle.readObserved(channel, source)
                if (!Objects2.areEqual(next, previous)) {
                    downstream.emit(next)
                    previous = next
                }
                channel.awaitSignal()
            }
        } finally {
            // On exit the collector is bound to the channel, then the manager is released, and
            // handle.manager is set to null so the handle drops it.
            val collector = handle.manager as SourceCollector?
            if (collector != null) collector.bindTarget(channel)
            val active = handle.manager as SourceCollector?
            if (active == null) ErrorReporter.report("Called dispose on a manager that has been disposed of")
            active!!.release()
            handle.manager = null
        }
    }
}

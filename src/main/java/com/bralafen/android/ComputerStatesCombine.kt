/*
 * Merges each computer's AppState flow into one map, and emits only once every flow has produced a
 * value.
 */
package com.bralafen.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// Combines the per-computer state flows into one map keyed by computer id, in the order of the flows.
internal class ComputerStatesCombine(private val flowArray: Array<Flow<AppState>>) : Flow<Map<String, AppState>> {
    override suspend fun collect(collector: FlowCollector<Map<String, AppState>>) {
        // If two states share a computer id, the later flow's state wins.
        combine(*flowArray) { regular -> regular.associateBy { it.computer.id } }.collect(collector)
    }
}

/*
 * Builds the widget data for one owner from the account store's state, then drops repeats and
 * waits 300 ms for changes to settle before handing each result to an ObserveWidgetsCollector made
 * from the same store and owner; it suspends until the flow ends or the scope is cancelled.
 */
package com.bralafen.android

import com.bralafen.android.core.WidgetComputer
import com.bralafen.android.core.WidgetOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal class ObserveWidgetsBlock(
    private val store: AccountStore,
    private val owner: WidgetOwner,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Pairs the latest context with the latest per-computer states; nothing is emitted until
        // both flows have produced a value.
        combine(
            store.state,
            store.computerStates,
        ) { context, states -> context to states }
            .filter { source -> !source.first.loading && source.first.contextId == owner.scope }
            .map { (context, states) ->
                val currentState = states[context.currentComputerId]
                // True whenever the context lists at least one computer, even if none of them has
                // an entry in the states map.
                val connected = context.computers.isNotEmpty()
                // Keeps the order of the context's computer list and skips computers with no
                // state, so the widget list can be shorter than the context's list; this name
                // hides the map passed in.
                val states = context.computers.mapNotNull { computer ->
                    states[computer.id]
                }
                AccountStore.WidgetSource(
                    connected = connected,
                    computers = states.map { state ->
                        WidgetComputer(
                            computer = state.computer,
                            bots = state.bots,
                            widgetBots = state.widgetBotsCurrent,
                        )
                    },
                    currentComputer = currentState?.computer,
                    usage = currentState?.usage,
                )
            }
            .distinctUntilChanged()
            .debounce(300)
            .collect(ObserveWidgetsCollector(store, owner))
    }
}

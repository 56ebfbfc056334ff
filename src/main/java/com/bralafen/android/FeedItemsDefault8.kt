/*
 * Builds the item content lambda for a mixed feed, branching on the MarketFeed$Entry subtype at
 * each index: App entries render an AppRow that opens the connector through openConnector, Skill
 * entries render a SkillRow. The skill branch shares three MutableState holders with the caller:
 * busySkill names the entity being installed, viewingSkill the skill chosen for viewing, and error
 * the message of the last failed install.
 */
package com.bralafen.android

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.MarketFeed
import com.bralafen.android.core.MarketSkill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ConnectorRequest
import com.bralafen.android.core.`MarketFeed$Entry`


/** The row for one feed entry: an [AppRow] for apps, a [SkillRow] for skills. */
internal fun FeedItemsDefault8(
    items: List<`MarketFeed$Entry`>,
    scope: CoroutineScope,
    connectorDetails: Map<String, MarketConnector>,
    connectorRequests: Map<String, ConnectorRequest>,
    store: AppStore,
    state: AppState,
    connectorOpening: MutableState<String?>,
    busySkill: MutableState<String?>,
    viewingSkill: MutableState<MarketSkill?>,
    error: MutableState<String?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (val entry = items[index]) {
        is `MarketFeed$Entry`.App -> {
            val connector = entry.connector
            // Keyed on the whole entry, so a different entry at this index gets a new callback.
            val onOpen = remember(scope, connectorDetails, connectorRequests, store, entry) {
                { install: Boolean ->
                    scope.launch {
                        openConnector(connectorDetails, connectorOpening, connectorRequests, store, entry.connector, install)
                    }
                    // Gives the lambda the type (Boolean) -> Unit rather than returning the
                    // launched Job.
                    Unit
                }
            }
            AppRow(connector = connector, onOpen = onOpen)
        }
        is `MarketFeed$Entry`.Skill -> {
            val skill = entry.skill
            // A null plugins value gives an empty list, so SkillRow always gets a list.
            val availableSkills = state.plugins?.availableSkills ?: emptyList()
            // Reading busySkill.value here makes the row recompose when an install starts or ends.
            val busy = busySkill.value
            val onView = remember {
                { selected: MarketSkill -> viewingSkill.value = selected }
            }
            val onInstall = remember(scope, store) {
                { entity: String ->
                    scope.launch {
                        // Set before installSkill runs so SkillRow shows this entity as busy for
                        // the whole call.
                        busySkill.value = entity
                        try {
                            store.installSkill(entity)
                        } catch (e: Exception) {
                            error.value = e.message
                        } finally {
                            // Cleared on success and failure alike.
                            busySkill.value = null
                        }
                    }
                    Unit
                }
            }
            SkillRow(skill, availableSkills, busy, onView, onInstall)
        }
    }
}

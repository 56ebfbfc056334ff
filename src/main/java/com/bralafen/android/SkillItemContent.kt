/*
 * Renders one skill row for a list index, passing the installed skills from the app state, the
 * slug currently being installed, and handlers for viewing and installing. An install runs in the
 * given scope, marks the skill busy by its slug and clears the busy slug when it finishes or
 * fails.
 */
package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bralafen.android.core.MarketSkill
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SkillItemContent(
    private val items: List<MarketSkill>,
    private val state: AppState,
    private val scope: CoroutineScope,
    private val store: AppStore,
    private val busySkill: MutableState<String?>,
    private val viewingSkill: MutableState<MarketSkill?>,
    private val error: MutableState<String?>,
) {
    @Composable
    operator fun invoke(index: Int) {
        val skill = items.get(index)
        // A missing plugins object or skill list yields an empty installed list.
        val installed = state.plugins?.availableSkills.orEmpty()
        val busy = busySkill.value
        // Remembered with no keys, so the same handler is reused across recompositions.
        val onView: (MarketSkill) -> Unit = remember {
            { viewed ->
                viewingSkill.value = viewed
            }
        }
        val onInstall: (MarketSkill) -> Unit = remember(scope, store) {
            { target ->
                scope.launch {
                    busySkill.value = target.slug
                    try {
                        val payload = store.marketInstallSkill(target)
                        // When the install result carries an authorize URL, a notice is placed in
                        // error instead of starting authorization here.
                        if (payload.connectAuth?.authorizeUrl != null) {
                            error.value = "Skill installed. Turn on its connector in Apps."
                        }
                    } catch (e: Exception) {
                        // Cancellation is rethrown; other failures write their message to error,
                        // which becomes null if the message is null.
                        if (e is CancellationException) throw e
                        error.value = e.message
                    } finally {
                        busySkill.value = null
                    }
                }
            }
        }
        SkillRow(
            skill,
            installed,
            busy,
            onView,
            onInstall,
        )
    }
}

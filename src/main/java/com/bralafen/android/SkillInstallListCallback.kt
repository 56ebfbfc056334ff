/*
 * Callback that installs a marketplace skill. It sets busySkill to the skill's source, runs
 * installSkill in a launched coroutine, and stores the message of any failure other than
 * cancellation in error.
 */
package com.bralafen.android

import com.bralafen.android.core.MarketSkill
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.StateRef

private class SkillInstallListCallback(
    private val scope: CoroutineScope,
    private val busySkill: StateRef<String?>,
    private val store: AppStore,
    private val error: StateRef<String?>,
) : (MarketSkill) -> Unit {
    override fun invoke(skill: MarketSkill) {
        busySkill.value = skill.source
        scope.launch {
            try {
                installSkill(store, skill.source)
            } catch (cancellation: CancellationException) {
                // Cancellation must propagate instead of showing an error
                throw cancellation
            } catch (failure: Exception) {
                error.value = failure.message ?: "Couldn't add ${skill.name}."
            } finally {
                // This runs on success, failure and cancellation alike, so the busy marker set
                // before the launch is cleared once the install ends.
                busySkill.value = null
            }
        }
    }
}

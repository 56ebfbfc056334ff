/*
 * Reloads the plugin listing into the store's state by fetching three payloads, decoding the
 * "items" array of each into a PluginListing, and repeating the pass while the refresh flag was
 * set during it.
 */
package com.bralafen.android

import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.InstalledSkill
import com.bralafen.android.core.PluginListing
import com.bralafen.android.core.wireJson
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject

suspend fun AppStore.refreshPlugins() {
    pluginsRefreshAgain = false
    do {
        // coroutineScope waits for every child fetch to finish before decoding starts.
        val (installedConnectorsText, installedSkillsText, enabledSkillsText) =
            coroutineScope { fetchPluginItems() }
        // getValue throws if any payload lacks "items", so the state keeps its previous listing.
        val listing = PluginListing(
            wireJson.decodeFromJsonElement<List<InstalledConnector>>(
                installedConnectorsText.jsonObject.getValue("items")
            ),
            wireJson.decodeFromJsonElement<List<InstalledSkill>>(
                installedSkillsText.jsonObject.getValue("items")
            ),
            wireJson.decodeFromJsonElement<List<InstalledSkill>>(
                enabledSkillsText.jsonObject.getValue("items")
            ),
        )
        // update swaps in the new listing atomically, keeping other state fields.
        mutableState.update { it.copy(plugins = listing) }
        // Run again if another refresh was requested while this one was in progress.
    } while (pluginsRefreshAgain.also { pluginsRefreshAgain = false })
}

package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import com.bralafen.android.core.InstallOption
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.wireJson
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import unnamed.ComposerAdapter
import unnamed.ThunkAction

/*
 * The connector sheets' calls to the computer, beside the custom add in CrashReports (the same
 * installConnector call, then the plugin lists refreshed).
 */

/** Installs the catalog connector [item] with the install option [choice] and its input [values]. */
internal suspend fun AppStore.installConnector(item: MarketConnector, choice: InstallOption, values: Map<String, String>): InstalledConnector {
    val input = buildJsonObject {
        put("name", item.name)
        put("option", choice.id)
        put("values", wireJson.encodeToJsonElement(MapSerializer(String.serializer(), String.serializer()), values))
    }
    val output = callHost(this, "installConnector", input, 45_000L)
    refreshPlugins(this)
    return wireJson.decodeFromJsonElement(InstalledConnector.serializer(), output.jsonObject.getValue("connector"))
}

/** Adds a custom connector run by [command] or reached at [url], as CrashReports.addConnector does. */
internal suspend fun AppStore.addConnector(
    name: String,
    command: String?,
    url: String?,
    env: Map<String, String>,
    headers: Map<String, String>,
): InstalledConnector = CrashReports.addConnector(this, name, command, url, env, headers)

/** Adds every connector a pasted MCP [config] names. */
internal suspend fun AppStore.importConnectors(config: String): List<InstalledConnector> {
    val output = callHost(this, "importConnectors", buildJsonObject { put("config", config) }, 45_000L)
    refreshPlugins(this)
    return wireJson.decodeFromJsonElement(ListSerializer(InstalledConnector.serializer()), output.jsonObject.getValue("connectors"))
}

/** Asks the computer to check that the connector [id] starts and answers, then refreshes the lists. */
internal suspend fun AppStore.verifyConnector(id: String) {
    callHost(this, "verifyConnector", buildJsonObject { put("id", id) }, 45_000L)
    refreshPlugins(this)
}

/** Finishes the connection request [entryId] with the connector [connectorId], in this generation. */
internal suspend fun AppStore.finishConnectionRequest(entryId: String, connectorId: String) =
    finishConnectionRequest(this, entryId, connectorId, state.value.generation)

/** A link labelled [label] that opens [href] (the body stands in the Java MarketRowsKt). */
@Composable
fun WebLink(label: String, href: String, style: TextStyle, action: (() -> Unit)?) = MarketRowsKt.WebLink(
    label, href, style, action?.let { ThunkAction { it(); Unit } }, ComposerAdapter.of(currentComposer), 0,
)

/*
 * Asks the host for one backend's agent gear and shows it as a card of four labelled groups of
 * tappable name chips. agentGear makes a single "agentGear" host call and splits the JSON reply
 * into skills, connectors, rules and plugins through gearItems, which drops malformed or unnamed
 * entries. AgentBrings reruns that fetch when the backend or online flag changes and keeps the
 * result, a failure flag and the opened chip in per-backend state.
 */
package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralafen.android.design.CardSection
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Fetches the skills, connectors, rules and plugins the backend's agent brings. */
suspend fun agentGear(store: AppStore, botId: String): AgentGear {
    val response = store.callHost("agentGear", buildJsonObject { put("backend", botId) }, 240_000)
        // Any reply that is not a JSON object, null included, yields gear with all four lists
        // empty rather than an error.
        as? JsonObject ?: return AgentGear(emptyList(), emptyList(), emptyList(), emptyList())
    return AgentGear(gearItems(response, "skills"), gearItems(response, "connectors"),
        gearItems(response, "rules"), gearItems(response, "plugins"))
}

// Items without a name are skipped.
private fun gearItems(response: JsonObject, field: String): List<GearItem> = (response[field] as? JsonArray)
    ?.mapNotNull { element ->
        val item = element as? JsonObject ?: return@mapNotNull null
        // A missing or JSON null name reads as empty, but a name that is an object or array makes
        // jsonPrimitive throw, which ends the whole fetch and sets the failed flag in AgentBrings.
        val name = item["name"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        // Names are trimmed first, so a name of only spaces is skipped like a missing one.
        if (name.isEmpty()) return@mapNotNull null
        // Description and detail stay untrimmed and default to empty, which later hides their rows
        // in the sheet.
        GearItem(name,
            item["description"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            item["detail"]?.jsonPrimitive?.contentOrNull.orEmpty())
    }.orEmpty()

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AgentBrings(backendId: String, store: AppStore, online: Boolean) {
    // Keyed on backendId, so switching backend clears the loaded gear, the failure flag and any
    // open sheet together.
    var gear by remember(backendId) { mutableStateOf<AgentGear?>(null) }
    // A failed fetch must not leave the card spinning forever; failure degrades to an untitled card.
    var failed by remember(backendId) { mutableStateOf(false) }
    // Gear item whose detail sheet is open.
    var opened by remember(backendId) { mutableStateOf<GearItem?>(null) }
    // Going offline skips the fetch but keeps gear that was already loaded.
    LaunchedEffect(backendId, online) {
        if (!online) return@LaunchedEffect
        try {
            gear = agentGear(store, backendId)
            // Clears an earlier failure so a later successful fetch shows the card again.
            failed = false
        } catch (error: Exception) {
            // Rethrowing keeps cancellation, which happens when the keys change or the card leaves
            // composition, from being recorded as a failure.
            if (error is CancellationException) throw error
            failed = true
        }
    }
    when {
        // A failure wins even over gear that was already loaded.
        failed -> CardSection {}
        // While gear is null or shows is false, no branch matches and nothing is drawn.
        gear?.shows == true -> {
            // A delegated state property cannot be smart-cast, so gear is read once into a
            // non-null local.
            val current = gear ?: return
            val groups = listOf(
                "Skills" to current.skills,
                "Connectors" to current.connectors,
                "Rules" to current.rules,
                "Plugins" to current.plugins,
            )
            CardSection(title = "What the agent brings") { row { Column {
                // The groups stand in one column (the card row alone would draw them over each other); a group with no items still shows its label.
                groups.forEach { (label, items) ->
                    Column(Modifier.padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(label.uppercase(), style = TextStyle(fontSize = 11.sp,
                            color = K.ink3, fontFamily = FontFamily.Monospace))
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            items.forEach { item ->
                                Text(item.name,
                                    style = TextStyle(fontSize = 12.sp, color = K.ink2,
                                        fontFamily = FontFamily.Monospace,
                                        letterSpacing = 0.sp),
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(K.surface2)
                                        .clickable { opened = item }
                                        .padding(horizontal = 10.dp, vertical = 5.dp),
                                )
                            }
                        }
                    }
                }
                // The sheet is drawn inside the card only while a chip is opened, and closing it
                // resets opened; a row appears only for non-blank text, so an item with neither
                // gets an empty details list.
                opened?.let { item ->
                    ReferenceSheet(item.name, details = listOfNotNull(
                        Detail("What it does", item.description).takeIf { item.description.isNotBlank() },
                        Detail("How it works", item.detail).takeIf { item.detail.isNotBlank() },
                    ), connected = false, connect = {}, onClose = { opened = null })
                }
            } } }
        }
    }
}

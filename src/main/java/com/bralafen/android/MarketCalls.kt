package com.bralafen.android

import com.bralafen.android.core.MarketConnector
import com.bralafen.android.core.MarketConnectors
import com.bralafen.android.core.MarketItem
import com.bralafen.android.core.MarketSkill
import com.bralafen.android.core.wireJson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put

// The marketplace's host queries, named as the screens call them: the feed of apps and skills,
// the connector search (a page of MarketConnectors), one connector's full info and the skill list.

internal suspend fun AppStore.marketCatalog(): List<MarketItem> =
    wireJson.decodeFromJsonElement(hostQuery("marketCatalog", JsonObject(emptyMap()), 60_000L))

@JvmName("marketCatalogOf")
internal suspend fun marketCatalog(store: AppStore): List<MarketItem> = store.marketCatalog()

internal suspend fun marketSkills(store: AppStore): List<MarketSkill> =
    wireJson.decodeFromJsonElement(store.hostQuery("marketSkills", JsonObject(emptyMap()), 60_000L))

/** One page of connectors matching [query], from [cursor] on (the first page without one). */
internal suspend fun AppStore.marketConnectors(query: String?, cursor: String?): MarketConnectors =
    wireJson.decodeFromJsonElement(hostQuery("marketConnectors", buildJsonObject {
        query?.let { put("query", it) }
        cursor?.let { put("cursor", it) }
    }, 60_000L))

/** One page of connectors matching [query]; the second value is the next page's cursor. */
internal suspend fun AppStore.searchConnectors(query: String, cursor: String? = null): Pair<List<MarketConnector>, String?> =
    ConnectorsLoader(this)(query, cursor)

internal suspend fun AppStore.connectorInfo(name: String): MarketConnector =
    wireJson.decodeFromJsonElement(hostQuery("connectorInfo", body("name" to name), 60_000L))

@JvmName("connectorInfoOf")
internal suspend fun connectorInfo(store: AppStore, name: String): MarketConnector = store.connectorInfo(name)

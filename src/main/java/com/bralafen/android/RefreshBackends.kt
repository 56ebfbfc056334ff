/*
 * Asks the host for refreshed backends and passes the result to showBackends.
 */
package com.bralafen.android

import kotlinx.serialization.json.JsonObject

suspend fun AppStore.refreshBackends() = showBackends(hostQuery("refreshBackends", JsonObject(emptyMap()), 60_000L))

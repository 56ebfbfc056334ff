/*
 * Top-level forms of the store's host calls, for callers that hold an AppStore and pass arguments
 * in their own order. Each only reorders its arguments into the store method's order and adds no
 * state or checks, so timeouts, generations and failures are all handled by the AppStore method it
 * reaches.
 */
package com.bralafen.android

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// The forms in which the screens and helpers call a store's host queries; each hands on to
// AppStore.hostQuery or AppStore.callHost (AppStoreBots.kt).

internal suspend fun hostQuery(body: JsonObject, store: AppStore, hostCommand: String): JsonElement =
    store.hostQuery(hostCommand, body)

/**
 * The generation and timeout come first here; the store takes the method first, then body, timeout
 * and generation.
 */
internal suspend fun hostQuery(generation: Int, timeoutMs: Long, body: JsonObject, store: AppStore, method: String): JsonElement =
    store.hostQuery(method, body, timeoutMs, generation)

/**
 * Left out, the timeout is 20_000 ms; no generation is handed on.
 */
internal suspend fun hostQuery(store: AppStore, method: String, params: JsonObject, timeoutMs: Long = 20_000L): JsonElement =
    store.hostQuery(method, params, timeoutMs)

/**
 * The next form takes timeoutMs and generation in the other order; both reach the same store call.
 */
internal suspend fun hostQuery(store: AppStore, method: String, params: JsonObject, generation: Int, timeoutMs: Long): JsonElement =
    store.hostQuery(method, params, timeoutMs, generation)

internal suspend fun hostQuery(store: AppStore, method: String, params: JsonObject, timeoutMs: Long, generation: Int): JsonElement =
    store.hostQuery(method, params, timeoutMs, generation)

internal suspend fun callHost(store: AppStore, method: String, params: JsonObject, timeoutMs: Long): JsonElement =
    store.callHost(method, params, timeoutMs)

internal suspend fun refreshPlugins(store: AppStore) = store.refreshPlugins()

/**
 * connectorId may be null; the generation becomes the store's first argument.
 */
internal suspend fun finishConnectionRequest(store: AppStore, entryId: String, connectorId: String?, generation: Int) =
    store.finishConnectionRequest(generation, entryId, connectorId)

/**
 * The declined deferred is passed on as is, so the caller and the store share it.
 */
internal suspend fun connectorSignIn(store: AppStore, requestId: String?, id: String, declined: kotlinx.coroutines.CompletableDeferred<Unit>) =
    store.connectorSignIn(requestId, id, declined)

internal fun clearError(store: AppStore) = store.clearError()

internal suspend fun receiveRoutines(store: AppStore, botId: String) = store.receiveRoutines(botId)

package com.bralafen.android

import kotlinx.serialization.json.JsonObject

/**
 * The generation identifies the active account and is checked both before and after waiting for
 * the channel.
 */
private suspend fun AppStore.hostQueryRequest(expectedGeneration: Int, method: String, payload: JsonObject, timeoutMillis: Long): Any? {
    // Refuse a stale query.
    if (state.value.generation != expectedGeneration) {
        error("The active account changed.")
    }
    val channel = ready()
    // The account may have been switched while waiting for the channel.
    if (state.value.generation != expectedGeneration) {
        error("The active account changed.")
    }
    return channel.call(method, payload, timeoutMillis)
}

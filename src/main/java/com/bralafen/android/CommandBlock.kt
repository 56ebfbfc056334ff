/*
 * Sends a host command with a 20-second timeout, passes the reply to receiveReply, then calls
 * onSuccess.
 */
package com.bralafen.android

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.JsonObject

private suspend fun AppStore.commandBlock(method: String, body: JsonObject, onFailure: () -> Unit, onSuccess: () -> Unit) {
    val reply = try {
        callHost(method, body, 20_000L)
    } catch (cause: CancellationException) {
        throw cause
    } catch (error: Exception) {
        onFailure()
        throw error
    }
    receiveReply(reply)
    onSuccess()
}

package com.bralafen.android

import com.bralafen.android.core.AccessTicket
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.CloudComputer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/**
 * Asks the owner of [computer] for access from this phone ([askAgain] repeats a request that was
 * turned down). While the request waits, the computer is in asking and its ticket in access, under
 * the computer's id; cancelAccess withdraws it.
 */
fun AccountStore.requestAccess(computer: CloudComputer, askAgain: Boolean? = null) {
    val id = computer.computerId
    action({
        val client = checkNotNull(cloud) { "Sign in to ask for access." }
        mutableState.update { it.copy(asking = it.asking + id) }
        try {
            // The request is the counterpart of cancelAccess's DELETE v1/access/{requestId}.
            val reply = client.request(
                "POST",
                listOf("v1", "access"),
                buildJsonObject {
                    put("computerId", id)
                    askAgain?.let { put("askAgain", it) }
                },
            )
            val ticket = AccessTicket(
                reply.getValue("expiresAt").jsonPrimitive.long,
                reply.getValue("requestId").jsonPrimitive.content,
                reply.getValue("code").jsonPrimitive.content,
                id,
                reply.getValue("signKey").jsonPrimitive.content,
            )
            mutableState.update { it.copy(access = it.access + (id to ticket)) }
            awaitAccess(client, ticket)
        } finally {
            mutableState.update { it.copy(asking = it.asking - id) }
        }
    }, "access:$id")
}

/**
 * Asks the cloud where [ticket]'s request stands (core.AccessStatus) every two seconds while it is
 * pending and still this computer's ticket (cancelAccess drops it). Approved: the computer is noted
 * in approvedAccess (with the request's id) and the account's computers are loaded again; denied,
 * expired or cancelled: the ticket is dropped, which ends the request.
 */
private suspend fun AccountStore.awaitAccess(client: CloudClient, ticket: AccessTicket) {
    val id = ticket.computerId
    while (true) {
        delay(2_000)
        if (state.value.access[id]?.requestId != ticket.requestId) return
        val status = try {
            client.accessStatus(ticket.requestId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            continue
        }
        if (status.state == "pending") continue
        mutableState.update {
            if (status.state == "approved") it.copy(access = it.access - id, approvedAccess = it.approvedAccess + (id to status.requestId))
            else it.copy(access = it.access - id)
        }
        if (status.state == "approved") refreshCloud()
        return
    }
}

/** Tells the computer whether the phone has taken over its screen ([value]) or handed it back. */
suspend fun AppStore.setScreenTakeover(value: Boolean) {
    callHost(this, "screenTakeover", buildJsonObject { put("active", value) }, 10_000L)
}

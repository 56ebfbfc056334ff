package com.bralafen.android

import com.bralafen.android.core.AccessTicket
import com.bralafen.android.core.CloudComputer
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
    }, "access:$id")
}

/** Tells the computer whether the phone has taken over its screen ([value]) or handed it back. */
suspend fun AppStore.setScreenTakeover(value: Boolean) {
    callHost(this, "screenTakeover", buildJsonObject { put("active", value) }, 10_000L)
}

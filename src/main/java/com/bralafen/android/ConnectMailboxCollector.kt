package com.bralafen.android

import com.bralafen.android.core.SendStatus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ComputerHello
import unnamed.ElementFactory

internal class ConnectMailboxCollector<T>(
    private val store: AppStore,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other element type throws ClassCastException here.
        val message = value as ComputerHello
        // Messages with no string nonce, or matching no pending send, are ignored.
        val nonce = message["nonce"]?.let {
            ElementFactory.primitive(it).stringOrNull()
        } ?: return

        val pending = store.state.value.pending.firstOrNull {
            it.nonce == nonce
        } ?: return

        // Only type mbox.delivered gives Delivering; any other or missing type gives Failed.
        store.savePending(
            pending.copy(
                status = if (message["t"]?.let { ElementFactory.primitive(it).stringOrNull() } == "mbox.delivered") SendStatus.Delivering else SendStatus.Failed
            )
        )
    }
}

/** The primitive's text when it is a JSON string, else null. */
private fun kotlinx.serialization.json.JsonPrimitive.stringOrNull(): String? = if (isString) content else null

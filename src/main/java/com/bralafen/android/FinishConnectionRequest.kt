/*
 * Finishes a connector request over the host channel: it checks the account generation, sends the
 * request, decodes the returned entry, passes it to FinishConnectionRequestLambda on the IO
 * dispatcher, then refreshes.
 */
package com.bralafen.android

import com.bralafen.android.core.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

suspend fun AppStore.finishConnectionRequest(expectedGeneration: Int, entryId: String, connectorId: String? = null, value: String? = null, username: String? = null, values: Map<String, String>? = null) {
  // Fails fast if the account switched after the caller captured expectedGeneration.
  if (state.value.generation != expectedGeneration) {
    error("The active account changed.")
  }
  val channel = ready()
  // The account may have changed while waiting for the channel.
  if (state.value.generation != expectedGeneration) {
    error("The active account changed.")
  }
  // cancel is always false here, and each optional field is added only when non-null, so omitted
  // ones never reach the host.
  val params = mutableMapOf<String, JsonElement>(
    "entryId" to JsonPrimitive(entryId),
    "cancel" to JsonPrimitive(false),
  )
  connectorId?.let { params["connectorId"] = JsonPrimitive(it) }
  value?.let { params["value"] = JsonPrimitive(it) }
  username?.let { params["username"] = JsonPrimitive(it) }
  values?.let { entries ->
    params["values"] = JsonObject(entries.mapValues { (_, item) -> JsonPrimitive(item) })
  }
  val response = channel.call("connectorRequestFinish", JsonObject(params), 120_000L)
  // A response with no entry key, or one whose entry is not an object, throws here.
  val entry = Entry.decode(response.jsonObject.getValue("entry").jsonObject)
  withContext(Dispatchers.IO) { FinishConnectionRequestLambda(this@finishConnectionRequest, entry)() }
  refresh()
}

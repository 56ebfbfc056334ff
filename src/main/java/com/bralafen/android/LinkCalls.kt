package com.bralafen.android

import com.bralafen.android.core.LinkConnect
import com.bralafen.android.core.wireJson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

// The Link sheet's host query, named as the sheet calls it (like StoreCalls.kt: the computer's own
// method name is not in the code, so it is read from the caller).

/**
 * Asks the computer to connect Link for payments: connected when Link already is, else the
 * verification page to finish in a browser. The sheet calls it again to poll.
 */
internal suspend fun AppStore.connectLink(): LinkConnect =
    wireJson.decodeFromJsonElement(hostQuery("connectLink", JsonObject(emptyMap())))

package com.bralafen.android

import com.bralafen.android.core.SavedContact
import com.bralafen.android.core.wireJson
import kotlinx.serialization.json.JsonObject

/**
 * Saves [contact] in the computer's vault (a new one when its id is empty). Written from
 * SaveContactDraft's call: the host call's name and body are not in the code, so both are invented.
 */
internal suspend fun AppStore.saveContact(contact: SavedContact) {
    hostQuery("saveContact", JsonObject(mapOf("contact" to wireJson.encodeToJsonElement(SavedContact.serializer(), contact))))
}

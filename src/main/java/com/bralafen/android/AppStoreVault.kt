package com.bralafen.android

import com.bralafen.android.core.CredentialStatus
import com.bralafen.android.core.LinkPaymentMethods
import com.bralafen.android.core.SavedContact
import com.bralafen.android.core.SavedLogin
import com.bralafen.android.core.wireJson
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/*
 * The computer's vault as the vault screen's pieces call it (VaultViewLoad*, VaultViewRemove,
 * LoadOnePasswordStatus, SaveLoginEntry, SaveContactDraft): written from those calls. The first
 * commit names none of the host calls, so every call's name and body here is invented; lists
 * come back as {"items": [...]}.
 */

/** Saves [contact] in the computer's vault (a new one when its id is empty). */
internal suspend fun AppStore.saveContact(contact: SavedContact) {
    hostQuery("saveContact", JsonObject(mapOf("contact" to wireJson.encodeToJsonElement(SavedContact.serializer(), contact))))
}

/** The logins saved in the computer's vault (site and username; the password stays on the computer). */
internal suspend fun AppStore.savedLogins(): List<SavedLogin> =
    items(hostQuery("savedLogins", JsonObject(emptyMap())), com.bralafen.android.core.`SavedLogin$$serializer`.INSTANCE)

/** The contact details saved in the computer's vault. */
internal suspend fun savedContacts(store: AppStore): List<SavedContact> =
    items(store.hostQuery("savedContacts", JsonObject(emptyMap())), SavedContact.serializer())

/** The vault's contacts as the parallel load reads them ([loadSavedContacts]). */
internal suspend fun AppStore.people(): List<SavedContact> = loadSavedContacts(this)

/** The credential store's status (whether 1Password is connected). */
internal suspend fun credentialStatus(store: AppStore): CredentialStatus =
    wireJson.decodeFromJsonElement(com.bralafen.android.core.`CredentialStatus$$serializer`.INSTANCE, store.hostQuery("credentialStatus", JsonObject(emptyMap())))

@JvmName("storeCredentialStatus")
internal suspend fun AppStore.credentialStatus(): CredentialStatus = credentialStatus(this)

/** The credential status as the parallel load reads it: null when it can't be had ([loadCredentialStatus]). */
internal suspend fun AppStore.credentials(): CredentialStatus? = loadCredentialStatus(this)

/** The Link account's payment methods the computer holds. */
internal suspend fun linkPaymentMethods(store: AppStore): LinkPaymentMethods =
    wireJson.decodeFromJsonElement(com.bralafen.android.core.`LinkPaymentMethods$$serializer`.INSTANCE, store.hostQuery("linkPaymentMethods", JsonObject(emptyMap())))

internal suspend fun AppStore.saveLogin(site: String, username: String, password: String) {
    hostQuery("saveLogin", body("site" to site, "username" to username, "password" to password))
}

/** A null [password] keeps the saved one. */
internal suspend fun AppStore.updateLogin(id: String, site: String, username: String, password: String?) {
    hostQuery("updateLogin", body("id" to id, "site" to site, "username" to username, "password" to password))
}

internal suspend fun AppStore.removeLogin(id: String) {
    hostQuery("removeLogin", body("id" to id))
}

internal suspend fun AppStore.removeContact(id: String) {
    hostQuery("removeContact", body("id" to id))
}

private fun <T> items(reply: JsonElement, serializer: kotlinx.serialization.KSerializer<T>): List<T> =
    wireJson.decodeFromJsonElement(ListSerializer(serializer), reply.jsonObject["items"]?.takeIf { it != JsonNull } ?: JsonArray(emptyList()))

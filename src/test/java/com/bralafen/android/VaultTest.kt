package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The computer's vault, reached from MainActivity as a user does: the computers page (the account's
 * menu), then the computer's Vault row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.VaultTest"])
class VaultTest {
    // One computer for the class: a second start of MainActivity in one sandbox finds the computer it
    // reached first (statics), so every test reaches the same stand-in, its vault emptied before each.
    companion object {
        val host by lazy { HostStandIn(name = "Desk").start() }

        @JvmStatic
        @AfterClass
        fun stop() = host.close()
    }

    @Before
    fun empty() {
        host.vaultLogins.clear()
        host.vaultContacts.clear()
        host.vaultError = null
        host.installedConnectors.clear()
        host.linkConnected = false
        host.linkMethods.clear()
    }

    private fun openVault(): PairedApp {
        val app = PairedApp(host).start()
        app.openComputers()
        app.click("Vault")
        app.await("Contact info")
        return app
    }

    private fun seedLogin(site: String, username: String) = host.vaultLogins.add(buildJsonObject {
        put("id", "login-$site"); put("site", site); put("username", username); put("password", "secret")
    })

    private fun seedContact(label: String, email: String) = host.vaultContacts.add(buildJsonObject {
        put("id", "contact-$label"); put("label", label); put("email", email)
    })

    @Test
    fun theVaultListsASavedLoginAndAContactAndALoginIsEdited() {
        seedLogin("github.com", "ada")
        seedContact("Home", "ada@example.com")
        val app = openVault()
        app.await("github.com")
        assertTrue(app.texts().containsAll(listOf("github.com", "ada", "Home", "ada@example.com")))
        // A login opens on its details, its password masked (ScreenComposables kind 24).
        app.click("github.com")
        app.await("Username or email")
        app.await("\u2022".repeat(8))
        // Edited, its password left blank: the host keeps the one it has.
        app.click("Edit")
        app.await("Leave the password blank")
        app.type("linus", "name@example.com")
        app.click("Save")
        app.await { host.vaultLogins.single().getValue("username").jsonPrimitive.content == "linus" }
        assertEquals("secret", host.vaultLogins.single().getValue("password").jsonPrimitive.content)
        app.await("linus")
    }

    @Test
    fun aLoginIsAddedWithItsPasswordShownAndSavedThenRemoved() {
        val app = openVault()
        app.await("Nothing saved yet")
        app.click("Add")
        app.click("Sign-in")
        app.type("example.org", "github.com")
        app.type("grace", "name@example.com")
        // The password section: its row takes the password, its note says bots never see it.
        app.await("never see the password")
        app.type("hunter2", "op://")
        app.click("Save")
        app.await("example.org")
        app.await("grace")
        val saved = host.vaultLogins.single()
        assertEquals("hunter2", saved.getValue("password").jsonPrimitive.content)
        assertEquals("example.org", saved.getValue("site").jsonPrimitive.content)

        app.click("Remove")
        app.await("Remove example.org?")
        app.click("Remove")
        app.await("Nothing saved yet")
        assertTrue(host.vaultLogins.isEmpty())
        assertTrue(host.calls.any { it.first == "removeLogin" && it.second == buildJsonObject { put("id", saved.getValue("id")) } })
    }

    @Test
    fun aContactIsAddedWithItsLabel() {
        val app = openVault()
        app.await("Nothing saved yet")
        app.click("Add")
        app.click("Contact info")
        // Its Address card: ContactFieldContent kinds 4 to 9 (Callback4), address lines to country.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Address line 2", "City", "State or region", "Postal code", "Country")))
        app.type("Work", "Home")
        app.type("grace@example.com", "name@example.com")
        app.click("Save")
        app.await("grace@example.com")
        val saved = host.vaultContacts.single()
        assertEquals("Work", saved.getValue("label").jsonPrimitive.content)
        assertEquals("grace@example.com", saved.getValue("email").jsonPrimitive.content)
        assertTrue(app.texts().contains("Work"))
    }

    @Test
    fun anAppsCredentialsAreSaved() {
        host.installedConnectors.add(buildJsonObject {
            put("id", "weather"); put("name", "Weather"); put("kind", "stdio")
            put("keys", kotlinx.serialization.json.JsonArray(listOf(JsonPrimitive("API_KEY"))))
        })
        // The installed apps are those the marketplace loaded (refreshPlugins) before the vault opens.
        val app = PairedApp(host).start()
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
        app.click("Apps")
        app.await { host.calls.any { it.first == "connectors" } }
        app.back()
        app.openComputers()
        app.click("Vault")
        app.await("Contact info")
        app.click("Apps")
        app.click("Weather")
        app.await("Enter only the values you want to replace")
        app.type("k-123", "API_KEY")
        app.click("Save credentials")
        app.await { host.connectorCredentials["weather"] != null }
        assertEquals("k-123", host.connectorCredentials.getValue("weather").getValue("API_KEY").jsonPrimitive.content)
    }

    @Test
    fun aContactIsRemoved() {
        seedContact("Work", "grace@example.com")
        seedLogin("github.com", "ada")
        val app = openVault()
        app.await("Work")
        app.click("Contact info")
        app.await("grace@example.com")
        assertFalse(app.texts().contains("github.com"))
        app.click("Remove")
        app.click("Remove")
        app.await("Nothing saved yet")
        assertTrue(host.vaultContacts.isEmpty())
        assertEquals(JsonPrimitive("contact-Work"), host.calls.last { it.first == "removeContact" }.second.let { (it as kotlinx.serialization.json.JsonObject)["id"] })
    }

    @Test
    fun onePasswordConnectsAndDisconnects() {
        host.onePasswordConnected = false
        val app = openVault()
        // Connected from elsewhere after the vault loaded: the sheet loads the status as it opens.
        host.onePasswordConnected = true
        app.click("Add")
        app.click("1Password")
        app.await("Disconnect")
        assertTrue(app.texts().contains("Connected"))
        app.click("Disconnect")
        app.await("Connect a shared vault")
        assertFalse(host.onePasswordConnected)
        app.type("ops_token", "Paste your token")
        app.click("Connect")
        app.await("Disconnect")
        assertEquals("ops_token", host.calls.last { it.first == "setOnePasswordToken" }.second.let { (it as kotlinx.serialization.json.JsonObject)["token"]!!.jsonPrimitive.content })
        // Closing the sheet reloads the vault: connected, the add menu no longer offers 1Password.
        val loads = host.calls.count { it.first == "credentialStatus" }
        app.back()
        app.await { host.calls.count { it.first == "credentialStatus" } > loads }
        app.click("Add")
        app.await("Sign-in")
        assertFalse(app.texts().contains("1Password"))
        app.back()
    }

    @Test
    fun linkIsConnectedInTheBrowserItsDefaultMethodPickedAndItsAccountShown() {
        fun card(id: String, brand: String, last4: String, default: Boolean) = buildJsonObject {
            put("id", id); put("type", "card"); put("brand", brand); put("last4", last4); put("isDefault", default)
            put("expMonth", 4); put("expYear", 2030)
        }
        host.linkMethods.addAll(listOf(card("pm-visa", "visa", "4242", true), card("pm-mc", "mastercard", "5555", false)))
        val app = openVault()
        app.click("Add")
        app.click("Payment method")
        app.await("Open Link")
        // The sheet's card puts its text and buttons one under another, not over each other.
        fun bounds(label: String) = app.nodes().last { PairedApp.labels(it) == listOf(label) }.boundsInRoot
        assertFalse(bounds("Open Link").overlaps(bounds("Cancel")))
        // The Link sheet hands the verification page to the browser; the browser opens it.
        app.click("Open Link")
        val browser = org.robolectric.Shadows.shadowOf(app.activity)
        app.await("the browser") { browser.peekNextStartedActivity() != null }
        val page = browser.nextStartedActivity.dataString!!
        java.net.URL(page).readText()
        // Connected, the sheet closes and the vault shows the methods (ScreenContentLambda9 kind 2) and Link's account.
        app.await("Mastercard \u2022\u2022\u2022\u2022 5555")
        assertTrue(app.texts().containsAll(listOf("Visa \u2022\u2022\u2022\u2022 4242", "Expires 04/30", "desk@example.com")))
        // The Payment category's default card (TeamRowsBuilder kind 4): its menu makes another method the default.
        app.click("Payment")
        app.await("Default payment method")
        app.click("Default payment method")
        app.tapMenu("Mastercard \u2022\u2022\u2022\u2022 5555")
        app.await("the default changed") { host.linkMethods.single { it.getValue("isDefault").jsonPrimitive.content == "true" }.getValue("id").jsonPrimitive.content == "pm-mc" }
        app.await { host.calls.count { it.first == "linkPaymentMethods" } >= 3 }
        // Link's account sheet (FieldContent kind 24).
        app.click("desk@example.com")
        app.await("the account sheet") { app.texts().count { it == "desk@example.com" } >= 2 }
        app.back()
    }

    @Test
    fun aHostErrorShows() {
        host.vaultError = "The vault is locked."
        val app = openVault()
        app.await("The vault is locked.")
        assertFalse(app.texts().contains("Nothing saved yet"))
    }

    @Test
    fun anEmptyVaultSaysSo() {
        val app = openVault()
        app.await("Nothing saved yet")
        app.type("zzz")
        app.await("No matches")
    }
}

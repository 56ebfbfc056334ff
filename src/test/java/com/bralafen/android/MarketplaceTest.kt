package com.bralafen.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The marketplace opened from the home against the computer stand-in: its catalog holds every connector, one installs. */
@RunWith(RobolectricTestRunner::class)
// Each test a sandbox of its own (the instrumented package only sets it apart): MainActivity starts in each.
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class MarketplaceTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.theCatalogHoldsTheConnectorsAndOneInstalls"])
    fun theCatalogHoldsTheConnectorsAndOneInstalls() {
        repeat(20) { host.addConnector("tool$it", "Tool $it", "A stand-in tool.", "https://example.com") }
        val app = openApps()
        app.await("GitHub")

        // The search finds a connector past the first twenty.
        app.type("Tool 19")
        app.await("Tool 19")
        assertTrue(app.texts().none { it == "Tool 3" })

        // A tap on Slack's row opens its sheet and adds nothing; its Add adds it at once with its one option, which needs no input.
        app.type("Slack")
        app.click("Messages and channels of your Slack workspace.")
        app.await("Add app")
        app.idle(1000)
        assertTrue(host.calls.none { it.first == "installConnector" })
        app.click("Close")
        app.await("the sheet closed") { "Add app" !in app.texts() }
        app.click("Add")
        val store = checkNotNull(ViewModelProvider(app.activity)[AccountStore::class.java].store(host.id))
        app.await("Slack installed") { store.state.value.plugins?.connectors?.isNotEmpty() == true }
        assertEquals(listOf("slack"), store.state.value.plugins?.connectors?.map { it.id })
        // The reloaded feed marks it added (MarketRow's checkmark in place of Add).
        app.await("Added")
        // Added again from its sheet, it stays one connector on the computer.
        app.click("Messages and channels of your Slack workspace.")
        app.await("Keys are saved on Desk only.")
        app.click("Add")
        app.await("the second install") { host.calls.count { it.first == "installConnector" } == 2 && "Add app" !in app.texts() }
        assertEquals(1, host.installedConnectors.size)

        // Removed from the installed list (Apps & skills, HomeSectionsContent kind 1), after its prompt: gone on the
        // computer and from the list, which then says so.
        app.click("Apps & skills")
        app.click("Remove Slack")
        app.click("Remove")
        app.await("Slack removed") { host.installedConnectors.isEmpty() && "Remove Slack" !in app.texts() }
        app.await("Nothing installed")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.withoutTheFeedThePagesLoadAtTheEnd"])
    fun withoutTheFeedTheConnectorsLoadPageByPageAtTheListsEnd() {
        // The computer's feed fails: the page lists the connector search, 20 to a page (45 connectors).
        host.refused["marketCatalog"] = "The feed is down."
        repeat(40) { host.addConnector("tool$it", "Tool $it", "A stand-in tool.", "https://example.com") }
        val app = openApps()
        app.await("The feed is down.")
        // Scrolled to its end, the list's next-page row (its skeleton rows, ScreenOrFeedLambda kind 1) loads the next page.
        app.await("the last connector") {
            app.nodes().last { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
            app.idle()
            "Tool 39" in app.texts()
        }
        // Each page asked once, in turn.
        assertEquals(listOf(null, "20", "40"), host.calls.filter { it.first == "marketConnectors" }.map { it.second.jsonObject["cursor"]?.jsonPrimitive?.content })
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.aCategoryChipShowsOnlyItsApps"])
    fun aCategoryChipShowsOnlyItsApps() {
        val app = openApps()
        app.await("GitHub")

        // The stand-in's feed puts GitHub and PostgreSQL under Developer, Linear, Notion and Slack under Productivity.
        app.click("Productivity")
        app.await("only Productivity's apps") { "Slack" in app.texts() && "GitHub" !in app.texts() }
        assertTrue(app.texts().containsAll(listOf("Linear", "Notion")) && "PostgreSQL" !in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.aCatalogSkillIsAddedFromItsSheet"])
    fun aCatalogSkillIsAddedFromItsSheet() {
        val app = openApps()
        // The feed's skill row opens the catalog skill's sheet (MenuActionLambda kind 6) with its text from the computer.
        app.click("Reviews a change.")
        app.await("Instructions")
        app.await { host.calls.any { it.first == "skillDetails" } }
        app.click("Add")
        // Added on the computer, the sheet says so: it finds the skill among the installed by its source (SkillSheet's inLibrary).
        app.await("Added")
        assertEquals("stand-in/review", host.installedSkills.single()["id"]?.jsonPrimitive?.content)
    }

    /** MainActivity started, its Apps page opened once the marketplace can ask the computer (its connection is up once the bots were listed). */
    private fun openApps() = PairedApp(host).start().also { app ->
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
        app.click("Apps")
    }

    /** An install option of [kind] run on the computer with one secret input, [input]. */
    private fun option(kind: String, input: String) = buildJsonObject {
        put("id", kind); put("kind", kind); put("label", "Run here")
        put("inputs", JsonArray(listOf(buildJsonObject { put("name", input); put("secret", true); put("required", true) })))
    }

    private fun setOptions(name: String, vararg options: kotlinx.serialization.json.JsonObject) = host.connectors.replaceAll { connector ->
        if (connector["name"]?.jsonPrimitive?.content != name) connector
        else kotlinx.serialization.json.JsonObject(connector + ("options" to JsonArray(options.toList())))
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.aConnectorThatFailedToOpenIsRetried"])
    fun aConnectorThatFailedToOpenIsRetried() {
        val app = openApps()
        // The feed's Notes has no connector info on the computer yet: its sheet says so (ConnectorOpeningContent).
        app.click("Notes")
        app.await("No such connector.")
        host.addConnector("app-notes", "Notes", "A notebook your bots keep.", "https://example.com/notes")
        setOptions("app-notes", option("local", "NOTES_TOKEN"))
        // Try again (ActionDispatcher kind 7) asks once more, and the install sheet replaces the error.
        app.click("Try again")
        app.await("Keys are saved on Desk only.")
        assertTrue("No such connector." !in app.texts())
        assertEquals(2, host.calls.count { it.first == "connectorInfo" })
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.anOptionPickedInRunsTakesItsKeys"])
    fun anOptionPickedInRunsTakesItsKeys() {
        // A connector that runs either hosted by its maker or on the computer with a key.
        host.addConnector("weather", "Weather", "Forecasts.", "https://example.com/weather")
        setOptions("weather", buildJsonObject { put("id", "remote"); put("kind", "remote"); put("label", "Connect") }, option("local", "API_KEY"))
        val app = openApps()
        app.click("Weather")
        // The install sheet's Runs (ContentLambda3 kind 11) and Setup (DispatchLambda kind 16) cards.
        app.await("Hosted by Weather")
        app.await("Keys are saved on Desk only.")
        app.click("On Desk (local)")
        app.type("sk-1", "API_KEY")
        app.click("Add")
        app.await("the install") { host.connectorCredentials.containsKey("weather") }
        val sent = host.calls.last { it.first == "installConnector" }.second.jsonObject
        assertEquals("local", sent["option"]?.jsonPrimitive?.content)
        assertEquals("sk-1", host.connectorCredentials.getValue("weather")["API_KEY"]?.jsonPrimitive?.content)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.aCustomServerIsAdded"])
    fun aCustomServerIsAddedByItsCommandAndByAPastedConfig() {
        val app = openApps()
        // The sheet's fields (unlabelled), after the page's search field.
        fun type(field: Int, text: String) {
            app.nodes().filter { SemanticsActions.SetText in it.config }.drop(1)[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            app.idle()
        }
        app.click("Custom server")
        // Command (the sheet's first mode): its name and its command.
        type(0, "Notes CLI")
        type(1, "notes-mcp --stdio")
        app.click("Add")
        app.await("the server on the computer") { host.installedConnectors.any { it["command"]?.jsonPrimitive?.content == "notes-mcp --stdio" } }
        // Config: a pasted MCP config adds each server it names.
        app.click("Custom server")
        app.click("Config")
        type(0, """{"mcpServers": {"Search": {"url": "https://search.example/mcp"}}}""")
        app.click("Add")
        app.await("the config's server on the computer") { host.installedConnectors.any { it["url"]?.jsonPrimitive?.content == "https://search.example/mcp" } }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.MarketplaceTest.aSkillWrittenInTheFormIsAdded"])
    fun aSkillWrittenInTheFormIsAdded() {
        val app = openApps()
        app.click("Write your own")
        // The new skill form's fields (FieldContent kinds 7, 8, 11) in its cards (ComposeContent kind 3).
        app.await("The bot sees the name and when to use it, and reads the instructions only when a task fits.")
        app.type("Tidy", "Name")
        app.type("When a folder is messy", "When to use it")
        app.type("Sort the files by kind.", "Step by step")
        app.click("Add")
        app.await("the skill on the computer") { host.installedSkills.isNotEmpty() }
        // Written again under its name, it takes the place of the first (one skill below).
        app.await("the form closed") { "New skill" !in app.texts() }
        app.click("Write your own")
        app.type("Tidy", "Name")
        app.type("When a folder is messy", "When to use it")
        app.type("Sort the files by kind.", "Step by step")
        app.click("Add")
        app.await("the second skill") { host.calls.count { it.first == "installSkill" } == 2 }
        // Its sheet (from Apps & skills, the installed list) shows its instructions in the Instructions card (SettingsFieldsContent kind 0).
        app.click("Apps & skills")
        // Its card (HomeSectionsContent kind 1's Skills, its rows DispatchLambda kind 27).
        app.await("the Skills card") { "Skills" in app.texts() }
        app.click("Tidy")
        app.await("Bots read these before using the skill.")
        app.await("Sort the files by kind.")
        val skill = host.installedSkills.single()
        assertEquals(listOf("Tidy", "When a folder is messy", "Sort the files by kind."),
            listOf("name", "description", "instructions").map { skill[it]?.jsonPrimitive?.content })
    }
}

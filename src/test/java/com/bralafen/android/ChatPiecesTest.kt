package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.putJsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chat's pieces the first commit's merged lambdas draw: the intro card of a chat with no messages
 * (`ComposeContent2` kind 4) and its empty line (`BotScreenLambda` kind 0), a notice's Continue
 * (`EntryActionRunner` kind 0), a message's select-text sheet (kind 3), its file's card and its menu's reactions (`MessageMenu`),
 * a draft file's chip and its remove (`ComposerAttachment`, `StoreActionCallback` kind 5), a bot-to-bot
 * message's sheet under its author (`DispatchLambda` kind 5), a team mate's message under its author (`TeamAuthorLabel`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ChatPiecesTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.intro"])
    fun aNewChatShowsTheIntroCardAndAMessageOpensItsText() {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        app.click("Helper")
        // The intro card: the bot's name in the chat itself (the header's node carries more labels).
        fun introShown() = app.nodes().any { PairedApp.labels(it) == listOf("Helper") }
        app.await("the intro card") { introShown() }
        // Under it the empty line (BotScreenLambda kind 0).
        app.await("No messages yet.")

        // The first message takes the card's place; a tap on it opens its text to select from.
        app.type("Book a table for two")
        app.click("Send")
        app.await("the message in the chat") { "Book a table for two" in app.texts() }
        assertFalse("the intro card gives way to the messages", introShown() || "No messages yet." in app.texts())
        app.click("Book a table for two")
        app.await("Select Text")

        // Its menu's Reply: the reply goes with the message's id and shows its quote above it.
        app.click("Close")
        app.longClick("Book a table for two")
        app.click("Reply")
        app.type("For Friday")
        app.click("Send")
        app.await("the reply at the computer") { host.calls.count { it.first == "send" } == 2 }
        assertTrue(host.calls.last { it.first == "send" }.second.jsonObject.containsKey("replyTo"))
        app.await("the quote above the reply") {
            app.texts().count { it == "Book a table for two" } == 2 && "For Friday" in app.texts() &&
                app.nodes().none { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config && "For Friday" in PairedApp.labels(it) }
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.draftFile"])
    fun aDraftFileIsRemovedFromItsChip() {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        app.click("Helper")
        app.click("Attach")
        app.click("Files")
        app.pick(File(app.activity.cacheDir, "notes.pdf").apply { writeBytes(byteArrayOf(4, 5)) })
        app.await("Remove notes.pdf")
        app.click("Remove notes.pdf")
        app.await("the file gone from the draft") { app.texts().none { "notes.pdf" in it } }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.reaction"])
    fun aMessageShowsItsFileAndIsReactedToFromItsMenu() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        host.entries.add(buildJsonObject {
            put("id", "entry-1"); put("seq", 1); put("botId", botId); put("rev", 1); put("kind", "agent")
            put("data", buildJsonObject {
                put("text", "Here is the plan."); put("final", true)
                putJsonArray("files") { addJsonObject { put("id", "file-1"); put("name", "plan.pdf"); put("size", 2048); put("sha256", "ab") } }
            })
            put("createdAt", System.currentTimeMillis())
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        // The message's file shows as its card (FileDownloadCard), spoken with its caption.
        app.await("plan.pdf, ")
        app.longClick("Here is the plan.")
        // The message menu: the quick reactions, then Copy, Select Text, Reply.
        app.await("Select Text")
        assertTrue(listOf("Copy", "Reply").all { it in app.texts() })
        app.click("\ud83d\udc4d")
        app.await("the reaction at the computer") { host.calls.any { it.first == "react" } }
        val body = host.calls.first { it.first == "react" }.second.jsonObject
        assertEquals("entry-1", body.getValue("entryId").jsonPrimitive.content)
        val store = checkNotNull(ViewModelProvider(app.activity)[AccountStore::class.java].store(host.id))
        app.await("the reaction on the message") { store.state.value.entries.any { it.id == "entry-1" && "\ud83d\udc4d" in it.reactions } }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.chain"])
    fun aNoticesContinueContinuesTheChain() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        val notice = host.ask(botId, "notice", buildJsonObject { put("text", "Paused after 20 steps."); put("action", "Continue") })
        app.await("Paused after 20 steps.")
        app.click("Continue")
        app.await("continueChain at the computer") { host.answers.any { it.first == "continueChain" } }
        assertEquals(notice.getValue("id").jsonPrimitive.content, host.answers.first { it.first == "continueChain" }.second.getValue("entryId").jsonPrimitive.content)
        app.await("the notice without its action") { "Continue" !in app.texts() && "Paused after 20 steps." in app.texts() }

        // A task's completion receipt (a "user" entry with its receipt) is a notice, centred as the thread draws it
        // (WorkThreadView's NoticeRow), not the user's own message at the end.
        host.ask(botId, "user", buildJsonObject { put("text", "Finished the weekly report"); put("receipt", "done") })
        app.await("Finished the weekly report")
        val receipt = app.nodes().last { "Finished the weekly report" in PairedApp.labels(it) }.boundsInRoot
        val width = app.nodes().maxOf { it.boundsInRoot.right }
        assertTrue("the receipt at ${receipt.center.x} of $width", kotlin.math.abs(receipt.center.x - width / 2) < 40f)
    }

    /** Helper's chat, opened from the roster, with a message that offers a share card ("Trip plan"). */
    private fun chatOfferingAShareCard(): PairedApp {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        host.entries.add(buildJsonObject {
            put("id", "entry-1"); put("seq", 1); put("botId", botId); put("rev", 1); put("kind", "agent")
            put("data", buildJsonObject {
                put("text", "Want a card of this?"); put("final", true)
                put("shareCard", buildJsonObject { put("id", "card-1"); put("status", "offered"); put("title", "Trip plan") })
            })
            put("createdAt", System.currentTimeMillis())
        })
        return PairedApp(host).start().also { it.click("Helper") }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.shareCard"])
    fun aShareCardOfferIsTurnedDown() {
        // The message offers a share card (SettingsLanguageLambda kind 14); Not now turns it down on the computer,
        // and the offer, no longer open (ShareCardOffer.open), leaves the message.
        val app = chatOfferingAShareCard()
        app.await("Make card")
        // Make card opens the card's sheet, whose Card details (the design's Disclosure, its header in the row's scope) fold open.
        app.click("Make card")
        app.click("Card details")
        app.await("Before \u2192 after")
        app.back()
        app.click("Not now")
        app.await("the card dismissed on the computer") { host.shareCards["entry-1"]?.get("status")?.jsonPrimitive?.content == "dismissed" }
        app.await("the offer gone from the message") { "Make card" !in app.texts() && "Want a card of this?" in app.texts() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.shareCardMade"])
    fun aShareCardIsMadeCaptionedAndShared() {
        val app = chatOfferingAShareCard()
        // Make card opens the card on the computer and shows its picture (readShareCard: a whole PNG).
        app.click("Make card")
        app.await("Card preview: Trip plan")
        // Update card sends the new draft; the computer keeps it and renders the card again.
        app.click("Card details")
        app.type("Trip to Lisbon", "Trip plan")
        app.click("Update card")
        app.await("Card preview: Trip to Lisbon")
        // The caption is saved on the computer as the sheet closes, and comes back when it opens again.
        app.type("Worth every minute", "Say why")
        app.back()
        app.await("the caption on the computer") { host.shareCards["entry-1"]?.get("caption")?.jsonPrimitive?.content == "Worth every minute" }
        app.click("Make card")
        app.await("Worth every minute")
        // Share… right after a new caption (its save still on the computer) offers the card's picture, named by its
        // title, with that caption; the computer then keeps the card as shared, and the offer says "Shared".
        app.type("Worth every minute!", "Worth every minute")
        app.click("Share\u2026")
        val shadow = org.robolectric.Shadows.shadowOf(app.activity.application)
        app.await("the share chooser") { shadow.peekNextStartedActivity() != null }
        val send = checkNotNull(shadow.nextStartedActivity.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java))
        assertEquals("Worth every minute!", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
        assertEquals("Trip to Lisbon.png", send.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)?.lastPathSegment)
        app.await("the card shared on the computer") { host.shareCards["entry-1"]?.get("status")?.jsonPrimitive?.content == "shared" }
        app.back()
        app.await("Shared")
        assertTrue("Make card" !in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.shareCardUnopened"])
    fun aSheetWhoseCardFailedToOpenKeepsTheSavedCaption() {
        val app = chatOfferingAShareCard()
        app.click("Make card")
        app.await("Card preview: Trip plan")
        app.type("Worth every minute", "Say why")
        app.back()
        app.await("the caption on the computer") { host.shareCards["entry-1"]?.get("caption")?.jsonPrimitive?.content == "Worth every minute" }
        // The card fails to open the next time; the sheet closed then leaves the computer's caption as it was.
        host.refused["openShareCard"] = "The computer is busy."
        app.click("Make card")
        app.await("The computer is busy.")
        app.back()
        app.idle(1000)
        assertEquals("Worth every minute", host.shareCards["entry-1"]?.get("caption")?.jsonPrimitive?.content)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.teamAuthor"])
    fun aTeamMatesMessageSaysWhoWroteIt() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        host.entries.add(buildJsonObject {
            put("id", "entry-1"); put("seq", 1); put("botId", botId); put("rev", 1); put("kind", "user")
            put("data", buildJsonObject {
                put("text", "Use the March figures")
                put("authorUser", buildJsonObject { put("userId", "user-2"); put("role", "member"); put("email", "ana@team.example") })
            })
            put("createdAt", System.currentTimeMillis())
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        app.await("Use the March figures")
        app.await("ana@team.example")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.botToBot"])
    fun aMessageFromAnotherBotOpensUnderItsAuthor() {
        val scout = host.addBot("Scout").getValue("id").jsonPrimitive.content
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        // A message from bot [from] to this one, as the entry numbered [seq]; its sender stands under the field
        // name the first commit hides (read as blank).
        fun botMessage(seq: Int, from: String, text: String, peerName: String) = host.entries.add(buildJsonObject {
            put("id", "entry-$seq"); put("seq", seq); put("botId", botId); put("rev", seq); put("kind", "notice")
            put("data", buildJsonObject {
                put("status", "completed")
                put("botMessage", buildJsonObject { put("", from); put("text", text); put("peerName", peerName) })
            })
            put("createdAt", System.currentTimeMillis())
        })
        botMessage(1, scout, "Can you check the build?", "Ada")
        // Right after it, a message from another bot: a row of its own, as a group takes its peer from its first message.
        botMessage(2, host.addBot("Rex").getValue("id").jsonPrimitive.content, "Lunch at noon?", "Rex")
        val app = PairedApp(host).start()
        app.click("Helper")
        app.await("Message from Rex")
        app.click("Message from Ada")
        // The bot-to-bot sheet: its header the name the exchange gives, the message under its author, the
        // computer's bot by its own name (DispatchLambda kind 5).
        app.await("Can you check the build?")
        assertTrue("Scout" in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatPiecesTest.product"])
    fun aFoundProductShowsItsCardAndComparedProductsTheirLinks() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        fun product(title: String, url: String) = buildJsonObject {
            put("platform", "pdd"); put("title", title); put("price", "\u00a512"); put("url", url); put("coupon", "5 off today")
            put("review", buildJsonObject { put("name", title); put("features", "Folds flat") })
        }
        host.entries.add(buildJsonObject {
            put("id", "entry-1"); put("seq", 1); put("botId", botId); put("rev", 1); put("kind", "agent")
            put("data", buildJsonObject { put("text", "Found one."); put("final", true); put("product", product("Camp stool", "https://shop.example/stool")) })
            put("createdAt", System.currentTimeMillis())
        })
        host.entries.add(buildJsonObject {
            put("id", "entry-2"); put("seq", 2); put("botId", botId); put("rev", 2); put("kind", "agent")
            put("data", buildJsonObject {
                put("text", "Side by side."); put("final", true)
                put("productComparison", buildJsonObject {
                    put("products", kotlinx.serialization.json.JsonArray(listOf(product("Tent", "https://shop.example/tent"), product("Tarp", "http://shop.example/tarp"))))
                })
            })
            put("createdAt", System.currentTimeMillis())
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        // The card's footer (ComposableBlock kind 12): the price, pdd's group price, Open product.
        app.await("Open product")
        assertTrue(app.texts().containsAll(listOf("Camp stool", "Group price", "Folds flat", "5 off today")))
        // The comparison's rows (FieldMapper kinds 0 to 4) and each product's link (ProductCardContent): an https
        // link opens, another shows a dash.
        assertTrue(app.texts().containsAll(listOf("Tent", "Tarp", "Coupon", "\u2014")))
        app.click("View product")
        assertEquals("https://shop.example/tent", org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity?.dataString)
    }
}

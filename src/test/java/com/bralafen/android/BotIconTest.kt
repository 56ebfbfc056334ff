package com.bralafen.android

import androidx.lifecycle.ViewModelProvider
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A bot's custom icon from its settings' avatar: the image address field and its "Use URL", and a picked image. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class BotIconTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.BotIconTest.url"])
    fun anImageAddressGoesToTheStoresSetIcon() {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        app.click("Helper")
        app.click("view details")
        app.click("Edit")
        app.click("Edit Bot avatar")
        app.type("https://example.com/a.png ", "https://")
        app.click("Use URL")
        // The paired start has no account, and the store takes no image address without one (AppStore.setIcon).
        val store = checkNotNull(ViewModelProvider(app.activity)[AccountStore::class.java].store(host.id))
        app.await("the refusal") { store.state.value.error == "Sign in to use custom images." }
        // Choose image: the picker's result (DispatchLambda kind 20) runs ActionRunner2 kind 20, refused the same way.
        store.mutableState.update { it.copy(error = null) }
        app.click("Choose image")
        app.pick(java.io.File(app.activity.cacheDir, "face.png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        app.await("the picked image's refusal") { store.state.value.error == "Sign in to use custom images." }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.BotIconTest.tint"])
    fun aCustomIconIsTintedFromItsEditor() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        // An icon the computer already holds (set from another phone); a 1x1 PNG.
        host.putIcon("bot:$botId", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val app = PairedApp(host).start()
        app.click("Helper")
        app.click("view details")
        app.click("Edit")
        app.click("Edit Bot avatar")
        // The tint needs no account (AppStore.setIcon refuses only images): AppStoreDraftAction kind 0 sends it.
        app.click("Tint with the bot's colour")
        app.await("the tint") { host.answers.any { it.first == "setIcon" } }
        assertEquals(true, host.answers.single { it.first == "setIcon" }.second.getValue("tinted").jsonPrimitive.boolean)
        // The reply's icons are the phone's: the icon shows tinted.
        val store = checkNotNull(ViewModelProvider(app.activity)[AccountStore::class.java].store(host.id))
        app.await("the tinted icon") { store.state.value.icons["bot:$botId"]?.tinted == true }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = ["com.bralafen.android.BotIconTest.roster"])
    fun aCustomIconShowsInTheRoster() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        // An icon the computer holds: a solid red square (a PNG).
        val red = java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 32, 32, IntArray(32 * 32) { 0xFF0000 }, 0, 32) }
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(red, "png", it) }.toByteArray()
        host.putIcon("bot:$botId", "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png))
        val app = PairedApp(host).start()
        app.await("Helper")
        // The roster's avatar draws it (the first commit's StaticCustomIcon) in the placeholder shape's place.
        app.await("the icon drawn") {
            val window = draw(windowRoots().maxBy { it.width * it.height })
            IntArray(window.width * window.height).also { window.getPixels(it, 0, window.width, 0, 0, window.width, window.height) }
                .any { it == android.graphics.Color.RED }
        }
    }
}

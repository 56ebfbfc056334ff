package com.bralafen.android

import android.content.Intent
import android.net.Uri
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The remote screen up to the video call: WebRTC's native library can't load on the JVM, so the
 * computer stand-in refuses screenPrepare and the session fails with that refusal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.RemoteScreenTest"])
class RemoteScreenTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun theScreenLinkOpensASessionThatAsksTheComputerAndShowsItsRefusal() {
        val app = PairedApp(host).start()
        app.await("the computer's store") { app.accounts.store(host.id) != null }
        val store = checkNotNull(app.accounts.store(host.id))
        host.shareScreen(buildJsonObject {
            put("enabled", true)
            put("connected", true)
            put("capture", true)
            put("input", true)
            put("platform", "macos")
            putJsonArray("displays") { addJsonObject { put("id", 1); put("name", "Built-in Display"); put("main", true) } }
        })
        app.await("the computer's screen") { store.state.value.screen?.available == true }

        // bralafen://screen opens the screen view, whose start asks the computer for its screen. The
        // refusal ends the session as Failed with the computer's message (the route is not
        // Cloudflare-first, which would retry), so the view stops showing "Connecting".
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bralafen://screen")))
        app.await("This computer has no screen to stream.")
        val prepare = host.calls.first { it.first == "screenPrepare" }.second.jsonObject
        assertEquals(buildJsonObject { put("relay", false); put("trickle", true) }, prepare)
        // Control was wanted and the computer allows input, so the phone took the screen over.
        app.await("the screen taken over") { host.screenTakenOver }

        // Leaving the screen closes the session and hands control back.
        app.back()
        app.await("the screen handed back") { !host.screenTakenOver }
    }
}

package com.bralafen.android

import androidx.core.content.pm.ShortcutManagerCompat
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class TalkShortcutTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TalkShortcutTest.talk"])
    fun talkShortcutFollowsTheLastComputer() {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        val context = RuntimeEnvironment.getApplication()
        // Opening a bot's chat makes its computer the last one (noteActive); the account's collector then
        // publishes the first commit's talk shortcut (ObserveShortcut.kt's publishTalkShortcut).
        app.click("Helper")
        app.await("the talk shortcut") { ShortcutManagerCompat.getDynamicShortcuts(context).any { it.id == "talk" } }
        val talk = ShortcutManagerCompat.getDynamicShortcuts(context).single { it.id == "talk" }
        assertTrue(talk.shortLabel.startsWith("Talk to "))
        // The launcher's intent opens MainActivity with the TALK action.
        assertEquals("com.bralafen.android.action.TALK", talk.intent.action)
        assertEquals("com.bralafen.android.MainActivity", context.packageManager.resolveActivity(talk.intent, 0)!!.activityInfo.name)
    }
}

package com.bralafen.android

import androidx.core.content.pm.ShortcutManagerCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TalkShortcutTest {
    @Test
    fun talkShortcutFollowsTheLastComputer() {
        val app = RuntimeEnvironment.getApplication()
        Shortcuts.update(app, null)
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(app).isEmpty())

        Shortcuts.update(app, "computer-1")
        val talk = ShortcutManagerCompat.getDynamicShortcuts(app).single()
        assertEquals("talk", talk.id)
        assertEquals("Talk to Bralafen", talk.shortLabel)
        // The launcher's intent reaches MainActivity through its TALK filter.
        val target = app.packageManager.resolveActivity(talk.intent, 0)!!
        assertEquals("com.bralafen.android.MainActivity", target.activityInfo.name)

        Shortcuts.update(app, null)
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(app).isEmpty())
    }
}

package com.bralafen.android

import android.content.Context
import com.bralafen.android.core.ReviewHistory
import com.bralafen.android.core.wireJson
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The review invitation (the root block's ReviewInvitationEffect): the fifth prompt sent makes a review
 * due, and the root block composed again (the activity recreated) requests it, which captures
 * ReviewRequested(prompts) through FieldMapper kind 11.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.ReviewRequestTest"])
class ReviewRequestTest {
    private val host = HostStandIn(name = "Desk").start()

    @org.junit.Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun theFifthPromptSentRequestsAReviewAndCapturesIt() {
        host.addBot("Helper")
        // Four prompts sent before, saved as the app saves the review history.
        RuntimeEnvironment.getApplication().getSharedPreferences("bralafen-review", Context.MODE_PRIVATE).edit()
            .putString("reviewInvitation.v1", wireJson.encodeToString(ReviewHistory.serializer(), ReviewHistory(4))).commit()
        val app = PairedApp(host).start()
        app.click("Helper")
        app.type("Plan the week")
        app.click("Send")
        app.await("the review due") { AppTouches.of(app.activity).opportunity.value != null }

        // The activity recreated (a configuration change): its root block composes again.
        val saved = android.os.Bundle()
        app.controller.pause().stop().saveInstanceState(saved).destroy()
        app.controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        app.await("the review requested") { Analytics.pending.any { it.getValue("event_name").jsonPrimitive.content == "review_requested" } }
        val event = Analytics.pending.single { it.getValue("event_name").jsonPrimitive.content == "review_requested" }
        assertEquals(5, event.getValue("event_data").jsonObject.getValue("prompts").jsonPrimitive.int)
        app.idle()
    }
}

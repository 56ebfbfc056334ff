package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-in by an e-mailed code from MainActivity's welcome screen, against the official server's stand-in
 * (AccountCloud): "Send code" and "Sign in" run the first commit's ValueRunnable. What the verified session
 * then goes through (OfficialSession's blank token checks, README) can't complete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.EmailSignInTest"])
class EmailSignInTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
    }

    @Test
    fun theCodeIsMailedAndVerified() {
        val app = PairedApp(host)
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.await("Send code")
        app.type("guest@example.com", "Email")
        app.click("Send code")
        app.await("Enter the code sent to guest@example.com")
        app.await("Resend code")
        // A tap on the address goes back to it, still filled in (ActionTask kind 10); the code is asked for again.
        app.click("Enter the code sent to guest@example.com")
        app.await("the address step") { "Send code" in app.texts() && "guest@example.com" in app.texts() }
        app.click("Send code")
        app.await("Enter the code sent to guest@example.com")
        val code = checkNotNull(cloud.codeTo("guest@example.com"))
        app.type(code, "Code")
        app.click("Sign in")
        // The stand-in took the code (it forgets a code once verified).
        app.await("the code verified") { cloud.codeTo("guest@example.com") == null }
    }
}

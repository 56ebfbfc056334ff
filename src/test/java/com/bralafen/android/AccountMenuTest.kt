package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account sheet's menu rows (the first commit's SettingsSectionBuilder) and the usage page as a sheet
 * of its own (ScreenComposables kind 2), from MainActivity with a paired computer and no account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class AccountMenuTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** Without an account the menu has Usage and Computers; the account's Teams and Time zone wait for signing in. */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AccountMenuTest.aSignedOutMenuHasUsageAndComputers"])
    fun aSignedOutMenuHasUsageAndComputers() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.await("Manage your devices")
        val texts = app.texts()
        assertTrue(texts.contains("Usage"))
        assertFalse(texts.contains("Teams") || texts.contains("Time zone"))
        app.click("Usage")
        app.await("Back")
    }

    /**
     * The usage page a usage link opens (its patterns are blank in the first commit, so the page is asked
     * for as the parsed link asks): a modal sheet that Close dismisses.
     */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AccountMenuTest.theUsagePageOpensAsASheet"])
    fun theUsagePageOpensAsASheet() {
        val app = PairedApp(host).start()
        app.accounts.openPage(LinkPage.Usage)
        app.await("Close")
        assertTrue(app.texts().contains("Usage"))
        assertFalse(app.texts().contains("Back"))
        app.click("Close")
        app.await("the usage sheet closed") { "Close" !in app.texts() }
        // The plans page likewise (ScreenComposables kind 3).
        app.accounts.openPage(LinkPage.Billing)
        app.await("Bralafen plans")
        assertFalse(app.texts().contains("Back"))
        app.click("Close")
        app.await("the billing sheet closed") { "Bralafen plans" !in app.texts() }
    }

    /**
     * The Settings notifications switch (NotificationPermissionAction): once the app has asked for the permission
     * (it asks at the start, with a computer paired), a tap opens the app's notification settings.
     */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AccountMenuTest.theNotificationsSwitchOpensTheNotificationSettings"])
    fun theNotificationsSwitchOpensTheNotificationSettings() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Notifications")
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started?.action)
        assertEquals(app.activity.packageName, started.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    /**
     * A provider's row (ComposeLambda3 kind 16: its mark and "Continue with …") starts its sign-in (ActionDispatcher3
     * kind 15): the official server's authorize page opens in the browser for that provider.
     */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AccountMenuTest.aProviderRowStartsItsSignInInTheBrowser"])
    fun aProviderRowStartsItsSignInInTheBrowser() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Continue with GitHub")
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW", started?.action)
        assertEquals("/auth/v1/authorize", started.data?.path)
        assertEquals("github", started.data?.getQueryParameter("provider"))
    }

    /**
     * Signed out, the menu's Sign in row asks with which provider (AccountUsageAction kind 1); Continue with Apple
     * (SignInAction kind 0) closes the dialog and opens Apple's sign-in in the browser.
     */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.AccountMenuTest.signInAsksWhichProvider"])
    fun signInAsksWhichProvider() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Sign in")
        app.await("the dialog") { "Cancel" in app.texts() }
        app.click("Continue with Apple")
        app.await("the dialog closed") { "Cancel" !in app.texts() }
        assertEquals("apple", shadowOf(app.activity).nextStartedActivity?.data?.getQueryParameter("provider"))
    }
}

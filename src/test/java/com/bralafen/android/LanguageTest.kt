package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's language (the account sheet's Language row, LanguageSettings) from MainActivity: the chosen
 * Chinese loads its phrase catalog from the assets (AppLanguageStore.phrases), so the home and the account
 * sheet change script, slot phrases included; English brings the English text back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.LanguageTest"])
class LanguageTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun chineseTurnsTheHomeAndTheAccountSheetIntoItsScriptAndEnglishBringsThemBack() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Language")
        app.click("简体中文")
        app.back()
        // "Continue with {provider}" filled with the provider's name.
        app.await("使用 Google 继续")
        assertTrue(app.texts().containsAll(listOf("账户", "外观", "搜索")))
        app.click("语言")
        app.click("繁體中文")
        app.back()
        app.await("使用 Google 繼續")
        app.click("語言")
        app.click("English")
        app.back()
        app.await("Continue with Google")
        assertTrue(app.texts().containsAll(listOf("Account", "Appearance", "Search")))
    }
}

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
 * sheet change script, slot phrases included; English brings the English text back. The chat's time line
 * follows the chosen language, not the phone's, and so does the home's computers menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class LanguageTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.LanguageTest"])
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

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.LanguageTest.chatTime"])
    fun theChatsTimeLineIsWrittenInTheChosenLanguage() {
        host.addBot("Scout")
        val app = startInSimplifiedChinese()
        app.click("Scout")
        app.type("你好")
        app.click("发送")
        // The time line over the first message, in the Chinese date form (the phone's own locale is English).
        app.await("a Chinese date") { app.texts().any { Regex("\\d{4}年\\d{1,2}月\\d{1,2}日").containsMatchIn(it) } }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.LanguageTest.computersMenu"])
    fun theHomesComputersMenuIsNamedInTheChosenLanguage() {
        val app = startInSimplifiedChinese()
        app.await("the account sheet closed") { "管理你的设备" !in app.texts() }
        app.click("电脑")
        app.await("所有电脑")
    }

    /** Starts the paired app and chooses 简体中文 on Language by taps, back on the home. */
    private fun startInSimplifiedChinese(): PairedApp {
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Language")
        app.click("简体中文")
        app.back()
        app.back()
        return app
    }
}

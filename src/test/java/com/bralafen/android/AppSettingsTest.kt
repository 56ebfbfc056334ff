/*
 * Checks AppLanguageStore and AppearancePreferences against the app's preferences under
 * Robolectric: the language starts at System and reads back ZhHant once set, a stored "zh-Hans"
 * reads as Zh, and a selected appearance survives a second initialize.
 */
package com.bralafen.android

import com.bralafen.android.design.AppLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's language and appearance choices, kept across starts. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theChosenLanguageIsReadBackAtTheNextStart() {
        assertEquals(AppLanguage.System, AppLanguageStore.get(app))
        AppLanguageStore.set(app, AppLanguage.ZhHant)
        assertEquals(AppLanguage.ZhHant, AppLanguageStore.get(app))
    }

    @Test
    fun theEarlierSimplifiedChineseValueStillReadsAsChinese() {
        // commit writes before it returns, so the string is in place when get reads it.
        app.getSharedPreferences("bralafen-language", 0).edit().putString("appLanguage", "zh-Hans").commit()
        assertEquals(AppLanguage.Zh, AppLanguageStore.get(app))
    }

    @Test
    fun theChosenAppearanceIsReadBackAtTheNextStart() {
        AppearancePreferences.initialize(app)
        assertEquals(Appearance.System, AppearancePreferences.getMode().value)
        AppearancePreferences.select(Appearance.Dark)
        assertEquals(Appearance.Dark, AppearancePreferences.getMode().value)
        // Initializing again reads the saved choice, so Dark here shows that select stored it and
        // did not only change the current value.
        AppearancePreferences.initialize(app)
        assertEquals(Appearance.Dark, AppearancePreferences.getMode().value)
    }
}

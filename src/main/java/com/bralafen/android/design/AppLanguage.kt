package com.bralafen.android.design

/**
 * The app's language choice. [stored] is the value kept in preferences, [tag] the BCP 47 tag of
 * the phrase catalogue ("<tag>.json"), [title] the name shown in the language list. System
 * follows the system locale: a Chinese system gives the matching script, anything else English.
 */
enum class AppLanguage(val stored: String, val tag: String, val title: String) {
    System("system", "en", "Follow system"),
    En("en", "en", "English"),
    Zh("zh", "zh-Hans", "简体中文"),
    ZhHant("zh-Hant", "zh-Hant", "繁體中文");

    fun resolved(systemTag: String): AppLanguage {
        if (this != System) return this
        return when (L10nKt.systemScript(systemTag)) {
            ChineseScript.Hans -> Zh
            ChineseScript.Hant -> ZhHant
            null -> En
        }
    }
}

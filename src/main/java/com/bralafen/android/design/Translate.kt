package com.bralafen.android.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import java.util.Locale
import unnamed.ComposerAdapter

/*
 * Kotlin entry points to the localization written in Java (L10nKt) and its composition locals.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> local(wrapper: unnamed.ResultWrapper) = wrapper.local as ProvidableCompositionLocal<T>

val LocalAppLanguage: ProvidableCompositionLocal<AppLanguage> get() = local(L10nKt.getLocalAppLanguage())
val LocalSystemTag: ProvidableCompositionLocal<String> get() = local(L10nKt.getLocalSystemTag())
val LocalSystemChinese: ProvidableCompositionLocal<Boolean> get() = local(L10nKt.getLocalSystemChinese())
val LocalPhrases: ProvidableCompositionLocal<Map<String, String>> get() = local(L10nKt.getLocalPhrases())
val LocalSetAppLanguage: ProvidableCompositionLocal<(AppLanguage) -> Unit> get() = local(L10nKt.getLocalSetAppLanguage())
val LocalBrandNames: ProvidableCompositionLocal<BrandNames> get() = local(L10nKt.getLocalBrandNames())

/** [text] in the app's language. */
@Composable
fun tr(text: String): String = L10nKt.tr(text, ComposerAdapter.of(currentComposer))

/** This text in the app's language. */
@Composable
@JvmName("trText")
fun String.tr(): String = tr(this)

/** The remembered translator of the app's language. */
@Composable
@Suppress("UNCHECKED_CAST")
fun translator(): (String) -> String = L10nKt.translator(ComposerAdapter.of(currentComposer)) as (String) -> String

/** The locale of the app's language. */
@Composable
fun appLocale(): Locale = L10nKt.appLocale(ComposerAdapter.of(currentComposer))

/** The Chinese script of a system language tag, or null when it is not Chinese. */
fun systemScript(tag: String): ChineseScript? = L10nKt.systemScript(tag)

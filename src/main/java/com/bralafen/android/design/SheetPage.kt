@file:JvmMultifileClass
@file:JvmName("SheetKt")

package com.bralafen.android.design

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bralafen.android.composeFor
import unnamed.ComposerAdapter
import unnamed.ThunkAction

/**
 * A page pushed inside a sheet, as SettingsLanguageLambda kind 16 calls it (nothing builds that kind): a
 * back header with [title] over the page's [content] (a Java column content: scope, composer, flags).
 */
@JvmName("BralafenPage")
fun bralafenPageForJava(title: Any?, onBack: ThunkAction, content: Function3<Any?, Any?, Any?, Any?>, composer: Any, @Suppress("UNUSED_PARAMETER") changed: Int) =
    composeFor(composer) {
        Column(Modifier.fillMaxSize()) {
            BackHeader(title?.toString().orEmpty(), { onBack.invoke() })
            content.invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
    }

@file:JvmMultifileClass
@file:JvmName("TypeKt")

package com.bralafen.android.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A form page: the [content] laid out in cards as [CardForm] does, scrolling, with the [footer]
 * (its buttons) kept under it. The Java calls this under the same JVM signature.
 */
@Composable
fun FormPage(modifier: Modifier = Modifier, footer: (@Composable () -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier) {
        CardForm(Modifier.weight(1f), content = content)
        if (footer != null) {
            Box(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) { footer() }
        }
    }
}

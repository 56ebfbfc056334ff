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

// The empty slots the Java takes for an omitted composable argument (Compose's singletons of the
// original file, under the names R8 gave their getters): CardSection's trailing controls and
// GlassStage's overlay.

private val noTrailing = unnamed.ComposableLambda(616122117, false, { _: Any?, _: Any?, _: Any? -> kotlin.Unit })

private val noOverlay = unnamed.ComposableLambda(-312544969, false, { _: Any?, _: Any?, _: Any? -> kotlin.Unit })

@JvmName("getLambda\$616122117\$design")
fun emptyTrailing(): unnamed.ComposableLambda = noTrailing

@JvmName("getLambda\$_312544969\$design")
fun emptyOverlay(): unnamed.ComposableLambda = noOverlay

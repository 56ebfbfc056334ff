package com.bralafen.android.design

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposableFunction2
import unnamed.ComposableLambda
import unnamed.UiComposer

/**
 * The decompiled composables run on Compose's own composer: a lazy list item (a subcomposition)
 * calls PaletteKt's pair through the Kotlin entry point and through a composable lambda built the
 * Java way, whose block receives the item's composer wrapped under its Java name.
 */
@RunWith(RobolectricTestRunner::class)
class PaletteComposeTest {
    @Test
    fun darkPairDrawsInsideLazyItem() {
        val fromJava = mutableListOf<Long>()
        val javaBlock = ComposableLambda(7, true, ComposableFunction2 { composer, _ ->
            fromJava += PaletteKt.`_access$pair`(0xFFFFFF, 0x123456, composer as UiComposer)
            kotlin.Unit
        })
        @Suppress("UNCHECKED_CAST")
        val javaContent = javaBlock as (@Composable () -> Unit)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalDark provides true) {
                LazyColumn {
                    item {
                        Text("dark " + Integer.toHexString(pair(0xFFFFFF, 0x123456).toArgb()))
                        javaContent()
                    }
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(drawnTexts(activity.window.decorView).contains("dark ff123456"))
        assertEquals(Color(0xFF123456).value.toLong(), fromJava.last())
    }

    private fun drawnTexts(view: View): List<String> {
        if (view is RootForTest) {
            val texts = mutableListOf<String>()
            fun walk(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.children.forEach(::walk)
            }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
            return texts
        }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { drawnTexts(view.getChildAt(it)) }
        return emptyList()
    }
}

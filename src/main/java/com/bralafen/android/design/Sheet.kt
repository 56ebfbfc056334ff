@file:JvmMultifileClass
@file:JvmName("SheetKt")

package com.bralafen.android.design

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * The app's modal sheet: shown while [item] is set (not null, and not false when it is a flag),
 * with [content] of the item; a swipe down, a tap outside or back calls [onDismiss], and the content
 * closes it through [LocalDismissModal]. The Java calls this under the same JVM signature. The
 * sheet's own frame is not in the first commit (SheetFrame stands in the Java only as a name), so
 * it is material3's modal bottom sheet on the page colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> BralafenSheet(item: T?, onDismiss: () -> Unit, content: @Composable (T) -> Unit) {
    if (item == null || item == false) return
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val dismiss = remember(onDismiss) { onDismiss }
    ModalBottomSheet(onDismissRequest = dismiss, sheetState = state, containerColor = pair(0xFCFCFC, 0x141414)) {
        CompositionLocalProvider(LocalDismissModal provides dismiss) {
            content(item)
        }
    }
}

/*
 * Starts load when the row is composed and, if the caller marks it failed, offers a retry button
 * instead of skeleton rows.
 */
package com.bralafen.android

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bralafen.android.design.IconButton
import kotlinx.coroutines.launch

@Composable
fun LoadMoreRow(key: String, failed: Boolean, load: suspend () -> Unit) {
    val scope = rememberCoroutineScope()
    // Reruns only when key changes, so a failed load is not retried automatically; the button
    // below is the retry path.
    LaunchedEffect(key) { load() }
    if (failed) {
        Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.Center) {
            // The click handler isn't suspend, so the retry launches in the remembered scope and
            // is cancelled if this row leaves composition.
            IconButton("Try again", "arrow.clockwise") { scope.launch { load() } }
        }
    } else {
        SkeletonRows()
    }
}

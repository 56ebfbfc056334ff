package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.ArtifactCache
import com.bralafen.android.core.ArtifactCard
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.pair

/**
 * The top of an artifact card: its page [html] drawn at twice the box's size and shrunk to half,
 * a spinner while it loads, nothing once [failed] says the page refused to load or the read
 * failed; a fade to the card's colour covers it and takes its touches.
 */
@Composable
fun ArtifactPreview(html: String?, card: ArtifactCard, failed: MutableState<Boolean>, artifacts: ArtifactCache) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        when {
            failed.value -> Unit
            html != null -> ArtifactWebView(
                card.id, html, false, { failed.value = true },
                Modifier.requiredSize(maxWidth / 0.5f, maxHeight / 0.5f).graphicsLayer { scaleX = 0.5f; scaleY = 0.5f },
            )
            card.id !in artifacts.failures -> Spinner(16.dp)
        }
        Box(
            Modifier.matchParentSize().pointerInput(Unit) {}
                .background(Brush.verticalGradient(0.5f to Color.Transparent, 1f to pair(0xF0F0F0L, 0x242424L))),
        )
    }
}

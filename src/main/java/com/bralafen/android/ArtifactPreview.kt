package com.bralafen.android

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bralafen.android.core.ArtifactCache
import com.bralafen.android.core.ArtifactCard
import unnamed.ComposerAdapter
import unnamed.ConstraintsScope

/**
 * The top of an artifact card as CrashReports' ArtifactCardView calls it: a box with constraints
 * whose content is the first commit's ComposerPanelContent kind 0 (the page, its spinner, the fade).
 */
@Composable
fun ArtifactPreview(html: String?, card: ArtifactCard, failed: MutableState<Boolean>, artifacts: ArtifactCache) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val box = this
        val scope = object : ConstraintsScope {
            override fun d(): Float = box.maxHeight.value

            override fun b(): Modifier = with(box) { Modifier.matchParentSize() }
        }
        ComposerPanelContent(html, card, failed, artifacts, 0).invoke(scope, ComposerAdapter.of(currentComposer), 0)
    }
}

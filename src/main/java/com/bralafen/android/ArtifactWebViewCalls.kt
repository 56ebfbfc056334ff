package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.ComposerAdapter
import unnamed.ThunkAction

/** Kotlin entry to the Java ArtifactWebView: [name]'s [html], [onUnauthorized] for a refused load. */
@Composable
fun ArtifactWebView(name: String, html: String, interactive: Boolean, onUnauthorized: () -> Unit, modifier: Modifier) =
    ArtifactWebViewKt.ArtifactWebView(
        name, html, interactive, ThunkAction { onUnauthorized(); Unit }, modifier, ComposerAdapter.of(currentComposer), 0,
    )

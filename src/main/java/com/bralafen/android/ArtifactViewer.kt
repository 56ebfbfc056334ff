/*
 * Shows an open artifact as a full-screen page that slides up over the app and slides back down
 * when closed. ArtifactLayer runs the slide based on whether an artifact is given, and passes the
 * artifact it holds to its content lambda. ArtifactViewer reads the artifact's title, HTML and
 * failure from AppState and asks AppStore to load it. It then lays out a header, a body and, when
 * the artifact has an entry, a message composer that quotes it. ShareButton chooses between a link
 * menu and a plain share action from the server's reported version, and ArtifactFailure draws the
 * error text.
 */
package com.bralafen.android

import android.content.ClipData
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Artifact
import com.bralafen.android.core.Bot
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.ReplyQuote
import com.bralafen.android.design.DropdownMenu
import com.bralafen.android.design.MenuItem
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.Overlay
import com.bralafen.android.design.ScreenHeader
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Type
import com.bralafen.android.design.lastOf
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr


// The artifact reader. A full-screen page over everything; Back is back,
// the title between. The body is a WebView.
@Composable
fun ArtifactLayer(
    artifact: OpenArtifact?,
    content: @Composable (OpenArtifact) -> Unit,
) {
    // Remembered once, so the same transition state tracks both the slide in and the slide out
    // across recompositions.
    val visibility = remember { MutableTransitionState(false) }
    // Setting the target on each composition starts the animation; currentState lags behind until
    // the animation finishes.
    visibility.targetState = artifact != null
    // The full-screen cover keeps its last open artifact alive while it
    // slides away.
    val held = lastOf(artifact)
    // Returns only when the page is fully hidden and not opening. Once artifact becomes null,
    // targetState is false but currentState stays true until the exit slide ends, so the overlay
    // stays for the whole slide.
    if (!visibility.currentState && !visibility.targetState) return
    Overlay {
        // Each slide lambda receives the full height, so the page enters from just below the
        // bottom edge and leaves the same way.
        AnimatedVisibility(
            visibleState = visibility,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            // Uses held rather than artifact, because artifact is already null while the exit
            // slide runs.
            held?.let { item -> content(item) }
        }
    }
}

@Composable
fun ArtifactViewer(
    artifact: OpenArtifact,
    bot: Bot,
    state: AppState,
    store: AppStore,
    onClose: () -> Unit,
) {
    val artifacts = state.artifacts
    val record = artifacts.details[artifact.id]
    // A loaded record's title takes precedence over the title the artifact was opened with.
    val title = record?.title ?: artifact.title
    val newest = artifacts.newest(0L, artifact.id)
    val activeConnection =
        state.actualConnection is LinkState.Ready
    // Reruns the load when the artifact changes, when the value from newest changes, or when the
    // link becomes or stops being Ready, so a reconnect fetches the artifact again.
    LaunchedEffect(
        artifact.id,
        newest,
        activeConnection,
    ) {
        store.loadArtifact(bot.id, artifact.id, 0L)
    }

    // Non-null while a rename is pending; the callback passed to NameDialog sets it back to null.
    var naming by remember { mutableStateOf<Naming?>(null) }

    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.Artifact))

    // Set when the web view reports a failed render; reset for each artifact.
    var showPushDismissAlert by remember(
        artifact.id
    ) { mutableStateOf(false) }

    BackHandler(onBack = onClose)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(pair(light = 0xFCFCFCL, dark = 0x141414L))
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
    ) {
        ScreenHeader(
            {
                IconButton(
                    label = "Back", symbol = "chevron.left",
                    onClick = onClose
                )
            },
            {
                Text(
                    title,
                    modifier = Modifier.clickable {
                        // The rename runs through store.action under a key that includes the
                        // artifact id, for example rename-artifact:a7.
                        naming = Naming(title) { name ->
                            store.action(key = "rename-artifact:${artifact.id}") { store.renameArtifact(bot.id, artifact.id, name) }
                        }
                    },
                    style = Type.headline,
                    maxLines = 1,
                )
            },
            {
                ShareButton(record, bot.id, artifact.id, title, state, store)
            },
        )
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            val html = artifacts.html[artifact.id]?.text
            val failure = artifacts.failures[artifact.id]
            // The order matters. A render failure reported by the web view overrides loaded HTML,
            // loaded HTML overrides a stored failure, and the spinner shows only while none of
            // these is known.
            when {
                showPushDismissAlert -> {
                    // No message is passed, so only the headline appears.
                    ArtifactFailure(null)
                }

                html != null -> {
                    // The fourth argument is the callback that sets showPushDismissAlert when
                    // rendering fails.
                    ArtifactWebView(
                        artifact.id,
                        html,
                        true,
                        { showPushDismissAlert = true },
                        Modifier.fillMaxSize(),
                    )
                }

                failure != null -> {
                    ArtifactFailure(failure)
                }

                else -> {
                    Spinner(20.dp)
                }
            }
        }
        // The composer needs an entry to quote, so when neither the record nor the opened artifact
        // gives an entry id, no composer is shown.
        val entryId = record?.entryId ?: artifact.entryId
        val quote = entryId?.let {
            ReplyQuote(
                it,
                bot.id,
                "Artifact: $title",
                artifact.id,
            )
        }
        quote?.let {
            // The scope is built from the bot and artifact ids, for example b1/artifact/a7.
            MessageComposer(bot, state, store, null,
                quote = it,
                title = title,
                scope = "${bot.id}/artifact/${artifact.id}")
        }
    }
    // Placed outside the column and given naming plus a callback that resets it to null.
    NameDialog(
        naming,
        "Artifact title",
        { naming = null },
    )
}

@Composable
private fun ShareButton(
    record: Artifact?,
    botId: String,
    artifactId: String,
    title: String,
    state: AppState,
    store: AppStore,
) {
    val context = LocalContext.current
    val copyAction =
        LocalClipboard.current
    // Resolve server links only when the hello reports a version of
    // 2.136.2 or newer; without a known version, or below it, the link
    // button degrades.
    val canShareServer =
        if (record == null) {
            // With no record there is nothing to pass to useArtifactLink, so the plain share
            // button is used.
            false
        } else {
            val warning =
                state.hello?.text("version")
            // A missing version text also falls back to the plain button.
            if (warning != null) {
                // True when isBelow returns false for the reported text compared against 2.136.2.
                !com.bralafen.android.core.Pcm.isBelow(warning, "2.136.2")
            } else {
                false
            }
        }
    if (canShareServer) {
        DropdownMenu(
            {
                listOf(
                    MenuItem("Share link") {
                        // The !! relies on canShareServer, which is only true when record is
                        // non-null, and this menu exists only in that case.
                        store.useArtifactLink(record!!) { link ->
                            shareArtifactLink(context, link)
                        }
                    },
                    MenuItem("Copy link") {
                        // Puts the link on the clipboard as plain text labelled Artifact link.
                        store.useArtifactLink(record!!) { link ->
                            copyAction.setClipEntry(
                                ClipEntry(ClipData.newPlainText("Artifact link", link))
                            )
                        }
                    },
                )
            },
            label = tr("Share artifact"),
        ) {
            Icon(Icons.Outlined.Share,
                tr("Share artifact"))}
    } else {
        // The fallback shares by bot id, artifact id and title rather than through a server link.
        IconButton(
            label = "Share artifact", symbol = "square.and.arrow.up",
            onClick = { store.shareArtifact(botId, artifactId, title) }
        )
    }
}

@Composable
private fun ArtifactFailure(message: String?) {
    Column(
        modifier = Modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(tr("Couldn't open the artifact"),
            color = pair(light = 0x141414L, dark = 0xF2F2F2L),
            textAlign = TextAlign.Center,
            style = Type.headline)
        // The secondary line appears only when a message is given.
        message?.let { Text(it,
            color = pair(light = 0x626262L, dark = 0xABABABL),
            textAlign = TextAlign.Center,
            style = Type.subheadline) }
    }
}

// Under the name and argument order of the decompiled lambda that redraws it.
@Suppress("UNUSED_PARAMETER")
@JvmName("ShareButtonWithFlags")
fun shareButtonFor(changed: Int, composer: androidx.compose.runtime.Composer, state: AppState, store: AppStore, record: Artifact?, botId: String, artifactId: String, title: String) =
    composeFor(composer) { ShareButton(record, botId, artifactId, title, state, store) }

/** The viewer header's trailing slot (the share button) under the name and argument order of the decompiled lambda that draws it. */
@Suppress("UNUSED_PARAMETER")
fun artifactBody(
    record: Artifact?, bot: Bot, artifact: OpenArtifact, title: String, state: AppState, store: AppStore,
    scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) { ShareButton(record, bot.id, artifact.id, title, state, store) }

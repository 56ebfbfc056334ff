/*
 * Shows an offer row for an entry's share card, and a sheet for editing and sharing that card. The
 * row reads the card and image bytes from AppState and asks the store to load the image. Tapping
 * "Make card", or the context open action, sets local editing state, and that shows a sheet
 * hosting ShareCardSheet. The sheet opens the card through the store once, copies its caption and
 * draft into local state, and lets the user push draft updates, copy the caption or share. The
 * caption is saved when sharing, and again when the sheet leaves composition after a successful
 * open.
 */
package com.bralafen.android

import android.content.ClipData
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Entry
import com.bralafen.android.core.ShareCard
import com.bralafen.android.core.`ShareCard$Draft` as Draft
import com.bralafen.android.design.Disclosure
import com.bralafen.android.design.IconButton
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.PlainTextField
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.contextActions
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import kotlinx.coroutines.launch

@Composable
fun ShareCardOfferRow(
    entry: Entry,
    state: AppState,
    store: AppStore,
) {
    val card = entry.shareCard
    val stored = state.shareCards[entry.id]
    // The row counts as shared if either the store's copy or the entry's own card has status
    // "shared". Once that holds, the buttons give way to a label and the context open action does
    // nothing.
    val shared = stored?.status == "shared" || card?.status == "shared"
    var editing by remember { mutableStateOf(false) }
    // Keyed on entry id and card rev, so the image load runs again for a different entry or a new
    // card revision. With no card, the rev key is null and the effect runs once per entry id.
    LaunchedEffect(entry.id, card?.rev) { store.loadShareCardImage(entry) }
    Row(
        modifier = Modifier
            .widthIn(max = 420.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(pair(0xF0F0F0L, 0x242424L))
            .contextActions(
                open = { if (!shared) editing = true },
                dismiss = {
                    editing = false
                    store.dismiss(entry)
                },
            )
            .padding(12.dp)
            .semantics { isTraversalGroup = true }
            .testTag("share-card-offer"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The thumbnail reads the store's card map, not entry.shareCard, so it shows a spinner
        // until the store holds both the card and its image bytes.
        ShareCardThumbnail(entry, state)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(tr(entry.text), color = pair(0x141414L, 0xF2F2F2L), style = Type.subheadline)
            if (shared) {
                Text(tr("Shared"), color = pair(0x626262L, 0xABABABL), style = Type.caption.semibold)
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PrimaryButton(tr("Make card")) { editing = true }
                    Text(
                        tr("Not now"),
                        modifier = Modifier.plainButton { store.dismiss(entry) }.padding(vertical = 8.dp),
                        color = pair(0x626262L, 0xABABABL),
                        style = Type.subheadline,
                    )
                }
            }
        }
    }
    // Closing the sheet takes ShareCardSheet out of composition, which runs its dispose effect and
    // saves the caption once the card has opened.
    BralafenSheet(editing, { editing = false }) {
        ShareCardSheet(entry, state, store)
    }
}

/**
 * Draws a caption-styled label above a single field at least 40dp tall, and passes the label again
 * as the field's fourth argument.
 */
@Composable
private fun CardField(label: String, value: String, onValueChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = pair(0x626262L, 0xABABABL), style = Type.caption)
        PlainTextField(value, onValueChange, Modifier.fillMaxWidth().heightIn(min = 40.dp), label)
    }
}

@Composable
private fun ShareCardThumbnail(entry: Entry, state: AppState) {
    // Image bytes are keyed by card id, but failures are keyed by entry id. If no card is stored
    // there can be no bytes, so the box shows a spinner unless a failure was recorded for the
    // entry.
    val card = state.shareCards[entry.id]
    val bytes = if (card != null) state.shareCardImages[card.id] else null
    Box(
        Modifier
            .size(72.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(pair(0xF4F4F4L, 0x202020L)),
        contentAlignment = Alignment.Center,
    ) {
        if (bytes != null) {
            // remember is keyed on the array instance, so decoding runs only when a new array
            // arrives, not on every recomposition.
            val image = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap() }
            Image(image, null, Modifier.fillMaxSize())
        } else if (state.shareCardFailures[entry.id] != null) {
            Symbol("photo", size = 20.dp, color = pair(0x717171L, 0x909090L))
        } else {
            Spinner(14.dp)
        }
    }
}

@Composable
private fun ShareCardSheet(entry: Entry, state: AppState, store: AppStore) {
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current
    // card and png start null and are filled by the open call at the end of this function or by
    // the two state effects below. proof always holds exactly two items, so the fields can index 0
    // and 1 directly.
    var card by remember { mutableStateOf<ShareCard?>(null) }
    var png by remember { mutableStateOf<ByteArray?>(null) }
    var caption by remember { mutableStateOf("") }
    var expanded by remember { mutableStateOf(false) }
    var title by remember { mutableStateOf("") }
    var beforeAfter by remember { mutableStateOf("") }
    var proof by remember { mutableStateOf(listOf("", "")) }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var cardOpened by remember { mutableStateOf(false) }
    val latest = state.shareCards[entry.id]
    // Runs whenever the store's card for this entry changes revision. It adopts that card and uses
    // its cached bytes if present, and otherwise asks the store to load them. With no stored card
    // it returns early, leaving whatever the open call set.
    LaunchedEffect(latest?.rev) {
        if (latest == null) return@LaunchedEffect
        card = latest
        val bytes = state.shareCardImages[latest.id]
        if (bytes != null) {
            png = bytes
            return@LaunchedEffect
        }
        store.loadShareCardImage(entry)
    }
    // The key is the byte array currently stored for the local card's id. When a load finishes,
    // the key changes and this copies the new bytes into png.
    LaunchedEffect(state.shareCardImages[card?.id]) {
        val current = card
        if (current != null) {
            state.shareCardImages[current.id]?.let { png = it }
        }
    }
    // rememberUpdatedState keeps the lambda reading the current caption. The dispose callback is
    // registered only once, so without it the callback would save the caption from the first
    // composition.
    val saveCaption by rememberUpdatedState { store.saveShareCaption(entry, caption) }
    // Saves the caption whenever the sheet leaves composition after the card has opened, including
    // dismissal without sharing.
    DisposableEffect(Unit) {
        // cardOpened is set only after openShareCard succeeds. If the open threw, leaving the
        // sheet saves nothing.
        onDispose { if (cardOpened) saveCaption() }
    }
    Column(Modifier.fillMaxWidth()) {
        // The header spinner follows saving, and only the Update card action sets saving.
        ModalHeader(tr("Share this result")) { if (saving) Spinner(16.dp) }
        Column(
            Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(pair(0xF4F4F4L, 0x202020L)),
                contentAlignment = Alignment.Center,
            ) {
                val bytes = png
                if (bytes != null) {
                    val image = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap() }
                    // The title comes from the local card's draft first, then from the entry's
                    // card. If neither exists, the description is just "Card preview: ".
                    val cardTitle = card?.draft?.title ?: entry.shareCard?.title ?: ""
                    Image(image, tr("Card preview: " + cardTitle), Modifier.fillMaxSize())
                } else if (error == null && state.shareCardFailures[entry.id] == null) {
                    Spinner(22.dp)
                } else {
                    Symbol("photo", color = pair(0x717171L, 0x909090L))
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(tr("Your caption"), color = pair(0x626262L, 0xABABABL), style = Type.footnote)
                PlainTextField(
                    caption,
                    { caption = it },
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(pair(0xF4F4F4L, 0x202020L))
                        .padding(12.dp),
                    tr("Say why this was worth making\u2026"),
                    minLines = 3,
                )
            }
            Disclosure(expanded, { expanded = !expanded }, Modifier.fillMaxWidth(), { Text(tr("Card details")) }) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(pair(0xF4F4F4L, 0x202020L))
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    CardField(tr("What it is"), title) { title = it }
                    CardField(tr("Before \u2192 after"), beforeAfter) { beforeAfter = it }
                    // Each proof field builds a new two-item list with only its own slot replaced.
                    // Assigning a new list, rather than mutating one, is what triggers
                    // recomposition.
                    CardField(tr("Proof"), proof[0]) { proof = listOf(it, proof[1]) }
                    CardField(tr("More proof (optional)"), proof[1]) { proof = listOf(proof[0], it) }
                    // The button is disabled while saving, so a second tap cannot start an
                    // overlapping update.
                    SecondaryButton(tr("Update card"), enabled = !saving) {
                        saving = true
                        error = null
                        scope.launch {
                            try {
                                // Proof entries are trimmed and blanks are dropped, so [" a ", "
                                // "] becomes ["a"]. Theme and creature come from the current
                                // draft, or default to "build" and "avatar" when no card has
                                // loaded. The returned card replaces the local one, and its image
                                // arrives through the effects above.
                                card = store.updateShareCard(
                                    entry,
                                    Draft(
                                        title,
                                        beforeAfter,
                                        ArrayList(proof.map { it.trim() }.filter { it.isNotEmpty() }),
                                        card?.draft?.theme ?: "build",
                                        card?.draft?.creature ?: "avatar",
                                    ),
                                    null,
                                )
                            } catch (e: Exception) {
                                // Any exception's message is shown under the details. saving is
                                // cleared after the try block, so it resets on both success and
                                // failure.
                                error = e.message
                            }
                            saving = false
                        }
                    }
                }
            }
            // The error message is passed through tr like the fixed labels are.
            error?.let { Text(tr(it), color = pair(0xC23A2BL, 0xF0A7A7L), style = Type.caption) }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 12.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                label = tr("Copy caption"),
                symbol = "doc.on.doc",
                enabled = caption.isNotBlank(),
                onClick = {
                    scope.launch {
                        clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("Caption", caption)))
                    }
                },
            )
            // Share is enabled only once image bytes are present. The caption is saved before
            // shareCard so the stored caption matches the shared text.
            PrimaryButton(tr("Share\u2026"), Modifier.weight(1f), enabled = png != null) {
                saveCaption()
                store.shareCard(entry, caption)
            }
        }
    }
    // Runs once when the sheet enters composition. The result is destructured into card and bytes,
    // and every edit field is filled from it. The draft proof is padded or cut to two items: ["x"]
    // becomes ["x", ""], and a third item is dropped. On failure, only error is set and cardOpened
    // stays false.
    LaunchedEffect(Unit) {
        try {
            val (opened, bytes) = store.openShareCard(entry)
            card = opened
            png = bytes
            caption = opened.caption
            cardOpened = true
            title = opened.draft.title
            beforeAfter = opened.draft.beforeAfter
            proof = (0..1).map { opened.draft.proof.getOrNull(it) ?: "" }
        } catch (e: Exception) {
            error = e.message
        }
    }
}

/** The offer row in the form the decompiled Java calls it (flags and composer first). */
fun shareCardSheet(changed: Int, composer: androidx.compose.runtime.Composer, state: AppState, store: AppStore, entry: Entry) =
    composeFor(composer) { ShareCardOfferRow(entry, state, store) }

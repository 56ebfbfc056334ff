package com.bralafen.android

import android.content.res.Configuration
import android.text.format.DateUtils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import unnamed.ComposerAdapter
import com.bralafen.android.core.MemoryEntry
import com.bralafen.android.core.MemoryFileDetail
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.TabChoice
import com.bralafen.android.design.Type
import com.bralafen.android.design.adaptive
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

/**
 * Memory card: what a bot remembers, split into the user's, the bot's and
 * the dream sections.
 */
@Composable
fun MemoryCard(botId: String, state: AppState, store: AppStore) {
    val bot = state.bots.firstOrNull { it.id == botId }
    // One model per bot. A new botId builds a fresh model instead of reusing the old one.
    val model = remember(botId) { MemoryModel(store, botId) }
    val scope = rememberCoroutineScope()
    // Keyed on botId, so switching bots resets the tab to This bot and collapses all rows. The
    // open sheets below are not keyed and keep their value.
    val sectionState = remember(botId) { mutableStateOf(MemorySection.Bot) }
    var section by sectionState
    val infoState = remember { mutableStateOf<MemoryInfo?>(null) }
    var info by infoState
    val noteState = remember { mutableStateOf<MemoryNote?>(null) }
    var note by noteState
    // Keys of the rows the user opened to full length.
    var expanded by remember(botId) { mutableStateOf(emptySet<String>()) }
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.Memory))
    // Reload whenever the bot's memory revision or sharing changes.
    LaunchedEffect(botId, bot?.memoryRev, bot?.sharedMemory) { model.load() }
    val memory = model.memory
    val landscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Expanded rows show every line. Others are capped at 3 lines in landscape and 2 in portrait,
    // so a row's height depends on orientation until it is opened.
    val lineLimit = { key: String -> if (key in expanded) Int.MAX_VALUE else if (landscape) 3 else 2 }
    val toggleExpanded = { key: String ->
        expanded = if (key in expanded) expanded - key else expanded + key
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TabChoice(
            section,
            listOf(
                MemorySection.Yours to "About you",
                MemorySection.Bot to "This bot",
                MemorySection.Dreams to "Dreams",
            ),
            { section = it },
            null,
        )
        // The first commit's memory browser rows (SettingsCardRows' memory mode): the error, the
        // section's layer and entries, its files (notes), or the dream runs.
        CardSection(
            rows = SettingsCardRows(
                model, memory, bot, state, store,
                unnamed.SingleArgFunction { key -> lineLimit(key as String) }, unnamed.SingleArgFunction { key -> toggleExpanded(key as String) },
                sectionState, noteState, infoState,
            )
        )
    }
    // A sheet is open while its value is non-null, and dismissing it clears the value.
    BralafenSheet(info, { info = null }) {
        MemoryInfoSheetRenderer().invoke(it, ComposerAdapter.of(currentComposer), 0)
    }
    BralafenSheet(note, { note = null }) {
        MemoryNoteView(model, it)
    }
}

@Composable
private fun MemoryNoteView(model: MemoryModel, note: MemoryNote) {
    // One read per note.
    val detailState = remember(note) { mutableStateOf<MemoryFileDetail?>(null) }
    var detail by detailState
    // Restarts for each note and cancels the previous read. The body stays empty until the read
    // returns.
    LaunchedEffect(note) {
        detail = model.file(note.name, note.shared)
    }
    Column {
        ModalHeader(note.name)
        // The first commit's note body (ComposeContent2 kind 17): an error card, then the note's
        // text over its path, or loading until the read answers.
        unnamed.ComposeContent2(model, detailState, 17.toByte()).invoke(this, ComposerAdapter.of(currentComposer), 0)
    }
}

@Composable
internal fun EntryRow(entry: MemoryEntry, state: AppState, maxLines: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().plainButton(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (entry.pinned)
                Symbol("pin.fill", size = 12F, color = adaptive(0x626262, 0xABABAB))
            Text(
                entry.text,
                // Archived reads quieter.
                color = if (entry.archived) adaptive(0x717171, 0x909090) else adaptive(0x141414, 0xF2F2F2),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = Type.body
            )
        }
        // Any author value outside the four listed, including null, gets the migrated label. A bot
        // author missing from state.bots is shown as "A bot".
        val origin =
            when (entry.author) {
                "user" -> tr("You wrote it")
                "bot" -> tr("{name} remembered it").replace("{name}", state.bots.firstOrNull { it.id == entry.authorBot }?.name ?: tr("A bot"))
                "dream" -> tr("Dreaming")
                "unknown" -> tr("Origin unknown")
                else -> tr("Moved from the old memory")
            }
        // Last confirmation if there is one, else when it was learned.
        val stamp = (entry.confirmedAt ?: entry.learnedAt)
            ?.let { " · " + DateUtils.getRelativeTimeSpanString(it, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString() }
            .orEmpty()
        // Reads like "You wrote it · 5 minutes ago · archived". The stamp is dropped when neither
        // time is set.
        Text(
            origin + stamp + if (entry.archived) tr(" · archived") else "",
            color = adaptive(0x626262, 0xABABAB),
            style = Type.caption
        )
    }
}

@Composable
fun EmptyMemory(symbol: String, lineKey: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Symbol(
            symbol, size = 24F,
            color = adaptive(0x717171, 0x909090),
        )
        Text(
            tr(lineKey),
            color = adaptive(0x626262, 0xABABAB),
            textAlign = TextAlign.Center,
            style = Type.body
        )
    }
}

/** A memory note's view under the name and argument order of the decompiled lambda that redraws it (the note typed loosely: MemoryNote is package-private). */
@Suppress("UNUSED_PARAMETER")
@JvmName("memoryNoteContent")
fun memoryNoteViewFor(changed: Int, composer: androidx.compose.runtime.Composer, model: MemoryModel, note: Any) =
    composeFor(composer) { MemoryNoteView(model, note as MemoryNote) }

/** A memory entry's keyed row under the name and argument order of the decompiled lambda that draws it (ContentLambda3 kind 22, which the memory rows build): its line limit and toggle by key. */
@Suppress("UNUSED_PARAMETER")
fun keyedEntryRow(
    entry: MemoryEntry, state: AppState, lineLimit: unnamed.SingleArgFunction, toggleExpanded: unnamed.SingleArgFunction,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    key("entry:${entry.id}") {
        // A tap folds the row open or shut (the first commit's ActionDispatcher3 kind 8: "entry:" and its id).
        val open = unnamed.ActionDispatcher3(toggleExpanded, entry, 8.toByte())
        EntryRow(entry, state, lineLimit.invoke("entry:${entry.id}") as Int) { open.invoke() }
    }
}

package com.bralafen.android

import android.content.ClipData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Artifact
import com.bralafen.android.core.Attachment
import com.bralafen.android.core.Bot
import com.bralafen.android.core.LibraryItem
import com.bralafen.android.core.`LibraryItem$AttachmentItem`
import com.bralafen.android.core.`LibraryItem$FileItem`
import com.bralafen.android.core.`LibraryItem$ArtifactItem`
import com.bralafen.android.core.LibraryPeriod
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.Pcm
import com.bralafen.android.design.Hairline
import com.bralafen.android.design.MenuAction
import com.bralafen.android.design.SectionHeading
import com.bralafen.android.design.Spinner
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.cardGroup
import com.bralafen.android.design.contextActions
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import com.bralafen.android.design.translator
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

// The bot's library: artifacts and files shared in the bot's chats,
// grouped Today / Yesterday / This week / Earlier.
@Composable
fun LibraryView(bot: Bot, state: AppState, store: AppStore, onOpenArtifact: (ArtifactTarget) -> Unit) {
    // The load effect is keyed on both the bot id and this flag. It reruns when the bot changes or
    // when the connection returns to Ready after a drop. While the connection is not Ready it does
    // nothing, and the screen shows whatever the state already holds.
    val linked = state.actualConnection is LinkState.Ready
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.Library))
    LaunchedEffect(bot.id, linked) {
        if (linked) store.loadLibrary(bot.id)
    }
    // Merges the server list with the local artifact cache.
    val items = state.artifacts.library(bot.id, state.library[bot.id] ?: emptyList())

    // Artifact being renamed and image attachment being viewed.
    var renaming by remember { mutableStateOf<Naming?>(null) }
    var viewingImage by remember { mutableStateOf<Attachment?>(null) }

    // The branches are checked in order. Any items at all are shown even while a reload is in
    // flight. The spinner appears only when there is nothing to show and the busy set holds this
    // bot's "library:<id>" key. Otherwise the empty state is shown.
    Column(Modifier.fillMaxWidth()) {
        when {
            items.isNotEmpty() -> Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Today and the zone are read once per pass, so every item is measured against the
                // same day.
                val today = LocalDate.now()
                val zone = ZoneId.systemDefault()
                // Each item's timestamp is bucketed by its local calendar day. groupBy keeps the
                // items' incoming order inside each bucket. Sections are then sorted by
                // LibraryPeriod's own ordering, not by which bucket the first item fell into.
                items.groupBy { item ->
                    val day = Instant.ofEpochMilli(item.at).atZone(zone).toLocalDate()
                    when {
                        // This also catches days after today, so future-dated items land in Today
                        // instead of falling through.
                        !day.isBefore(today) -> LibraryPeriod.Today
                        day == today.minusDays(1) -> LibraryPeriod.Yesterday
                        // Yesterday is already taken above, so this bucket spans two to six days
                        // back. For example, if today is the 10th, the 9th is Yesterday, the 4th
                        // to the 8th are This week, and the 3rd is Earlier.
                        !day.isBefore(today.minusDays(6)) -> LibraryPeriod.ThisWeek
                        else -> LibraryPeriod.Earlier
                    }
                }.toList().sortedBy { (period, _) -> period }.forEach { (period, periodItems) ->
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        SectionHeading(period.title, Modifier.padding(start = 2.dp))
                        Column(Modifier.fillMaxWidth().cardGroup()) {
                            // A hairline goes before every row except the first, so the card group
                            // has separators only between rows.
                            periodItems.forEachIndexed { index, libraryItem ->
                                if (index > 0) Hairline(Modifier.padding(horizontal = 16.dp))
                                when (libraryItem) {
                                    is `LibraryItem$ArtifactItem` -> {
                                        // Binding the artifact here lets the open and rename
                                        // lambdas below capture this row's artifact.
                                        val artifact = libraryItem.artifact
                                        ArtifactRow(
                                            artifact = artifact,
                                            botId = bot.id,
                                            state = state,
                                            store = store,
                                            onOpen = { onOpenArtifact(ArtifactTarget(bot, artifact)) },
                                            onRename = {
                                                renaming = Naming(artifact.title) { title ->
                                                    store.renameArtifact(bot, artifact, title)
                                                }
                                            },
                                        )
                                    }
                                    is `LibraryItem$FileItem` -> FileRow(libraryItem, bot.id, state, store)
                                    is `LibraryItem$AttachmentItem` -> AttachmentRow(
                                        item = libraryItem.file,
                                        botId = bot.id,
                                        state = state,
                                        store = store,
                                        onView = { viewingImage = libraryItem.file },
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The busy key must match, character for character, the one used while this bot's
            // library is loading, or the spinner never shows.
            state.busy.contains("library:${bot.id}") -> Box(
                Modifier.fillMaxWidth().padding(top = 40.dp),
                contentAlignment = Alignment.Center,
            ) {
                Spinner(20.dp)
            }
            else -> EmptyLibrary(bot.name)
        }
    }

    // The dialog receives the pending Naming, or null when no rename is pending. Its dismiss
    // callback clears the state. Confirming a title runs the callback built in the rename action,
    // which passes the artifact and new title to the store.
    NameDialog(renaming, "Artifact title", { renaming = null })
    // Full-screen viewer for an image attachment, shown over the whole library.
    AttachmentImageSheet(viewingImage, bot.id, null, state, store) { viewingImage = null }
}

/**
 * This row opens the artifact on a plain tap. Share, copy-link, rename and the optional delete are
 * offered through the context menu.
 */
@Composable
private fun ArtifactRow(
    artifact: Artifact,
    botId: String,
    state: AppState,
    store: AppStore,
    onOpen: () -> Unit,
    onRename: () -> Unit,
) {
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    // The version is null when there is no hello or it carries no version text. In that case
    // supportsDelete is false and Delete is left out.
    val version = state.hello?.text("version")
    // Deleting artifacts needs host version 2.136.2 or newer.
    val supportsDelete = version != null && !Pcm.isBelow(version, "2.136.2")
    // The action list is rebuilt each time the lambda runs. Delete is appended last, and only when
    // supportsDelete holds, so the other four actions are always present in the same order.
    val menu = Modifier.contextActions(
        onTap = onOpen,
        actions = {
            buildList {
                add(MenuAction("Open", "eye", onClick = onOpen))
                add(MenuAction("Share", "square.and.arrow.up") {
                    // Share and copy-link both get the link through useArtifactLink and act only
                    // inside its callback. Nothing is shared or copied unless the store hands a
                    // link back.
                    store.useArtifactLink(artifact) { link -> shareArtifactLink(context, link) }
                })
                add(MenuAction("Copy link", "doc.on.doc") {
                    store.useArtifactLink(artifact) { link ->
                        clipboard.setClipEntry(ClipData.newPlainText("Artifact link", link).toClipEntry())
                    }
                })
                add(MenuAction("Rename", "pencil", onClick = onRename))
                if (supportsDelete) {
                    add(MenuAction("Delete", "trash", destructive = true) {
                        store.deleteArtifact(botId, artifact)
                    })
                }
            }
        },
    )
    LibraryRow(
        modifier = menu,
        preview = { Symbol("doc.richtext", size = 20.dp) },
        detail = { NameAndDetail(artifact.title, "Artifact") },
    )
}

@Composable
private fun FileRow(item: `LibraryItem$FileItem`, botId: String, state: AppState, store: AppStore) {
    // The state's download map is looked up by the file's id. A null result means no download is
    // tracked, and detail builds the row's second line from that.
    val downloadState: FileDownloadState? = state.fileDownloads[item.file.id]
    LibraryRow(
        modifier = Modifier.plainButton(onClick = { store.toggleFile(item.entryId, botId, item.file) }),
        preview = { FileBadge(item) },
        detail = { NameAndDetail(item.file.name, detail(item.file, downloadState, null, translator())) },
    )
}

@Composable
private fun AttachmentRow(item: Attachment, botId: String, state: AppState, store: AppStore, onView: () -> Unit) {
    // Image attachments are tappable, with a thumbnail, and raise onView so the library opens its
    // full-screen viewer. Other attachments get a badge and no click handler. mergeDescendants
    // makes accessibility read their name and size as one element.
    if (item.isImage) LibraryRow(
        modifier = Modifier.plainButton(onClick = onView),
        preview = { AttachmentThumbnail(item, botId, state, store) },
        detail = { NameAndDetail(item.name, formatBytes(item.size)) },
    ) else LibraryRow(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        preview = { FileBadge(file = item) },
        detail = { NameAndDetail(item.name, formatBytes(item.size)) },
    )
}

@Composable
private fun LibraryRow(modifier: Modifier, preview: @Composable () -> Unit, detail: @Composable RowScope.() -> Unit) {
    // The preview sits in a fixed 36dp box, so names line up across artifact, file and attachment
    // rows whatever the preview draws.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) { preview() }
        detail()
    }
}

@Composable
private fun RowScope.NameAndDetail(name: String, detail: String) {
    // weight(1f) gives the text column the width left after the preview. Without it the middle
    // ellipsis on long names would have no bound to truncate against.
    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(name, style = Type.system(13f, FontWeight.Medium), color = pair(1315860L, 15921906L), maxLines = 1, overflow = TextOverflow.MiddleEllipsis)
        Text(detail, style = Type.caption2, color = pair(6447714L, 11250603L))
    }
}

@Composable
private fun EmptyLibrary(botName: String) = Column(
    Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 48.dp),
    horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    Symbol("books.vertical", size = 36.dp, color = pair(7434609L, 9474192L))
    Text(tr("Library is empty"), style = Type.headline, color = pair(1315860L, 15921906L), textAlign = TextAlign.Center)
    // The template is translated first and the placeholder replaced afterwards, so every
    // translation must keep "{name}" intact or the bot's name will not appear.
    Text(tr("Artifacts {name} makes and files shared in this chat show here.").replace("{name}", botName), style = Type.subheadline, color = pair(6447714L, 11250603L), textAlign = TextAlign.Center)
}

// The library's rows under the names and argument orders of the decompiled lambdas that redraw them.
@Suppress("UNUSED_PARAMETER")
@JvmName("showFileRow")
fun fileRowFor(changed: Int, composer: androidx.compose.runtime.Composer, state: AppState, store: AppStore, item: `LibraryItem$FileItem`, botId: String) =
    composeFor(composer) { FileRow(item, botId, state, store) }

/**
 * The changed flag is ignored. Both ThunkAction callbacks are wrapped in plain lambdas before
 * ArtifactRow receives them, so the row runs the same code as when LibraryView builds it.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("showArtifactRow")
fun artifactRowFor(
    changed: Int, onOpen: unnamed.ThunkAction, onRename: unnamed.ThunkAction, composer: androidx.compose.runtime.Composer,
    state: AppState, store: AppStore, artifact: Artifact, botId: String,
) = composeFor(composer) { ArtifactRow(artifact, botId, state, store, { onOpen.invoke() }, { onRename.invoke() }) }

/** The library under the argument order of the decompiled lambda that redraws it: flags first, the bot last. */
@Suppress("UNUSED_PARAMETER")
fun LibraryView(
    changed: Int, onOpenArtifact: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer,
    state: AppState, store: AppStore, bot: Bot,
) = composeFor(composer) { LibraryView(bot, state, store) { onOpenArtifact.invoke(it) } }

/** A file row's name and download detail in the form the decompiled Java calls it. */
@Suppress("UNUSED_PARAMETER")
@JvmName("showFileDetail")
fun fileDetailFor(
    item: `LibraryItem$FileItem`, downloadState: FileDownloadState?, scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) { with(scope) { NameAndDetail(item.file.name, detail(item.file, downloadState, null, translator())) } }

// The name and detail under the name and argument order of the decompiled lambda that redraws them (ComposableLambda2
// kind 12), which hands in a column scope: here they take a row of their own.
@Suppress("UNUSED_PARAMETER")
@JvmName("showNameAndDetail")
fun nameAndDetailAt(changed: Int, composer: androidx.compose.runtime.Composer, scope: androidx.compose.foundation.layout.ColumnScope, name: String, detail: String) =
    composeFor(composer) { androidx.compose.foundation.layout.Row { NameAndDetail(name, detail) } }

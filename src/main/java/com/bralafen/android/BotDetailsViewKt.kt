/*
 * Shows a bot's details as a stack of screens that starts at the profile, with pages, exam
 * reports, suites and work threads pushed on top. One draft of the bot's settings is shared by the
 * profile's notification toggle, the pages and an autosave effect. Edits are saved after a pause
 * while connected, and newer copies from the store are merged in key by key so local edits
 * survive. The first stack is built from the DetailsRequest, so a request can open straight onto a
 * routine, an exam sitting or a task. The public functions at the end draw the same rows and
 * profile column through composeFor with a caller's composer.
 */
@file:JvmName("BotDetailsViewKt")

package com.bralafen.android

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.WorkTask
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.wireJson
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.CardStyle
import com.bralafen.android.design.CircleButton
import com.bralafen.android.design.DropdownMenu
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.LocalCardStyle
import com.bralafen.android.design.LocalDismissModal
import com.bralafen.android.design.MenuItem
import com.bralafen.android.design.NavStack
import com.bralafen.android.design.ScrollEdges
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.medium
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import androidx.compose.runtime.currentComposer
import unnamed.ComposerAdapter
import unnamed.al1
import unnamed.g71
import unnamed.pq4
import unnamed.vn3

@Composable
fun BotDetailsView(
    bot: Bot,
    request: DetailsRequest,
    state: AppState,
    store: AppStore,
    onChat: ((String) -> Unit)?,
    onStartRoutine: ((String) -> Unit)?,
    onOpenExam: (String) -> Unit
) {
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.BotDetails))
    val dismiss = LocalDismissModal.current
    // Keyed on the request, so a new request brings back its routineId even after the Routines
    // page cleared it; the state object itself is passed to DetailsPageContent.
    val routineIdState = remember(request) { mutableStateOf(request.routineId) }
    var routineId by routineIdState

    // Rebuilt from the bot on every composition; it is the "saved" side of the autosave
    // comparison.
    val saved = BotDraft.from(bot)
    // Keyed on the bot's id, so a fresh Bot object with the same id keeps the local edits and a
    // different id starts over from its saved values.
    val draftState = remember(saved.id) { mutableStateOf(saved) }
    // The snapshot the last merge was based on; the merge compares the draft against it to tell
    // which keys were edited locally.
    var base by remember(saved.id) { mutableStateOf(saved) }
    // Null when the store no longer lists this bot, and the merge effect then does nothing.
    val latest = state.bots.firstOrNull { it.id == saved.id }?.let { BotDraft.from(it) }
    var draft by draftState
    // Three-way merge: fields left untouched locally take the newer saved value.
    LaunchedEffect(latest) {
        if (latest != null && latest != base) {
            // The local draft, the last merged snapshot and the store's copy are compared as JSON
            // objects, one key at a time. A key the user hasn't touched (draft equals base) takes
            // the store's value, and a locally edited key keeps the local one. For example, if
            // base has notify=true, the draft has notify=false and latest has a new name with
            // notify=true, the result keeps notify=false and takes the new name.
            // Defaults are written too: wireJson leaves out a value equal to its default, and an
            // avatar's default is a fresh random pick, so a draft read back without it took another.
            val (mine, old, theirs) = listOf(draft, base, latest).map {
                Json(wireJson) { encodeDefaults = true }.encodeToJsonElement(BotDraft.serializer(), it).jsonObject
            }
            // Keys come from the local draft's encoding; getValue throws if the store's encoding
            // lacks one of them.
            val merged = JsonObject(mine.mapValues { (key, value) ->
                if (value == old[key]) theirs.getValue(key) else value
            })
            draft = wireJson.decodeFromJsonElement(BotDraft.serializer(), merged)
            // Moving base forward means the next store update is diffed against what was just
            // merged, not against the first snapshot.
            base = latest
        }
    }

    var confirmDelete by remember { mutableStateOf(false) }
    val online = state.actualConnection is LinkState.Ready
    // A null error clears the message; the state is passed to DetailsPageContent, which can show
    // it.
    val saveErrorState = remember(bot.id) { mutableStateOf<String?>(null) }
    var saveError by saveErrorState
    // Set to false when this view leaves composition, so a save that finishes later doesn't write
    // into a dropped state.
    val shown = remember { mutableStateOf(true) }
    DisposableEffect(Unit) {
        onDispose { shown.value = false }
    }
    // Autosave valid edits after a short pause while connected.
    LaunchedEffect(draft, online, saved) {
        // Invalid drafts and drafts equal to the saved bot are never sent, which also stops a save
        // from repeating once the store echoes it back.
        if (online && draft.isValid && draft != saved) {
            delay(600)
            store.saveSettings(draft) { error ->
                if (shown.value) saveError = error
            }
        }
    }
    // Null until the store holds routines for this bot, which hides the Routines row's value;
    // otherwise it counts only enabled routines.
    val count = state.routines[bot.id]?.routines?.count { it.enabled }
    // Loads when the view opens connected and again each time the link comes back for this bot.
    LaunchedEffect(bot.id, online) {
        if (online) {
            store.loadRoutines(bot.id)
        }
    }
    // Example: a request with page Exams and examSittingId "s" gives Profile, Page(Exams),
    // Exam("s", []). With a routineId set, the page is ignored and Routines is pushed instead, and
    // Exams is still added before a sitting unless page was Exams.
    var screens by remember(request) {
        mutableStateOf(
            buildList<DetailsScreen> {
                add(DetailsScreen.Profile.INSTANCE)
                if (request.routineId != null) {
                    add(DetailsScreen.Page(DetailsPage.Routines))
                } else {
                    request.page?.let { add(DetailsScreen.Page(it)) }
                }
                if (request.examSittingId != null && request.page != DetailsPage.Exams) {
                    add(DetailsScreen.Page(DetailsPage.Exams))
                }
                request.examSittingId?.let { add(DetailsScreen.Exam(it, emptyList())) }
                request.taskId?.let { add(DetailsScreen.Thread(it)) }
            }
        )
    }
    // Push appends and pop drops the last entry, so the last element is the screen on top.
    val push: (DetailsScreen) -> Unit = { screen -> screens = screens + screen }
    val pop: () -> Unit = { screens = screens.dropLast(1) }

    // Screens are told apart by their toString().
    NavStack(screens, { screen -> screen.toString() }, pop) { screen ->
        when (screen) {
            is DetailsScreen.Thread -> {
                // Adapts the chat callback to take a task and pass its id; with no onChat the
                // thread gets null.
                WorkThreadView(bot, screen.taskId, state, store, onChat?.let { open -> { open(it.id) } }, pop)
            }
            is DetailsScreen.ExamSuite -> {
                Column(Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
                    PushedHeader(screen.suite.title, pop)
                    CompositionLocalProvider(LocalCardStyle provides CardStyle.Outlined) {
                        // A sitting opened from a suite carries that suite, while one opened from
                        // a request carries an empty list.
                        ExamSuiteView(screen.suite, bot.id, state, store) { push(DetailsScreen.Exam(it, listOf(screen.suite))) }
                    }
                }
            }
            is DetailsScreen.Exam -> {
                Column(Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
                    PushedHeader("Exam report", pop)
                    Column(
                        Modifier.fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(20.dp, 16.dp, 20.dp, 24.dp)
                    ) {
                        CompositionLocalProvider(LocalCardStyle provides CardStyle.Outlined) {
                            ExamSittingView(screen.sittingId, screen.suites, state, store)
                        }
                    }
                }
            }
            is DetailsScreen.Profile -> {
                Box(Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
                    val scroll = rememberScrollState()
                    ScrollEdges(scroll, Modifier.fillMaxSize()) {
                        Column(
                            Modifier.fillMaxSize()
                                .verticalScroll(scroll)
                                .padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(32.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // draftState is passed down so the notification toggle edits the same
                            // draft the autosave effect watches.
                            Summary(bot, state, store, push, count, draftState)
                        }
                    }
                    Box(Modifier.align(Alignment.TopStart).padding(start = 16.dp, top = 16.dp)) {
                        CircleButton(title = "Close details", symbol = "xmark", onClick = dismiss)
                    }
                    Row(
                        Modifier.align(Alignment.TopEnd).padding(top = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Choosing Delete only raises the confirmation dialog below; nothing is
                        // deleted from the menu itself.
                        ActionsMenu(bot, pq4(), onForget = { confirmDelete = true })
                    }
                }
            }
            is DetailsScreen.Page -> {
                // Remembered per page screen; the sheet is open while this holds a target and
                // closes by resetting it to null.
                var opened by remember { mutableStateOf<ArtifactTarget?>(null) }
                BralafenSheet(opened, { opened = null }) { target ->
                    ArtifactViewer(OpenArtifact(target.bot.id, target.artifact.id, target.artifact.title, null), target.bot, state, store) {
                        opened = null
                    }
                }
                Column(Modifier.fillMaxSize().background(pair(0xFCFCFC, 0x141414))) {
                    PushedHeader(screen.page.title, pop)
                    Column(
                        Modifier.fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(20.dp, 16.dp, 20.dp, 24.dp)
                    ) {
                        CompositionLocalProvider(LocalCardStyle provides CardStyle.Outlined) {
                            // The page's body; a needs-you row reveals its task in the chat where there is one, an artifact opens in a sheet.
                            DetailsPageContent(
                                screen, bot, state, store, onChat?.let { open -> al1 { open((it as WorkTask).id) } }, al1 { push(it as DetailsScreen) },
                                screens.lastOrNull() == screen, draftState, al1 { opened = it as ArtifactTarget }, routineIdState, saveErrorState,
                            ).invoke(ComposerAdapter.of(currentComposer), 0)
                        }
                        if (screen.page == DetailsPage.Routines) {
                            // The requested routine has been shown once; don't reopen it.
                            LaunchedEffect(Unit) { routineId = null }
                        }
                    }
                }
            }
        }
    }

    // Shown while confirmDelete is true. Confirming starts the delete with an empty callback and
    // dismisses the modal right away, without waiting for a result.
    BralafenDialog(
        "Delete ${bot.name}?",
        confirmDelete,
        { confirmDelete = false },
        "Files it changed on your computer stay as they are.",
        onConfirm = {
            store.deleteBot(bot) {}
            dismiss()
        },
    )
}

@Composable
private fun ActionsMenu(bot: Bot, modifier: Modifier, onForget: () -> Unit) {
    // getSystemService can return null, and the copy action then does nothing.
    val clipboard = LocalContext.current.getSystemService(ClipboardManager::class.java)
    DropdownMenu(
        {
            listOf(
                MenuItem("Copy ID", "doc.on.doc") {
                    // Puts the bot's id on the clipboard as plain text labelled "Bot ID".
                    clipboard?.setPrimaryClip(ClipData.newPlainText("Bot ID", bot.id))
                },
                MenuItem("Delete", "trash", action = onForget),
            )
        },
        vn3.m(modifier.size(36.dp), 1f, CircleShape).background(pair(0xFCFCFC, 0x141414), CircleShape),
        label = tr("More"),
    ) {
        Symbol("ellipsis")
    }
}

/**
 * Draws the avatar, the name and an "Edit" pill. Despite its name, onChat is what the pill runs;
 * Summary passes a push of the Settings page.
 */
@Composable
private fun Identity(bot: Bot, state: AppState, onChat: () -> Unit, store: AppStore) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 64.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.padding(bottom = 12.dp)) {
            BotAvatar(bot, state.bots, 72.dp)
            // The lead badge sits over the avatar's bottom-end corner, only for lead bots.
            if (bot.lead) {
                Box(
                    modifier = Modifier.align(Alignment.BottomEnd).size(28.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    LeadAgentBadge(28.dp, true)
                }
            }
        }
        Text(
            text = bot.name,
            color = pair(0x141414, 0xF2F2F2),
            textAlign = TextAlign.Center,
            style = Type.title3.semibold,
        )
        Text(
            text = tr("Edit"),
            modifier = Modifier.padding(top = 8.dp)
                .clip(CircleShape)
                .background(pair(0xF4F4F4, 0x202020))
                .plainButton(onClick = onChat)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = pair(0x141414, 0xF2F2F2),
            style = Type.subheadline.medium,
        )
    }
}

@Composable
private fun NavRow(title: String, onClick: () -> Unit, icon: String, value: String? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().plainButton(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol(icon, size = 18.dp, color = pair(0x626262, 0xABABAB))
        Text(text = tr(title), modifier = Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.body)
        if (value != null) {
            Text(text = tr(value), color = pair(0x626262, 0xABABAB), maxLines = 1, style = Type.body)
        }
        Symbol("chevron.right", size = 11.dp, color = pair(0x717171, 0x909090))
    }
}

@Composable
private fun Pages(
    state: AppState,
    count: Int?,
    notify: Boolean,
    onOpenPage: (DetailsScreen) -> Unit,
    onNotifyChange: (Boolean) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(32.dp)) {
        CardSection {
            row { NavRow(
                title = "Computer",
                onClick = { onOpenPage(DetailsScreen.Page(DetailsPage.Computer)) },
                icon = "desktopcomputer",
                value = connectionLabel(state),
            ) }
        }
        CardSection("Configure Bot") {
            row { NavRow(
                title = "Routines",
                onClick = { onOpenPage(DetailsScreen.Page(DetailsPage.Routines)) },
                icon = "clock",
                value = count?.let { tr("{count} enabled").replace("{count}", it.toString()) },
            ) }
            row { NavRow(title = "Exams", onClick = { onOpenPage(DetailsScreen.Page(DetailsPage.Exams)) }, icon = "graduationcap") }
            row { NavRow(title = "Library", onClick = { onOpenPage(DetailsScreen.Page(DetailsPage.Library)) }, icon = "books.vertical") }
            row { NavRow(title = "Work", onClick = { onOpenPage(DetailsScreen.Page(DetailsPage.Work)) }, icon = "checklist") }
            row { NavRow(title = "Memory", onClick = { onOpenPage(DetailsScreen.Page(DetailsPage.Memory)) }, icon = "brain") }
            // Unlike the other rows, this one toggles in place instead of pushing a page.
            row { ToggleRow(title = "Notifications", icon = "bell", isOn = notify, onToggle = onNotifyChange) }
        }
    }
}

/** The profile's column: the identity, then the pages card. */
@Composable
private fun Summary(
    bot: Bot, state: AppState, store: AppStore, push: (DetailsScreen) -> Unit, count: Int?,
    draftState: androidx.compose.runtime.MutableState<BotDraft>,
) {
    // Writes through the shared state, so the toggle's change reaches BotDetailsView's draft and
    // its autosave.
    var draft by draftState
    // The Edit pill in the identity opens the Settings page.
    Identity(bot, state, { push(DetailsScreen.Page(DetailsPage.Settings)) }, store)
    CompositionLocalProvider(LocalCardStyle provides CardStyle.Outlined) {
        Pages(
            state = state,
            count = count,
            notify = draft.notify != false,
            onOpenPage = push,
            onNotifyChange = { draft = draft.copy(notify = it) },
        )
        // What the bot's agent brings (AgentBrings, which no file placed), fetched while connected.
        AgentBrings(bot.backend, store, state.actualConnection is LinkState.Ready)
    }
}

@Composable
private fun PushedHeader(title: String, goBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircleButton(
            title = "Back to details",
            symbol = "chevron.left",
            tint = pair(0xF4F4F4, 0x202020),
            onClick = goBack,
        )
        Text(text = tr(title), color = pair(0x141414, 0xF2F2F2), style = Type.body.semibold)
    }
}

// The profile page's card and rows under the names and argument orders of the decompiled lambdas that draw them.
@Suppress("UNUSED_PARAMETER")
fun PagesCardSection(
    state: AppState, count: Int?, onOpenPage: unnamed.SingleArgFunction, draft: androidx.compose.runtime.MutableState<BotDraft>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) {
    // Draws the same card as Pages in Summary, reading the draft each time and writing a toggled
    // notify setting back into it; changed is not read.
    Pages(state, count, draft.value.notify != false, { onOpenPage.invoke(it) }, { draft.value = draft.value.copy(notify = it) })
}

@Suppress("UNUSED_PARAMETER")
fun ComputerRow(state: AppState, onOpenPage: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) {
        NavRow(
            title = "Computer",
            onClick = { onOpenPage.invoke(DetailsScreen.Page(DetailsPage.Computer)) },
            icon = "desktopcomputer",
            value = connectionLabel(state),
        )
    }

@Suppress("UNUSED_PARAMETER")
fun RoutinesRow(count: Int?, onOpenPage: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) {
        NavRow(
            title = "Routines",
            onClick = { onOpenPage.invoke(DetailsScreen.Page(DetailsPage.Routines)) },
            icon = "clock",
            value = count?.let { tr("{count} enabled").replace("{count}", it.toString()) },
        )
    }

@Suppress("UNUSED_PARAMETER")
fun ExamsRow(onOpenPage: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { NavRow(title = "Exams", onClick = { onOpenPage.invoke(DetailsScreen.Page(DetailsPage.Exams)) }, icon = "graduationcap") }

@Suppress("UNUSED_PARAMETER")
fun LibraryRow(onOpenPage: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { NavRow(title = "Library", onClick = { onOpenPage.invoke(DetailsScreen.Page(DetailsPage.Library)) }, icon = "books.vertical") }

@Suppress("UNUSED_PARAMETER")
fun MemoryRow(onOpenPage: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { NavRow(title = "Memory", onClick = { onOpenPage.invoke(DetailsScreen.Page(DetailsPage.Memory)) }, icon = "brain") }

@Suppress("UNUSED_PARAMETER")
fun WorkRow(onOpenPage: unnamed.SingleArgFunction, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { NavRow(title = "Work", onClick = { onOpenPage.invoke(DetailsScreen.Page(DetailsPage.Work)) }, icon = "checklist") }

@Suppress("UNUSED_PARAMETER")
fun NotificationsRow(onToggle: unnamed.SingleArgFunction, isOn: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { ToggleRow(title = "Notifications", icon = "bell", isOn = isOn, onToggle = { onToggle.invoke(it) }) }

// The profile's column under the name and argument order of the decompiled lambda that draws it (ScreenLambda kind 0).
@Suppress("UNUSED_PARAMETER")
fun BotSummary(
    scope: androidx.compose.foundation.layout.ColumnScope, bot: Bot, state: AppState, store: AppStore, onOpenPage: unnamed.SingleArgFunction,
    count: Int?, draft: androidx.compose.runtime.MutableState<BotDraft>, composer: Any?, changed: Int?,
) = composeFor(composer) { Summary(bot, state, store, { onOpenPage.invoke(it) }, count, draft) }

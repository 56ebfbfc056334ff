/*
 * Draws two exam screens: a list of available suites grouped by category plus the host's sittings,
 * and a detail screen for one sitting with its state, score, per-task progress, delivered files
 * and judge notes. Each screen keeps its data in remembered MutableState holders keyed by host id
 * or sitting id, and hands them to pollExams or pollExamSitting inside a LaunchedEffect that is
 * also keyed on whether the link is ready. The load functions write either results or an error
 * message into those holders, and composition redraws from them. Stopping a sitting goes through a
 * confirm dialog that marks the stop as running before launching it in the screen's coroutine
 * scope. Tapping a delivered file opens a sheet that loads it by sitting, task and file name.
 */
package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.ExamDeliverableContent
import com.bralafen.android.core.ExamScore
import com.bralafen.android.core.ExamSitting
import com.bralafen.android.core.ExamSuite
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.examCategoryLabel
import com.bralafen.android.core.examDuration
import com.bralafen.android.core.examOutcomeLabel
import com.bralafen.android.core.examRetentionLabel
import com.bralafen.android.core.examScoreText
import com.bralafen.android.core.examStateLabel
import com.bralafen.android.core.examSuiteGroups
import com.bralafen.android.core.examTokenText
import com.bralafen.android.core.wireJson
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.CategoryChips
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.SectionHeading
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.bold
import com.bralafen.android.design.medium
import com.bralafen.android.design.monospaced
import com.bralafen.android.design.outlinedCard
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.semibold
import com.bralafen.android.design.tr
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import unnamed.ij1

/**
 * One card row per suite that opens it when tapped. plainButton comes before padding in the chain,
 * so the padded area is part of the tap target, and the semantics give the row the suite title as
 * its accessibility description.
 */
@Composable
private fun ExamSuiteRow(suite: ExamSuite, onOpenSuite: (ExamSuite) -> Unit) {
    Row(
        outlinedCard(0.dp)
            .plainButton { onOpenSuite(suite) }
            .semantics { contentDescription = suite.title }
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            suite.title,
            Modifier.weight(1f),
            color = pair(1315860L, 15921906L),
            style = Type.system(13f, ij1.W),
        )
        Symbol(
            "chevron.right",
            size = 11f,
            color = pair(6447714L, 11250603L),
        )
    }
}

/**
 * Shows one delivered file of a task in a sheet: a header with the file name
 * and a card with its loaded text or the load error.
 */
@Composable
private fun ExamFileViewer(
    sittingId: String,
    taskId: String,
    name: String,
    store: AppStore,
) {
    // Both holders are keyed on the file's identity. Opening a different file therefore resets
    // them to null, and the card stays empty until loadExamFile writes one of them.
    val content = remember(sittingId, taskId, name) { mutableStateOf<ExamDeliverableContent?>(null) }
    val error = remember(sittingId, taskId, name) { mutableStateOf<String?>(null) }
    // Uses the same keys as the holders, so switching files cancels the old load and starts a new
    // one, and closing the sheet cancels any load still running.
    LaunchedEffect(sittingId, taskId, name) {
        loadExamFile(store, sittingId, taskId, name, content, error)
    }
    Column {
        ModalHeader(name)
        CardForm {
            // Each line shows only while its holder is non-null. The file text uses the monospaced
            // caption so its layout is kept.
            error.value?.let { Text(it, color = pair(12728875L, 15771559L), style = Type.caption) }
            content.value?.text?.let { Text(it, color = pair(1315860L, 15921906L), style = Type.caption.monospaced) }
        }
    }
}

/** The suite list (only when none was handed in), then the sitting itself, as the sitting view loads them. */
internal suspend fun examSittingLoad(
    store: AppStore, sittingId: String, knownSuites: MutableState<List<ExamSuite>>, sitting: MutableState<ExamSitting?>,
    error: MutableState<String?>,
) {
    try {
        // The suite query is skipped when the list screen handed in its suites. If the host has no
        // suites, though, the list stays empty and the query runs again on every load.
        if (knownSuites.value.isEmpty()) {
            val reply = store.hostQuery("examSuites", JsonObject(emptyMap()))
            knownSuites.value = wireJson.decodeFromJsonElement<List<ExamSuite>>(reply)
        }
        // The request names the sitting under the key "id".
        val reply = store.hostQuery("examSitting", body("id" to sittingId))
        sitting.value = wireJson.decodeFromJsonElement<ExamSitting>(reply)
        // The error is cleared only after the sitting decodes. If the suite query succeeds but the
        // sitting query fails, the new suite list is kept and the error is shown.
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The sitting that was already loaded stays on screen. Only the message changes, with a
        // fixed text used when the exception carries none.
        error.value = e.message ?: "Couldn't load the exam."
    }
}

/** Stopping a sitting as the stop dialog launches it: the sitting reloads, or the stop error shows. */
fun stopExam(
    store: AppStore, sittingId: String, stopError: MutableState<String?>, knownSuites: MutableState<List<ExamSuite>>,
    sitting: MutableState<ExamSitting?>, error: MutableState<String?>, stopping: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = { stopExamSitting(store, sittingId, stopError, knownSuites, sitting, error, stopping) }

/**
 * Detail screen for one sitting. The header card shows title, state line, Stop button, overall
 * score and detail; then come the task list with files, and judge notes when scores exist. Before
 * the sitting first loads it shows only a loading or failure card.
 */
@Composable
fun ExamSittingView(
    sittingId: String,
    suites: List<ExamSuite>,
    state: AppState,
    store: AppStore,
) {
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.ExamSitting))
    // Only LinkState.Ready counts as connected. Any other link state disables Stop and restarts
    // the poll effect with connected false.
    val connected = state.actualConnection is LinkState.Ready
    // Every holder is keyed on sittingId, so opening another sitting starts from empty state
    // rather than showing the previous one.
    val sitting = remember(sittingId) { mutableStateOf<ExamSitting?>(null) }
    val error = remember(sittingId) { mutableStateOf<String?>(null) }
    val stopError = remember(sittingId) { mutableStateOf<String?>(null) }
    val showStop = remember(sittingId) { mutableStateOf(false) }
    val stopping = remember(sittingId) { mutableStateOf(false) }
    val openFile = remember(sittingId) { mutableStateOf<Pair<String, String>?>(null) }
    // Seeded from the suites parameter only when first remembered for this sitting. Later changes
    // to that parameter are ignored, because it is not a remember key.
    val knownSuites = remember(sittingId) { mutableStateOf(suites) }
    // This scope belongs to the composition, so a stop launched from the dialog is cancelled if
    // the screen leaves.
    val scope = rememberCoroutineScope()

    // Reloads every three seconds while connected (the suite list only when none was handed in,
    // then the sitting), and again when the connection becomes ready. Losing the connection does
    // not clear what was already loaded.
    LaunchedEffect(sittingId, connected) {
        pollExamSitting(connected, store, sittingId, knownSuites, sitting, error)
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Copied into a local so the null check holds for the whole branch while the state may
        // change.
        val current = sitting.value
        if (current != null) {
            Column(
                outlinedCard(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Falls back to the raw suite id when knownSuites has no suite with that
                        // id.
                        Text(
                            examSuiteTitle(
                                current,
                                knownSuites.value
                            ),
                            color = pair(1315860L, 15921906L),
                            style = Type.system(15f).semibold,
                        )
                        Text(
                            buildString {
                                append(
                                    tr(
                                        examStateLabel(
                                            current.state
                                        )
                                    )
                                )
                                // Given the current clock as a reference time; a null result
                                // leaves the duration part out of the line.
                                val duration = examDuration(
                                    current.startedAt,
                                    current.endedAt, System.currentTimeMillis(),
                                )
                                // The template is translated first and the value substituted
                                // afterwards, so a translation keeps its placeholder. For example,
                                // a duration of "3m" gives "Duration 3m".
                                if (duration != null) append(" · ").append(tr("Duration {duration}").replace("{duration}", duration))
                                // The tokens template is passed in already translated; a null
                                // result leaves the token part out.
                                val tokens = examTokenText(
                                    current.tokenUsage,
                                    tr("{tokens} tokens")
                                )
                                if (tokens != null) append(" · ").append(tokens)
                                // Retention is appended unconditionally, so the line holds at
                                // least the state and the retention, joined by " · ".
                                append(" · ").append(tr(examRetentionLabel(current.retention)))
                            },
                            color = if (current.state == "failed") pair(12728875L, 15771559L) else pair(6447714L, 11250603L),
                            style = Type.caption,
                        )
                    }
                    // The button appears only for a sitting that reports canStop. It is disabled
                    // while offline or while a stop is already in flight, so repeated taps cannot
                    // start a second stop.
                    if (current.canStop) {
                        SecondaryButton(
                            "Stop",
                            enabled = connected && !stopping.value,
                        ) {
                            // Only opens the confirm dialog; the stop itself is launched from the
                            // dialog's confirm.
                            showStop.value = true
                        }
                    }
                }
                val score = current.score
                // When there is no score and the state is "reported", a pending note shows
                // instead. Any other state without a score shows nothing here.
                if (score != null) {
                    Text(
                        tr("Overall score {score}").replace(
                            "{score}",
                            examScoreText(score.toDouble())
                        ),
                        color = pair(1315860L, 15921906L),
                        style = Type.system(13f).semibold,
                    )
                } else if (current.state == "reported") {
                    Text(
                        tr("Scores aren't back yet."),
                        color = pair(6447714L, 11250603L),
                        style = Type.caption,
                    )
                }
                // Shown only when detail is present and not empty.
                current.detail?.takeIf { it.isNotEmpty() }?.let { detail ->
                    Text(
                        detail,
                        color = pair(6447714L, 11250603L),
                        style = Type.caption,
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                SectionHeading("Tasks", Modifier.padding(start = 2.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Tasks are numbered from 1 in list order, so index 0 shows "1.".
                    current.tasks.forEachIndexed { index, progress ->
                        val files = current.deliverables
                            ?.firstOrNull { it.taskId == progress.taskId }
                            ?.files ?: emptyList()
                        // Only a task that delivered files opens the file sheet.
                        val fileTap = if (files.isEmpty()) {
                            Modifier
                        } else {
                            // A tap on the card opens the task's first file as a (task id, file
                            // name) pair.
                            Modifier.plainButton { openFile.value = progress.taskId to files.first().name }
                        }
                        Row(
                            outlinedCard(0.dp).then(fileTap).padding(vertical = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                "${index + 1}.",
                                color = pair(7434609L, 9474192L),
                                style = Type.caption.monospaced,
                            )
                            Column(
                                Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(3.dp),
                            ) {
                                // Falls back to the task id when the suite or the task within it
                                // is not in knownSuites.
                                Text(
                                    examTaskTitle(
                                        progress.taskId, current,
                                        knownSuites.value,
                                    ),
                                    color = pair(1315860L, 15921906L),
                                    style = Type.system(13f),
                                )
                                Text(
                                    buildString {
                                        append(
                                            tr(
                                                examOutcomeLabel(
                                                    progress.outcome,
                                                    progress.startedAt
                                                )
                                            )
                                        )
                                        val duration = examDuration(
                                            progress.startedAt, progress.endedAt,
                                            System.currentTimeMillis(),
                                        )
                                        // Unlike the header, the task duration is appended bare,
                                        // without the translated "Duration" label.
                                        if (duration != null) append(" · ").append(duration)
                                        val tokens = examTokenText(
                                            progress.tokenUsage,
                                            tr("{tokens} tokens")
                                        )
                                        if (tokens != null) append(" · ").append(tokens)
                                    },
                                    color = pair(6447714L, 11250603L),
                                    style = Type.caption.monospaced,
                                )
                                // The timeline bar is drawn only when the sitting has a timeline,
                                // and it is told which task and outcome this row shows.
                                current.timeline?.let { ExamTimelineBar(
                                    it,
                                    progress.taskId,
                                    progress.outcome
                                ) }
                                if (files.isNotEmpty()) {
                                    Column(
                                        Modifier.padding(top = 2.dp),
                                        verticalArrangement = Arrangement.spacedBy(2.dp),
                                    ) {
                                        // Each file row is its own tap target, so tapping a file
                                        // name opens that file rather than the card's first file.
                                        files.forEach { file ->
                                            Row(
                                                Modifier.plainButton { openFile.value = progress.taskId to file.name },
                                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                            ) {
                                                Symbol(
                                                    "doc.text",
                                                    size = 11f,
                                                    color = pair(0L, 16777215L),
                                                )
                                                Text(
                                                    file.name,
                                                    color = pair(0L, 16777215L),
                                                    maxLines = 1,
                                                    overflow = TextOverflow.Ellipsis,
                                                    style = Type.system(12f),
                                                )
                                                val size = file.size
                                                // Sizes under 1024 show in bytes; anything larger
                                                // shows in KB rounded up. For example, 1023 shows
                                                // "1023 B", 1024 shows "1 KB", 1025 shows "2 KB"
                                                // because (1025+1023)/1024 = 2, and 2048 shows "2
                                                // KB".
                                                Text(
                                                    if (size < 1024L) tr("{size} B").replace("{size}", size.toString()) else tr("{size} KB").replace("{size}", ((size + 1023L) / 1024L).toString()),
                                                    color = pair(7434609L, 9474192L),
                                                    style = Type.system(12f),
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A null or empty score list hides the whole "Judge notes" section.
            val scores = current.scores?.takeIf { it.isNotEmpty() }
            if (scores != null) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    SectionHeading("Judge notes", Modifier.padding(start = 2.dp))
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each note is titled with the task its score belongs to, using the same
                        // fallback to the raw task id.
                        scores.forEach { score ->
                            ExamVerdict(
                                score,
                                examTaskTitle(
                                    score.task,
                                    current,
                                    knownSuites.value
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // Before any sitting loads, the card reads "Loading exam…" until an error arrives,
            // then switches to a fixed failure text. The exception's own message appears
            // separately below it.
            val loadError = error.value
            Text(
                tr(if (loadError == null) "Loading exam…" else "Couldn't load the exam."),
                outlinedCard(16.dp),
                color = if (loadError == null) pair(6447714L, 11250603L) else pair(12728875L, 15771559L),
                style = Type.system(12f),
            )
        }
        // Shown under the content even after a sitting has loaded, so a failed reload appears
        // beside the last good data.
        error.value?.let { Text(it, color = pair(12728875L, 15771559L), style = Type.caption) }
        // Stop failures have their own holder, so a stop error and a load error can both show.
        stopError.value?.let { Text(it, color = pair(12728875L, 15771559L), style = Type.caption) }
    }
    // Setting stopping before the launch disables the Stop button right away. The stopping holder
    // and the other holders go to stopExamSitting through the lambda that stopExam builds.
    BralafenDialog(
        "Stop this exam?",
        showStop.value,
        { showStop.value = false },
        "The exam stops where it stands. Waiting tasks never begin, and nothing uploads.",
        onConfirm = {
        stopping.value = true
        scope.launch(block = stopExam(store, sittingId, stopError, knownSuites, sitting, error, stopping))

    })
    // The sheet shows while openFile holds a (task id, file name) pair, and dismissing it sets the
    // pair back to null.
    BralafenSheet(openFile.value, { openFile.value = null }) { file ->
        ExamFileViewer(sittingId, file.first, file.second, store)
    }
}

// MARK: - Files and scores

@Composable
private fun ExamVerdict(score: ExamScore, title: String) {
    // One card per judge score: the criterion with its band and numeric score, then the task
    // title, then the notes when there are any.
    Column(
        outlinedCard(0.dp).padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                score.criterion,
                Modifier.weight(1f),
                color = pair(1315860L, 15921906L),
                style = Type.system(13f, ij1.W).medium,
            )
            // The four known bands map to fixed English words that tr can translate. Any other
            // band gets its first letter uppercased with Locale.ROOT, so the result does not
            // depend on the device locale; "partial" becomes "Partial", and an empty band stays
            // empty.
            val band = when (score.band) {
                "adequate" -> "Adequate"
                "strong" -> "Strong"
                "weak" -> "Weak"
                "missing" -> "Missing"
                else -> score.band.replaceFirstChar { it.uppercase(Locale.ROOT) }
            }
            // Unknown bands also pass through tr, after capitalisation.
            Text(
                tr(band) + " · " + examScoreText(score.numeric),
                color = pair(6447714L, 11250603L),
                style = Type.caption.monospaced,
            )
        }
        Text(
            title,
            color = pair(7434609L, 9474192L),
            style = Type.caption,
        )
        if (score.notes.isNotEmpty()) {
            Text(
                score.notes,
                color = pair(6447714L, 11250603L),
                style = Type.caption,
            )
        }
    }
}

@Composable
private fun ExamEmpty(message: String) {
    // Callers pass untranslated English, which is translated here. Long messages stop at three
    // lines with an ellipsis.
    Text(
        tr(message),
        outlinedCard(16.dp),
        color = pair(6447714L, 11250603L),
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        style = Type.system(12f, ij1.W),
    )
}

/** One load of the exams page's lists, as its poller runs it (pollExams). */
internal suspend fun examsViewLoad(
    store: AppStore,
    hostId: String,
    suites: MutableState<List<ExamSuite>>,
    category: MutableState<String?>,
    sittings: MutableState<List<ExamSitting>>,
    loaded: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    // A single call returns both lists, and both are applied only when that call succeeds.
    try {
        val (suiteList, sittingList) = loadExams(store, hostId)
        suites.value = suiteList
        // Keep the chosen category only while a group with that name still exists.
        val selected = category.value
        // The chosen category survives a reload only while a group with that name still exists. If
        // "tools" was chosen but the groups are now "core" and "web", the choice resets to null
        // and every group shows.
        if (selected != null && examSuiteGroups(suiteList).none { it.first == selected }) {
            category.value = null
        }
        sittings.value = sittingList
        // loaded turns true only after a successful load. Until then, empty lists read as loading
        // rather than as "nothing here".
        loaded.value = true
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Earlier lists stay as they were; only the message is set, with a fixed text used when
        // the exception has none.
        error.value = e.message ?: "Couldn't load exams."
    }
}

/**
 * List screen for one host. It shows suites by category with optional chips to filter, then every
 * sitting with its state, creation time, score and retention.
 */
@Composable
fun ExamsView(
    hostId: String,
    state: AppState,
    store: AppStore,
    onOpenSuite: (ExamSuite) -> Unit,
    onOpenSitting: (ExamSitting, List<ExamSuite>) -> Unit,
) {
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.Exams))
    val connected = state.actualConnection is LinkState.Ready
    // All holders are keyed on hostId, so switching hosts starts from empty lists, not loaded, and
    // no category chosen.
    val suites = remember(hostId) { mutableStateOf<List<ExamSuite>>(emptyList()) }
    val sittings = remember(hostId) { mutableStateOf<List<ExamSitting>>(emptyList()) }
    val loaded = remember(hostId) { mutableStateOf(false) }
    val error = remember(hostId) { mutableStateOf<String?>(null) }
    val category = remember(hostId) { mutableStateOf<String?>(null) }

    // Reloads every three seconds while connected, so a sitting that ends shows here without
    // reopening the page.
    LaunchedEffect(hostId, connected) {
        pollExams(connected, store, hostId, suites, category, sittings, loaded, error)
    }
    val groups = examSuiteGroups(suites.value)
    val categories = groups.map { group -> group.first }
    // With a category chosen, only the group of that name is shown; otherwise every group is
    // shown.
    val visible = category.value?.let { selected ->
        groups.filter { group -> group.first == selected }
    } ?: groups
    Column(
        verticalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SectionHeading("Available suites", Modifier.padding(start = 2.dp))
            // Chips appear only when there are at least two categories; with one category there is
            // nothing to choose between.
            if (categories.size > 1) {
                CategoryChips(
                    category.value,
                    categories,
                    Modifier,
                    { examCategoryLabel(it) },
                    { category.value = it },
                )
            }
            // The empty message shows only after a successful load with no suites. Before the
            // first load the section shows just its heading.
            if (loaded.value && suites.value.isEmpty()) {
                ExamEmpty(
                    "No exam suites on this computer yet."
                )
            } else if (visible.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    visible.forEach { (name, items) ->
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The group label shows only when no category is chosen, since a
                            // chosen chip already names the group.
                            if (category.value == null) Text(
                                tr(
                                    examCategoryLabel(
                                        name
                                    )
                                ),
                                Modifier.padding(start = 2.dp),
                                color = pair(6447714L, 11250603L),
                                style = Type.caption,
                            )
                            Column(
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                items.forEach { suite ->
                                    ExamSuiteRow(suite, onOpenSuite)
                                }
                            }
                        }
                    }
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SectionHeading("Sittings", Modifier.padding(start = 2.dp))
            error.value?.let { Text(it, color = pair(12728875L, 15771559L), style = Type.caption) }
            // If loading fails before any success, this still reads "Loading exams…", with the
            // error text shown above it.
            if (sittings.value.isEmpty()) {
                ExamEmpty(
                    if (loaded.value) "No exam sittings yet." else "Loading exams…"
                )
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    sittings.value.forEach { sitting ->
                        Column(
                            outlinedCard(0.dp)
                                .plainButton { onOpenSitting(sitting, suites.value) }
                                .padding(vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(3.dp),
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    examSuiteTitle(
                                        sitting, suites.value
                                    ),
                                    Modifier.weight(1f),
                                    color = pair(1315860L, 15921906L),
                                    style = Type.system(13f, ij1.W),
                                )
                                sitting.score?.let {
                                    Text(
                                        examScoreText(it.toDouble()),
                                        color = pair(1315860L, 15921906L),
                                        style = Type.caption.bold,
                                    )
                                }
                            }
                            // The line is built as state, creation date and time, an optional
                            // score, and retention. createdAt is read as epoch milliseconds and
                            // formatted as a medium date with short time in the default locale.
                            var line = tr(examStateLabel(sitting.state)) + " · " + DateFormat
                                .getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                                .format(Date(sitting.createdAt))
                            sitting.score?.let {
                                line = line + " · " + tr("Score {score}").replace("{score}", examScoreText(it.toDouble()))
                            }
                            line = line + " · " + tr(examRetentionLabel(sitting.retention))
                            Text(
                                line,
                                color = if (sitting.state == "failed") pair(12728875L, 15771559L) else pair(6447714L, 11250603L),
                                style = Type.caption,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Linear search by suite id; falls back to the id itself when no suite matches.
 */
private fun examSuiteTitle(sitting: ExamSitting, suites: List<ExamSuite>): String {
    return suites.firstOrNull { it.id == sitting.suiteId }?.title ?: sitting.suiteId
}

/**
 * Finds the sitting's suite and then the task by id. It falls back to the task id when the suite,
 * its task list or the task is missing.
 */
private fun examTaskTitle(taskId: String, sitting: ExamSitting, suites: List<ExamSuite>): String {
    val suite = suites.firstOrNull { it.id == sitting.suiteId }
    return suite?.tasks?.firstOrNull { it.id == taskId }?.title ?: taskId
}

// Under the name and argument order of the decompiled lambda that redraws it.
@Suppress("UNUSED_PARAMETER")
@JvmName("ExamVerdictItem")
fun examVerdictFor(changed: Int, composer: androidx.compose.runtime.Composer, score: ExamScore, title: String) = composeFor(composer) { ExamVerdict(score, title) }

/** The exam sheet's file viewer in the form the decompiled Java calls it: [file] is (task id, file name). */
@Suppress("UNUSED_PARAMETER")
fun openExamFile(sittingId: String, store: AppStore, file: Pair<String, String>, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeFor(composer) { ExamFileViewer(sittingId, file.first, file.second, store) }

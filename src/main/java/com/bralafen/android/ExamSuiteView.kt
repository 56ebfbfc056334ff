/*
 * Shows one exam suite with its category, a difficulty dot row, the description, any start error,
 * one expandable card per task and a Start button pinned to the bottom. Tapping Start only opens a
 * confirm dialog, and confirming it sets the starting flag and launches the block built by
 * startExam in the view's coroutine scope. startExam receives the view's own MutableState holders,
 * so the coroutine writes the error, reads the retention choice and clears the starting flag in
 * the same state the screen draws from. The Start button is enabled only while the connection is
 * Ready and no start is in progress.
 */
package com.bralafen.android

import androidx.compose.runtime.currentComposer
import unnamed.ComposerAdapter
import unnamed.FieldContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.ExamSitting
import com.bralafen.android.core.ExamSuite
import com.bralafen.android.core.ExamSuiteTask
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.examCategoryLabel
import com.bralafen.android.core.wireJson
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.Kb
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.SectionHeading
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.monospaced
import com.bralafen.android.design.outlinedCard
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put

/**
 * Draws one task as a row whose tap toggles a per-card remembered expanded flag, which rotates the
 * chevron and reveals the brief.
 */
@Composable
private fun ExamBriefCard(index: Int, task: ExamSuiteTask) {
    var expanded by remember { mutableStateOf(false) }
    Column(outlinedCard().padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            Modifier.fillMaxWidth().plainButton { expanded = !expanded },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The index comes from forEachIndexed and is zero-based, so the first task is labelled
            // "1.".
            Text("${index + 1}.", color = Kb.inkSoft, style = Type.caption.monospaced)
            Text(
                task.title,
                modifier = Modifier.weight(1f),
                color = Kb.ink,
                style = Type.system(13f, FontWeight.Medium),
            )
            // Examples: 5400 s gives 1 hour and 30 minutes, so "1h 30m"; 7200 gives "2h"; 600
            // gives "10m"; 45 gives "45s". Leftover seconds are dropped once hours or minutes are
            // nonzero, so 90 shows "1m" and 3630 shows "1h".
            val total = task.timeoutSeconds
            val hours = total / 3600
            val minutes = (total % 3600) / 60
            val label = when {
                hours > 0 && minutes == 0L -> "${hours}h"
                hours > 0 -> "${hours}h ${minutes}m"
                minutes > 0 -> "${minutes}m"
                else -> "${total}s"
            }
            Text(label, color = Kb.inkSecondary, style = Type.caption.monospaced)
            Symbol("chevron.right", Modifier.rotate(if (expanded) 90f else 0f), 11.dp, Kb.inkSecondary)
        }
        // An empty brief shows nothing when expanded, though the chevron still turns.
        if (expanded && task.brief.isNotEmpty()) {
            SelectionContainer {
                Text(task.brief)
            }
        }
    }
}

/** Starting an exam as the confirm dialog launches it: the new sitting opens, or the error shows. */
fun startExam(
    store: AppStore, openSitting: (String) -> Unit, botId: String, suite: ExamSuite,
    actionError: MutableState<String?>, retention: MutableState<String>, starting: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Consent is always sent as true, and in this file the block is launched only from the
        // confirm dialog's confirm action.
        val json = hostQuery(
            store, "startExam",
            buildJsonObject {
                put("botId", botId)
                put("suiteId", suite.id)
                put("consent", true)
                // This value is read when the coroutine runs, so it carries whatever the dialog's
                // picker last wrote, starting from the view's "resultsOnly" default.
                put("retention", retention.value)
            },
        )
        // A reply that doesn't decode as an ExamSitting throws and is caught below, so it shows as
        // an error instead of opening a sitting.
        val sitting = wireJson.decodeFromJsonElement<ExamSitting>(json)
        actionError.value = null
        openSitting(sitting.id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Used when the exception carries no message.
        actionError.value = e.message ?: "Couldn't start the exam."
    } finally {
        // Runs after success, failure and cancellation alike, so the Start button becomes usable
        // again in every case.
        starting.value = false
    }
}

@Composable
fun ExamSuiteView(
    suite: ExamSuite,
    botId: String,
    state: AppState,
    store: AppStore,
    openSitting: (String) -> Unit,
) {
    AnalyticsOnAppear(AnalyticsEvent.ScreenViewed(AnalyticsScreen.ExamSuite))
    // Any link state other than Ready keeps Start disabled.
    val connected = state.actualConnection is LinkState.Ready
    // Each value is kept as a MutableState holder and also read through a delegate, so the
    // composable can use plain variables while the same holders are passed to startExam and the
    // dialog picker.
    val startingState = remember { mutableStateOf(false) }
    var starting by startingState
    val retentionState = remember { mutableStateOf("resultsOnly") }
    var retention by retentionState
    val actionErrorState = remember { mutableStateOf<String?>(null) }
    var actionError by actionErrorState
    var showConfirm by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    Column(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(examCategoryLabel(suite.category).tr(), color = Kb.inkSecondary, style = Type.caption)
                    // A difficulty of zero or below hides the dots and the label entirely.
                    if (suite.difficulty > 0) {
                        // The placeholder is filled in after translation, so a translated string
                        // only has to keep the "{level}" token.
                        val difficultyLabel = "Difficulty {level} of 5".tr().replace("{level}", suite.difficulty.toString())
                        val difficulty = suite.difficulty
                        // Difficulty 3 draws three filled circles and two hollow ones; a value
                        // above 5 draws nothing but still sets the spoken label.
                        val stars = if (difficulty in 1..5) {
                            "\u25cf".repeat(difficulty) + "\u25cb".repeat(5 - difficulty)
                        } else {
                            ""
                        }
                        Text(
                            stars,
                            modifier = Modifier.semantics { contentDescription = difficultyLabel },
                            color = Kb.inkSecondary,
                            style = Type.caption,
                        )
                    }
                }
                if (suite.description.isNotEmpty()) {
                    SelectionContainer {
                        Text(suite.description)
                    }
                }
                // The error stays visible until a later start succeeds and clears it.
                actionError?.let { Text(it, color = Kb.danger, style = Type.caption) }
            }

            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                SectionHeading("Tasks", Modifier.padding(start = 2.dp))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    suite.tasks.forEachIndexed { index, task -> ExamBriefCard(index, task) }
                }
                Text(
                    "Values in braces are drawn at random for each sitting.".tr(),
                    modifier = Modifier.padding(start = 2.dp),
                    color = Kb.inkSoft,
                    style = Type.caption,
                )
            }
        }
        // This column is outside the scrolling column, which takes the remaining height through
        // weight(1f), so the button stays on screen while the tasks scroll.
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
            PrimaryButton(
                onClick = { showConfirm = true },
                modifier = Modifier.fillMaxWidth(),
                enabled = connected && !starting,
                text = "Start exam",
            )
        }
    }

    BralafenDialog(
        title = "Start this exam?",
        message = "The bot works unsupervised with broad permissions inside each task's arena. Deliverables and exam transcripts upload for scoring; the work folder stays on this computer either way.",
        isPresented = showConfirm,
        onDismiss = { showConfirm = false },
        content = {
            // Lets the user pick how much of the sitting is kept after scoring (the first commit's
            // retention choice list, FieldContent kind 14).
            FieldContent(retentionState, 14).invoke(ComposerAdapter.of(currentComposer), 0)
        },
        onConfirm = {
            starting = true
            scope.launch(block = startExam(store, openSitting, botId, suite, actionErrorState, retentionState, startingState))
        },
    )
}

package com.bralafen.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bralafen.android.core.Entry
import com.bralafen.android.core.WhereLine
import com.bralafen.android.core.WorkStatus
import com.bralafen.android.core.WorkTask
import unnamed.ComposerAdapter
import unnamed.ThunkAction

// Kotlin names for the work thread's parts whose bodies stand in the decompiled Java (WorkRowsKt,
// WorkCapsuleKt, TraceViewKt).

/** Asks for confirmation before a running task is stopped. */
@Composable
fun StopWorkDialog(open: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    WorkCapsuleKt.StopWorkDialog(open, ThunkAction { onDismiss() }, ThunkAction { onConfirm() }, ComposerAdapter.of(currentComposer), 0)

/** The mark of a work status. */
@Composable
fun WorkMark(status: WorkStatus) = WorkRowsKt.WorkMark(status, ComposerAdapter.of(currentComposer), 0)

/** The time a task has been running. */
@Composable
fun WorkElapsed(task: WorkTask) = WorkRowsKt.WorkElapsed(task, ComposerAdapter.of(currentComposer), 0)

/** A where-line's symbol and caption; [text] replaces the line's own text (a null text keeps it). */
@Composable
fun WhereLabel(line: WhereLine, modifier: Modifier, text: String? = null) =
    WorkRowsKt.WhereLabel(line, modifier, text, ComposerAdapter.of(currentComposer), 0, if (text == null) 4 else 0)

/** The turn still running among [entries], while the bot runs. */
fun runningTurn(entries: List<Entry>, botRunning: Boolean): Long? = TraceViewKt.runningTurn(entries, botRunning)

package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.LinkButton
import com.bralafen.android.design.SystemStateKt
import unnamed.ComposerAdapter
import unnamed.ContextAction
import unnamed.GalleryPhaseFunction
import unnamed.UiBlock

/** The colour of a task's live update in [phase]: working blue, waiting on the user amber, done green. */
@JvmName("tint")
@Composable
fun tint(phase: TaskPhase): Color = when (phase) {
    TaskPhase.Working -> pair(0x1F6FEB, 0x58A6FF)
    TaskPhase.NeedsInput -> pair(0xE5A00D, 0xF2C14E)
    TaskPhase.Done -> pair(0x1E8E3E, 0x81C995)
}

/** tint as the decompiled previews call it: the colour's packed value. */
@Suppress("UNCHECKED_CAST")
fun tint(phase: TaskPhase, composer: Any): Long =
    (tintOf as (TaskPhase, androidx.compose.runtime.Composer, Int) -> Color)(phase, ComposerAdapter.unwrap(composer), 0).value.toLong()

private val tintOf: @Composable (TaskPhase) -> Color = { phase -> tint(phase) }

/**
 * How a delegated task shows while it runs, for each phase of it (working, waiting on the user,
 * done): as the live update card of the notification shade, or, with [statusBar], as the chip in
 * the status bar, each over its caption. The previews and the caption take the phase and the
 * task's start, as the first commit's GalleryPhaseFunction draws and restarts them.
 */
@Composable
internal fun LiveUpdateGallery(context: AccountContext, accounts: AccountStore, statusBar: Boolean) {
    val started = remember { System.currentTimeMillis() - 4 * 60_000L }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        if (!statusBar) TaskNotifications(context, accounts)
        for (phase in TaskPhase.entries) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The first commit's GalleryPhaseFunction: kind 1 the status bar's chip, 0 the live update, any other the caption.
                GalleryPhaseFunction(phase, started, 0, if (statusBar) 1.toByte() else 0.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
                GalleryPhaseFunction(phase, started, 0, 2.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
            }
        }
    }
}

/**
 * Above the live update's previews: the delegated-task notifications switch (the first commit's StoreActionLambda
 * kind 1: saved, then told to the computers) and, read again on each resume, the way to Android's settings while
 * notifications are off (ContextAction kinds 7 and 9) or live updates are not promoted (kinds 8 and 10).
 */
@Composable
private fun TaskNotifications(context: AccountContext, accounts: AccountStore) {
    val android = LocalContext.current
    val onChange = remember(accounts) { StoreActionLambda(accounts, 1.toByte()) }
    val allowed = SystemStateKt.rememberOnResume(0, remember(android) { ContextAction(android, 7.toByte()) }, ComposerAdapter.of(currentComposer)) as Boolean
    val promoted = SystemStateKt.rememberOnResume(0, remember(android) { ContextAction(android, 8.toByte()) }, ComposerAdapter.of(currentComposer)) as Boolean
    CardSection {
        toggle("Delegated tasks", context.tasks) { onChange.invoke(it) }
        if (!allowed || !promoted) row {
            LinkButton("Open settings") { ContextAction(android, if (allowed) 10.toByte() else 9.toByte()).invoke() }
        }
    }
}

@Composable
@Suppress("UNUSED_PARAMETER")
private fun GalleryCaption(phase: TaskPhase, started: Long) {
    Text(tr(caption(phase)), color = pair(0x626262, 0xABABAB), style = Type.footnote)
}

private fun caption(phase: TaskPhase): String = when (phase) {
    TaskPhase.Working -> "While a bot works on a task"
    TaskPhase.NeedsInput -> "When a task needs you"
    TaskPhase.Done -> "When a task is done"
}

private fun status(phase: TaskPhase): String = when (phase) {
    TaskPhase.Working -> "Working"
    TaskPhase.NeedsInput -> "Needs you"
    TaskPhase.Done -> "Done"
}

@Composable
private fun LiveUpdatePreview(phase: TaskPhase, started: Long) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(pair(0xFFFFFF, 0x202020)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(20.dp).clip(CircleShape).background(tint(phase)), Alignment.Center) {
                Symbol(if (phase == TaskPhase.Done) "checkmark" else "ellipsis", size = 12.dp, color = Color.White)
            }
            Text("Bralafen", Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.subheadline)
            if (phase == TaskPhase.Working) Elapsed(started)
        }
        Text(tr("Sorting this week's invoices"), color = pair(0x141414, 0xF2F2F2), style = Type.body)
        ProgressLine(phase)
        Text(tr(status(phase)), color = tint(phase), style = Type.footnote)
        // The first commit's Review button of a task that needs the user (UiBlock kind 9), in its row.
        if (phase == TaskPhase.NeedsInput) Row(Modifier.fillMaxWidth()) { UiBlock(phase, 9.toByte()).invoke(this, ComposerAdapter.of(currentComposer), 0) }
    }
}

@Composable
private fun StatusBarPreview(phase: TaskPhase, started: Long) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(pair(0x141414, 0x000000))
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("9:41", Modifier.weight(1f), color = Color.White, style = Type.footnote)
        Row(
            Modifier.clip(CircleShape).background(tint(phase)).padding(horizontal = 10.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Symbol(if (phase == TaskPhase.Done) "checkmark" else "sparkles", size = 11.dp, color = Color.White)
            if (phase == TaskPhase.Working) Elapsed(started, Color.White) else Text(tr(status(phase)), color = Color.White, style = Type.caption)
        }
    }
}

/** The preview's progress line: running while the task works, a full bar in the phase's tint otherwise. */
@Composable
private fun ProgressLine(phase: TaskPhase) {
    if (phase == TaskPhase.Working) {
        LinearProgressIndicator(Modifier.fillMaxWidth().height(4.dp).clip(CircleShape), color = tint(phase))
    } else {
        Box(Modifier.fillMaxWidth().height(4.dp).clip(CircleShape).background(tint(phase)))
    }
}

// The progress line under the name and argument order of the decompiled lambda that redraws it (ComposeLambda5 kind 10).
@Suppress("UNUSED_PARAMETER")
@JvmName("showProgressLine")
fun progressLineAt(changed: Int, composer: androidx.compose.runtime.Composer, phase: TaskPhase) = composeFor(composer) { ProgressLine(phase) }

// The previews and the caption under the names and argument order of the decompiled lambda that redraws them (GalleryPhaseFunction).
@Suppress("UNUSED_PARAMETER")
@JvmName("showLiveUpdatePreview")
fun liveUpdatePreviewAt(changed: Int, started: Long, composer: androidx.compose.runtime.Composer, phase: TaskPhase) =
    composeFor(composer) { LiveUpdatePreview(phase, started) }

@Suppress("UNUSED_PARAMETER")
@JvmName("showStatusBarPreview")
fun statusBarPreviewAt(changed: Int, started: Long, composer: androidx.compose.runtime.Composer, phase: TaskPhase) =
    composeFor(composer) { StatusBarPreview(phase, started) }

@Suppress("UNUSED_PARAMETER")
@JvmName("showCaption")
fun captionAt(changed: Int, started: Long, composer: androidx.compose.runtime.Composer, phase: TaskPhase) =
    composeFor(composer) { GalleryCaption(phase, started) }

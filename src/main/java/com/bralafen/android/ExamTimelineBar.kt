package com.bralafen.android

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.ExamTimeline
import com.bralafen.android.design.pair

/**
 * When [taskId] ran within its sitting: a thin track for the sitting's whole time with the task's
 * span on it, green once done, red when it failed or timed out, else the accent (a task still
 * running reaches to the end of the track).
 */
@Composable
internal fun ExamTimelineBar(timeline: ExamTimeline, taskId: String, outcome: String?) {
    val task = timeline.tasks.firstOrNull { it.taskId == taskId }
    val track = pair(0xEDEDED, 0x2A2A2A)
    val span = when (outcome) {
        "done" -> pair(0x2DA44E, 0x3FB950)
        "failed", "timedOut" -> pair(0xC2392B, 0xF0A8A7)
        else -> pair(0x1F6FEB, 0x58A6FF)
    }
    Canvas(Modifier.fillMaxWidth().padding(top = 4.dp).height(4.dp)) {
        val radius = CornerRadius(size.height / 2, size.height / 2)
        drawRoundRect(track, cornerRadius = radius)
        val total = timeline.totalMs.toFloat()
        val start = task?.startMs ?: return@Canvas
        if (total <= 0f) return@Canvas
        val from = (start / total).coerceIn(0f, 1f) * size.width
        val to = ((task.endMs ?: timeline.totalMs) / total).coerceIn(0f, 1f) * size.width
        drawRoundRect(span, Offset(from, 0f), Size((to - from).coerceAtLeast(size.height), size.height), radius)
    }
}

package com.bralafen.android

import androidx.compose.runtime.Composable
import com.bralafen.android.core.ExamKt
import com.bralafen.android.core.examRetentionLabel
import com.bralafen.android.design.SegmentedChoice

/** How much of an exam sitting is kept after scoring: one of the exam retentions, [onChange] gets the new one. */
@Composable
fun ExamRetentionPicker(retention: String, onChange: (String) -> Unit) {
    SegmentedChoice(retention, ExamKt.getExamRetentions().map { it to examRetentionLabel(it) }, onChange)
}

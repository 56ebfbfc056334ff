package com.bralafen.android

/** Open the given exam sitting. */
internal fun openExamAction(
    openExamSitting: (String) -> Unit,
    examSitting: String,
): () -> Unit = { openExamSitting(examSitting) }

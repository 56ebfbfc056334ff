package com.bralafen.android

/** Open the given routine. */
internal fun openRoutineAction(
    openRoutine: (String) -> Unit,
    routine: String,
): () -> Unit = { openRoutine(routine) }

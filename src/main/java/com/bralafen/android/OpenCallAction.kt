package com.bralafen.android

/** Open the call behind a message, by its entry id. */
internal fun openCallAction(
    openCall: (String) -> Unit,
    item: ChatItem,
): () -> Unit = { openCall((item as `ChatItem$Message`).entry.id) }

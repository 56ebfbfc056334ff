package com.bralafen.android

/** Retry the routine run behind a message, keyed by its entry id. */
internal fun retryAction(
    store: AppStore,
    item: ChatItem,
): () -> Unit = {
    val entry = (item as `ChatItem$Message`).entry
    store.action({ retryRoutineRun(store, entry) }, "retry:${entry.id}")
}

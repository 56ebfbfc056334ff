package com.bralafen.android

/** Ask the host for an update. */
internal fun hostUpdateAction(store: AppStore): () -> Unit = { requestHostUpdate(store) }

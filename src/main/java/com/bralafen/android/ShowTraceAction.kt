package com.bralafen.android

/** Show the trace. */
internal fun showTraceAction(store: AppStore): () -> Unit = { showTrace(store, true) }

package com.bralafen.android

/** Mark the earlier-history load as failed. */
internal fun pagingFailedAction(paging: EarlierPaging): () -> Unit = { paging.failed() }

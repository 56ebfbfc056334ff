package com.bralafen.android

import com.bralafen.android.core.Entry

/** Reply to the message's entry. */
internal fun replyAction(
    reply: (Entry) -> Unit,
    item: ChatItem,
): () -> Unit = { reply((item as `ChatItem$Message`).entry) }

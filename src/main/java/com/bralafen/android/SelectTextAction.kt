package com.bralafen.android

import com.bralafen.android.core.Entry

/** Select the text of the message's entry. */
internal fun selectTextAction(
    selectText: (Entry) -> Unit,
    item: ChatItem,
): () -> Unit = { selectText((item as `ChatItem$Message`).entry) }

package com.bralafen.android

import com.bralafen.android.core.OutgoingFile
import kotlinx.serialization.Serializable
import java.util.UUID

// Per-bot composer drafts.
@Serializable
data class ComposerDraft(
    val botId: String,
    val text: String = "",
    val files: List<OutgoingFile> = emptyList(),
    val nonce: String = UUID.randomUUID().toString(),
)

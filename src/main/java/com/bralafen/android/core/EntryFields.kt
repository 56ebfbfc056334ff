package com.bralafen.android.core

import kotlinx.serialization.Serializable

/** The parts of an entry's data that [Entry.decode] checks: a call's length, a permission's options, a message's attachments. */
@Serializable
class EntryFields(
    val callSeconds: Long? = null,
    val options: List<PermissionChoice>? = null,
    val attachments: List<Attachment>? = null,
)

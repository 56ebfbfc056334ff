package com.bralafen.android.core

import kotlinx.serialization.Serializable

/** A file to attach to an outgoing message. */
@Serializable
data class OutgoingFile(
  val path: String,
  val name: String,
  val size: Long,
  /// whether the file holds pasted text
  val pastedText: Boolean = false,
)

package com.bralafen.android.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * Payload of a push notification, decoded from the wire JSON.
 */
@Serializable
data class PushAlert(
  val title: String,
  val subtitle: String? = null,
  val body: String,
  val from: String? = null,
  val faces: List<Bot> = emptyList(),
) {
  /**
   * Finds the conversation with the given id among [faces] and resolves its
   * members from them. For a group, the sender is included as well.
   */
  fun conversation(id: String): AlertConversation? {
    val bot = faces.firstOrNull { it.id == id } ?: return null
    // Member ids with no matching face are dropped, and the list keeps the order of bot.members.
    val members = bot.members.mapNotNull { memberId -> faces.firstOrNull { it.id == memberId } }
    val sender = faces.firstOrNull { it.id == from }
    return AlertConversation(
      bot,
      ArrayList(members),
      if (bot.kind == "group") sender else null,
    )
  }

  companion object {
    /**
     * Decodes a payload with the wire JSON, then truncates its text fields and
     * limits the number of faces.
     */
    fun decode(s: String): PushAlert {
      // Malformed JSON throws here, and the limits below apply only after decoding succeeds.
      val alert = wireJson.decodeFromString<PushAlert>(s)
      return alert.copy(
        title = alert.title.take(120),
        subtitle = alert.subtitle?.take(120),
        body = alert.body.take(400),
        faces = alert.faces.take(8),
      )
    }
  }
}

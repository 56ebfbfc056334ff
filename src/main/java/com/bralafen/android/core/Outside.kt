package com.bralafen.android.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

/** What a bot is doing outside its chats: the status and start time its Bot shows while it is set. */
@Serializable
data class Outside(
    val status: String? = null,
    val startedAt: Long? = null,
)

/** Reads [Bot.outside]: a value that is not an object, or does not decode, gives null instead of failing the bot. */
object OutsideSerializer : KSerializer<Outside?> {
    private val plain = Outside.serializer()

    override val descriptor: SerialDescriptor = plain.descriptor.nullable

    override fun deserialize(decoder: Decoder): Outside? {
        val input = decoder as? JsonDecoder ?: return plain.deserialize(decoder)
        val element = input.decodeJsonElement() as? JsonObject ?: return null
        return runCatching { input.json.decodeFromJsonElement(plain, element) }.getOrNull()
    }

    override fun serialize(encoder: Encoder, value: Outside?) {
        if (value == null) encoder.encodeNull() else plain.serialize(encoder, value)
    }
}

package com.bralafen.android.core

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * What the app reads from a paired computer's replies and events: its hello, bots and the mirror
 * events of the "events" subscription ({"type": ..., fields}). The events are the decompiled Java
 * classes MirrorEvent$X, named as Kotlin sees them.
 */
object HostClient {
    /** The hello's body; -1 stands for no icons held. */
    @JvmStatic
    fun helloBody(iconsRevision: Long): JsonObject = buildJsonObject {
        put("iconsRevision", iconsRevision)
    }

    /** Says hello and returns [computer] under the name the computer now gives itself. */
    @JvmStatic
    suspend fun hello(channel: EncryptedChannel, computer: Computer, iconsRevision: Long?): Computer {
        val reply = channel.call("hello", helloBody(iconsRevision ?: -1L)).jsonObject
        val name = text(reply, "name")?.trim()
        return if (name.isNullOrEmpty() || name == computer.name) computer else computer.copy(name = name)
    }

    @JvmStatic
    fun decode(bot: JsonObject): Bot = wireJson.decodeFromJsonElement(Bot.serializer(), bot)

    /** One mirror event, or null for a frame that isn't one (the caller resets its mirror). */
    @JvmStatic
    fun event(frame: JsonObject): MirrorEvent? {
        fun long(key: String) = frame[key]?.jsonPrimitive?.longOrNull ?: 0L
        fun obj(key: String) = frame[key] as? JsonObject ?: JsonObject(emptyMap())
        fun announcements(key: String) = (frame[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonObject)?.let { announcement -> com.bralafen.android.core.decode(announcement) } }
        return when (text(frame, "type")) {
            "hello" -> `MirrorEvent$Hello`(text(frame, "hostId") ?: "", long("rev"), obj("usage"), frame["screen"] as? JsonObject,
                (frame["network"] as? JsonObject)?.let { `NetworkView$Companion`.decode(it) }, announcements("announcements"))
            "bot" -> `MirrorEvent$BotChanged`(decode(obj("bot")))
            "entry" -> `MirrorEvent$EntryChanged`(Entry.decode(obj("entry")))
            "entryDelta" -> `MirrorEvent$EntryDelta`(long("rev"), text(frame, "botId") ?: "", text(frame, "id") ?: "", long("from"), text(frame, "append") ?: "")
            "threadEntry" -> `MirrorEvent$ThreadEntryChanged`(text(frame, "thread") ?: "", Entry.decode(obj("entry")))
            "threadEntryDelta" -> `MirrorEvent$ThreadEntryDelta`(long("rev"), text(frame, "thread") ?: "", text(frame, "id") ?: "", long("from"), text(frame, "append") ?: "")
            "artifact" -> `MirrorEvent$ArtifactChanged`(`Artifact$Companion`.decode(obj("artifact")))
            "shareCard" -> `MirrorEvent$ShareCardChanged`(`ShareCard$Companion`.decode(obj("card")))
            "autoOrder" -> `MirrorEvent$AutoOrder`(frame["enabled"]?.jsonPrimitive?.booleanOrNull == true)
            "icons" -> `MirrorEvent$Icons`(long("revision"), decodeCustomIcons(obj("icons")))
            "name" -> `MirrorEvent$Name`(text(frame, "name") ?: "")
            "network" -> `MirrorEvent$Network`(`NetworkView$Companion`.decode(obj("network")))
            "screen" -> `MirrorEvent$Screen`(obj("value"))
            "usage" -> `MirrorEvent$Usage`(obj("value"))
            "announcements" -> `MirrorEvent$Announcements`(announcements("list"))
            "call" -> CallCue.Kind.values().firstOrNull { it.name.equals(text(frame, "kind"), ignoreCase = true) }
                ?.let { `MirrorEvent$Call`(CallCue(text(frame, "call") ?: "", it, text(frame, "text") ?: "", long("seq"))) } ?: `MirrorEvent$Ignored`.INSTANCE
            "resync" -> `MirrorEvent$Resync`.INSTANCE
            "reset" -> null
            else -> `MirrorEvent$Ignored`.INSTANCE
        }
    }
}

package com.bralafen.android.core

import kotlinx.serialization.json.JsonObject as b52
import kotlinx.serialization.json.JsonElement as k42
import unnamed.ka0
import kotlinx.serialization.json.JsonPrimitive
import unnamed.nc0
import unnamed.sj
import unnamed.v12

val wireJson = v12.b(nc0(20.toByte()))
/**
 * Appends [suffix] to the entry's text as revision [newRev]. Null when [newRev] is not newer
 * than the entry's revision, the entry has no text, or that text is not [byteLength] bytes long.
 */
fun appendedStreamText(entry: Entry, byteLength: Long, suffix: String, newRev: Long): Entry? {
    // An equal revision is rejected too, so replaying the same update yields null.
    if (newRev <= entry.rev) return null
    val text = Pcm.text(entry.data, "text") ?: return null
    // The length is compared in encoded bytes, not String.length, so multi-byte characters count
    // more than once.
    if (text.toByteArray(ka0.a).size.toLong() != byteLength) return null
    val data = entry.data
    // Copying into a LinkedHashMap keeps the existing key order and replaces "text" in place.
    val merged: Map<String, k42> = if (data.isEmpty()) mapOf("text" to JsonPrimitive(text + suffix))
        else LinkedHashMap(data).also { it["text"] = JsonPrimitive(text + suffix) }
    return entry.copy(rev = newRev, data = b52(merged))
}

/** The control bytes 0x0F and 0x10. */
@JvmField
val CONTROLS: Set<Byte> = sj.z0(arrayOf(15.toByte(), 16.toByte()))

/** Whether [name]'s extension names a known image type. */
fun isImageName(name: String): Boolean =
    name.substringAfterLast('.', "").lowercase() in listOf("png", "jpg", "jpeg", "heic", "gif", "webp", "tiff", "bmp")

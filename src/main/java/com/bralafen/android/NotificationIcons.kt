/*
 * Supplies notification faces: custom icons are read from a computer's mirror database, then drawn
 * as 128-pixel avatars in a palette colour, or replaced by a generated creature bitmap.
 */
package com.bralafen.android

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bralafen.android.core.CustomIcon
import com.bralafen.android.design.AvatarPalette
import com.bralafen.android.design.creatureBitmap
import com.bralafen.android.design.customAvatarBitmap
import java.security.MessageDigest

/**
 * A chat without a palette entry gets 0xFF1084FE, and a null result from customAvatarBitmap
 * selects the creature bitmap.
 */
fun notificationFace(sessionId: String, chatId: String, icon: CustomIcon?): Bitmap =
    customAvatarBitmap(128, (AvatarPalette.getColors()[chatId] as Long?)?.toInt() ?: 0xFF1084FE.toInt(), icon?.dataUrl, icon?.tinted == true)
        ?: creatureBitmap(128, 24, sessionId, chatId)

fun notificationIcons(context: Context, sessionId: String, computerId: String): Map<String, CustomIcon> {
    val prefs = context.getSharedPreferences("bralafen-push", Context.MODE_PRIVATE)
    if (prefs.getBoolean("retired", false)) return emptyMap()
    val user = prefs.getString("user", null) ?: "local"
    // Signed-in users are keyed by the hex SHA-256 of their user name
    val cacheKey = if (user == "local") "local" else MessageDigest.getInstance("SHA-256").digest(user.toByteArray()).joinToString("") { "%02x".format(it) }
    // Icons load only when the stored user's cache key equals sessionId, so a push for another
    // session gets an empty map.
    if (cacheKey != sessionId) return emptyMap()
    return try {
        val store = LocalStore(context, user)
        // The database opens only for a computer the local store lists, and use closes it after
        // the icons are read.
        store.computers().any { it.id == computerId }
            .takeIf { it }
            ?.let { MirrorDatabase(context, store.directory, computerId).use { db -> db.icons() } }
            ?: emptyMap()
    } catch (e: Exception) {
        Log.w("Bralafen", "Notification uses its built-in face because the image cache is unavailable", e)
        emptyMap()
    }
}

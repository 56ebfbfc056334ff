/*
 * PLACEHOLDER for art the first commit lacks: the creature's outlines (CharacterAvatar draws the
 * same placeholder in Compose) and the SF Symbol drawables. A creature bitmap is one solid disc in
 * the avatar's colour; a symbol resource is one solid disc (res/drawable/symbol_placeholder.xml).
 */
package com.bralafen.android.design

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.bralafen.android.R

/** The custom avatar picture [data] fitted into [size] pixels, or null when it can't be decoded. */
fun customAvatarBitmap(size: Int, tint: Int, data: String?, tinted: Boolean): Bitmap? =
    data?.let { CustomIconKt.customAvatarBitmap(size, tint, it, tinted) }

/** A bot's creature, [size] pixels square, of its avatar [shape] and [color] names. */
@Suppress("UNUSED_PARAMETER")
fun creatureBitmap(size: Int, shape: String, color: String): Bitmap =
    disc(size, 0, Color(AvatarPalette.`tint_vNxB06k`(color).toULong()).toArgb())

/** The creature of a chat [size] pixels square, [inset] pixels in from its edge. */
@Suppress("UNUSED_PARAMETER")
fun creatureBitmap(size: Int, inset: Int, sessionId: String, chatId: String): Bitmap =
    disc(size, inset, (AvatarPalette.getColors()[chatId] as? Long)?.toInt() ?: 0xFF1084FE.toInt())

/** The drawable resource of the symbol [name]. */
@Suppress("UNUSED_PARAMETER")
fun symbolRes(name: String): Int? = R.drawable.symbol_placeholder

private fun disc(size: Int, inset: Int, argb: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = argb }
    Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f - inset, paint)
    return bitmap
}

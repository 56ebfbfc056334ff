/*
 * PLACEHOLDER for art the first commit lacks: the body outline, face and motion of each creature
 * shape (AvatarPalette.shapes) are nowhere in the code, so CharacterAvatar draws one filled shape of
 * the asked size in the palette colour, its corners rounded by the shape's place in the list (so
 * "bralafen" is a circle and the family shapes differ). A custom image is drawn by the first commit's
 * StaticCustomIcon in the shape's place; status and animation are taken and not drawn. GroupAvatar's
 * layout is not in the code either: it sets up to four faces in a 2×2 grid.
 */
@file:JvmMultifileClass
@file:JvmName("TypeKt")

package com.bralafen.android.design

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ComposerAdapter

/** The creature of [shape] in the palette's [color], [size] wide and high. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CharacterAvatar(
    shape: String,
    color: String,
    size: Dp,
    status: String? = null,
    customImage: String? = null,
    customTinted: Boolean = false,
    animate: Boolean = true,
) {
    // The first commit's tilt effect (ActionFactory kind 1): an animated avatar holds TiltGaze while it shows.
    val context = LocalContext.current
    DisposableEffect(animate) { unnamed.ActionFactory(animate, context, 1.toByte()).invoke(this) as DisposableEffectResult }
    // The first commit's custom icon (false when its data is no PNG it reads; the tint is its default).
    if (customImage != null && CustomIconKt.StaticCustomIcon_EfRbmQ0(customImage, customTinted, size.value, 0L, ComposerAdapter.of(currentComposer), 0, 8)) return
    val fill = Color(AvatarPalette.tint_vNxB06k(color).toULong())
    val rounding = placeholderRounding(shape)
    Canvas(Modifier.size(size)) {
        drawRoundRect(fill, cornerRadius = CornerRadius(this.size.minDimension * rounding))
    }
}

/**
 * The placeholder body's corner radius of [shape], in parts of its side: half the side (a circle) for the
 * first shape, then a quarter less for each later one.
 */
internal fun placeholderRounding(shape: String): Float =
    0.5f - 0.04f * AvatarPalette.getShapes().indexOf(shape).coerceAtLeast(0)

/** The faces of a group's members, up to four, in a 2×2 grid [size] wide and high. */
@Composable
fun GroupAvatar(faces: List<AvatarFace>, size: Dp) {
    Box(Modifier.size(size)) {
        faces.take(4).forEachIndexed { i, face ->
            val alignment = listOf(Alignment.TopStart, Alignment.TopEnd, Alignment.BottomStart, Alignment.BottomEnd)[i]
            Box(Modifier.align(alignment)) {
                CharacterAvatar(face.shape, face.color, size / 2, face.status, face.customImage, face.customTinted)
            }
        }
    }
}

// The Java calls these under their JVM names with the composer, its changed flags and the mask of
// omitted arguments. In the mask, bit 3 is status and bits 6, 7 and 8 customImage, customTinted and
// animate (bits 4 and 5 stand for no argument the Java passes); the last boolean is false at every call.

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CharacterAvatar_GZKnFdM(
    shape: String, color: String, size: Float, status: String?, customImage: String?, customTinted: Boolean,
    animate: Boolean, unused: Boolean, composer: Composer, changed: Int, default: Int,
) {
    val block: @Composable () -> Unit = {
        CharacterAvatar(
            shape, color, size.dp,
            if (default and 8 != 0) null else status,
            if (default and 64 != 0) null else customImage,
            default and 128 == 0 && customTinted,
            default and 256 != 0 || animate,
        )
    }
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun GroupAvatar_rAjV9yQ(faces: List<AvatarFace>, size: Float, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { GroupAvatar(faces, size.dp) }
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}

/*
 * Shows one outgoing attachment in the composer, either as a square thumbnail or as a compact file
 * chip, and each form has a remove button. The image check reads only the extension of the file
 * name, using the platform MIME map. The pixels come from a decode on the IO dispatcher, run
 * inside a LaunchedEffect. The bitmap and loaded states reset whenever the path changes, and the
 * branch below reads both. A file that looks like an image shows a placeholder until decoding
 * ends, then shows its bitmap or, if decoding gave nothing, falls back to the chip.
 */
package com.bralafen.android

import android.graphics.ImageDecoder
import android.webkit.MimeTypeMap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.OutgoingFile
import com.bralafen.android.core.fill
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.pressScale
import com.bralafen.android.design.rememberPress
import com.bralafen.android.design.tr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CapsuleShape
import unnamed.RoundedShape
import java.io.File
import java.io.IOException

@Composable
fun ComposerAttachment(file: OutgoingFile, onRemove: () -> Unit) {
    // The extension is the text after the last dot, lowercased, so "photo.JPG" gives "jpg", then
    // image/jpeg, then true. A name with no dot yields an empty extension, and isImage stays false
    // unless the map resolves it to an image type.
    val isImage = remember(file.name) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.name.substringAfterLast('.', "").lowercase())
            ?.startsWith("image/") == true
    }
    // Both states are keyed on the path, so a different file starts again with no bitmap and not
    // loaded.
    var bitmap by remember(file.path) { mutableStateOf<ImageBitmap?>(null) }
    var loaded by remember(file.path) { mutableStateOf(false) }
    // This is the thumbnail side in pixels, about 224 at density 2.0. It keys the effect, so a
    // density change decodes the file again at the new size.
    val side = with(LocalDensity.current) { 112.dp.roundToPx() }
    // The decode is attempted for every file, not only those isImage accepts, so any file that
    // decodes gets a thumbnail.
    LaunchedEffect(file.path, side) {
        bitmap = withContext(Dispatchers.IO) {
            try {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(File(file.path))) { decoder, info, _ ->
                    // Scale large images down so the shorter side matches the thumbnail size.
                    val shortest = minOf(info.size.width, info.size.height)
                    if (shortest > side) {
                        // A 4000x3000 image with a side of 224 gets a scale of 224/3000, about
                        // 0.0747, and decodes at 298x224. Images whose shorter side is already at
                        // most the side decode at full size, and coerceAtLeast(1) keeps very thin
                        // images from getting a zero dimension.
                        val scale = side.toFloat() / shortest
                        decoder.setTargetSize(
                            (info.size.width * scale).toInt().coerceAtLeast(1),
                            (info.size.height * scale).toInt().coerceAtLeast(1),
                        )
                    }
                }.asImageBitmap()
            } catch (_: IOException) {
                null
            } catch (_: NullPointerException) {
                // Robolectric's native decoder hands back no decoder for content it can't read
                // (the platform throws DecodeException): no thumbnail either.
                null
            }
        }
        // This is set after success and after failure alike, so a failed decode drops the
        // placeholder and the chip is drawn.
        loaded = true
    }
    // The delegated state is copied into a local value so that the null check below smart-casts.
    val preview = bitmap
    val description = tr("Image attachment: {name}").fill("name" to file.name)
    // Thumbnail box while an image is still loading or once decoded; otherwise a file chip.
    if (preview != null || isImage && !loaded) {
        Box(Modifier.size(112.dp)) {
            Box(
                Modifier.fillMaxSize()
                    .clip(RoundedShape(16f))
                    .background(pair(0xF4F4F4, 0x202020))
                    .semantics { contentDescription = description },
                contentAlignment = Alignment.Center,
            ) {
                if (preview != null) {
                    Image(preview, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                } else {
                    Symbol("photo", size = 20.dp, color = pair(0x626262, 0xABABAB))
                }
            }
            // The button is overlaid in the top-end corner on a translucent black circle, so the
            // white cross stays visible over any image.
            RemoveButton(
                file.name,
                Color.White,
                Modifier.align(Alignment.TopEnd)
                    .padding(4.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.75f)),
                onRemove,
            )
        }
    } else {
        Row(
            Modifier.clip(CapsuleShape())
                .background(pair(0xF4F4F4, 0x202020))
                .padding(start = 12.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Symbol(symbol(file.name), size = 18.dp, color = pair(0x626262, 0xABABAB))
            Text(
                file.name,
                Modifier.widthIn(max = 160.dp),
                color = pair(0x141414, 0xF2F2F2),
                overflow = TextOverflow.MiddleEllipsis,
                maxLines = 1,
                style = Type.footnote,
            )
            RemoveButton(file.name, pair(0x626262, 0xABABAB), onRemove = onRemove)
        }
    }
}

/**
 * A 28 dp tap target with no ripple, whose press feedback comes from pressScale. The accessibility
 * label includes the file name so each remove action can be told apart.
 */
@Composable
private fun RemoveButton(name: String, tint: Color, modifier: Modifier = Modifier, onRemove: () -> Unit) {
    val label = tr("Remove {name}").fill("name" to name)
    val (interaction, pressed) = rememberPress()
    Box(
        modifier
            .size(28.dp)
            .pressScale(pressed)
            .clickable(interactionSource = interaction, indication = null, role = Role.Button, onClick = onRemove)
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) { Symbol("xmark", size = 15.dp, color = tint) }
}

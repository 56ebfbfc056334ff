/*
 * Shows a message's attachments: images are decoded from a loaded file in the background and drawn
 * scaled down, and other files appear as a card with an icon, name and readable size.
 * AttachmentImage and SharedImage both wrap the same loader in an ImageSource, built from a
 * loading lambda, an id and a name, and pass it to RemoteImage. RemoteImage calls
 * rememberRemoteImage, which holds the decoded bitmap as Compose state, and shows a gray
 * placeholder until that bitmap exists. Tapping an image in AttachmentList selects it for a sheet,
 * and dismissing the sheet clears the selection.
 */
package com.bralafen.android

import android.graphics.ImageDecoder
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.Attachment
import com.bralafen.android.core.SharedFile
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.contextActions
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.floor
import kotlin.math.pow

/**
 * Lays attachments out in one right-aligned column, in list order, with each image given
 * long-press context actions for its own attachment.
 */
@Composable
fun AttachmentList(attachments: List<Attachment>, botId: String, menu: MessageMenu, state: AppState, store: AppStore) {
    // Holds the tapped image for the sheet; null means no picture is selected, and it survives
    // recomposition through remember.
    var primaryPicture by remember { mutableStateOf<Attachment?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.End) {
        for (attachment in attachments) {
            if (attachment.isImage) {
                Box(
                    Modifier.contextActions(menu.reactions) { menu.attachmentActions(store, attachment, botId) }
                ) {
                    // Images in the list are capped at 720 pixels on their longer side before
                    // decoding.
                    AttachmentImage(
                        attachment,
                        botId,
                        720,
                        state,
                        store,
                        Modifier
                            .wrapContentSize()
                            .clip(RoundedCornerShape(16.dp))
                            .plainButton(role = Role.Button) { primaryPicture = attachment }
                            .semantics { contentDescription = attachment.name },
                    )
                }
            } else {
                // Anything whose isImage is false is shown as a file card, with no tap or context
                // actions.
                AttachmentCard(attachment)
            }
        }
    }
    // Called after the column on every pass; the sheet is given the current selection, and its
    // dismiss callback sets the selection back to null.
    AttachmentImageSheet(primaryPicture, botId, menu, state, store) { primaryPicture = null }
}

@Composable
fun AttachmentImage(
    attachment: Attachment,
    botId: String,
    maxPixels: Int,
    state: AppState,
    store: AppStore,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val source = attachment.imageSource(botId, store)
    RemoteImage(source, maxPixels, state, modifier, contentScale)
}

@Composable
private fun RemoteImage(
    source: ImageSource,
    maxPixels: Int,
    state: AppState,
    modifier: Modifier,
    contentScale: ContentScale,
) {
    // Stays null until decoding finishes, and stays null if loading fails, so the placeholder is
    // shown in both cases.
    val image = rememberRemoteImage(source, maxPixels, state)
    if (image != null) {
        Image(
            bitmap = image,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale,
        )
    } else {
        ImagePlaceholder(modifier)
    }
}

/**
 * Has a fixed 160×120 dp size, so an image that has not loaded yet still takes up space in the
 * layout.
 */
@Composable
fun ImagePlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(160.dp, 120.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(pair(0xE2E2E2L, 0x363636L)),
        contentAlignment = Alignment.Center,
    ) {
        Symbol("photo", size = 20.dp, color = pair(0x717171L, 0x909090L))
    }
}

@Composable
private fun AttachmentCard(attachment: Attachment) {
    // mergeDescendants makes the icon, name and size read as a single accessibility node.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(pair(0xE2E2E2L, 0x363636L))
            .semantics(mergeDescendants = true) {}
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol(symbol(attachment.name), size = 19.dp, color = pair(0x626262L, 0xABABABL))
        Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
            Text(
                attachment.name,
                color = pair(0x141414L, 0xF2F2F2L),
                overflow = TextOverflow.MiddleEllipsis,
                maxLines = 1,
                style = Type.subheadline,
            )
            // Turns the raw byte count into text such as "1.2 MB" using formatBytes.
            Text(formatBytes(attachment.size), color = pair(0x717171L, 0x909090L), style = Type.caption2)
        }
    }
}

/**
 * Uses decimal units (1000, not 1024); each unit's precision is whole KB, one decimal for MB, and
 * two decimals for GB and TB; anything larger stays in TB.
 */
internal fun formatBytes(bytes: Long): String {
    // Zero is shown as "Zero KB" rather than "0 bytes"; exactly one byte gets the singular form.
    if (bytes == 0L) return "Zero KB"
    if (bytes < 1000) return if (bytes == 1L) "1 byte" else "$bytes bytes"

    val units = listOf("KB", "MB", "GB", "TB")
    var value = bytes / 1000.0
    var unit = 0
    // Moves to the next unit only when the rounded value would reach 1000. For 999,600 bytes,
    // 999.6 KB rounds to 1000, so the value becomes 0.9996 MB, which rounds to 1.0.
    while (unit < units.size - 1) {
        val scale = 10.0.pow(when { unit == 0 -> 0; unit > 2 -> 2; else -> unit })
        if (floor(value * scale + 0.5) / scale < 1000.0) break
        value /= 1000.0
        unit++
    }

    // Recomputes the precision for whatever unit the loop stopped on.
    val scale = 10.0.pow(if (unit == 0) 0 else if (unit > 2) 2 else unit)
    val hundredths = floor(value * scale + 0.5) / scale
    val integer = hundredths.toLong()
    // Drops a trailing ".0". In the 999,600 example, 1.0 prints as "1 MB", while 1,234,567 bytes
    // gives 1.2 and prints "1.2 MB".
    val formatted = if (hundredths == integer.toDouble()) integer.toString() else hundredths.toString()
    return "$formatted ${units[unit]}"
}

/**
 * Uses the same 720-pixel cap and Fit scaling as attachment images, but loads the file through the
 * shared-file path keyed by entryId.
 */
@Composable
fun SharedImage(file: SharedFile, entryId: String, state: AppState, store: AppStore, modifier: Modifier) {
    val source = file.imageSource(entryId, store)
    RemoteImage(source, 720, state, modifier, ContentScale.Fit)
}

fun Attachment.imageSource(botId: String, store: AppStore): ImageSource =
    ImageSource({ store.attachment(botId, this) }, id, name)

fun SharedFile.imageSource(entryId: String, store: AppStore): ImageSource =
    ImageSource({ store.sharedFile(entryId, this) }, id, name)

/**
 * Loads and decodes the image behind [source], scaled down to at most [maxPixels] on its longer side.
 * Returns null until the image is available.
 */
@Composable
fun rememberRemoteImage(source: ImageSource, maxPixels: Int, state: AppState): ImageBitmap? {
    // Keyed on id and size, so showing a different source or cap starts again from null instead of
    // reusing the old bitmap.
    var image by remember(source.id, maxPixels) { mutableStateOf<ImageBitmap?>(null) }
    // Keyed on the connection so a failed load is retried once the link comes back.
    LaunchedEffect(source.id, maxPixels, state.actualConnection) {
        // Skips the work when the connection key changes but a bitmap has already been decoded.
        if (image != null) return@LaunchedEffect
        try {
            val file = source.loadFile()
            image = withContext(Dispatchers.IO) {
                // Decoding runs on the IO dispatcher so it stays off the main thread.
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(file)) { decoder, info, _ ->
                    val width = info.size.width
                    val height = info.size.height
                    val largest = maxOf(width, height)
                    // Only shrinks images; a 4000×3000 image with a cap of 720 gets ratio 0.18 and
                    // is decoded at 720×540.
                    if (largest > maxPixels) {
                        val ratio = maxPixels.toDouble() / largest
                        // coerceAtLeast keeps very thin images valid: 10000×5 would scale its
                        // height to 0, so it is raised to 1.
                        decoder.setTargetSize(
                            (width * ratio).toInt().coerceAtLeast(1),
                            (height * ratio).toInt().coerceAtLeast(1),
                        )
                    }
                }.asImageBitmap()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the effect stops when its keys change or the composable
            // leaves the screen.
            throw e
        } catch (e: Exception) {
            // Keep showing the placeholder.
        }
    }
    return image
}

// Under the name and argument order of the decompiled lambda that redraws it.
@Suppress("UNUSED_PARAMETER")
@JvmName("AttachmentCardRecompose")
fun attachmentCardFor(changed: Int, composer: androidx.compose.runtime.Composer, attachment: Attachment) = composeFor(composer) { AttachmentCard(attachment) }

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.content.ClipData
import android.content.ClipDescription
import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.foundation.content.consume

// Compose's content receiving as the composer's paste filter (ClipImportFilter) names it: TransferPayload is a
// TransferableContent (V its ClipEntry's clip, W its ClipMetadata's description, U its source as `mode` counts it,
// X its platform part), ContentFilter a ReceiveContentListener's onReceive. Written from ClipImportFilter and
// ActionModeCallbackHandler kind 3 (PasteConfig); contentFilterReceiver hands a filter to Modifier.contentReceiver.

/** A clip (ClipEntry's clipData). */
class ClipDataBox(@JvmField val a: ClipData)

/** A clip's description (ClipMetadata's clipDescription). */
class DescriptionBox(@JvmField val a: ClipDescription)

/** Content pasted or dropped into a field: [U] where it came from (0 keyboard, 1 drag and drop, 2 clipboard). */
class TransferPayload(
    @JvmField val V: ClipDataBox,
    @JvmField val W: DescriptionBox,
    @JvmField val U: Int,
    @JvmField val X: PlatformTransferableContent?,
) {
    val mode: Int get() = U

    companion object {
        @JvmStatic
        fun of(content: TransferableContent) = TransferPayload(
            ClipDataBox(content.clipEntry.clipData),
            DescriptionBox(content.clipMetadata.clipDescription),
            content.mode,
            content.platformTransferableContent?.let { PlatformTransferableContent(it.linkUri, it.extras) },
        )
    }
}

/** What a field does with content it receives: what it hands on (null when it took all). */
fun interface ContentFilter {
    fun b(payload: TransferPayload): TransferPayload?
}

/**
 * [filter] as a field's content receiver: what it hands back unchanged goes on as received; a
 * narrowed clip goes on as the received content less the items the filter took.
 */
fun contentFilterReceiver(filter: ContentFilter): ReceiveContentListener = object : ReceiveContentListener {
    override fun onReceive(transferableContent: TransferableContent): TransferableContent? {
        val payload = TransferPayload.of(transferableContent)
        val out = filter.b(payload) ?: return null
        if (out === payload) return transferableContent
        val clip = out.V.a
        val kept = (0 until clip.itemCount).map { clip.getItemAt(it) }
        return transferableContent.consume { item -> kept.none { it === item } }
    }
}

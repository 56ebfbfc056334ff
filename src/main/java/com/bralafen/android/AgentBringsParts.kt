package com.bralafen.android

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bralafen.android.design.BralafenSheet
import com.bralafen.android.design.CardForm
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.ModalHeader
import com.bralafen.android.design.Palette
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr

/*
 * What AgentBrings.kt names and no file holds, written from its calls: the K palette (its inks and the
 * chip fill), a reference sheet's Detail and the ReferenceSheet itself.
 */

/** The colours AgentBrings draws with: the design's secondary and tertiary inks, and the chip fill of StepAction. */
object K {
    val ink2: Color @Composable get() = Palette.textSecondary
    val ink3: Color @Composable get() = Palette.Ink3
    val surface2: Color @Composable get() = pair(0xF0F0F0, 0x242424)
}

/** One titled paragraph of a [ReferenceSheet]. */
class Detail(val title: String, val text: String)

/**
 * A sheet that explains [title] through its [details], each a titled card; a connected item says so under
 * the title. Closing the sheet calls [onClose]. [connect] is taken as the caller hands it; no caller in any
 * file connects anything from here (AgentBrings hands a no-op), so no Connect control is drawn.
 */
@Composable
fun ReferenceSheet(
    title: String,
    details: List<Detail>,
    connected: Boolean,
    @Suppress("UNUSED_PARAMETER") connect: () -> Unit,
    onClose: () -> Unit,
) {
    BralafenSheet(true, onClose) {
        Column {
            ModalHeader(title)
            CardForm {
                if (connected) Text(tr("Connected"), color = Palette.textSecondary, style = Type.subheadline)
                details.forEach { detail ->
                    CardSection(detail.title) { row { Text(detail.text, color = Palette.textPrimary, style = Type.body) } }
                }
            }
        }
    }
}

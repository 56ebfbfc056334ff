@file:JvmName("ContextMenuKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's context menu column (ContextMenuColumn, internal there): the menu's rows in a
 * shadowed, rounded, scrolling column as wide as its widest row, on the colours' background.
 */
@Composable
fun contextMenuContainer(colors: ContextMenuColors, modifier: Modifier, content: @Composable ColumnScope.() -> kotlin.Unit) {
    Column(
        modifier = modifier
            .shadow(3.dp, RoundedCornerShape(4.dp))
            .background(Color(colors.backgroundColor.toULong()))
            .width(IntrinsicSize.Max)
            .padding(vertical = 8.dp)
            .verticalScroll(rememberScrollState()),
        content = content,
    )
}

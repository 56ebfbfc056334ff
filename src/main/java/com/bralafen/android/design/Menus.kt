@file:JvmName("MenusKt")

package com.bralafen.android.design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import unnamed.ThunkAction

/** A menu entry (see the Java MenuItem) with Kotlin's defaults. */
fun MenuItem(
    title: String,
    icon: String? = null,
    selected: Boolean? = null,
    destructive: Boolean = false,
    divider: Boolean = false,
    enabled: Boolean = true,
    children: List<MenuItem>? = null,
    detail: String? = null,
    action: () -> Any? = {},
): MenuItem = MenuItem(
    title, icon, selected, destructive, divider, enabled, children?.let { ArrayList(it) }, detail,
    // 0x80 and 0x200 leave verbatim and keepsOpen at their defaults (false): the title is
    // translated and a click closes the menu.
    ThunkAction { action(); Unit }, 0x280,
)

/**
 * [anchor] as a button labelled [label] that opens the menu of [items] (built when it opens); a
 * row runs its action and closes the menu unless it keeps it open. The Java calls this under the
 * same JVM signature.
 */
@Composable
fun DropdownMenu(
    items: () -> List<MenuItem>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String,
    anchor: @Composable () -> Unit,
) {
    var open by remember { mutableStateOf(false) }
    val translate = translator()
    Box(
        modifier.plainMenuButton(enabled, label) { open = true },
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        anchor()
        androidx.compose.material3.DropdownMenu(open, { open = false }) {
            if (open) MenuRows(items(), translate) { open = false }
        }
    }
}

/** [DropdownMenu] for the callers that name the label [title]. */
@Composable
fun DropdownMenu(items: () -> List<MenuItem>, title: String, modifier: Modifier = Modifier, enabled: Boolean = true, anchor: @Composable () -> Unit) =
    DropdownMenu(items, modifier, enabled, label = title, anchor = anchor)

@Composable
private fun MenuRows(items: List<MenuItem>, translate: (String) -> String, close: () -> Unit) {
    for (item in items) {
        if (item.divider) {
            HorizontalDivider()
            continue
        }
        val color = if (item.destructive) danger else text
        DropdownMenuItem(
            text = {
                Text(item.shownTitle { translate(it as String) }, color = color, style = Type.body)
            },
            onClick = {
                if (!item.keepsOpen) close()
                item.action.invoke()
            },
            leadingIcon = item.icon?.let { { Symbol(it, size = 17.dp, color = color) } },
            trailingIcon = when {
                item.selected == true -> ({ Symbol("checkmark", size = 15.dp, color = color) })
                item.detail != null -> ({ Text(item.detail!!, color = secondary, style = Type.footnote) })
                else -> null
            },
            enabled = item.enabled,
            contentPadding = MenuDefaults.DropdownMenuItemContentPadding,
        )
        // A submenu's entries follow their parent.
        item.children?.let { MenuRows(it, translate, close) }
    }
}

private fun Modifier.plainMenuButton(enabled: Boolean, label: String, onClick: () -> Unit): Modifier =
    semantics { contentDescription = label }.clickable(enabled = enabled, role = Role.Button, onClick = onClick)

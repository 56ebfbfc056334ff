@file:JvmName("MenusKt")

package com.bralafen.android.design

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import unnamed.ActionTask
import unnamed.ComposerAdapter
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
 * [anchor] (drawn in the button's box) as a button labelled [label] that opens the menu of [items] (built when it opens); a
 * row runs its action and closes the menu unless it keeps it open. The Java calls this under the
 * same JVM signature.
 */
@Composable
fun DropdownMenu(
    items: () -> List<MenuItem>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String,
    anchor: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
) {
    var open by remember { mutableStateOf(false) }
    val translate = translator()
    Box(
        modifier.plainMenuButton(enabled, label) { open = true },
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        anchor()
        androidx.compose.material3.DropdownMenu(open, { open = false }, containerColor = pair(0xFCFCFC, 0x242424)) {
            if (open) MenuRows(items(), translate) { open = false }
        }
    }
}

/** [DropdownMenu] for the callers that name the label [contentDescription]. */
@Composable
fun DropdownMenu(items: () -> List<MenuItem>, modifier: Modifier = Modifier, contentDescription: String, anchor: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) =
    DropdownMenu(items, modifier, label = contentDescription, anchor = anchor)

/** [DropdownMenu] for the callers that name the label [title]. */
@Composable
fun DropdownMenu(items: () -> List<MenuItem>, title: String, modifier: Modifier = Modifier, enabled: Boolean = true, anchor: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) =
    DropdownMenu(items, modifier, enabled, label = title, anchor = anchor)

@Composable
private fun MenuRows(items: List<MenuItem>, translate: (String) -> String, close: () -> Unit) {
    // An entry with children opens them in the menu's place; any other closes the menu (unless it
    // keeps it open) and runs its action: the first commit's entry click, ActionTask kind 7.
    val submenu = remember { mutableStateOf<MenuItem?>(null) }
    val closing = rememberUpdatedState(close)
    for (item in submenu.value?.children ?: items) {
        // A divider opens a new group above its item (a computer's Revoke and Remove), the item still shows.
        if (item.divider) HorizontalDivider()
        val color = if (item.destructive) danger else text
        DropdownMenuItem(
            text = {
                Text(item.shownTitle { translate(it as String) }, color = color, style = Type.body)
            },
            onClick = { ActionTask(item, ThunkAction { closing.value(); Unit }, submenu, 7.toByte()).invoke() },
            leadingIcon = item.icon?.let { { Symbol(it, size = 17.dp, color = color) } },
            trailingIcon = when {
                item.selected == true -> ({ Symbol("checkmark", size = 15.dp, color = color) })
                item.detail != null -> ({ Text(item.detail!!, color = secondary, style = Type.footnote) })
                else -> null
            },
            enabled = item.enabled,
            contentPadding = MenuDefaults.DropdownMenuItemContentPadding,
        )
    }
}

private fun Modifier.plainMenuButton(enabled: Boolean, label: String, onClick: () -> Unit): Modifier =
    semantics { contentDescription = label }.clickable(enabled = enabled, role = Role.Button, onClick = onClick)

/** A context-menu entry: the [MenuItem] the menus show. */
typealias ContextAction = MenuItem

/** A menu entry for the callers that name its action [onClick]. */
fun MenuAction(title: String, icon: String? = null, destructive: Boolean = false, onClick: () -> Unit): MenuItem =
    MenuItem(title, icon, destructive = destructive, action = onClick)

/**
 * Context actions on a row or card: a tap runs [onClick] ([onTap], [open] are the same for the
 * callers that name it so); a long press runs [onLongPress] and then [onMore] when given, else opens
 * a menu in the [Overlay] layer with the [reactions] row on top and the entries of [actions] (built
 * when it opens) under it, [dismiss] adding a Dismiss entry (with neither entries nor reactions, no
 * menu opens). With [drag], a long press that moves drags the row instead (start, move by the
 * vertical offset, end); one that doesn't opens the menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.contextActions(
    reactions: ReactionPick? = null,
    onLongPress: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onTap: (() -> Unit)? = null,
    open: (() -> Unit)? = null,
    dismiss: (() -> Unit)? = null,
    onMore: (() -> Unit)? = null,
    drag: ContextDrag? = null,
    actions: () -> List<MenuItem> = { emptyList() },
): Modifier {
    var menu by remember { mutableStateOf<List<MenuItem>?>(null) }
    val currentActions = rememberUpdatedState(actions)
    val translate = translator()
    val tap = onClick ?: onTap ?: open
    val longPress = {
        onLongPress?.invoke()
        if (onMore != null) {
            onMore()
        } else {
            val entries = currentActions.value()
            menu = (if (dismiss != null) entries + MenuItem("Dismiss", "xmark", action = dismiss) else entries)
                .takeIf { it.isNotEmpty() || reactions != null }
        }
    }
    menu?.let { entries ->
        // Back closes the menu first, as it does the design's sheet and dialog.
        BackHandler { menu = null }
        Overlay(3) {
            ContextMenu(reactions, entries, translate) { menu = null }
        }
    }
    val currentLongPress = rememberUpdatedState(longPress)
    val pressed = combinedClickable(onClick = { tap?.invoke() }, onLongClick = if (drag == null) longPress else null)
    if (drag == null) return pressed
    // A screen reader's long press (no finger to drag) opens the menu as a held finger does.
    return pressed.semantics { onLongClick { longPress(); true } }.pointerInput(drag) {
        var moved = 0f
        detectDragGesturesAfterLongPress(
            onDragStart = { moved = 0f; drag.start?.invoke() },
            onDrag = { change, amount ->
                change.consume()
                moved += amount.y
                drag.move?.invoke(amount.y)
            },
            onDragEnd = {
                drag.end?.invoke()
                if (kotlin.math.abs(moved) < viewConfiguration.touchSlop) currentLongPress.value()
            },
            onDragCancel = { drag.cancel?.invoke() },
        )
    }
}

/**
 * [contextActions] as the Java calls it (R8 dropped the parameters its callers never set and left
 * two that they pass as null): [onClick] on a tap, the menu of [actions] on a long press.
 */
@JvmName("contextActions")
@Suppress("UNUSED_PARAMETER")
fun contextActionsFromJava(
    modifier: Modifier, reactions: ReactionPick?, onClick: (() -> Unit)?, third: Any?, fourth: Any?,
    actions: () -> List<MenuItem>, composer: Composer, changed: Int, defaults: Int,
): Modifier {
    val block: @Composable () -> Modifier = { modifier.contextActions(reactions, onClick = onClick, actions = actions) }
    @Suppress("UNCHECKED_CAST")
    return (block as (Composer, Int) -> Modifier)(ComposerAdapter.unwrap(composer), 0)
}

@Composable
private fun ContextMenu(reactions: ReactionPick?, items: List<MenuItem>, translate: (String) -> String, close: () -> Unit) {
    // A tap on the scrim closes the menu.
    Box(
        Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.2f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = close)
            .systemBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.widthIn(min = 200.dp, max = 300.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(pair(0xFCFCFC, 0x242424))
                .padding(vertical = 6.dp),
        ) {
            if (reactions != null) {
                Row(Modifier.padding(horizontal = 10.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (emoji in reactions.emoji) {
                        val chosen = emoji in reactions.chosen
                        Box(
                            Modifier.size(36.dp)
                                .clip(CircleShape)
                                .background(if (chosen) pair(0xE6E6E6, 0x383838) else Color.Transparent)
                                .clickable(role = Role.Button) { ActionTask(ThunkAction { close() }, reactions, emoji, 6).invoke() }
                                .semantics { contentDescription = emoji },
                            contentAlignment = Alignment.Center,
                        ) { Text(emoji) }
                    }
                }
            }
            MenuRows(items, translate, close)
        }
    }
}

/** The context menu's panel under the name and argument order of the decompiled lambda that redraws it. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun menuPanelChanged(changed: Int, close: unnamed.ThunkAction, composer: Composer, reactions: ReactionPick?, items: List<*>) {
    val block: @Composable () -> Unit = { ContextMenu(reactions, items as List<MenuItem>, translator()) { close.invoke() } }
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}

/**
 * The anchored menu as the decompiled overlay content calls it (ComposioConnectContent kind 1, which
 * nothing builds): the context menu's panel with [reactions], [close] closing it. No file shows its
 * entries or what the place ([anchor], [rect], [above]) and [action] do. Guessed.
 */
@Suppress("UNUSED_PARAMETER")
fun anchoredMenu(
    close: ThunkAction, rect: unnamed.LayoutRect, above: Boolean, anchor: unnamed.MenuAnchor, action: ThunkAction,
    reactions: ReactionPick?, scope: unnamed.ScopedContent, composer: Composer, changed: Int,
) = menuPanelChanged(changed, close, composer, reactions, emptyList<MenuItem>())

/**
 * The context menu's lifted preview under the name and argument order the decompiled Java calls
 * (DialogContentLambda kind 2, which nothing builds): the previewed [content] drawn again where its
 * row sits ([anchor], in the box's pixels), inside the box whose [scope] the call passes. Nothing
 * shows what the other values do (the density, the subject, the two actions, the reactions); written
 * from the call as that one placement. Guessed.
 */
@Suppress("UNUSED_PARAMETER")
fun liftedPreview(
    density: unnamed.Callbacks, source: unnamed.PreviewSource?, first: ThunkAction, anchor: unnamed.LayoutRect,
    content: unnamed.ComposableFunction2, second: ThunkAction, reactions: ReactionPick?, scope: unnamed.ScopedContent,
    composer: Any, changed: Int,
) {
    val block: @Composable () -> Unit = {
        Box(Modifier.offset { IntOffset(anchor.left.toInt(), anchor.top.toInt()) }) {
            content.invoke(ComposerAdapter.of(currentComposer), 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit)(ComposerAdapter.unwrap(composer), 0)
}

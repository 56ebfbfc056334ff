@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.modifier.ModifierLocalModifierNode

/** Compose's clickable (ClickableKt) under this holder's names; the defaults mask has clickable's own bits. */
object ModifierOps {
    /** clickable(enabled, onClickLabel, role, onClick); R8 dropped interactionSource, always default (bit 8). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: RoleSpec?, onClick: Any, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role?.role,
            onClick = { ComposerAdapter.invoke(onClick) },
        )

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); R8 dropped indication (none). */
    @JvmStatic
    fun clickableWithRole(
        modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, role: RoleSpec?, onClick: Any, mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = if (mask and 4 != 0) true else enabled,
            role = if (mask and 16 != 0) null else role?.role,
            onClick = { ComposerAdapter.invoke(onClick) },
        )

    /** clickable with an interaction source: the same call as clickableWithRole. */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, role: RoleSpec?, onClick: Any, mask: Int,
    ): Modifier = clickableWithRole(modifier, interactionSource, enabled, role, onClick, mask)

    /** selectable(selected, interactionSource, role, onClick), as ComposeKt.selectable draws it. */
    @JvmStatic
    fun selectableBox(
        modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, role: RoleSpec?, onClick: Any, mask: Int,
    ): Modifier = ComposeKt.selectable(modifier, selected, role, onClick)

    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: SingleArgFunction): Modifier = unnamed.drawBehind(modifier, onDraw)

    /** drawWithContent: [onDraw] runs in the ContentDrawScope and draws the content itself. */
    @JvmStatic
    fun drawWith(modifier: Modifier, onDraw: SingleArgFunction): Modifier = modifier.drawWithContent { onDraw.invoke(this) }

    /** clickable with an interaction source under another of its names. */
    @JvmStatic
    fun create(
        modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, role: RoleSpec?, onClick: Any, mask: Int,
    ): Modifier = clickableWithRole(modifier, interactionSource, enabled, role, onClick, mask)

    /** clickable(enabled, onClickLabel, role, onClick) under another of its names. */
    @JvmStatic
    fun m(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: RoleSpec?, onClick: Any, mask: Int): Modifier =
        clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    /** drawWith under another of its names. */
    @JvmStatic
    fun withDrawing(modifier: Modifier, block: SingleArgFunction): Modifier = drawWith(modifier, block)

    /** The content receiver above a text field's node (foundation's getReceiveContentConfiguration), or null (EditorActionsLambda kinds 4, 5). */
    @JvmStatic
    fun lookup(node: ModifierLocalModifierNode): Any? = node.getReceiveContentConfiguration()
}

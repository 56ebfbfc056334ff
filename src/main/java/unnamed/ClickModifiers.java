package unnamed;

/** clickable(interactionSource, indication = null, enabled, role, onClick): ModifierOps' body under this holder's name. */
public final class ClickModifiers {
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            boolean enabled, RoleSpec role, Object onClick, int mask) {
        return ModifierOps.clickableWithRole(modifier, interactionSource, enabled, role, onClick, mask);
    }

    private ClickModifiers() {
    }
}

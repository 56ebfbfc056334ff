package unnamed;

/** Compose's clickable (enabled, onClickLabel, role, onClick) under this holder's name. */
public final class ContainerKt {
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            RoleSpec role, Object onClick, int mask) {
        return ModifierOps.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** clickable(interactionSource, enabled, role, onClick) with no indication, under another of its names. */
    public static androidx.compose.ui.Modifier clickableWithSource(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.interaction.MutableInteractionSource source, boolean enabled, RoleSpec role, Object onClick, int mask) {
        return ModifierOps.clickableWithRole(modifier, source, enabled, role, onClick, mask);
    }

    private ContainerKt() {
    }
}

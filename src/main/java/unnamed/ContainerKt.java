package unnamed;

/** Compose's clickable (enabled, onClickLabel, role, onClick) under this holder's name. */
public final class ContainerKt {
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            RoleSpec role, Object onClick, int mask) {
        return ModifierOps.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    private ContainerKt() {
    }
}

/*
 * Forwards every argument unchanged to ClickModifiers.clickable, which passes the same arguments
 * to ModifierOps.clickableWithRole.
 */
package unnamed;

/** clickable(interactionSource, indication = null, enabled, role, onClick) under this holder's name. */
public final class Clickables {
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean enabled, RoleSpec role,
            Object onClick, int mask) {
        return ClickModifiers.clickable(modifier, interactionSource, enabled, role, onClick, mask);
    }

    /**
     * The private constructor allows static use only.
     */
    private Clickables() {
    }
}

/*
 * Clickable node for a toggle. Clicks go to a CheckedChangeLambda built from the callback and the
 * initial checked value, and semantics expose toggle state, role, autofill value and an action.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleSemantics extends ClickableNodeBase {

    public boolean checked;
    public SingleArgFunction onCheckedChange;
    public final NodeLambda toggleNode;

    public ToggleSemantics(boolean checked, boolean enabled, InteractionTracker interactionSource, SingleArgFunction onCheckedChange) {
        super(null, true, enabled, null, interactionSource, new CheckedChangeLambda(onCheckedChange, checked, (byte) 6));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.toggleNode = new NodeLambda(this, (byte) 21);
    }

    @Override
    public void configureSemantics(ActionHandler action) {
        // checked maps to On or Off; the autofill toggle value below reads the same flag.
        SwitchState value = checked ? SwitchState.On : SwitchState.Off;
        PropertyRef property = SemanticsProps.properties[26];
        action.set(SemanticsKeys.toggleState, value);
        SemanticsProps.setRole(action, RoleValue.toggleRole);
        boolean isChecked = checked;
        SemanticsProps.setAutofill(action, new AutofillContext(AutofillValue.forToggle(isChecked)));
        // The action dispatcher is bound to this same semantics receiver.
        SemanticsProps.setAction(action, new ActionDispatcher(action, (byte) 12));
    }
}

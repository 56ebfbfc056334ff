package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A modifier key of the screen's bar: a tap releases the key when held, else holds it (the list goes to onModifier). */
public final class ModifierKeyLambda implements ThunkAction {
    public final SingleArgFunction onModifier;
    public final boolean pressed;
    public final List activeModifiers;
    public final String key;

    public ModifierKeyLambda(SingleArgFunction onModifier, boolean pressed, List activeModifiers, String key) {
        this.onModifier = onModifier;
        this.pressed = pressed;
        this.activeModifiers = activeModifiers;
        this.key = key;
    }

    @Override
    public Object invoke() {
        List next = new ArrayList(this.activeModifiers);
        if (this.pressed) {
            next.remove(this.key);
        } else {
            next.add(this.key);
        }
        this.onModifier.invoke(next);
        return kotlin.Unit.INSTANCE;
    }
}

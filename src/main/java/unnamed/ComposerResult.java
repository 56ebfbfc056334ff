package unnamed;

import java.util.List;

/** A found value's location in a composition (DispatchLambda3 kind 7): the slots from its group out to the roots, and the parent context. */
public final class ComposerResult {
    public final List slots;
    public final Object parentContext;

    public ComposerResult(List slots, Object parentContext) {
        this.slots = slots;
        this.parentContext = parentContext;
    }
}

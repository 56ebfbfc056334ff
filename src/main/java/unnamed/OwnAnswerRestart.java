/*
 * Replays the own-answer field when its scope is invalidated: the captured enabled flag, submit
 * callback and changed bits go back into DecisionCardKt.showOwnAnswer with the composer handed in.
 */
package unnamed;

/** The restart block of a decision's own-answer field, replayed through DecisionCardKt.showOwnAnswer. */
public final class OwnAnswerRestart implements ComposableFunction2 {
    public final boolean enabled;
    public final SingleArgFunction onSubmit;
    public final int changed;

    public OwnAnswerRestart(boolean enabled, SingleArgFunction onSubmit, int changed) {
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The changed bits passed here are the captured ones; the second argument is only
        // cast-checked.
        com.bralafen.android.DecisionCardKt.showOwnAnswer(this.changed, this.onSubmit, (UiComposer) obj, this.enabled);
        return Unit.INSTANCE;
    }
}

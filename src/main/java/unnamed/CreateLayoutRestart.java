/*
 * Replays the create sheet's layout on restart: the constructor captures the state, the three
 * texts, the create flag, both callbacks and the two content slots. invoke hands all of them, with
 * the composer it is given, to createLayoutWithMask and returns Unit.
 */
package unnamed;

import com.bralafen.android.AppState;

/** The restart block of the new bot and new group sheets' layout. */
public final class CreateLayoutRestart implements ComposableFunction2 {
    public final AppState state;
    public final String title;
    public final String name;
    public final SingleArgFunction onNameChange;
    public final String placeholder;
    public final boolean canCreate;
    public final ThunkAction onCreate;
    public final ComposableLambda hero;
    public final ComposableLambda middle;
    public final int changed;

    public CreateLayoutRestart(AppState state, String title, String name, SingleArgFunction onNameChange, String placeholder, boolean canCreate,
            ThunkAction onCreate, ComposableLambda hero, ComposableLambda middle, int changed) {
        this.state = state;
        this.title = title;
        this.name = name;
        this.onNameChange = onNameChange;
        this.placeholder = placeholder;
        this.canCreate = canCreate;
        this.onCreate = onCreate;
        this.hero = hero;
        this.middle = middle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed argument is only cast and touched with getClass, so a null or non-Integer
        // value throws first. The captured flags go on unmodified as the first argument, and the
        // callee's parameter order differs from the constructor's: the callbacks and composer come
        // before the state and texts.
        com.bralafen.android.NewBotViewKt.createLayoutWithMask(this.changed, this.hero, this.middle, this.onCreate, this.onNameChange, (Composer) composer,
                this.state, this.title, this.name, this.placeholder, this.canCreate);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** A composable piece of state that draws itself (ComposeLambda22's kind 1 renders it). */
public interface ViewState {
    void render(int changed, GroupComposer composer);

    /**
     * ComposableLambda2's default kind (which nothing builds) calls this. Nothing in the code shows
     * its meaning; written from its name and arguments: init runs on this state once, and again
     * whenever one of the inputs changes, and its value is remembered (guessed).
     */
    default void remember(Object[] inputs, SingleArgFunction init, androidx.compose.runtime.Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(init.invoke(this));
        }
    }
}

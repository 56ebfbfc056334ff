package unnamed;

/** Compose's rememberSaveable(inputs, init): the value survives recreation of the activity. */
public final class Saveables {
    public static Object rememberSaveable(Object[] inputs, ThunkAction init, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, init, ComposerAdapter.unwrap(composer), 0);
    }

    private Saveables() {
    }
}

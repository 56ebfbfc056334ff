package unnamed;

/** kotlin.io's TextStreamsKt: Reader.readText. */
public final class TextUtils3 {
    public static String i(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    public static String readText(java.io.Reader reader) {
        return i(reader);
    }

    /**
     * ComposeLambda2 kind 20's target (which nothing builds): a transition copy, a state, two floats
     * and an element. Nothing in the code shows what it draws, so it draws nothing (guessed).
     */
    public static void renderTransition(Object transition, Object state, Float from, Float to, Object element,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}

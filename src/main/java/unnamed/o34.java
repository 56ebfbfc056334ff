package unnamed;

/** Kotlin's StringsKt. */
public class o34 {
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}

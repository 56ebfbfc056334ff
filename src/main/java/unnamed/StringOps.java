package unnamed;

/** kotlin.text's replace(oldValue, newValue) under this holder's name. */
public final class StringOps {
    public static String replace(String text, String oldValue, String newValue) {
        return o34.H(text, oldValue, newValue);
    }

    private StringOps() {
    }
}

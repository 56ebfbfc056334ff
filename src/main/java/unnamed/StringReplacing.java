package unnamed;

/** kotlin.text's replace(oldValue, newValue) under this holder's name. */
public final class StringReplacing {
    public static String replace(String text, String oldValue, String newValue) {
        return o34.H(text, oldValue, newValue);
    }

    private StringReplacing() {
    }
}

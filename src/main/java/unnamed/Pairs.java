package unnamed;

/** Kotlin's `to` with its two values the other way round: of(value, key) is the pair key to value. */
public class Pairs {
    public static AnnotatedValue of(Object second, Object first) {
        return new AnnotatedValue(first, second);
    }
}

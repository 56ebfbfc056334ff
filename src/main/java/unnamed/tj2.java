package unnamed;

/** Kotlin's MapsKt.mapOf over pairs (an insertion-ordered map). */
public class tj2 {
    public static java.util.Map T(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}

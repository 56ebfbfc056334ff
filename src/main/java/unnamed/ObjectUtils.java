/*
 * Equality that allows null: a null first matches only a null second.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual. */
public class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

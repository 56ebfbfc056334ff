/*
 * Null-tolerant equality: two nulls are equal, otherwise first.equals(second) decides.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics. */
public class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

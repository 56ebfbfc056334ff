/*
 * Null-tolerant equality: two nulls match, otherwise first.equals(second) decides.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual under another name. */
public final class ObjectChecks {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

/*
 * True for two nulls; otherwise a non-null first decides with equals.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics.areEqual. */
public class ObjectEquality {
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

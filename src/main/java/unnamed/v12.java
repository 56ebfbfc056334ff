package unnamed;

/** R8 merged these: kotlin.jvm.internal.Intrinsics.areEqual. */
public class v12 {
    public static boolean i(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

package unnamed;

/** Kotlin's Intrinsics.areEqual under this holder's name. */
public final class CoreHelpers {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    private CoreHelpers() {
    }
}

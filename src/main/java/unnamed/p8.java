package unnamed;

/** Compose's ColorKt under R8's letters: c(argb) is Color(Long), the packed colour of an ARGB value. */
public final class p8 {
    public static long c(long argb) {
        return ColorKt.c(argb);
    }

    /** lifecycleScope (LifecycleOwnerKt) under this holder's letter. */
    public static kotlinx.coroutines.CoroutineScope F(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    private p8() {
    }
}

package unnamed;

/** kotlinx.coroutines' callUndeliveredElement under R8's letters: hands an element that was never delivered to its handler (h). */
public final class ol0 {
    public static void h(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element, kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, element, context);
    }

    private ol0() {
    }
}

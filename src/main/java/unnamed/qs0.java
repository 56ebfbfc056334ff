package unnamed;



/** Compose's rectangle shape under this holder's names. */
public final class qs0 {
    public static final androidx.compose.ui.graphics.Shape t = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private qs0() {
    }

    /** kotlinx.serialization's enum serializer with the wire name of each constant (createMarkedEnumSerializer). */
    public static KSerializer enumSerializer(String serialName, Enum[] values, String[] names, java.lang.annotation.Annotation[][] entryAnnotations) {
        return SerializerAdapter.of(kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations));
    }

    /** kotlinx.coroutines' MutableStateFlow(value), which R8 merged here (the voice binding's state and progress). */
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> f(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}

package unnamed;

/** R8 merged these: kotlinx.serialization's BuiltinSerializersKt.getNullable. */
public class NodeLookup {
    public static KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    // Compose's RecomposeScopeImplKt.updateChangedFlags, which R8 merged here.
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A node's current value of a composition local (Compose's currentValueOf, BorderSpec's body). */
    public static Object read(androidx.compose.ui.node.CompositionLocalConsumerModifierNode node,
            androidx.compose.runtime.CompositionLocal local) {
        return BorderSpec.currentValueOf(node, local);
    }
}

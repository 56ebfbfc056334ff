package unnamed;

/**
 * R8 merged these: kotlinx.serialization's BuiltinSerializersKt.getNullable, and the alignment
 * lambdas of Arrangement.spacedBy that ShapeSpec holds.
 */
public class BorderSpec extends ShapeSpec {
    public static KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    public static KSerializer getNullable(kotlinx.serialization.KSerializer serializer) {
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    // Compose's RecomposeScopeImplKt.updateChangedFlags, which R8 merged here.
    /** updateChangedFlags as LoginProfilesScreen spells it. */
    public static int P(int flags) {
        return updateChangedFlags(flags);
    }

    /** updateChangedFlags as UnreadBadgeContent (UnreadBadge's restart) spells it. */
    public static int dp(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int fromIndex(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int mergeFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public BorderSpec(byte kind) {
        super(kind);
    }

    public static int bitsOf(int flags) {
        return updateChangedFlags(flags);
    }

    public static androidx.compose.ui.Modifier toggleable(androidx.compose.ui.Modifier modifier, boolean value, boolean enabled, RoleSpec role, SingleArgFunction onValueChange) {
        return ModifierFunctions.toggleable(modifier, value, enabled, role, onValueChange);
    }

    public static int markChanged(int flags) {
        return updateChangedFlags(flags);
    }

    public static int of(int flags) {
        return updateChangedFlags(flags);
    }

    /** Modifier.border(width dp, color, shape): ModifierFunctions' body. */
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return ModifierFunctions.border(modifier, width, color, shape);
    }

    /** Offset.round(): the packed float offset (x high, y low) rounded to a packed IntOffset. */
    public static long toPackedValue(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    /** A node's current value of a composition local (Compose's currentValueOf). */
    public static Object currentValueOf(androidx.compose.ui.node.CompositionLocalConsumerModifierNode node,
            androidx.compose.runtime.CompositionLocal local) {
        return androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** currentValueOf under the name the merged lambdas' observed reads call it by (the node typed as they hold it). */
    public static Object readAsync(Object node, androidx.compose.runtime.CompositionLocal local) {
        return currentValueOf((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) node, local);
    }

    /** Compose's aspectRatio(ratio) as ScreenChrome calls it on this holder. */
    public static androidx.compose.ui.Modifier withRatio(float ratio, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, ratio, false);
    }
}

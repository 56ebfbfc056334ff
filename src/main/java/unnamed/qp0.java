package unnamed;

/** R8's outlines of the string building and hash mixing that data classes share. */
public class qp0 {
    public static int c(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String m(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static StringBuilder u(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Modifier.clip(CircleShape): a network computer's status dot. */
    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
    }

    /** A text translated inside its own replace group (startReplaceGroup(key), tr, endReplaceGroup when end is false). */
    public static String l(qm1 composer, int key, String text, qm1 trComposer, boolean end) {
        composer.d0(key);
        String translated = com.bralafen.android.design.L10nKt.tr(text, trComposer);
        composer.r(end);
        return translated;
    }

    /** Sets the node's modifier (Updater.set with setModifier) and gives a row child's weight modifier. */
    public static androidx.compose.ui.Modifier g(qm1 composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 setModifier,
            float weight, boolean fill) {
        nl3.l(setModifier, composer, modifier);
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill);
    }

    /** A data class's hash step for a long field: (hash + the long's hash) * multiplier. */
    public static int b(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A when with no matching branch in a composable: opens and closes the branch's replace group (end(isNode)), then gives the exception to throw. */
    public static kotlin.NoWhenBranchMatchedException e(int key, qm1 composer, boolean isNode) {
        composer.d0(key);
        composer.r(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }
}

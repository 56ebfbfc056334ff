/*
 * Holds Compose's underline and line-through decorations as static fields, so Java code can read
 * them without going through the companion.
 */
package unnamed;

/** Compose's TextDecoration values (its companion's), read as static fields. */
public final class TextDecoration {
    public static final androidx.compose.ui.text.style.TextDecoration Underline =
            androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
    /**
     * Read from the same companion getter as Underline, only under a lower-case name.
     */
    public static final androidx.compose.ui.text.style.TextDecoration underline =
            androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
    public static final androidx.compose.ui.text.style.TextDecoration lineThrough =
            androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough();

    private TextDecoration() {
    }
}

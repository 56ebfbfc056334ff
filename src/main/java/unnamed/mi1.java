package unnamed;

/** Resolves a typeface from family, weight, style and synthesis (Compose's FontFamily.Resolver). */
public interface mi1 {
    kk4 b(li1 fontFamily, androidx.compose.ui.text.font.FontWeight fontWeight, int fontStyle, int fontSynthesis);
}

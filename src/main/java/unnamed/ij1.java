package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight's companion under its renamed name: W is the normal weight the styles start from. */
public final class ij1 {
    public static final FontWeight W = FontWeight.Companion.getNormal();
}

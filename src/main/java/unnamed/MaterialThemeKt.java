package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

/** Material3's MaterialTheme under the name the copied restart block calls it by (colour scheme, shapes, typography, content). */
public final class MaterialThemeKt {
    public static void ThemeContent(ColorScheme colorScheme, Shapes shapes, Typography typography, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, ComposerAdapter.unwrap(composer),
                changed, 0);
    }

    private MaterialThemeKt() {
    }
}

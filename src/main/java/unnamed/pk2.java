package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

/** Material3's MaterialTheme under R8's name (colour scheme, shapes, typography, content); a null shapes takes the theme's own. */
public final class pk2 {
    public static void b(ColorScheme colorScheme, Shapes shapes, Typography typography, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, ComposerAdapter.unwrap(composer),
                changed, shapes == null ? 2 : 0);
    }

    private pk2() {
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A context menu's content (Compose foundation's ContextMenuScope): a builds up the rows'
 * composables, and a(colors, ...) draws them in order.
 */
public final class mn0 {
    public final List<Object> a = new ArrayList<>();

    public void a(kn0 colors, androidx.compose.runtime.Composer composer, int changed) {
        for (Object row : a) {
            ((kotlin.jvm.functions.Function3) row).invoke(colors, composer, Integer.valueOf(changed));
        }
    }
}

package unnamed;

/**
 * Compose's saveable state holder as a page stack draws through it: each page's content is drawn
 * under its key, so a page keeps its saved state while it is covered (SaveableStateProvider).
 */
public interface ContentRenderer {
    void drawContent(Object key, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed);
}

package unnamed;

/** A holder R8 merged from library functions; c() is kotlinx.coroutines' SupervisorJob(). */
public final class hr3 {
    private hr3() {
    }

    /** SupervisorJob(): a job whose failing children leave their siblings running. */
    public static kotlinx.coroutines.CompletableJob c() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** SelectionContainer(modifier, content): the content's text can be selected and copied; a null modifier takes its default (bit 0). */
    public static void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(
                modifier != null ? modifier : androidx.compose.ui.Modifier.Companion, content, ComposerAdapter.unwrap(composer), changed, defaults);
    }
}

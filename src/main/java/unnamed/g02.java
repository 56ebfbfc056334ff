package unnamed;

/** Throws kotlinx.serialization's MissingFieldException naming the required fields whose bits are missing from seenFields. */
public final class g02 {
    public static void H(int seenFields, int requiredFields, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }

    /** Modifier.onGloballyPositioned under this spelling: [handler] gets the node's layout coordinates. */
    public static androidx.compose.ui.Modifier E(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 handler) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, handler);
    }

    /** The holder instance through which the copied context menu's rows call a (an R8-merged object). */
    public static final g02 g = new g02();

    /**
     * Compose's ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick) (internal there), as the
     * copied menu scope's item calls it: no modifier; the changed bits are not handed on (Compose compares).
     */
    public void a(String label, Boolean enabled, Object colors, Object leadingIcon, Object onClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt.ContextMenuItem(label, enabled,
                (androidx.compose.foundation.contextmenu.ContextMenuColors) colors, androidx.compose.ui.Modifier.Companion,
                (kotlin.jvm.functions.Function3) leadingIcon, (kotlin.jvm.functions.Function0) onClick, ComposerAdapter.unwrap(composer), 0, 0);
    }
}

package unnamed;

/** The composition local of the window's system-bar host; null where no screen provides one. */
public final class HostLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal HOST =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private HostLocals() {
    }
}

package unnamed;

/** Compose's effects (SideEffect, LaunchedEffect) under this holder's name: SideEffects' own. */
public final class Effects extends SideEffects {
    private Effects() {
    }
}

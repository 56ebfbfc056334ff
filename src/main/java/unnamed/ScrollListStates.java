/*
 * Gives composables a lazy list state, remembered through the adapter that unwraps this program's
 * composer.
 */
package unnamed;

/** Compose's rememberLazyListState() under this holder's name. */
public final class ScrollListStates {
    public static androidx.compose.foundation.lazy.LazyListState remember(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, ComposerAdapter.unwrap(composer), 0, 3);
    }

    private ScrollListStates() {
    }
}

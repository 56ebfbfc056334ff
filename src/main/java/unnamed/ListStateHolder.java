package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** Holds the lazy list state a semantics node reads its scroll values from. */
public final class ListStateHolder {
    public LazyListState state;

    public ListStateHolder(LazyListState state) {
        this.state = state;
    }
}

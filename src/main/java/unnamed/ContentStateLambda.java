package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * R8 merged zero-argument lambdas over a lazy list's state (kind selects the call site); kind 0,
 * the transcript's loading row: whether the row (key "earlier") is among the visible items.
 */
public final class ContentStateLambda implements kotlin.jvm.functions.Function0 {
    public final LazyListState state;
    public final byte kind;

    public ContentStateLambda(LazyListState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        for (LazyListItemInfo item : this.state.getLayoutInfo().getVisibleItemsInfo()) {
            if ("earlier".equals(item.getKey())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}

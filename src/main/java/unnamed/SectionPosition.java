package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import com.bralafen.android.AppState;

/**
 * A list reorder's position callback over a lazy list (kind 6: the roster's sections): where the
 * row keyed by the id sits now, in px from the list's start; a row out of view gives 0.
 * (ComputerRoster names it StateAction, which Kotlin keeps as ToggleStateAction's alias.)
 */
public final class SectionPosition implements SingleArgFunction {
    public final AppState state;
    public final LazyListState list;
    public final byte kind;

    public SectionPosition(AppState state, LazyListState list, byte kind) {
        this.state = state;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        switch (this.kind) {
            case 6:
                for (LazyListItemInfo item : this.list.getLayoutInfo().getVisibleItemsInfo()) {
                    if (item.getKey().equals(id)) {
                        return Float.valueOf(item.getOffset());
                    }
                }
                return Float.valueOf(0.0F);
            default:
                throw new IllegalStateException("SectionPosition kind " + this.kind);
        }
    }
}

/*
 * Adapts the lazy list's four-argument item callback to a single BotListItemContent, built once
 * from the roster's lines, sections, reorder helpers and flags, then called for each item index.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.ComposerAdapter;
import unnamed.ItemContentAction;
import unnamed.Unit;

/** The roster lines' content as the lazy list's builder takes it: BotListItemContent by index. */
public final class BotListViewKt$botLines$$inlined$items$default$4 implements ItemContentAction {
    private final BotListItemContent content;

    public BotListViewKt$botLines$$inlined$items$default$4(List lines, RosterActions actions, AppState state, ListReorder sectionReorder,
            RosterReorder reorder, AppStore store, List sections, boolean grouped, boolean showOfficial) {
        // Every item of this list reuses this one content object; only the scope, index and
        // composer change between calls.
        this.content = new BotListItemContent(lines, actions, state, sectionReorder, reorder, store, sections, grouped, showOfficial);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The changed argument is dropped and 0 passed instead; an index that is not an Integer
        // throws ClassCastException.
        content.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (Integer) index, ComposerAdapter.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}

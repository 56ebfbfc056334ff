/*
 * Composable callback that renders one bot row in the roster. It passes its stored bot, app state,
 * store, drag handle, sections, expanded and selectable flags, actions and type to
 * BotListViewKt.BotRowItemDefault.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.design.ContextDrag;

import java.util.List;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.Unit;

public final class RosterListRenderer implements ComposableFunction2 {
    public final Bot $bot;
    public final AppState $state;
    public final AppStore $store;
    public final ContextDrag $drag;
    public final List $sections;
    public final boolean $expanded;
    public final boolean $selectable;
    public final RosterActions $combo;
    /**
     * The constructor narrows its int to short, so only the low 16 bits reach BotRowItemDefault.
     * For example, 65537 becomes 1.
     */
    public final short type;

    public RosterListRenderer(Bot bot, AppState appState, AppStore appStore, ContextDrag drag, List list,
            boolean expanded, boolean selectable, RosterActions o, int type) {
        this.$bot = bot;
        this.$state = appState;
        this.$store = appStore;
        this.$drag = drag;
        this.$sections = list;
        this.$expanded = expanded;
        this.$selectable = selectable;
        this.$combo = o;
        this.type = (short) type;
    }

    @Override
    public final Object invoke(Object receiver, Object $composer) {
        // The first argument is the composer and the second the change flags. The flags are only
        // unboxed and not forwarded.
        Composer composer = (Composer) receiver;
        ((Integer) $composer).getClass();
        BotListViewKt.BotRowItemDefault(this.type, composer, this.$state, this.$store, this.$combo, this.$bot,
                this.$drag, this.$sections, this.$expanded, this.$selectable);
        return Unit.INSTANCE;
    }
}

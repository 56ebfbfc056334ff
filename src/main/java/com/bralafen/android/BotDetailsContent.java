/*
 * Captures fifteen values for a bot details screen and, when invoked with a DetailsScreen, a
 * composer and changed flags, passes them all to BotDetailsViewKt.ScreenContent and returns Unit.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;

import unnamed.CardSectionSource;
import unnamed.Composer;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class BotDetailsContent implements CardSectionSource {
    public final Bot bot;
    public final AppState state;
    public final AppStore store;
    public final SingleArgFunction onBack;
    public final ThunkAction onOpen;
    public final SingleArgFunction onEdit;
    public final Integer index;
    public final MutableState pageState;
    public final ThunkAction onRename;
    public final MutableState nameState;
    public final MutableState tabState;
    public final SingleArgFunction onDelete;
    public final boolean canEdit;
    public final SingleArgFunction onShare;
    public final MutableState selectedState;

    public BotDetailsContent(Bot bot, AppState state, AppStore store, SingleArgFunction onBack, ThunkAction onOpen, SingleArgFunction onEdit, Integer index, MutableState pageState, ThunkAction onRename, MutableState nameState, MutableState tabState, SingleArgFunction onDelete, boolean canEdit, SingleArgFunction onShare, MutableState selectedState) {
        this.bot = bot;
        this.state = state;
        this.store = store;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.index = index;
        this.pageState = pageState;
        this.onRename = onRename;
        this.nameState = nameState;
        this.tabState = tabState;
        this.onDelete = onDelete;
        this.canEdit = canEdit;
        this.onShare = onShare;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DetailsScreen detailsScreen = (DetailsScreen) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // Several captured values share a type (SingleArgFunction, ThunkAction and MutableState),
        // so swapping two of them in this call would still compile; the argument order must match
        // ScreenContent's parameter list. The changed flags come from the caller and are passed on
        // untouched.
        BotDetailsViewKt.ScreenContent(this.bot, this.state, this.store, this.onBack, this.onOpen, this.onEdit, this.index, this.pageState, this.onRename, this.nameState, this.tabState, this.onDelete, this.canEdit, this.onShare, this.selectedState, detailsScreen, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

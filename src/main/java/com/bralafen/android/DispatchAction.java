/*
 * One-argument callback whose kind picks one of nine small actions on a single captured value held
 * in store. The actions launch a dismiss on the app's context scope, return prebuilt views for a
 * Context, show a URL, read or save a computer roster order, rank a team group, create a
 * TextureView for a clip player, or pack a scroll offset. Each caller must pair a kind with a
 * store value of the type that branch casts to, or invoke throws ClassCastException.
 */
package com.bralafen.android;

import android.content.Context;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ComposeUtils;
import unnamed.EmptyList;
import unnamed.MainDispatcherLoader;
import unnamed.DispatcherHolder;
import unnamed.PackedOffset;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class DispatchAction implements SingleArgFunction {
    // Selects which of the actions invoke() runs on the captured value.
    public final byte kind;
    public final Object store;

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object obj) {
        List<String> list = null;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.store;
        switch (b) {
            case 0:
                AppStore appStore = (AppStore) obj2;
                ThunkAction dismiss = (ThunkAction) obj;
                dismiss.getClass();
                kotlinx.coroutines.CoroutineScope contextScope = appStore.getContextScope$app();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                // The dismiss thunk is not called here; it runs inside a coroutine started from
                // the store's context scope on the main dispatcher.
                ComposeUtils.launch(contextScope, MainDispatcherLoader.dispatcher, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> dismiss.invoke(), 2);
                return unit;
            case 1:
                ArtifactView artifactView = (ArtifactView) obj2;
                Context artifactContext = (Context) obj;
                artifactContext.getClass();
                // The Context is only null-checked; every call returns the same captured
                // ArtifactView.
                return artifactView;
            case 2:
                String pageUrl = (String) obj2;
                ArtifactView shownView = (ArtifactView) obj;
                shownView.getClass();
                shownView.show(pageUrl);
                return unit;
            case 3:
                Map rosters = (Map) obj2;
                AppState appState = (AppState) obj;
                appState.getClass();
                // Rosters are keyed by the current computer's id.
                ComputerRoster rosterEntry = (ComputerRoster) rosters.get(appState.getComputer().getId());
                if (rosterEntry != null) {
                    list = rosterEntry.getOrder();
                }
                // A missing roster, or a roster whose order is null, yields EmptyList instead of
                // null.
                return list == null ? EmptyList.INSTANCE : list;
            case 4:
                ComputerRoster roster = (ComputerRoster) obj2;
                List order = (List) obj;
                ComputerRoster.saveOrder(roster, order);
                return unit;
            case 5:
                ArrayList stuff1 = (ArrayList) obj2;
                TeamGroup group = (TeamGroup) obj;
                group.getClass();
                int index = stuff1.indexOf(group.getId());
                // indexOf returns -1 for an unknown id, which becomes Integer.MAX_VALUE, above any
                // real position. With ids [a, b], group b maps to 1 and group z to
                // Integer.MAX_VALUE.
                return index < 0 ? Integer.MAX_VALUE : Integer.valueOf(index);
            case 6:
                ClipPlayer clipPlayer = (ClipPlayer) obj2;
                Context playerContext = (Context) obj;
                playerContext.getClass();
                // A new TextureView is made on every call, with the clip player registered as its
                // surface texture listener.
                TextureView textureView = new TextureView(playerContext);
                textureView.setSurfaceTextureListener(clipPlayer);
                return textureView;
            case 7:
                ComparisonColumns comparisonColumns = (ComparisonColumns) obj2;
                androidx.compose.ui.unit.Density callbacks = (androidx.compose.ui.unit.Density) obj;
                callbacks.getClass();
                int scrollValue = comparisonColumns.getScroll().getValue();
                // Scroll value packed into the high 32 bits.
                long value = (long) scrollValue << 32;
                return new PackedOffset(value);
            default:
                TerminalWebView terminalWebView = (TerminalWebView) obj2;
                Context terminalContext = (Context) obj;
                terminalContext.getClass();
                // Like case 1, returns the captured view unchanged.
                return terminalWebView;
        }
    }

    public DispatchAction(Object obj, byte b) {
        this.kind = b;
        this.store = obj;
    }
}

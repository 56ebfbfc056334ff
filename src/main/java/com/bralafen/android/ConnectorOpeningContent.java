/*
 * Renders the sheet for a connector being opened from the catalog. When the opening already
 * carries the full MarketConnector, it shows InstallConnectorSheet with a remembered action built
 * from the scope, store, catalog, key and install-key state. Otherwise it shows
 * ConnectorLoadingSheet with the item's title and error, plus a remembered action built from the
 * scope, item and result maps, dialog-key state and store. Each branch sits in its own replace
 * group, so switching from loading to loaded replaces that subtree.
 */
package com.bralafen.android;

import com.bralafen.android.core.MarketConnector;

import java.util.Map;

import unnamed.CardSectionSource;
import unnamed.Composer;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EmptyMarker2;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class ConnectorOpeningContent implements CardSectionSource {
    public final AppState $appState;
    public final AppStore $store;
    public final CoroutineScope $scope;
    public final ConnectorCatalog $catalog;
    public final String $key;
    public final Map $items;
    public final Map $results;
    public final MutableState $installKey;
    public final MutableState $dialogKey;

    public ConnectorOpeningContent(AppState appState, AppStore appStore, CoroutineScope coroutineScope,
            ConnectorCatalog connectorCatalog, String str, Map map, Map map2, MutableState mutableState2,
            MutableState mutableState22) {
        this.$appState = appState;
        this.$store = appStore;
        this.$scope = coroutineScope;
        this.$catalog = connectorCatalog;
        this.$key = str;
        this.$items = map;
        this.$results = map2;
        this.$installKey = mutableState2;
        this.$dialogKey = mutableState22;
    }

    @Override
    public final Object invoke(Object receiver, Object it, Object changed) {
        ConnectorOpening opening = (ConnectorOpening) receiver;
        Composer composer = (Composer) it;
        ((Integer) changed).getClass();
        // getClass() throws NullPointerException on a null opening before any of its fields are
        // read.
        opening.getClass();

        MarketConnector result = opening.getFull();
        AppStore store = this.$store;
        CoroutineScope scope = this.$scope;
        Object empty = EmptyMarker2.EMPTY;
        // Whether the full connector is present decides the branch, and the install flag is read
        // only when it is.
        if (result != null) {
            composer.startReplaceGroup(1452354628);
            boolean install = opening.getInstall();
            // The non-short-circuit | runs every changed check, so all four dependencies are
            // recorded. The install action is rebuilt if any of them differs.
            boolean changed3 = composer.changedInstance(scope) | composer.changedInstance(store);
            ConnectorCatalog catalog = this.$catalog;
            changed3 |= composer.changedInstance(catalog);
            String dialog = this.$key;
            changed3 |= composer.changed(dialog);
            Object sheet = composer.rememberedValue();
            if (changed3 || sheet == empty) {
                sheet = new ActionDispatcher(scope, store, catalog, dialog, this.$installKey);
                composer.updateRememberedValue(sheet);
            }
            ConnectorSheetsKt.InstallConnectorSheet(result, this.$appState, store, null, install, (ThunkAction) sheet,
                    composer, 576, 8);
            // Each startReplaceGroup needs its matching endGroup before the method returns, or the
            // composer's group nesting is left open.
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1452358408);
            String title = opening.getItem().getTitle();
            String avia = opening.getError();
            boolean z2 = composer.changedInstance(scope)
                    | composer.changedInstance(this.$items)
                    | composer.changedInstance(this.$results)
                    | composer.changedInstance(store);
            Object it2 = composer.rememberedValue();
            if (z2 || it2 == empty) {
                // Uses a different ActionDispatcher constructor from the installed branch: it
                // takes the maps, the dialog-key state and tag 7 instead of the catalog and key.
                Object obj7 = new ActionDispatcher(scope, this.$items, this.$results, this.$dialogKey, store, (byte) 7);
                composer.updateRememberedValue(obj7);
                it2 = obj7;
            }
            ThunkAction onInstall = (ThunkAction) it2;
            ConnectorSheetsKt.ConnectorLoadingSheet(title, avia, onInstall, composer, 0);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Resets the query field and, when skipSubmit is false, launches the marketplace submit block in
 * the scope with the catalog and the query captured at construction.
 */
package com.bralafen.android;

import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

// Clears the query field and, unless skipped, submits the query.
public final class MarketplaceSubmitAction implements ThunkAction {
    public final MutableState queryState;
    public final boolean skipSubmit;
    public final CoroutineScope scope;
    public final ConnectorCatalog catalog;
    public final String query;

    public MarketplaceSubmitAction(
        final MutableState queryState,
        final boolean skipSubmit,
        final CoroutineScope scope,
        final ConnectorCatalog catalog,
        final String query
    ) {
        this.queryState = queryState;
        this.skipSubmit = skipSubmit;
        this.scope = scope;
        this.catalog = catalog;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        // The field is cleared in both cases. The submitted query is the captured string, not the
        // state, so clearing first does not change what is sent.
        queryState.setValue("");
        if (!skipSubmit) {
            ComposeUtils
                .launch(
                    scope,
                    null,
                    null,
                    new MarketplaceViewKt$MarketplacePage$submit$1(catalog, query, null),
                    3);
        }
        return Unit.a;
    }
}

/*
 * Three submit or save callbacks for connection sheets, chosen by kind. Each one updates its busy
 * and reset state holders synchronously and then launches a coroutine block in the given scope,
 * passing it the store and the state holders; invoke itself returns at once. Because request,
 * entry and callback hold different types per kind, they are stored as Object and cast back in
 * invoke, so each constructor fixes the kind its values fit.
 */
package com.bralafen.android;

import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.core.Entry;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AnnotatedValue;
import unnamed.CollectionUtils;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.MapUtil;
import androidx.compose.runtime.MutableState;
import unnamed.StringUtils;
import unnamed.ThunkAction;
import unnamed.Unit;

// Submit and save callbacks for the connection request, custom connector and
// vault sheets.
public final class ConnectionActions implements ThunkAction {
    // 0 = submit a connection request, 1 = save a custom connector,
    // otherwise the vault action.
    public final byte kind;
    public final CoroutineScope scope;
    public final MutableState submittingState;
    public final MutableState resetState;
    /**
     * request, entry and callback are a ConnectionRequest, an Entry and a ThunkAction for kind 0,
     * but MutableState holders for kind 2. Kind 1 keeps a ThunkAction in callback and
     * MutableStates in the other two.
     */
    public final Object request;
    public final AppStore store;
    public final Object entry;
    public final Object callback;
    public final MutableState customModeState;
    public final MutableState configTextState;
    public final MutableState errorState;

    public ConnectionActions(
        final CoroutineScope scope,
        final MutableState submittingState,
        final MutableState resetState,
        final ConnectionRequest request,
        final AppStore store,
        final Entry entry,
        final ThunkAction onResolved,
        final MutableState customModeState,
        final MutableState configTextState,
        final MutableState errorState
    ) {
        // This constructor fixes kind 0 and the others fix 1 and 2, so kind never changes after
        // construction.
        kind = 0;
        this.scope = scope;
        this.submittingState = submittingState;
        this.resetState = resetState;
        this.request = request;
        this.store = store;
        this.entry = entry;
        this.callback = onResolved;
        this.customModeState = customModeState;
        this.configTextState = configTextState;
        this.errorState = errorState;
    }

    public ConnectionActions(
        final CoroutineScope scope,
        final ThunkAction onResolved,
        final MutableState submittingState,
        final MutableState resetState,
        final MutableState customModeState,
        final MutableState configTextState,
        final MutableState errorState,
        final MutableState request,
        final MutableState entry,
        final AppStore store
    ) {
        // The parameter order differs from the kind-0 constructor: the callback comes second, and
        // request and entry are state holders.
        kind = 1;
        this.scope = scope;
        this.submittingState = submittingState;
        this.resetState = resetState;
        this.customModeState = customModeState;
        this.configTextState = configTextState;
        this.store = store;
        this.callback = onResolved;
        this.errorState = errorState;
        this.request = request;
        this.entry = entry;
    }

    public ConnectionActions(
        final CoroutineScope scope,
        final MutableState submittingState,
        final MutableState resetState,
        final MutableState customModeState,
        final MutableState configTextState,
        final MutableState errorState,
        final MutableState request,
        final MutableState entry,
        final MutableState callback,
        final AppStore store
    ) {
        // The three MutableState parameters request, entry and callback fill the Object fields of
        // the same names.
        kind = 2;
        this.scope = scope;
        this.submittingState = submittingState;
        this.store = store;
        this.resetState = resetState;
        this.customModeState = customModeState;
        this.configTextState = configTextState;
        this.errorState = errorState;
        this.request = request;
        this.entry = entry;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final ConnectionRequest request = (ConnectionRequest) this.request;
                final Entry entry = (Entry) this.entry;
                final ThunkAction onResolved = (ThunkAction) this.callback;
                // submittingState is set to true and resetState is cleared before the launch, so
                // both are already changed when invoke returns, whatever the coroutine does later.
                submittingState.setValue(true);
                resetState.setValue((Object) null);
                ComposeUtils
                    .launch(
                        scope,
                        null,
                        null,
                        new ConnectionRequestFormSheetKt$ConnectionRequestFormSheet$submit$1(
                                request,
                                store,
                                entry,
                                onResolved,
                                customModeState,
                                configTextState,
                                errorState,
                                resetState,
                                submittingState,
                                null
                            ),
                        3);
                return Unit.a;
            }
            case 1: {
                final ThunkAction onResolved = (ThunkAction) this.callback;
                final MutableState request = (MutableState) this.request;
                final MutableState entry = (MutableState) this.entry;
                submittingState.setValue(true);
                resetState.setValue((Object) null);
                // CustomMode.Url selects ':' as the separator; any other mode, null included,
                // selects '='. The same flag is also passed to the save block.
                final boolean url = customModeState.getValue() == CustomMode.Url;
                final boolean colon = url;
                // One "key:value" (URL mode) or "key=value" pair per line.
                final Iterable split = StringUtils.lines((String) configTextState.getValue());
                final ArrayList parsed = new ArrayList();
                for (final String rule : (Iterable<String>) split) {
                    // The split is limited to two parts, so only the first separator counts: in
                    // '=' mode, "a = b = c" gives "a" and "b = c" after trimming.
                    final Iterable tokens = StringUtils.split(rule, new char[] {colon ? ':' : '='}, 2);
                    final ArrayList trimmed = new ArrayList(CollectionUtils.sizeOrDefault(tokens, 10));
                    for (final String item : (Iterable<String>) tokens) trimmed.add(StringUtils.trim(item).toString());
                    // A line becomes a pair only when it splits into exactly two parts whose
                    // first, after trimming, is non-empty. Other lines, such as one with no
                    // separator, are dropped without any error.
                    final AnnotatedValue pair = (trimmed.size() == 2) && (((CharSequence) trimmed.get(0)).length() > 0) ? new AnnotatedValue(trimmed.get(0), trimmed.get(1)) : null;
                    if (pair != null) parsed.add(pair);
                }
                // The pairs, collected in line order, become the parameter map handed to the save
                // block together with the separator flag.
                final Map parameters = MapUtil.toMap(parsed);
                ComposeUtils
                    .launch(
                        scope,
                        null,
                        null,
                        new ConnectorSheetsKt$CustomConnectorSheet$save$1(
                                store,
                                colon,
                                parameters,
                                onResolved,
                                customModeState,
                                errorState,
                                request,
                                entry,
                                resetState,
                                submittingState,
                                null
                            ),
                        3);
                return Unit.a;
            }
            default: {
                final MutableState request = (MutableState) this.request;
                final MutableState entry = (MutableState) this.entry;
                final MutableState callback = (MutableState) this.callback;
                // Unlike kinds 0 and 1, this kind sets submittingState to false and leaves
                // resetState as it is before launching; the vault block also receives the scope
                // itself.
                submittingState.setValue(false);
                ComposeUtils
                    .launch(
                        scope,
                        null,
                        null,
                        new VaultViewKt$VaultView$9$1$1$1(
                                scope,
                                store,
                                resetState,
                                customModeState,
                                configTextState,
                                errorState,
                                request,
                                entry,
                                callback,
                                null
                            ),
                        3);
                return Unit.a;
            }
        }
    }
}

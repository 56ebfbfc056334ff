/*
 * Composable body for a vault card section, called with the box scope, the composer and change
 * flags. It shows a spinner while loading, an error row when an error message is set, an empty
 * state when there are no items, and otherwise a card section of item rows. Below that it may add
 * a default payment method card and a link error row, gated by the same loading and error states
 * plus the selected category and whether link payment methods are connected. All screen state
 * comes from MutableStates passed to the constructor. Callbacks built here are stored as
 * remembered values, so they persist across recompositions until their inputs change.
 */
package com.bralafen.android;

import com.bralafen.android.core.LinkPaymentMethods;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;

import java.util.ArrayList;

import unnamed.Arrangements;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.CardSectionSource;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EmptyMarker2;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpModifier;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PainterFactory;
import unnamed.PersistentMap;
import unnamed.SingleArgFunction;
import unnamed.StateCallback;
import androidx.compose.runtime.State;
import unnamed.StringUtils;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class VaultScreenContent implements CardSectionSource {
    /**
     * Rows to show; an empty list selects the empty state instead of the card section.
     */
    public final ArrayList items;
    public final MutableState onEdit;
    public final AppStore store;
    /**
     * Written through the remembered StateCallback and read for the link error row.
     */
    public final MutableState linkErrorState;
    public final CoroutineScope scope;
    public final MutableState onLink;
    public final MutableState loadingState;
    public final MutableState onRemove;
    public final MutableState errorState;
    /**
     * Passed unchanged into TeamRowsAction for row selection.
     */
    public final SingleArgFunction onSelect;
    public final MutableState queryState;
    public final MutableState categoryState;
    public final MutableState dialogState;
    /**
     * Must hold a LinkPaymentMethods; its connected flag gates the default method card.
     */
    public final MutableState linkMethodsState;
    public final MutableState selectedState;
    public final MutableState sheetState;
    public final MutableState editState;
    public final MutableState removeState;

    @Override // unnamed.CardSectionSource
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxScope.getClass();
        // The low flag bit and the test (flags & 17) != 16 decide whether to run. With flags 16,
        // the test gives false, and if the composer then reports no work, skipToGroupEnd keeps the
        // previous output.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            MutableState loading = this.loadingState;
            // Unboxed to a primitive, so loadingState must never hold null or this throws
            // NullPointerException.
            boolean isLoading = (Boolean) loading.getValue();
            MutableState error = this.errorState;
            // Compared with rememberedValue below; a match means nothing is stored yet, so a new
            // value is built and remembered.
            Object empty = EmptyMarker2.EMPTY;
            if (isLoading) {
                // Each of the four main branches opens a replace group with its own key. Switching
                // between spinner, error, empty state and list therefore replaces the earlier
                // group rather than reusing it.
                composer.startReplaceGroup(1372119307);
                Modifier fillModifier = PaddingHelper.fillMaxWidth(1.0F, NoOpModifier.INSTANCE);
                Modifier paddedModifier = Objects2.padding(fillModifier, 0.0F, 60.0F, 1);
                androidx.compose.ui.Alignment.Horizontal alignment = ComposeNodeKeys.centerHorizontally;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = PainterFactory.columnPolicy(Arrangements.top, alignment, composer, 6);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                Modifier modifier = ComposeUtils.materializeModifier(composer, paddedModifier);
                ComposeNodeCompanion.instance.getClass();
                // The node steps run in a fixed order: start the reusable node, create it on
                // insertion or reuse it otherwise, set measure policy, locals and key hash, run
                // the effect, then set the modifier. end(true) then closes the node and end(false)
                // the replace group.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposableDefaults.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
                ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocals, composer, locals);
                Integer boxedKeyHash = keyHash;
                ComposeHelpers.updateIfChanged(ComposeNodeKeys.setCompositeKeyHash, composer, boxedKeyHash);
                ComposeHelpers.runEffect(composer);
                ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, composer, modifier);
                ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                composer.end(true);
                composer.end(false);
            } else if ((String) error.getValue() != null) {
                composer.startReplaceGroup(1372124020);
                String message = (String) error.getValue();
                // Reached only when not loading. A null message falls back to an empty string.
                MarketFieldsKt.ErrorRow(0, composer, message == null ? "" : message);
                composer.end(false);
            } else {
                ArrayList list = this.items;
                if (list.isEmpty()) {
                    composer.startReplaceGroup(1372126332);
                    State query = this.queryState;
                    // A blank query picks "Nothing saved yet" with the explanatory text; any other
                    // query picks "No matches" with "Try another search."
                    ChromeKt.EmptyState("lock.shield",
                            StringUtils.isBlank((String) query.getValue()) ? "Nothing saved yet" : "No matches", null,
                            StringUtils.isBlank((String) query.getValue())
                            ? "Sign-ins, payment methods, contact details and app keys on this computer show up here."
                            : "Try another search.", composer, 6, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1372136230);
                    // Only a change in the list, or the absence of a stored value, rebuilds the
                    // rows callback. Other state changes keep the same callback object.
                    boolean changed = composer.changed(list);
                    Object rowsAction = composer.rememberedValue();
                    if (changed || rowsAction == empty) {
                        rowsAction = new TeamRowsAction(list, this.onSelect, this.selectedState, this.dialogState, this.sheetState, this.editState, this.removeState);
                        composer.updateRememberedValue(rowsAction);
                    }
                    ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) rowsAction, composer, 0, 15);
                    composer.end(false);
                }
            }
            // The payment card needs four things at once: not loading, no error, category Payment,
            // and methods reporting connected. For example, category All with connected methods
            // still takes the empty group.
            State category = this.categoryState;
            if ((Boolean) loading.getValue()
                || (String) error.getValue() != null
                || (VaultCategory) category.getValue() != VaultCategory.Payment
                || !((LinkPaymentMethods) this.linkMethodsState.getValue()).getConnected()) {
                // Opens an empty group so that the shared end(false) below closes exactly one
                // group on either path.
                composer.startReplaceGroup(-412259769);
            } else {
                composer.startReplaceGroup(1372171395);
                LinkPaymentMethods methods = (LinkPaymentMethods) this.linkMethodsState.getValue();
                CoroutineScope coroutineScope = this.scope;
                // Bitwise | is used so both changed checks always run, consuming their slots in
                // the same order on every composition.
                boolean changed = composer.changed(coroutineScope) | composer.changed(this.store);
                Object action = composer.rememberedValue();
                if (changed || action == empty) {
                    action = new DeferredActionFunction(coroutineScope, this.store, loading, error, this.linkErrorState, this.linkMethodsState, this.onLink, this.onRemove, this.onEdit);
                    composer.updateRememberedValue(action);
                }
                ThunkAction defaultAction = (ThunkAction) action;
                // The error callback is remembered once and never rebuilt, because it captures
                // only linkErrorState.
                Object onError = composer.rememberedValue();
                if (onError == empty) {
                    onError = new StateCallback(this.linkErrorState, (byte) 26);
                    composer.updateRememberedValue(onError);
                }
                VaultLinkSheetsKt.DefaultMethodCard(methods, this.store, defaultAction, (SingleArgFunction) onError, composer, 3136);
            }
            composer.end(false);
            // && binds tighter than ||, so the category test is one clause: the link error area is
            // skipped unless the category is All or Payment, and also whenever loading or an error
            // is set.
            if ((Boolean) loading.getValue() || (String) error.getValue() != null
                || (VaultCategory) category.getValue() != VaultCategory.All && (VaultCategory) category.getValue() != VaultCategory.Payment) {
                composer.startReplaceGroup(-412067321);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1372179631);
                String linkErrorMessage = (String) this.linkErrorState.getValue();
                // Null and non-null messages open different groups, keeping the open/close count
                // equal on both paths; only the non-null path draws the error row.
                if (linkErrorMessage == null) {
                    composer.startReplaceGroup(-412104398);
                } else {
                    composer.startReplaceGroup(-412104397);
                    MarketFieldsKt.ErrorRow(0, composer, linkErrorMessage);
                }
                composer.end(false);
                // The first end closes the inner message group and this one closes the outer group
                // opened above.
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }

    public VaultScreenContent(ArrayList items, AppStore store, CoroutineScope scope, MutableState loadingState, MutableState errorState, MutableState queryState, SingleArgFunction onSelect, MutableState selectedState, MutableState dialogState, MutableState sheetState, MutableState editState, MutableState removeState, MutableState categoryState, MutableState linkMethodsState, MutableState linkErrorState, MutableState onLink, MutableState onRemove, MutableState onEdit) {
        this.items = items;
        this.store = store;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.queryState = queryState;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.editState = editState;
        this.removeState = removeState;
        this.categoryState = categoryState;
        this.linkMethodsState = linkMethodsState;
        this.linkErrorState = linkErrorState;
        this.onLink = onLink;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
    }
}

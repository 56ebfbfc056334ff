/*
 * Lays out one full-width row of link buttons, spaced 16 apart and centred vertically, for the
 * provider card that SettingsCardRows builds. Each click action is remembered across
 * recompositions and rebuilt only when a state or object it captures has changed. While keyState
 * is true, every button is disabled. Otherwise, enabled gates Save, a custom provider gates Clear,
 * and Remove saved key is composed only for a custom provider with a saved key.
 */
package com.bralafen.android;

import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.PaletteKt;

import unnamed.ComposableDefaults;
import unnamed.ComposableFunction2;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.CompositionLocals;
import unnamed.EmptyMarker2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LayoutPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpModifier;
import unnamed.PaddingHelper;
import unnamed.ProviderKeyActions;
import unnamed.ShapeSpec;
import unnamed.SpacedArrangement;
import unnamed.StatePairAction;
import unnamed.ThunkAction;
import unnamed.UiComposer;
import unnamed.UnitValue;

// The Save / Clear / "Remove saved key" buttons shown under a selected inference provider.
public final class ProviderKeyButtons implements ComposableFunction2 {
    /**
     * Gates Save together with keyState; SettingsCardRows passes its canSave result here.
     */
    public final boolean enabled;
    public final AppStore store;
    /**
     * SettingsCardRows passes its busy state here, so a busy card turns off all three buttons.
     */
    public final MutableState keyState;
    public final MutableState modelState;
    public final MutableState draftState;
    public final MutableState editState;
    public final MutableState urlState;
    public final MutableState saveState;
    public final CoroutineScope scope;
    public final InferenceProvider provider;
    /**
     * Remove saved key is composed at all only when this is true and the provider is custom.
     */
    public final boolean hasSavedKey;

    public ProviderKeyButtons(final boolean enabled, final AppStore store, final MutableState keyState, final MutableState modelState, final MutableState draftState, final MutableState editState, final MutableState urlState, final MutableState saveState, final CoroutineScope scope, final InferenceProvider provider, final boolean hasSavedKey) {
        this.enabled = enabled;
        this.store = store;
        this.keyState = keyState;
        this.modelState = modelState;
        this.draftState = draftState;
        this.editState = editState;
        this.urlState = urlState;
        this.saveState = saveState;
        this.scope = scope;
        this.provider = provider;
        this.hasSavedKey = hasSavedKey;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer $composer = (UiComposer)o;
        final int intValue = (Integer)o2;
        // The composer decides from the low bits whether this body must run. When the low two bits
        // equal 2, the second argument is false and skipping is allowed, and the else branch jumps
        // to the group end.
        if ($composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final androidx.compose.ui.Modifier b = PaddingHelper.fillWidth(1.0f, NoOpModifier.INSTANCE);
            final SpacedArrangement horizontalArrangement = new SpacedArrangement(16.0f, true, new ShapeSpec((byte)13));
            final MeasurePolicy rowMeasurePolicy = LayoutPolicies.row(horizontalArrangement, ComposeNodeKeys.centerVertically, $composer, 0x6);
            final int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            final androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.currentLocals();
            final androidx.compose.ui.Modifier modifier = ComposeUtils.materializeModifier($composer, b);
            // Emits the row node by hand: a new node while inserting, otherwise the existing one.
            // Measure policy, locals, key hash and modifier are then written only when they
            // differ. This must happen before the buttons are composed, and end(true) closes the
            // node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposableDefaults.nodeFactory);
            }
            else {
                $composer.useNode();
            }
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, $composer, rowMeasurePolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocals, $composer, currentCompositionLocalMap);
            final Integer value = currentCompositeKeyHash;
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setKeyHash, $composer, value);
            ComposeHelpers.runEffect($composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, $composer, modifier);
            final boolean value1 = !(Boolean)this.keyState.getValue() && this.enabled;
            final long on = PaletteKt._access$pair(0L, 16777215L, $composer);
            // The Save action is rebuilt if the store or scope instance changed or any of the six
            // states changed; otherwise the cached ProviderKeyActions is reused.
            final boolean dirty = $composer.changedInstance(this.store) | $composer.changed(this.keyState)
                    | $composer.changed(this.modelState) | $composer.changed(this.draftState)
                    | $composer.changed(this.editState) | $composer.changed(this.urlState)
                    | $composer.changed(this.saveState) | $composer.changedInstance(this.scope);
            Object rememberedValue = $composer.rememberedValue();
            // EMPTY means nothing has been remembered in this slot yet, so the first composition
            // always builds the action.
            if (dirty || rememberedValue == EmptyMarker2.EMPTY) {
                rememberedValue = new ProviderKeyActions(this.store, this.scope, this.keyState, this.modelState, this.draftState, this.editState, this.urlState, this.saveState, (byte)0);
                $composer.updateRememberedValue(rememberedValue);
            }
            ControlsKt.LinkButton_fWhpE4E("Save", null, value1, on, null, (ThunkAction)rememberedValue, $composer, 6, 18);
            final boolean n7 = !(Boolean)this.keyState.getValue() && this.provider.getCustom();
            final boolean dirty2 = $composer.changedInstance(this.store) | $composer.changed(this.keyState)
                    | $composer.changed(this.modelState) | $composer.changed(this.draftState)
                    | $composer.changed(this.editState) | $composer.changed(this.urlState)
                    | $composer.changed(this.saveState) | $composer.changedInstance(this.scope);
            Object rememberedValue2 = $composer.rememberedValue();
            if (dirty2 || rememberedValue2 == EmptyMarker2.EMPTY) {
                // It captures the same values as Save; only the trailing byte differs, 1 here and
                // 0 for Save.
                rememberedValue2 = new ProviderKeyActions(this.store, this.scope, this.keyState, this.modelState, this.draftState, this.editState, this.urlState, this.saveState, (byte)1);
                $composer.updateRememberedValue(rememberedValue2);
            }
            ControlsKt.LinkButton_fWhpE4E("Clear", null, n7, 0L, null, (ThunkAction)rememberedValue2, $composer, 6, 26);
            final boolean custom = this.provider.getCustom() && this.hasSavedKey;
            // Both branches open a replace group with their own key, so the composer can tell the
            // layout with the button apart from the one without it. The hidden branch leaves an
            // empty group.
            if (!custom) {
                $composer.startReplaceGroup(-145415755);
                $composer.end(false);
            }
            else {
                $composer.startReplaceGroup(-143242658);
                final boolean negatedEnabled = !(Boolean)this.keyState.getValue();
                // This action captures only editState and urlState, so only changes to those two
                // rebuild it.
                final boolean dirty3 = $composer.changed(this.editState) | $composer.changed(this.urlState);
                Object rememberedValue3 = $composer.rememberedValue();
                if (dirty3 || rememberedValue3 == EmptyMarker2.EMPTY) {
                    rememberedValue3 = new StatePairAction(this.editState, this.urlState, (byte)4);
                    $composer.updateRememberedValue(rememberedValue3);
                }
                ControlsKt.LinkButton_fWhpE4E("Remove saved key", null, negatedEnabled, 0L, null, (ThunkAction)rememberedValue3, $composer, 6, 26);
                $composer.end(false);
            }
            // Closes the row node opened by startReusableNode.
            $composer.end(true);
        }
        else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Composable body for one settings entry named by key, chosen by kind. Kind 0 draws a full-width
 * clickable row showing key and, when the key is in the state's set, a checkmark; its click action
 * is built from the flag, key and state. Any other kind draws a text input showing the state's map
 * entry for key, with edits routed through a StateUpdater.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.Map;
import java.util.Set;

public final class SettingsItemContent implements ComposableFunction2 {

    public final byte kind;
    public final String key;
    public final MutableState state;

    public SettingsItemContent(String key, MutableState state, byte kind) {
        this.kind = kind;
        this.key = key;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        byte id = kind;
        NodeComposer composer = (NodeComposer) arg1;
        int changed = (Integer) arg2;
        Object obj1 = UnitResult.INSTANCE;
        EmptyComposeStub stub = EmptyMarker2.instance;
        MutableState state1 = state;
        switch (id) {
            case 0:
                // When shouldExecute refuses, the group is skipped and the previous output is
                // kept.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The state's value must be a Set here; whether it contains key decides the
                    // checked look.
                    boolean flag = ((Set) state1.getValue()).contains(key);
                    ModifierChain m = PaddingHelper.fillWidth(1.0f, NoOpModifier.instance);
                    boolean flagChanged = composer.changed(flag);
                    Object aObj = composer.rememberedValue();
                    // The semantics lambda is rebuilt only when the flag changed or the slot still
                    // holds the empty marker; otherwise the remembered instance is reused.
                    if (flagChanged || aObj == stub) {
                        aObj = new FlagLambda((byte) 11, flag);
                        composer.updateRememberedValue(aObj);
                    }
                    m = ButtonHelper.semanticsModifier(m, false, (SingleArgFunction) aObj);
                    // Uses | rather than || so both checks always run, since each consumes a
                    // composer slot.
                    boolean changed2 = composer.changed(flag) | composer.changedObject(key);
                    Object action = composer.rememberedValue();
                    if (changed2 || action == stub) {
                        action = new MenuActionLambda(flag, key, state1, (byte) 5);
                        composer.updateRememberedValue(action);
                    }
                    m = ChromeKt.plainButton_3wwSlUY(m, false, 1, (ThunkAction) action, composer, 1);
                    androidx.compose.ui.Alignment.Vertical icon = ComposeNodeKeys.centerVertically;
                    // Row measure policy with children spaced 12 apart and centered vertically.
                    CachedInsets maybeCached = PainterFactory.create(new SpacedArrangement(12.0f, true, new ArrangementLambda((byte) 13)), icon, composer, 54);
                    int n = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map = composer.currentLocalMap();
                    ModifierChain maybeCached1 = ComposeUtils.materializeModifier(composer, m);
                    ComposeNodeCompanion.Companion.getClass();
                    composer.startReusableNode();
                    // A new layout node is created on first insertion; on recomposition the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map and key hash are written into the node before
                    // the modifier is applied.
                    ComposeHelpers.updateNode(ComposeNodeKeys.setMeasurePolicy, composer, maybeCached);
                    ComposeHelpers.updateNode(ComposeNodeKeys.setLocalMap, composer, map);
                    Integer keyHash = n;
                    ComposeHelpers.updateNode(ComposeNodeKeys.setKeyHash, composer, keyHash);
                    ComposeHelpers.applyUpdates(composer);
                    WeightedModifier weighted = BoxLayout.setModifierWeighted(composer, maybeCached1, ComposeNodeKeys.setModifier, 1.0f, true);
                    int defaultIndex = Type.defaultIndex;
                    TextAppearance tStyle = Type.getBody();
                    String text = key;
                    TextRenderer.render(text, weighted, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, tStyle, composer, 0, 24960, 110584);
                    // Separate replace-group keys keep the checked and unchecked branches apart,
                    // so toggling swaps the checkmark group in or out.
                    if (flag) {
                        composer.startReplaceGroup(903724516);
                        TypeKt.Symbol_Ag78vT8("checkmark", null, 13.0f, PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0f, composer, 390, 50);
                    } else {
                        composer.startReplaceGroup(-2049259180);
                    }
                    // Closes the replace group; the following end(true) closes the reusable layout
                    // node.
                    composer.end(false);
                    composer.end(true);
                }
                break;
            default:
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Here the state's value must be a Map; a missing key shows as an empty field.
                    String text1 = (String) ((Map) state1.getValue()).get(key);
                    String text = text1 == null ? "" : text1;
                    // The updater is rebuilt when state or key changed; both checks run because |
                    // does not short-circuit.
                    boolean text2 = composer.changedObject(state1) | composer.changedObject(key);
                    Object action = composer.rememberedValue();
                    if (text2 || action == stub) {
                        action = new StateUpdater(key, state1, (byte) 3);
                        composer.updateRememberedValue(action);
                    }
                    MarketFieldsKt.PlainInput(text, (SingleArgFunction) action, key, null, true, null, 0, 0, false, null, composer, 24576, 1000);
                }
        }
        Object result = obj1;
        return result;
    }
}

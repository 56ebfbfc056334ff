/*
 * Compose content function whose body is picked by the variant byte fixed at construction, and
 * which is invoked with a composer and a changed-flags int. Variants 0, 1 and 2 render the account
 * switcher button for the account context, with a click callback built over the shared message
 * state. They differ only in the byte passed to StateCallback. Any other variant emits a
 * vertically spaced node showing the translated message as footnote text. When pairing is
 * unreachable, that node adds two icon hints about network setup. Every variant returns Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AccountContext;
import com.bralafen.android.BotListViewKt;
import com.bralafen.android.PairingViewKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

/**
 * All four variants close over the same account context and message state. The variant is chosen
 * once and never changes.
 */
public final class PairingHelpContent implements TernaryFunction {
    public final byte variant;
    public final AccountContext accountContext;
    public final MutableState message;

    public PairingHelpContent(AccountContext accountContext, MutableState mutableState2, byte variant) {
        this.variant = variant;
        this.accountContext = accountContext;
        this.message = mutableState2;
    }

    @Override // unnamed.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        int intValue2;
        int intValue3;
        int intValue4;
        // This marker is compared by identity with rememberedValue to tell a slot that holds
        // nothing yet, as on first composition.
        Object empty = Slots.EMPTY;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                // The second argument is false only when the flags masked with 0x11 equal exactly
                // 16: flags 16 give false, and 17 or 0 give true. When the body is not run,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    boolean changed = composer.changed(this.message);
                    Object onClick = composer.rememberedValue();
                    // The callback is rebuilt only when the message state object changed or
                    // nothing was remembered. Otherwise each recomposition hands the button the
                    // same callback instance.
                    if (changed || onClick == empty) {
                        onClick = new StateCallback(this.message, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    BotListViewKt.AccountSwitcherButton(this.accountContext, (NoArgFunction) onClick, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                intValue4 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    boolean changed2 = composer2.changed(this.message);
                    Object onClick2 = composer2.rememberedValue();
                    if (changed2 || onClick2 == empty) {
                        // Same flow as variant 0, with only the StateCallback byte differing.
                        onClick2 = new StateCallback(this.message, (byte) 15);
                        composer2.updateRememberedValue(onClick2);
                    }
                    BotListViewKt.AccountSwitcherButton(this.accountContext, (NoArgFunction) onClick2, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj2;
                intValue2 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    boolean changed3 = composer3.changed(this.message);
                    Object onClick3 = composer3.rememberedValue();
                    if (changed3 || onClick3 == empty) {
                        // Same flow again, this time with byte 16.
                        onClick3 = new StateCallback(this.message, (byte) 16);
                        composer3.updateRememberedValue(onClick3);
                    }
                    BotListViewKt.AccountSwitcherButton(this.accountContext, (NoArgFunction) onClick3, composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer4.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Builds the layout policy from an arrangement spaced by 8.0 and the
                    // horizontal alignment. The policy, the composition local map, the key hash
                    // and the modifier are then pushed into the node opened below.
                    MeasurePolicy measurePolicy = CardsKt.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 13)), ComposeNodeKeys.horizontalAlignment, composer4, 0);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer4.currentCompositionLocalMap();
                    Modifier modifier = ComposeUtils.materializeModifier(composer4, ModifierCompanion.INSTANCE);
                    // emits the column node that holds the hint texts
                    composer4.startReusableNode();
                    // While inserting, a fresh node comes from the default factory. Otherwise the
                    // node already at this position is reused, so the updates that follow apply in
                    // both cases.
                    if (composer4.getInserting()) {
                        composer4.createNode(NodeFactories.defaultFactory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.update(ComposeNodeKeys.setMeasurePolicy, composer4, measurePolicy);
                    NodeUpdater.update(ComposeNodeKeys.setLocalMap, composer4, localMap);
                    Integer integer = hashCode;
                    NodeUpdater.update(ComposeNodeKeys.setKeyHash, composer4, integer);
                    NodeUpdater.commit(composer4);
                    // The modifier is set after commit, while the measure policy, local map and
                    // key hash are set before it.
                    NodeUpdater.update(ComposeNodeKeys.setModifier, composer4, modifier);
                    // A null message becomes an empty string before translation, so the text call
                    // always gets a string.
                    String value = (String) this.message.getValue();
                    BasicText2.text(L10nKt.tr(value == null ? "" : value, composer4), null, PaletteKt._access$pair(12728875L, 15771559L, composer4), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getFootnote(), composer4, 0, 0, 131066);
                    // The longer hint, which also mentions reaching the computer from anywhere, is
                    // chosen only when the account has a user id.
                    if (this.accountContext.getPairingUnreachable()) {
                        // Each branch opens and closes a replace group under its own key, whether
                        // or not the hint is drawn. This keeps later slots aligned when the
                        // unreachable flag flips between compositions.
                        composer4.startReplaceGroup(1746609119);
                        PairingViewKt.IconLabel_T042LqI(this.accountContext.getAccount().getUserId() != null
                                ? "Check that this phone and the computer are on the same Wi-Fi or both on Tailscale, or that \u201cReach from anywhere\u201d is on in Lumora on the computer."
                                : "Check that this phone and the computer are on the same Wi-Fi or both on Tailscale.",
                                "wifi.exclamationmark", PaletteKt._access$pair(6447714L, 11250603L, composer4), null, null, composer4, 48, 24);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-1689340431);
                        composer4.endGroup(false);
                    }
                    if (this.accountContext.getPairingUnreachable()) {
                        // The second hint, about guest networks and firewalls, sits in its own
                        // keyed group and is shown under the same unreachable condition as the
                        // first.
                        composer4.startReplaceGroup(1746622137);
                        PairingViewKt.IconLabel_T042LqI("Also check that the Wi-Fi isn't a guest network, and that no firewall on the computer blocks Lumora.",
                                "lock.shield", PaletteKt._access$pair(6447714L, 11250603L, composer4), null, null, composer4, 54, 24);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-1689127151);
                        composer4.endGroup(false);
                    }
                    // Passing true closes the node begun by startReusableNode, after both hint
                    // groups have already closed.
                    composer4.endGroup(true);
                } else {
                    // When the body is skipped, the previously emitted node and hints stay as they
                    // were.
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

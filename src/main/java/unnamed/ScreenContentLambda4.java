/*
 * Single two-argument composable callback that a kind byte switches among a dozen screen pieces.
 * Each constructor fixes the kind and fills four untyped slots. invoke casts those slots back to
 * the types its target expects. Most kinds re-call a screen composable with the caller's change
 * flags. Kind 9 instead builds a key-value editor row inline: a row node holding a column of text
 * fields and a remove button, with remembered callbacks. The slot-to-parameter mapping differs per
 * kind, so constructors and cases must be changed together.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotConversationKt;
import com.bralafen.android.BotSettingsFormKt;
import com.bralafen.android.CallRowsKt;
import com.bralafen.android.ChatScreenKt;
import com.bralafen.android.LibraryViewKt;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.NewBotViewKt;
import com.bralafen.android.PricesKt;
import com.bralafen.android.ShareToBotKt;
import com.bralafen.android.SharedContent;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.KeyRow;
import com.bralafen.android.core.LibraryItem;
import com.bralafen.android.core.VersionMismatch;
import com.bralafen.android.design.ControlsKt;

import java.util.ArrayList;
import java.util.List;

public final class ScreenContentLambda4 implements ComposableFunction2 {
    /**
     * Selects the branch in invoke, and therefore how the four slots are cast.
     */
    public final byte $switch_field$kind;
    public final Object arg$0;
    public final Object arg$1;
    public final Object arg$2;
    public final Object arg$3;
    /**
     * For most kinds this holds Compose change flags, but kind 9 uses it as a plain int handed to
     * its row callbacks and used as their remember key.
     */
    public final int changed;

    /**
     * Generic form with the kind last and the first slot typed as a single-argument function.
     */
    public ScreenContentLambda4(Object arg$1, Object arg$2, Object arg$3, SingleArgFunction arg$0, int changed, byte b) {
        this.$switch_field$kind = b;
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
        this.arg$0 = arg$0;
        this.changed = changed;
    }

    /**
     * Kind 0, the action row: the modifier goes in arg$3 and the three functions in the other
     * slots.
     */
    public ScreenContentLambda4(SingleArgFunction arg$0, Modifier arg$3, SingleArgFunction arg$1, SingleArgFunction arg$2, int changed) {
        this.$switch_field$kind = (byte) 0;
        this.arg$0 = arg$0;
        this.arg$3 = arg$3;
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.changed = changed;
    }

    /**
     * Kind 9: the key row plus the rows, busy and pending states, in the slot order case 9 reads
     * them.
     */
    public ScreenContentLambda4(int changed, KeyRow keyRow, MutableState rowsState, MutableState busyState, MutableState pendingState) {
        this.$switch_field$kind = (byte) 9;
        this.changed = changed;
        this.arg$0 = keyRow;
        this.arg$1 = rowsState;
        this.arg$2 = busyState;
        this.arg$3 = pendingState;
    }

    /**
     * Generic form with the kind first and the slots filled in order.
     */
    public ScreenContentLambda4(byte b, int changed, Object arg$0, Object arg$1, Object arg$2, Object arg$3) {
        this.$switch_field$kind = b;
        this.arg$0 = arg$0;
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
        this.changed = changed;
    }

    /**
     * Kind 1: app state, content, draft and action, in the slots case 1 reads.
     */
    public ScreenContentLambda4(AppState appState, ComposableFunction2 content, BotDraft botDraft, SingleArgFunction action, int changed, int defaultFlags) {
        this.$switch_field$kind = (byte) 1;
        this.arg$1 = appState;
        this.arg$2 = content;
        this.arg$3 = botDraft;
        this.arg$0 = action;
        this.changed = changed;
    }

    /**
     * Kind 3: state and draft go in arg$2 and arg$3, and the two actions in arg$0 and arg$1.
     */
    public ScreenContentLambda4(AppState appState, BotDraft botDraft, SingleArgFunction action, SingleArgFunction secondAction, int changed) {
        this.$switch_field$kind = (byte) 3;
        this.arg$2 = appState;
        this.arg$3 = botDraft;
        this.arg$0 = action;
        this.arg$1 = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every kind except 9 casts the first argument to the composer and unboxes the second only
        // to force it non-null. It then re-calls its composable with the captured slots.
        switch (this.$switch_field$kind) {
            case (byte) 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed into the stored flags before updateChangedFlags, the same pattern
                // as kinds 2, 4, 8, 10, 11 and the default.
                ResultKt.ActionRow((SingleArgFunction) this.arg$0, (Modifier) this.arg$3, (SingleArgFunction) this.arg$1, (SingleArgFunction) this.arg$2, composer, BorderSpec.updateChangedFlags(this.changed | 1));
                break;
            }
            case (byte) 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 differs: changed is passed as an ordinary argument, and the flag value
                // comes from updateChangedFlags(9).
                PricesKt.ApprovalRow((AppState) this.arg$1, (ComposableFunction2) this.arg$2, (BotDraft) this.arg$3, (SingleArgFunction) this.arg$0, this.changed, (UiComposer) composer, BorderSpec.updateChangedFlags(9));
                break;
            }
            case (byte) 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BotConversationKt.BotConversationView((AppState) this.arg$2, (AppStore) this.arg$3, (Bot) this.arg$0, (String) this.arg$1, ComposerAdapter.unwrap(composer), BorderSpec.updateChangedFlags(this.changed | 1));
                break;
            }
            case (byte) 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 3, 5 and 7 pass changed first and unprocessed, with no updateChangedFlags
                // call.
                BotSettingsFormKt.pluginsRestart(this.changed, (SingleArgFunction) this.arg$0, (SingleArgFunction) this.arg$1, (qm1) composer, (AppState) this.arg$2, (BotDraft) this.arg$3);
                break;
            }
            case (byte) 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CallRowsKt.CallConversationView((String) this.arg$0, (String) this.arg$1, (AppState) this.arg$2, (AppStore) this.arg$3, composer, BorderSpec.updateChangedFlags(this.changed | 1));
                break;
            }
            case (byte) 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatScreenKt.redrawChatView(this.changed, (SingleArgFunction) this.arg$0, composer, (AppState) this.arg$2, (AppStore) this.arg$3, (Bot) this.arg$1);
                break;
            }
            // Kind 6 invokes a captured three-argument composable lambda; here bit 0 is ORed in
            // after updateChangedFlags rather than before.
            case (byte) 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ((ComposableLambda) this.arg$0).invoke(this.arg$1, this.arg$2, this.arg$3, composer, BorderSpec.updateChangedFlags(this.changed) | 1);
                break;
            }
            case (byte) 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LibraryViewKt.showFileRow(this.changed, composer, (AppState) this.arg$2, (AppStore) this.arg$3, (com.bralafen.android.core.LibraryItem$FileItem) this.arg$0, (String) this.arg$1);
                break;
            }
            case (byte) 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FlowCollectorKt.ToggleContent((Boolean) this.arg$1, this.arg$2, (LifecycleOwner) this.arg$3, (SingleArgFunction) this.arg$0, composer, BorderSpec.updateChangedFlags(1 | this.changed));
                break;
            }
            case (byte) 9: {
                KeyRow keyRow = (KeyRow) this.arg$0;
                MutableState rowsState = (MutableState) this.arg$1;
                MutableState busyState = (MutableState) this.arg$2;
                MutableState pendingState = (MutableState) this.arg$3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the incoming flags and whether the low two bits differ from 2 go to
                // shouldExecute. When it declines, the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = LayoutDefaults.centerVertically;
                    // The row's measure policy uses 4.0F spacing from SpacedArrangement and
                    // centres children vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.create(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 13)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocalMap();
                    Modifier rowModifier = ComposeUtils.materialize(composer, NoOpModifier.instance);
                    NodeCompanion.instance.getClass();
                    // Node emission order: start a reusable node, create it only while inserting
                    // and otherwise reuse it, then push policy, locals and key hash. The column
                    // below repeats this, and each node is closed by end(true) further down.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    kotlin.jvm.functions.Function0 constructor = NestedListHost.constructor;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = LayoutDefaults.setLocalMap;
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, rowLocals);
                    Integer boxedKeyHash = rowKeyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = LayoutDefaults.setKeyHash;
                    ComposeHelpers.updateIfChanged(setKeyHash, composer, boxedKeyHash);
                    ComposeHelpers.runEffect(composer);
                    kotlin.jvm.functions.Function2 setModifier = LayoutDefaults.setModifier;
                    // The inner column's modifier is derived from the row's through
                    // BoxLayout.weighted with weight 1.0F.
                    Modifier weighted = BoxLayout.weighted(composer, rowModifier, setModifier, 1.0F, true);
                    // The column gets the same 4.0F spacing with start alignment.
                    MeasurePolicy columnPolicy = Arrangements.columnPolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 13)), LayoutDefaults.start, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.currentLocalMap();
                    Modifier columnModifier = ComposeUtils.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    ComposeHelpers.updateIfChanged(setLocalMap, composer, columnLocals);
                    NodeUpdates.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposeHelpers.updateIfChanged(setModifier, composer, columnModifier);
                    boolean named = keyRow.getNamed();
                    Object empty = ComposerDefaults.empty;
                    // Unnamed rows show an editable name field. Named rows open an empty replace
                    // group under a different key, so each branch keeps its own group, and
                    // end(false) closes whichever one was opened.
                    if (!named) {
                        composer.startReplaceGroup(1821851219);
                        String name = keyRow.getName();
                        boolean nameChanged = composer.changed(this.changed);
                        Object nameCallback = composer.rememberedValue();
                        // The callback is rebuilt only when this.changed differs or nothing is
                        // remembered yet; otherwise the remembered instance is reused across
                        // passes.
                        if (nameChanged || nameCallback == empty) {
                            nameCallback = new RowFieldLambda(this.changed, rowsState, (byte) 0);
                            composer.updateRememberedValue(nameCallback);
                        }
                        MarketFieldsKt.PlainInput(name, (SingleArgFunction) nameCallback, "Variable name", null, false, null, 0, 0, false, null, composer, 384, 1016);
                    } else {
                        composer.startReplaceGroup(642896550);
                    }
                    composer.end(false);
                    String value = keyRow.getValue();
                    boolean valueChanged = composer.changed(this.changed);
                    Object valueCallback = composer.rememberedValue();
                    if (valueChanged || valueCallback == empty) {
                        valueCallback = new RowFieldLambda(this.changed, rowsState, (byte) 1);
                        composer.updateRememberedValue(valueCallback);
                    }
                    SingleArgFunction onValueChange = (SingleArgFunction) valueCallback;
                    // A saved row prompts the user to type a replacement. For named rows the name
                    // appears as the field's note instead of as an editable field.
                    String label = keyRow.getSaved() ? "Saved (type to replace)" : "Value";
                    String rowName = keyRow.getName();
                    MarketFieldsKt.NotedInput(value, onValueChange, label, !keyRow.getNamed() ? null : rowName, true, composer, 24576);
                    // Closes the column node.
                    composer.end(true);
                    // The remove button is disabled while busyState is true.
                    boolean enabled = !((Boolean) busyState.getValue()).booleanValue();
                    // Rebuilt when either the int or the key row instance changes, since
                    // RemoveRowLambda captures both.
                    boolean removeChanged = composer.changed(this.changed) | composer.changedInstance(keyRow);
                    Object removeCallback = composer.rememberedValue();
                    if (removeChanged || removeCallback == empty) {
                        removeCallback = new RemoveRowLambda(keyRow, rowsState, this.changed, pendingState);
                        composer.updateRememberedValue(removeCallback);
                    }
                    ControlsKt.IconButton_FHprtrg("Remove", "trash", null, enabled, 0L, (ThunkAction) removeCallback, composer, 54, 20);
                    // Closes the row node.
                    composer.end(true);
                } else {
                    // The composer skips the whole group and keeps its previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case (byte) 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NewBotViewKt.NewBotView((AppState) this.arg$1, (AppStore) this.arg$2, (List) this.arg$3, (SingleArgFunction) this.arg$0, composer, BorderSpec.updateChangedFlags(this.changed | 1));
                break;
            }
            case (byte) 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ShareToBotKt.ShareToBot((SharedContent) this.arg$0, (AccountContext) this.arg$1, (ArrayList) this.arg$2, (AccountStore) this.arg$3, composer, BorderSpec.updateChangedFlags(this.changed | 1));
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Any kind byte not matched above lands here and renders the update-needed card.
                UsageTextKt.UpdateNeededCard((AppState) this.arg$0, (VersionMismatch) this.arg$1, (ThunkAction) this.arg$2, (Modifier) this.arg$3, composer, BorderSpec.updateChangedFlags(this.changed | 1));
                break;
            }
        }
        return Unit.instance;
    }
}

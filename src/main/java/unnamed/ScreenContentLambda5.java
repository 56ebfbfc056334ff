/*
 * Stores the arguments of one of many composable calls in three untyped slots plus a boolean, and
 * replays the call when invoked with a composer and a changed value. The kind byte chooses the
 * target and how each slot is cast back, so a constructor and its case in invoke must agree on
 * slot order. An instance built with a non-negative diffChanged bypasses kind and renders a
 * DiffView. Kind 9 is composed inline: a clickable column holding a row with an icon and a memory
 * file's name, an optional description, and a token and age summary.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;

import android.text.format.DateUtils;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AllWorkViewKt;
import com.bralafen.android.BotSettingsFormKt;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.CompactionPickerKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.DecisionCardKt;
import com.bralafen.android.BralafenAppKt;
import com.bralafen.android.MemoryNoteCreator;
import com.bralafen.android.PermissionCardKt;
import com.bralafen.android.ShareChoice;
import com.bralafen.android.ShareToBotKt;
import com.bralafen.android.StateSetterLambda;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.ZoomableImageKt;
import com.bralafen.android.core.AccessTicket;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.Compaction;
import com.bralafen.android.core.CompactionTokens;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.MemoryFile;
import com.bralafen.android.core.MemoryFiles;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.MenusKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.ReactionPick;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.List;
import java.util.Map;

public final class ScreenContentLambda5 implements TwoArgFunction {
    /**
     * Selects the case in invoke; any value above 13 falls to the ZoomableImage default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most targets take this as a boolean, but kinds 3, 6 and 10 take it as 1 or 0.
     */
    public final boolean flag;

    /**
     * The pick goes to second and onSelect to third, matching how case 10 reads them back.
     */
    public ScreenContentLambda5(List list, ThunkAction onSelect, ReactionPick pick, int changed) {
        this.kind = 10;
        this.first = list;
        this.third = onSelect;
        this.second = pick;
        // Here and in the next constructor, flag is derived as changed != 0; for example, changed
        // 0 yields false.
        this.flag = changed != 0;
    }

    public ScreenContentLambda5(Object firstValue, Object secondValue, SingleArgFunction callback, int changed, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = callback;
        this.flag = changed != 0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The field initializer sets diffChanged to -1 before any constructor body runs. So only
        // the diff constructor, given a changed of 0 or more, reaches this branch, and the branch
        // then ignores both kind and changedObject.
        if (this.diffChanged >= 0) {
            com.bralafen.android.PermissionCardKt.DiffView(ChangedFlags.update(this.diffChanged | 1), (qm1) composerObject, (kotlinx.serialization.json.JsonObject) first);
            return unit;
        }
        switch (this.kind) {
            case 0: {
                AccessTicket ticket = (AccessTicket) first;
                String label = (String) second;
                ThunkAction onAction = (ThunkAction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The incoming changed value is unboxed but unused; kind 0 always sends
                // NodeLookup.updateChangedFlags(1).
                int changed = NodeLookup.updateChangedFlags(1);
                UsageTextKt.AccessBanner(ticket, label, flag, onAction, composer, changed);
                return unit;
            }
            case 1: {
                AgentBackend backend = (AgentBackend) first;
                String label = (String) second;
                SingleArgFunction callback = (SingleArgFunction) third;
                Composer composer = (Composer) composerObject;
                // Kinds 1, 2 and 12 forward the caller's changed value as is instead of computing
                // one.
                int changed = (Integer) changedObject;
                AgentSheetKt.BackendRow(flag, backend, label, callback, composer, changed);
                return unit;
            }
            case 2: {
                List list = (List) first;
                AccountStore store = (AccountStore) second;
                ThunkAction onAction = (ThunkAction) third;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                AllWorkViewKt.AllWorkScreen(list, store, flag, onAction, composer, changed);
                return unit;
            }
            case 3: {
                Bot bot = (Bot) first;
                BotDraft botDraft = (BotDraft) second;
                SingleArgFunction callback = (SingleArgFunction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Kinds 3, 6 and 10 take flag as 1 or 0 in the first position, with the composer
                // placed before the data objects.
                BotSettingsFormKt.advancedSettingsRestart(flag ? 1 : 0, callback, (qm1) composer, bot, botDraft);
                return unit;
            }
            case 4: {
                Bot bot = (Bot) first;
                List list = (List) second;
                List otherList = (List) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = NodeLookup.updateChangedFlags(1);
                ChatRowsKt.WorkingIndicator(bot, list, otherList, flag, composer, changed);
                return unit;
            }
            case 5: {
                Entry entry = (Entry) first;
                ThunkAction onAction = (ThunkAction) third;
                // Slot order here mirrors the kind-5 constructor: onAction is in third and
                // onOtherAction is in second.
                ThunkAction onOtherAction = (ThunkAction) second;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The composer is passed through ComposerAdapter.unwrap, followed by a trailing 0.
                ChatRowsKt.RoutineNotice(NodeLookup.updateChangedFlags(1), entry, flag, onAction, onOtherAction, ComposerAdapter.unwrap(composer), 0);
                return unit;
            }
            case 6: {
                Compaction compaction = (Compaction) first;
                CompactionTokens tokens = (CompactionTokens) second;
                SingleArgFunction callback = (SingleArgFunction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                CompactionPickerKt.CompactionPickerDefaults(flag ? 1 : 0, (al1) callback, (qm1) composer, compaction, tokens);
                return unit;
            }
            case 7: {
                Entry entry = (Entry) first;
                SingleArgFunction callback = (SingleArgFunction) second;
                SingleArgFunction otherCallback = (SingleArgFunction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = NodeLookup.updateChangedFlags(1);
                DecisionCardKt.DecisionCard(entry, flag, callback, otherCallback, (UiComposer) composer, changed);
                return unit;
            }
            case 8: {
                AccountContext context = (AccountContext) first;
                Map map = (Map) second;
                AccountStore store = (AccountStore) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Kinds 8 and 13 and the default case pass the fixed values 521, 3145 and 385
                // through NodeLookup.updateChangedFlags.
                int changed = NodeLookup.updateChangedFlags(521);
                BralafenAppKt.BralafenApp(context, map, store, flag, composer, changed);
                return unit;
            }
            case 9: {
                StateSetterLambda stateSetterLambda = (StateSetterLambda) first;
                MemoryFile memoryFile = (MemoryFile) second;
                MemoryFiles memoryFiles = (MemoryFiles) third;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                // Bit 0, and whether the low two bits differ from 2, decide whether the body runs:
                // changed 2 gives (0, false) and changed 3 gives (1, true). When shouldExecute
                // returns false, the whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.Modifier emptyModifier = NoOpModifier.instance;
                    Modifier fullWidth = SizeModifiers.fillWidth(1.0f, emptyModifier);
                    // Using single | keeps all three comparisons running on every pass, even after
                    // one has already reported a change.
                    boolean changed = composer.changedInstance(stateSetterLambda) | composer.changed(memoryFile)
                            | composer.changedFlag(flag);
                    Object remembered = composer.rememberedValue();
                    // A new MemoryNoteCreator is built on the first pass (while the slot still
                    // holds Defaults.EMPTY) or whenever any input changed; otherwise the stored
                    // one is reused.
                    if (changed || remembered == Defaults.EMPTY) {
                        remembered = new MemoryNoteCreator(stateSetterLambda, memoryFile, flag);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered action is handed to ChromeKt.plainButton_3wwSlUY together
                    // with the full-width modifier, and the result becomes the column's modifier.
                    Modifier buttonModifier = ChromeKt.plainButton_3wwSlUY(fullWidth, false, 0, (ThunkAction) remembered, composer, 3);
                    // Children of the column are spaced 4 apart, while the row below uses 8.
                    SpacedArrangement columnSpacing = new SpacedArrangement(4.0f, true, new ShapeSpec((byte) 13));
                    // The column policy uses ComposeNodeKeys.columnAlignment, while the row below
                    // uses rowAlignment.
                    MeasurePolicy columnPolicy = CardsKt.columnPolicy(columnSpacing, ComposeNodeKeys.columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentLocals = composer.currentLocals();
                    Modifier columnModifier = ComposeUtils.materialize(composer, buttonModifier);
                    ComposeNodeCompanion.instance.getClass();
                    // Inserts a fresh node on first composition or reuses the existing one, then
                    // updates policy, locals, key hash and modifier. Each startReusableNode must
                    // be closed by an endGroup(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposableDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.setPolicy;
                    ComposeHelpers.updateIfChanged(setPolicy, composer, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.setLocals;
                    ComposeHelpers.updateIfChanged(setLocals, composer, currentLocals);
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
                    Integer boxedKeyHash = keyHash;
                    ComposeHelpers.updateIfChanged(setKeyHash, composer, boxedKeyHash);
                    // runEffect sits between the key-hash update and the modifier update; the row
                    // below uses Helpers.renderWith in that key-hash position.
                    ComposeHelpers.runEffect(composer);
                    kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                    ComposeHelpers.updateIfChanged(setModifier, composer, columnModifier);
                    androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeNodeKeys.rowAlignment;
                    SpacedArrangement rowSpacing = new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13));
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowSpacing, rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocals();
                    Modifier rowModifier = ComposeUtils.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposableDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
                    ComposeHelpers.updateIfChanged(setLocals, composer, rowLocals);
                    Helpers.renderWith(rowKeyHash, composer, setKeyHash, composer);
                    ComposeHelpers.updateIfChanged(setModifier, composer, rowModifier);
                    // The row holds a "doc.text" symbol at size 18, followed by the file name.
                    String name = memoryFile.getName();
                    TextStyle body = Type.getBody();
                    TypeKt.Symbol_Ag78vT8("doc.text", null, 18.0f, PaletteKt._access$pair(1315860L, 15921906L, composer),
                        null, 0.0f, composer, 390, 50);
                    TextKt.text(name, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, body, composer, 0, 24960, 110586);
                    // Closes the row node opened above.
                    composer.endGroup(true);
                    String description = memoryFile.getDescription();
                    // The null and non-null branches use different replace-group keys, and both
                    // paths must reach the endGroup(false) below so groups stay balanced.
                    if (description == null) {
                        composer.startReplaceGroup(-836808384);
                    } else {
                        composer.startReplaceGroup(-836808383);
                        TextStyle footnote = Type.getFootnote();
                        TextKt.text(description, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                            null, null, 0L, 2, false, 2, 0, null, footnote, composer, 0, 24960, 110586);
                    }
                    composer.endGroup(false);
                    // The comparison is strictly greater, so tokens equal to the cap use the plain
                    // template; for example, 1200 tokens against a cap of 1000 picks the over-cap
                    // text.
                    boolean overCap = memoryFile.getTokens() > memoryFiles.getCap();
                    // The chosen template goes through L10nKt.tr, then NumberParser.replace is
                    // applied for {tokens} and then {cap}, and the relative update time at
                    // one-minute resolution is appended after a middle dot. So an untranslated
                    // over-cap result starts "1200 tokens, over the 1000 cap · ".
                    String summary = FormatKt.concat(NumberParser.replace(NumberParser.replace(L10nKt.tr(overCap ? "{tokens} tokens, over the {cap} cap" : "{tokens} tokens", composer), "{tokens}", String.valueOf(memoryFile.getTokens())), "{cap}", String.valueOf(memoryFiles.getCap())), " \u00b7 ", DateUtils.getRelativeTimeSpanString(memoryFile.getUpdatedAt(), System.currentTimeMillis(), 60000L).toString());
                    TextStyle caption = Type.getCaption();
                    long captionColor;
                    // Each colour branch gets its own replace-group key, and both are closed by
                    // the shared endGroup(false).
                    if (overCap) {
                        composer.startReplaceGroup(-165527624);
                        captionColor = PaletteKt._access$pair(9658368L, 15511378L, composer);
                    } else {
                        composer.startReplaceGroup(-165526888);
                        captionColor = PaletteKt._access$pair(6447714L, 11250603L, composer);
                    }
                    composer.endGroup(false);
                    TextKt.text(summary, null, captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
                    // Closes the column node, pairing with the first startReusableNode.
                    composer.endGroup(true);
                } else {
                    // On a skipped pass, none of the remember or node calls above run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                List options = (List) first;
                ThunkAction onSelect = (ThunkAction) third;
                ReactionPick reactionPick = (ReactionPick) second;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                MenusKt.menuPanelChanged(flag ? 1 : 0, onSelect, composer, reactionPick, options);
                return unit;
            }
            case 11: {
                Entry item = (Entry) first;
                String text = (String) second;
                SingleArgFunction callback = (SingleArgFunction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = NodeLookup.updateChangedFlags(1);
                PermissionCardKt.PermissionCard(item, text, flag, callback, (qm1) composer, changed);
                return unit;
            }
            case 12: {
                ShareChoice shareChoice = (ShareChoice) first;
                ShareChoice otherShareChoice = (ShareChoice) second;
                // Third is read back as a Compose State, and the changed value is unboxed straight
                // into the call.
                ShareToBotKt.ShareChoiceRow(shareChoice, otherShareChoice, flag, (State) third, (Composer) composerObject, (Integer) changedObject);
                return unit;
            }
            case 13: {
                AccountContext context = (AccountContext) first;
                AccountStore store = (AccountStore) second;
                ThunkAction onBack = (ThunkAction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = NodeLookup.updateChangedFlags(3145);
                CrashReports.StateScreen(context, store, flag, onBack, ComposerAdapter.unwrap(composer), changed, 0);
                return unit;
            }
            default: {
                androidx.compose.ui.graphics.ImageBitmap offset = (androidx.compose.ui.graphics.ImageBitmap) first;
                Modifier modifier = (Modifier) second;
                ThunkAction onDismiss = (ThunkAction) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = NodeLookup.updateChangedFlags(385);
                ZoomableImageKt.ZoomableImage(offset, flag, modifier, onDismiss, composer, changed);
                return unit;
            }
        }
    }

    /**
     * The changed argument is ignored here, and flag is taken as given.
     */
    public ScreenContentLambda5(Entry entry, boolean flag, ThunkAction onAction, ThunkAction onOtherAction, int changed) {
        this.kind = 5;
        this.first = entry;
        this.flag = flag;
        this.third = onAction;
        this.second = onOtherAction;
    }

    /**
     * Generic form for callers that already hold the boolean.
     */
    public ScreenContentLambda5(Object firstValue, Object secondValue, boolean flag, Object thirdValue, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.flag = flag;
        this.third = thirdValue;
    }

    /**
     * The changed argument is unused in this constructor and the next two; only kind, the slots
     * and flag are kept.
     */
    public ScreenContentLambda5(Object firstValue, Object secondValue, boolean flag, kotlin.Function lambda, int changed, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.flag = flag;
        this.third = lambda;
    }

    public ScreenContentLambda5(byte kind, int changed, Object firstValue, Object secondValue, Object thirdValue, boolean flag) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.flag = flag;
    }

    /**
     * Differs from the previous constructor only in argument order, with flag coming second.
     */
    public ScreenContentLambda5(Object firstValue, boolean flag, Object secondValue, kotlin.Function lambda, int changed, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.flag = flag;
        this.second = secondValue;
        this.third = lambda;
    }

    /**
     * Dedicated kind-1 form whose slots match the casts in case 1.
     */
    public ScreenContentLambda5(boolean flag, AgentBackend agentBackend, String label, SingleArgFunction callback) {
        this.kind = (byte) 1;
        this.flag = flag;
        this.first = agentBackend;
        this.second = label;
        this.third = callback;
    }

    /** The restart block of a permission card's diff (a separate merged class under this name); -1 for every other kind. */
    private int diffChanged = -1;

    /** Kind 10 of the diff view's restart: the diff in first, its changed flags kept. */
    public ScreenContentLambda5(kotlinx.serialization.json.JsonObject diff, int changed, byte kind) {
        // A negative changed leaves diffChanged below zero, so invoke then falls through to the
        // kind switch.
        this.kind = kind;
        this.first = diff;
        // The unused slots are nulled and flag is cleared because final fields must be assigned in
        // every constructor.
        this.second = null;
        this.third = null;
        this.flag = false;
        this.diffChanged = changed;
    }
}

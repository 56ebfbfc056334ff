/*
 * Builds the bot settings screen in Compose. BotSettingsForm lays out a spaced column of cards for
 * instructions, agent, profile, workspace, activity and plugins, plus advanced options when
 * needed, then adds a folder-picker sheet and a skill-detail sheet. Each card's content is a
 * handler object built over the draft and onChange, so edits are handed to onChange rather than
 * kept here. Holders created once in BotSettingsForm (sheet open, profile, skill detail, advanced
 * open, a models cache) are passed to several of these handlers and sheets, and that is how the
 * parts share state. AdvancedSettings, GitLine, Plugins and the computer rows are sub-parts; the
 * *Restart methods and computerSection re-enter them with flags from BorderSpec.updateFlags.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.Compaction;
import com.bralafen.android.core.GitState;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.InstalledSkill;
import com.bralafen.android.core.LinkState;
import com.bralafen.android.core.PluginListing;
import com.bralafen.android.core.WorkKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SheetKt;
import com.bralafen.android.design.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SingleArgFunction;
import unnamed.EffectRunner;
import unnamed.SimpleRestart;
import unnamed.SpacedArrangement;
import unnamed.ComposeNodeKeys;
import unnamed.ComposableDefaults;
import unnamed.CardsKt;
import unnamed.CollectionUtils;
import unnamed.g71;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.AnnotatedValue;
import unnamed.ComposeNodeCompanion;
import unnamed.ScreenContentLambda4;
import unnamed.ScreenContentLambda5;
import unnamed.BorderSpec;
import unnamed.NodeKey;
import unnamed.ScreenContentLambda6;
import unnamed.ShapeSpec;
import unnamed.ne4;
import unnamed.ComposeHelpers;
import unnamed.EffectHandler;
import unnamed.ScopeUpdateRecord;
import unnamed.ComposeLambda5;
import unnamed.ComposableFunction2;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.EmptyMarker2;
import androidx.compose.runtime.MutableState;
import unnamed.qm1;
import unnamed.ComposeUtils;
import unnamed.OpenLinkAction;
import unnamed.ButtonHelper;
import unnamed.ComputerScreenRows;
import unnamed.PainterFactory;
import unnamed.RowContentLambda;
import unnamed.u12;
import unnamed.SizeFlagModifierElement;
import unnamed.Objects2;
import unnamed.UrlLauncher;
import unnamed.StoreSheetContent;
import unnamed.SettingsFormRestart;
import unnamed.ThreadCountContent;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.SemanticsBlock;
import unnamed.EmptyModifier;
import unnamed.DraftUpdate;
import unnamed.Match;
import unnamed.ThunkAction;
import androidx.compose.ui.Modifier;
import unnamed.ValueTriple;
import unnamed.UnaryFunction;
import unnamed.CredentialChangeHandler;
import unnamed.SignOutHandler;
import unnamed.SwitchLambda3;

public abstract class BotSettingsFormKt {
    /**
     * Shows up to four optional rows in a fixed order: compaction picker, git line, thread count
     * and worktree switch. A row appears only when its source value is present. BotSettingsForm
     * uses the same four conditions for showAdvanced, so the Advanced card is shown exactly when
     * at least one row has something to show.
     */
    private static final void AdvancedSettings(final int i, final SingleArgFunction onChange, qm1 $composer, final Bot bot, final BotDraft draft) {
        $composer.e0(614040467);
        // change flags for bot, draft and onChange
        int $dirty = i | ($composer.j(bot) ? 4 : 2) | ($composer.j(draft) ? 32 : 16) | ($composer.j(onChange) ? 256 : 128);
        // Worked case: with i 0 and the three checks giving 2, 16 and 128, $dirty is 146, so
        // ($dirty & 0x93) != 146 is false.
        if ($composer.U($dirty & 1, ($dirty & 0x93) != 146)) {
            final Compaction compaction = draft.getCompaction();
            Object it$iv = EmptyMarker2.EMPTY;
            if (compaction == null) {
                $composer.d0(613941654);
            } else {
                $composer.d0(613941655);
                // The compaction handler (DraftUpdate kind 14) is rebuilt when onChange's slot
                // equals 256 or draft's check is true, or when the value read back is the EMPTY
                // marker; otherwise that value is used as is.
                boolean invalid$iv = ($dirty & 0x380) == 256 | $composer.j(draft);
                Object it$iv2 = $composer.R();
                if (invalid$iv || it$iv2 == it$iv) {
                    it$iv2 = new DraftUpdate(onChange, draft, (byte) 14);
                    $composer.n0(it$iv2);
                }
                CompactionPickerKt.CompactionSetting($dirty & 14, (UnaryFunction) it$iv2, $composer, bot, compaction);
            }
            $composer.r(false);
            GitState lineState;
            // The git line needs a saved bot, so a new draft with no matching bot never shows it.
            if (bot != null) {
                lineState = WorkKt.gitState(bot);
            } else {
                lineState = null;
            }
            if (lineState == null) {
                $composer.d0(614155771);
            } else {
                $composer.d0(614155772);
                GitLine(0, $composer, lineState);
            }
            $composer.r(false);
            Number maxThreads = draft.getMaxThreads();
            if (maxThreads == null) {
                $composer.d0(614257482);
                $composer.r(false);
            } else {
                $composer.d0(614257483);
                // The unboxed count goes into ThreadCountContent together with onChange and draft;
                // a null maxThreads skips the row entirely.
                int n = maxThreads.intValue();
                ControlsKt.ValueRow("Threads at once", null, null, Objects2.composableLambda(892941112, new ThreadCountContent(n, onChange, draft), $composer), $composer, 3078, 6);
                $composer.r(false);
            }
            // worktrees only apply to a git repository outside a managed workspace
            Boolean worktrees = null;
            Boolean threadWorktrees = draft.getThreadWorktrees();
            // All four tests must pass. For example, a git repository bot with a managed workspace
            // leaves worktrees null and hides the switch even when the draft holds a value.
            if (threadWorktrees != null && bot != null && bot.getGitRepo() && !bot.getManagedWorkspace()) {
                worktrees = threadWorktrees;
            }
            if (worktrees == null) {
                $composer.d0(614630443);
                $composer.r(false);
            } else {
                $composer.d0(614630444);
                // worktrees is non-null on this branch, so unboxing it cannot throw.
                boolean checked = worktrees;
                boolean invalid$iv2 = ($dirty & 0x380) == 256;
                boolean invalid$iv3 = $composer.j(draft) | invalid$iv2;
                Object it$iv3 = $composer.R();
                if (invalid$iv3 || it$iv3 == it$iv) {
                    // Kind 15 handler for the switch, with the same rebuild rule as the compaction
                    // handler.
                    it$iv3 = new DraftUpdate(onChange, draft, (byte) 15);
                    $composer.n0(it$iv3);
                }
                EditorControlsKt.SwitchRow("Worktree per thread", "Threads that work at once in this repository each get their own branch.", checked, (SingleArgFunction) it$iv3, false, $composer, 54, 16);
                $composer.r(false);
            }
        } else {
            $composer.X();
        }
        // The restart block keeps bot, draft, onChange and the caller's i, not $dirty.
        final ScopeUpdateRecord scopeUpdateScope = $composer.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ScreenContentLambda5(bot, draft, onChange, i, (byte) 3);
        }
    }

    public static final void BotSettingsForm(AppState state, AppStore store, BotDraft draft, SingleArgFunction onChange, Modifier modifier2, boolean activityFlag, String str, qm1 $composer, final int i) {
        // Calling getClass on draft and onChange throws NullPointerException at once if either is
        // null.
        draft.getClass();
        onChange.getClass();
        $composer.e0(-1302926569);
        final String str2 = str;
        // $dirty packs one three-bit slot per argument: state 0xe, store 0x70, draft 0x380,
        // onChange 0x1c00 and str 0x380000. In each slot the smaller value (2, 16, 128, 1024,
        // 524288) marks a negative check, and 0x6000 is set in the modifier slot without any
        // check.
        int $dirty = i | ($composer.j(state) ? 4 : 2) | ($composer.j(store) ? 32 : 16) | ($composer.j(draft) ? 256 : 128) | ($composer.j(onChange) ? 2048 : 1024) | 0x6000 | ($composer.h(str2) ? 1048576 : 524288);
        if ($composer.U($dirty & 1, (0x92493 & $dirty) != 599186)) {
            $composer.Z();
            // modifier2 keeps the caller's value only on the first branch; the other branch
            // replaces it with EmptyModifier.INSTANCE before it is materialized for the column.
            if ((i & 1) != 0 && !$composer.C()) {
                $composer.X();
            } else {
                modifier2 = EmptyModifier.INSTANCE;
            }
            $composer.s();
            Object it$iv = $composer.R();
            Object emptyMarker$iv = EmptyMarker2.EMPTY;
            // Each holder below is created only when the value read back is EmptyMarker2.EMPTY;
            // otherwise the holder read back is used.
            if (it$iv == emptyMarker$iv) {
                it$iv = ComposeHelpers.createMutableState(Boolean.FALSE);
                $composer.n0(it$iv);
            }
            // sheetOpen controls the folder sheet. It is handed to the Workspace rows and to the
            // sheet content, and SignOutHandler kind 27 over it is the sheet's ThunkAction.
            MutableState sheetOpen$delegate = (MutableState) it$iv;
            Object it$iv2 = $composer.R();
            if (it$iv2 == emptyMarker$iv) {
                it$iv2 = ComposeHelpers.createMutableState(Boolean.FALSE);
                $composer.n0(it$iv2);
            }
            // account goes only to the Profile card's ComputerScreenRows.
            MutableState account$delegate = (MutableState) it$iv2;
            Object it$iv3 = $composer.R();
            if (it$iv3 == emptyMarker$iv) {
                it$iv3 = ComposeHelpers.createMutableState(null);
                $composer.n0(it$iv3);
            }
            // detail holds the SkillRef given to the second sheet; skillChange is a
            // CredentialChangeHandler built over it and is passed to the plugin toggles.
            MutableState detail$delegate = (MutableState) it$iv3;
            Object it$iv4 = $composer.R();
            if (it$iv4 == emptyMarker$iv) {
                it$iv4 = ComposeHelpers.createMutableState(Boolean.FALSE);
                $composer.n0(it$iv4);
            }
            // advancedOpen goes only to the Advanced card's EffectHandler.
            MutableState advancedOpen$delegate = (MutableState) it$iv4;
            Object it$iv5 = $composer.R();
            if (it$iv5 == emptyMarker$iv) {
                it$iv5 = new Match(0);
                $composer.n0(it$iv5);
            }
            // One Match instance is shared by the Agent and Workspace cards.
            Match models = (Match) it$iv5;
            // online is true only for LinkState.Ready. It feeds the plugin refresh effect, the
            // Workspace card and the folder sheet.
            boolean online = state.getActualConnection() instanceof LinkState.Ready;
            // the saved bot matching this draft, if any
            Iterator<Bot> it$iv6 = state.getBots().iterator();
            Object element$iv;
            // Ids are compared with areEqual in list order, so the first bot with the draft's id
            // wins; an empty list or no match leaves bot null.
            do {
                if (!it$iv6.hasNext()) {
                    element$iv = null;
                    break;
                }
                element$iv = it$iv6.next();
            } while (!Objects2.areEqual(((Bot) element$iv).getId(), draft.getId()));
            Bot bot = (Bot) element$iv;
            // showAdvanced is the negation of "every Advanced row would be absent". For example, a
            // draft whose only set field is maxThreads 4 still shows the card.
            boolean showAdvanced = !(draft.getCompaction() == null && (bot != null ? WorkKt.gitState(bot) : null) == null && draft.getMaxThreads() == null && (draft.getThreadWorktrees() == null || bot == null || !bot.getGitRepo() || bot.getManagedWorkspace()));
            Boolean valueOf = online;
            boolean invalid$iv = $composer.i(online);
            int i4 = $dirty & 0x70;
            // The effect object is rebuilt when online's check is true or store's slot reads 32
            // (or 64 with a positive check); online is also passed boxed to launchEffect.
            boolean invalid$iv2 = invalid$iv | (i4 == 32 || (i4 & 64) != 0 && $composer.j(store));
            Object it$iv7 = $composer.R();
            if (invalid$iv2 || it$iv7 == emptyMarker$iv) {
                it$iv7 = new RefreshPluginsEffect(null, store, online);
                $composer.n0(it$iv7);
            }
            EffectRunner.launchEffect((ComposableFunction2) it$iv7, $composer, valueOf);
            // Cards are spaced 32 apart in a start-aligned column. Its node receives the measure
            // policy, locals and key hash, and then the materialized modifier.
            MeasurePolicy scope$iv = CardsKt.columnPolicy(new SpacedArrangement(32.0f, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.START, $composer, 0);
            int compositeKeyHash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.n();
            Modifier modifier$iv = ComposeUtils.materialize($composer, modifier2);
            ComposeNodeCompanion.Companion.getClass();
            $composer.g0();
            if ($composer.getInserting()) {
                $composer.m(ComposableDefaults.NODE_FACTORY);
            } else {
                $composer.q0();
            }
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_MEASURE_POLICY, $composer, scope$iv);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_LOCALS, $composer, currentCompositionLocalMap$iv);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_KEY_HASH, $composer, Integer.valueOf(compositeKeyHash$iv));
            ComposeHelpers.finishNodeUpdate($composer);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_MODIFIER, $composer, modifier$iv);
            boolean invalid$iv3 = $composer.j(draft);
            // i5 isolates onChange's slot; 2048 there counts as changed in each rebuild test
            // below, as 32 does for store's slot in i4.
            int i5 = $dirty & 0x1c00;
            boolean z = invalid$iv3 | i5 == 2048;
            Object it$iv8 = $composer.R();
            if (z || it$iv8 == emptyMarker$iv) {
                it$iv8 = new DraftUpdate(draft, onChange, (byte) 1);
                $composer.n0(it$iv8);
            }
            // The Instructions card's content is DraftUpdate kind 1, rebuilt when draft or
            // onChange changes.
            ControlsKt.CardSection("Instructions", null, null, null, (SingleArgFunction) it$iv8, $composer, 6, 14);
            kotlinx.serialization.json.JsonObject find = state.getHello();
            // Member instructions show only when the hello's "team" entry is itself a
            // kotlinx.serialization.json.JsonObject. A missing hello, or any other entry type, hides the card.
            kotlinx.serialization.json.JsonElement it2 = find != null ? (kotlinx.serialization.json.JsonElement) find.get("team") : null;
            if (it2 instanceof kotlinx.serialization.json.JsonObject) {
                $composer.d0(758910101);
                boolean invalid$iv4 = $composer.j(draft);
                boolean z2 = invalid$iv4 | i5 == 2048;
                Object it$iv9 = $composer.R();
                if (z2 || it$iv9 == emptyMarker$iv) {
                    it$iv9 = new DraftUpdate(draft, onChange, (byte) 11);
                    $composer.n0(it$iv9);
                }
                ControlsKt.CardSection("Member instructions", "Rules added for each role's turns on this team computer. Blank roles run on the standing instructions alone.", null, null, (SingleArgFunction) it$iv9, $composer, 54, 12);
                $composer.r(false);
            } else {
                $composer.d0(2052030133);
                $composer.r(false);
            }
            // i6 isolates state's slot, where 4 counts as changed.
            int i6 = $dirty & 0xe;
            // Agent and Profile use the same ComputerScreenRows class, told apart by the final
            // byte (0 and 1) and by the extra holder each gets: models for Agent, account for
            // Profile.
            boolean invalid$iv8 = (i6 == 4 || (i6 & 8) != 0 && $composer.j(state)) | (i4 == 32 || (i4 & 64) != 0 && $composer.j(store)) | $composer.j(draft) | i5 == 2048 | $composer.j(bot);
            Object it$iv10 = $composer.R();
            if (invalid$iv8 || it$iv10 == emptyMarker$iv) {
                it$iv10 = new ComputerScreenRows(state, store, draft, onChange, bot, models, (byte) 0);
                $composer.n0(it$iv10);
            }
            ControlsKt.CardSection("Agent", null, null, null, (SingleArgFunction) it$iv10, $composer, 6, 14);
            boolean invalid$iv5 = (i6 == 4 || (i6 & 8) != 0 && $composer.j(state)) | (i4 == 32 || (i4 & 64) != 0 && $composer.j(store)) | $composer.j(draft) | i5 == 2048 | $composer.j(bot);
            Object it$iv11 = $composer.R();
            if (invalid$iv5 || it$iv11 == emptyMarker$iv) {
                it$iv11 = new ComputerScreenRows(state, store, draft, onChange, bot, account$delegate, (byte) 1);
                $composer.n0(it$iv11);
            }
            ControlsKt.CardSection("Profile", null, null, null, (SingleArgFunction) it$iv11, $composer, 6, 14);
            // Workspace content also depends on online, so online's check joins this rebuild test
            // but not the Agent or Profile tests.
            boolean z3 = (i6 == 4 || (i6 & 8) != 0 && $composer.j(state)) | $composer.i(online) | (i4 == 32 || (i4 & 64) != 0 && $composer.j(store)) | $composer.j(draft) | i5 == 2048;
            Object it$iv12 = $composer.R();
            if (z3 || it$iv12 == emptyMarker$iv) {
                it$iv12 = new RowContentLambda(state, online, store, draft, onChange, models, sheetOpen$delegate);
                $composer.n0(it$iv12);
            }
            ControlsKt.CardSection("Workspace", null, null, null, (SingleArgFunction) it$iv12, $composer, 6, 14);
            // Activity's rebuild test includes activityFlag, which no other card receives.
            boolean z4 = $composer.j(draft) | i5 == 2048 | $composer.i(activityFlag) | (i6 == 4 || (i6 & 8) != 0 && $composer.j(state));
            Object it$iv13 = $composer.R();
            if (z4 || it$iv13 == emptyMarker$iv) {
                it$iv13 = new ScreenContentLambda6(draft, onChange, activityFlag, state, (byte) 4);
                $composer.n0(it$iv13);
            }
            ControlsKt.CardSection("Activity", null, null, null, (SingleArgFunction) it$iv13, $composer, 6, 14);
            // This handler has no rebuild test; only the EMPTY case builds it.
            Object it$iv14 = $composer.R();
            if (it$iv14 == emptyMarker$iv) {
                it$iv14 = new CredentialChangeHandler(detail$delegate, (byte) 13);
                $composer.n0(it$iv14);
            }
            SingleArgFunction skillChange = (SingleArgFunction) it$iv14;
            int i7 = $dirty >> 3;
            // Plugins' flags come from $dirty. Shifting by 3 moves draft's slot (0x380) to 0x70
            // and onChange's (0x1c00) to 0x380, so onChange's 2048 becomes 256. i6 passes state's
            // slot unchanged, and 0xc00 inside 0xc08 fills skillChange's slot so Plugins does not
            // check it.
            Plugins(0xc08 | i6 | i7 & 0x70 | i7 & 0x380, onChange, skillChange, $composer, state, draft);
            if (showAdvanced) {
                $composer.d0(2053027062);
                boolean z5 = $composer.j(bot) | $composer.j(draft) | i5 == 2048;
                Object it$iv15 = $composer.R();
                if (z5 || it$iv15 == emptyMarker$iv) {
                    it$iv15 = new EffectHandler(advancedOpen$delegate, bot, draft, onChange);
                    $composer.n0(it$iv15);
                }
                ControlsKt.CardSection("Advanced", null, null, null, (SingleArgFunction) it$iv15, $composer, 6, 14);
                $composer.r(false);
            } else {
                $composer.d0(2053548885);
                $composer.r(false);
            }
            // A non-null str is translated and shown as a footnote after the cards; null adds
            // nothing.
            if (str2 == null) {
                $composer.d0(2053632305);
                $composer.r(false);
            } else {
                $composer.d0(2053632306);
                ne4.b(L10nKt.tr(str2, $composer), null, PaletteKt._access$pair(12728875L, 15771559L, $composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getFootnote(), $composer, 0, 0, 131066);
                $composer.r(false);
            }
            $composer.r(true);
            // Both sheets come after the column is closed. The first opens from sheetOpen's
            // Boolean and shows BotFolderPicker with draft, online, state, store and onChange.
            boolean b = (Boolean) sheetOpen$delegate.getValue();
            Object it$iv16 = $composer.R();
            if (it$iv16 == emptyMarker$iv) {
                it$iv16 = new SignOutHandler(sheetOpen$delegate, (byte) 27);
                $composer.n0(it$iv16);
            }
            SheetKt.BralafenSheet(b, (ThunkAction) it$iv16, Objects2.composableLambda(-1928986867, new BotFolderPicker(draft, online, state, store, onChange, sheetOpen$delegate), $composer), $composer, 432);
            // The second sheet gets the current SkillRef, which may be null, and StoreSheetContent
            // kind 0 over state and store.
            SkillRef it$iv17 = (SkillRef) detail$delegate.getValue();
            Object it$iv18 = $composer.R();
            if (it$iv18 == emptyMarker$iv) {
                it$iv18 = new SignOutHandler(detail$delegate, (byte) 29);
                $composer.n0(it$iv18);
            }
            SheetKt.BralafenSheet(it$iv17, (ThunkAction) it$iv18, Objects2.composableLambda(409710434, new StoreSheetContent(state, store, (byte) 0), $composer), $composer, 432);
        } else {
            $composer.X();
        }
        ScopeUpdateRecord scopeUpdateScope = $composer.v();
        if (scopeUpdateScope != null) {
            // The restart block keeps modifier2 as it is at this point, which may already be
            // EmptyModifier.INSTANCE rather than the caller's modifier.
            scopeUpdateScope.updateBlock = new SettingsFormRestart(state, store, draft, onChange, modifier2, activityFlag, str, i);
        }
    }

    /**
     * Draws one row: the translated state title filling the spare width, then an info icon button
     * whose action is OpenLinkAction over the UrlLauncher taken from LOCAL_URI_HANDLER.
     */
    public static final void GitLine(final int i, qm1 $composer, final GitState state) {
        $composer.e0(-428236347);
        // The check uses state.ordinal(), so the change flag follows the enum constant's position.
        int $dirty = i | ($composer.f(state.ordinal()) ? 4 : 2);
        if ($composer.U($dirty & 1, ($dirty & 3) != 2)) {
            final UrlLauncher launch = UrlLauncher.of($composer.l(NodeKey.LOCAL_URI_HANDLER));
            Object it$iv = $composer.R();
            Object emptyMarker$iv = EmptyMarker2.EMPTY;
            if (it$iv == emptyMarker$iv) {
                // SemanticsBlock kind 12 has no inputs and is built only in the EMPTY case.
                it$iv = new SemanticsBlock((byte) 12);
                $composer.n0(it$iv);
            }
            // Items sit 2 apart and are centred vertically.
            SpacedArrangement spacedBy$iv$iv = new SpacedArrangement(2.0f, true, new ShapeSpec((byte) 13));
            Modifier modifier$iv$iv = u12.J(ButtonHelper.withSemantics(EmptyModifier.INSTANCE, false, (SingleArgFunction) it$iv), "git-state");
            MeasurePolicy rowMeasurePolicy$iv = PainterFactory.rowPolicy(spacedBy$iv$iv, ComposeNodeKeys.CENTER_VERTICALLY, $composer, 54);
            int n$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap$iv$iv = $composer.n();
            Modifier materialized$iv = ComposeUtils.materialize($composer, modifier$iv$iv);
            ComposeNodeCompanion.Companion.getClass();
            $composer.g0();
            if ($composer.getInserting()) {
                $composer.m(ComposableDefaults.NODE_FACTORY);
            } else {
                $composer.q0();
            }
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_MEASURE_POLICY, $composer, rowMeasurePolicy$iv);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_LOCALS, $composer, localMap$iv$iv);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_KEY_HASH, $composer, Integer.valueOf(n$iv));
            ComposeHelpers.finishNodeUpdate($composer);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_MODIFIER, $composer, materialized$iv);
            ne4.b(L10nKt.tr(state.getTitle(), $composer), new SizeFlagModifierElement(1.0f, false), PaletteKt._access$pair(6447714L, 11250603L, $composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getCaption(), $composer, 0, 0, 131064);
            boolean invalid$iv = $composer.j(launch);
            Object it$iv2 = $composer.R();
            if (invalid$iv || it$iv2 == emptyMarker$iv) {
                // The action is rebuilt whenever launch's check is true.
                it$iv2 = new OpenLinkAction(launch, (byte) 1);
                $composer.n0(it$iv2);
            }
            ControlsKt.IconButton_FHprtrg("About working folders and git", "info.circle", null, false, 0L, (ThunkAction) it$iv2, $composer, 54, 28);
            $composer.r(true);
        } else {
            $composer.X();
        }
        ScopeUpdateRecord scopeUpdateScope = $composer.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ComposeLambda5(state, i, (byte) 2);
        }
    }

    /**
     * Shows one caption line asking to reconnect, in a fixed colour. It has no state input, so i
     * alone decides the branch.
     */
    private static final void OfflineNote(int i, qm1 $composer) {
        $composer.e0(1406615475);
        if ($composer.U(i & 1, i != 0)) {
            ne4.b(L10nKt.tr("Reconnect to this computer to save settings.", $composer), null, PaletteKt._access$hex(15769648L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getCaption(), $composer, 0, 0, 131066);
        } else {
            $composer.X();
        }
        ScopeUpdateRecord scopeUpdateScope = $composer.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new SimpleRestart(i, (byte) 1);
        }
    }

    /**
     * Turns the plugin listing into input for EditorControlsKt.AppToggles. Connectors become
     * ValueTriple(id, name, command or url), skills become AnnotatedValue(id, name), and the
     * draft's chosen connectors and skills are passed alongside. A null listing and null lists are
     * all replaced by g71.U, so null never reaches AppToggles.
     */
    private static final void Plugins(int n, SingleArgFunction onChange, SingleArgFunction skillChange, qm1 $composer, AppState state, BotDraft draft) {
        int i;
        $composer.e0(-72206438);
        // A slot is checked only when n leaves it zero, and bit 3 of n picks which of the two
        // checks is used for state. BotSettingsForm passes 0xc00, so skillChange is not checked
        // here on that path.
        if ((n & 6) == 0) {
            i = (((n & 8) == 0 ? $composer.h(state) : $composer.j(state)) ? 4 : 2) | n;
        } else {
            i = n;
        }
        if ((n & 0x30) == 0) {
            i |= $composer.j(draft) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            i |= $composer.j(onChange) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            i |= $composer.j(skillChange) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of each slot. With bit 0 clear, flags 2, 16, 128 and
        // 1024 add up to 1170, which makes the second argument false.
        if ($composer.U(i & 1, (i & 0x493) != 1170)) {
            PluginListing listing = state.getPlugins();
            int i2 = 10;
            Iterable connectors = listing != null ? listing.getConnectors() : null;
            g71 $this$orEmpty$iv = g71.U;
            if (connectors == null) {
                connectors = $this$orEmpty$iv;
            }
            // Capacity comes from sizeOrDefault, with 10 as the fallback.
            List destination$iv$iv = new ArrayList(CollectionUtils.sizeOrDefault(connectors, i2));
            Iterator it$iv$iv = connectors.iterator();
            while (it$iv$iv.hasNext()) {
                Object item$iv$iv = it$iv$iv.next();
                InstalledConnector it = (InstalledConnector) item$iv$iv;
                String str = it.getId();
                String name = it.getName();
                // connectors run either a command or a remote url
                String command = it.getCommand();
                // The command wins over the url; when both are null, the triple's third field is
                // "".
                if (command == null) {
                    command = it.getUrl();
                    if (command == null) {
                        command = "";
                    }
                }
                destination$iv$iv.add(new ValueTriple(str, name, command));
            }
            List list = destination$iv$iv;
            Iterable skills = listing != null ? listing.getSkills() : null;
            if (skills == null) {
                skills = $this$orEmpty$iv;
            }
            ArrayList destination$iv$iv2 = new ArrayList(CollectionUtils.sizeOrDefault(skills, i2));
            Iterator it$iv$iv2 = skills.iterator();
            while (it$iv$iv2.hasNext()) {
                Object item$iv$iv2 = it$iv$iv2.next();
                InstalledSkill it2 = (InstalledSkill) item$iv$iv2;
                String id = it2.getId();
                String name2 = it2.getName();
                destination$iv$iv2.add(new AnnotatedValue(id, name2));
            }
            // Null selections also fall back to g71.U.
            List selectedConnectors = draft.getConnectors();
            if (selectedConnectors == null) {
                selectedConnectors = $this$orEmpty$iv;
            }
            List selectedSkills = draft.getSkills();
            if (selectedSkills == null) {
                selectedSkills = $this$orEmpty$iv;
            }
            int i6 = i & 0x380;
            boolean invalid$iv = i6 == 256;
            boolean z3 = invalid$iv | $composer.j(draft);
            Object it$iv3 = $composer.R();
            Object emptyMarker$iv2 = EmptyMarker2.EMPTY;
            if (z3 || it$iv3 == emptyMarker$iv2) {
                // Connector changes go through DraftUpdate kind 2 and skill changes through kind
                // 3. Both are rebuilt when onChange's slot is 256 or draft's check is true.
                it$iv3 = new DraftUpdate(onChange, draft, (byte) 2);
                $composer.n0(it$iv3);
            }
            SingleArgFunction onChange2 = (SingleArgFunction) it$iv3;
            invalid$iv = i6 == 256;
            z3 = invalid$iv | $composer.j(draft);
            Object it$iv4 = $composer.R();
            if (z3 || it$iv4 == emptyMarker$iv2) {
                it$iv4 = new DraftUpdate(onChange, draft, (byte) 3);
                $composer.n0(it$iv4);
            }
            SingleArgFunction onSkillsChange = (SingleArgFunction) it$iv4;
            // SwitchLambda3 kind 29 pairs listing with skillChange. Its test compares
            // skillChange's slot with 2048, but with BotSettingsForm's 0xc00 the slot is 3072, so
            // on that path only listing's check triggers a rebuild.
            boolean n5 = $composer.j(listing) | (i & 0x1c00) == 2048;
            Object it = $composer.R();
            if (n5 || it == emptyMarker$iv2) {
                it = new SwitchLambda3(listing, skillChange, (byte) 29);
                $composer.n0(it);
            }
            // list was built as an ArrayList, so the cast holds.
            EditorControlsKt.AppToggles((ArrayList) list, destination$iv$iv2, selectedConnectors, selectedSkills, onChange2, onSkillsChange, (SingleArgFunction) it, $composer, 0);
        } else {
            $composer.X();
        }
        ScopeUpdateRecord scopeUpdateScope = $composer.v();
        if (scopeUpdateScope != null) {
            // The restart keeps the caller's n, not the computed i.
            scopeUpdateScope.updateBlock = new ScreenContentLambda4(state, draft, onChange, skillChange, n);
        }
    }

    /**
     * Draws a column spaced 8 with a Computer row showing CrashReports.getHostName(state), plus
     * OfflineNote when online is false. It sets no restart block of its own.
     */
    public static void computerRows(AppState state, boolean online, qm1 composer, int i) {
        if (composer.U(i & 1, (i & 3) != 2)) {
            MeasurePolicy scope$iv = CardsKt.columnPolicy(new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.START, composer, 0);
            int compositeKeyHash$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap$iv = composer.n();
            Modifier modifier$iv = ComposeUtils.materialize(composer, EmptyModifier.INSTANCE);
            ComposeNodeCompanion.Companion.getClass();
            composer.g0();
            if (composer.getInserting()) {
                composer.m(ComposableDefaults.NODE_FACTORY);
            } else {
                composer.q0();
            }
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_MEASURE_POLICY, composer, scope$iv);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_LOCALS, composer, currentCompositionLocalMap$iv);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_KEY_HASH, composer, Integer.valueOf(compositeKeyHash$iv));
            ComposeHelpers.finishNodeUpdate(composer);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_MODIFIER, composer, modifier$iv);
            ControlsKt.ValueRow("Computer", CrashReports.getHostName(state), null, composer, 6, 12);
            // The offline branch adds OfflineNote with i 0; both branches then reach the same
            // closing calls.
            if (!online) {
                composer.d0(1755991324);
                OfflineNote(0, composer);
            } else {
                composer.d0(-1398831309);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.X();
        }
    }

    public static void offlineNoteRestart(int i, qm1 composer) {
        // The passed i is ignored, and flags come only from updateFlags(1).
        OfflineNote(BorderSpec.updateFlags(1), composer);
    }

    /** The computer rows' restart under the decompiled lambda's name (ComposeLambda5 kind 1). */
    public static void computerSection(AppState state, boolean online, unnamed.Composer composer, Integer i) {
        // The boxed Integer is ignored, and the composer is cast to qm1, so it must be one.
        computerRows(state, online, (qm1) composer, BorderSpec.updateFlags(1));
    }

    public static void gitLineRestart(int i, qm1 composer, GitState gitState) {
        // The passed i is ignored here as well.
        GitLine(BorderSpec.updateFlags(1), composer, gitState);
    }

    /**
     * Draws a 12-spaced column holding AdvancedSettings with i 0; the BoxScope is only
     * null-checked.
     */
    public static void advancedCard(Bot bot, BotDraft botDraft, SingleArgFunction singleArgFunction, androidx.compose.foundation.layout.BoxScope scope, qm1 composer, int i) {
        scope.getClass();
        if (composer.U(i & 1, (i & 0x11) != 16)) {
            MeasurePolicy scope$iv = CardsKt.columnPolicy(new SpacedArrangement(12.0f, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.START, composer, 6);
            int compositeKeyHash$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap$iv = composer.n();
            Modifier modifier$iv = ComposeUtils.materialize(composer, EmptyModifier.INSTANCE);
            ComposeNodeCompanion.Companion.getClass();
            composer.g0();
            if (composer.getInserting()) {
                composer.m(ComposableDefaults.NODE_FACTORY);
            } else {
                composer.q0();
            }
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_MEASURE_POLICY, composer, scope$iv);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_LOCALS, composer, currentCompositionLocalMap$iv);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_KEY_HASH, composer, Integer.valueOf(compositeKeyHash$iv));
            ComposeHelpers.finishNodeUpdate(composer);
            ComposeHelpers.updateNode(ComposeNodeKeys.SET_MODIFIER, composer, modifier$iv);
            AdvancedSettings(0, singleArgFunction, composer, bot, botDraft);
            composer.r(true);
        } else {
            composer.X();
        }
    }

    /**
     * The Advanced disclosure's panel under the name the bot form's merged lambda calls it by
     * (ComposableBlock kind 3): advancedCard's column; the scope is only null-checked.
     */
    public static void BotSettingsSection(Bot bot, BotDraft botDraft, SingleArgFunction onChange, androidx.compose.foundation.layout.ColumnScope scope, unnamed.Composer composer, int i) {
        scope.getClass();
        // BoxScopeInstance.INSTANCE fills the BoxScope parameter, and i is forwarded unchanged,
        // unlike in the restart methods.
        advancedCard(bot, botDraft, onChange, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, (qm1) composer, i);
    }

    public static void advancedSettingsRestart(int i, SingleArgFunction singleArgFunction, qm1 composer, Bot bot, BotDraft botDraft) {
        // The passed i is ignored in favour of updateFlags(1).
        AdvancedSettings(BorderSpec.updateFlags(1), singleArgFunction, composer, bot, botDraft);
    }

    public static void pluginsRestart(int i, SingleArgFunction singleArgFunction, SingleArgFunction singleArgFunction2, qm1 composer, AppState appState, BotDraft botDraft) {
        // Unlike the other restarts, this one ORs 1 into the caller's i before calling
        // updateFlags.
        Plugins(BorderSpec.updateFlags(i | 1), singleArgFunction, singleArgFunction2, composer, appState, botDraft);
    }
}

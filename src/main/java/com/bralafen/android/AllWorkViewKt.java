/*
 * Compose UI for the all-work view: a full-screen scrolling list with the work of each working
 * bot, a sheet that hosts that content, and an animated button. AllWorkSheet shows the sheet only
 * while it is open and has bots. A launched effect keyed on open and emptiness closes the sheet
 * once it is open and empty. AllWorkScreen looks up each bot's AppStore by computer id and skips
 * bots that have none. It renders BotWork for each remaining bot with three remembered callbacks,
 * each built from close, that store and that bot. BotWork draws a tappable header row and passes
 * the bot's work sections to WorkRowsHost.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.FillKt;
import com.bralafen.android.core.WorkKt;
import com.bralafen.android.core.WorkSections;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SheetKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.List;

import unnamed.ActionRunner2;
import unnamed.AllWorkButtonContent;
import unnamed.AllWorkButtonRestart;
import unnamed.AllWorkSheetRestart;
import unnamed.AnnotatedValue;
import unnamed.Arrangement;
import unnamed.BasicText;
import unnamed.BotWorkRestart;
import unnamed.ColumnLayout;
import unnamed.ComposableDefaults;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambda;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.EffectRunner;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyMarker2;
import unnamed.GroupEnds;
import unnamed.Helpers;
import androidx.compose.ui.Alignment.Horizontal;
import unnamed.InputChangeHandler;
import unnamed.Layout;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import unnamed.NoOpModifier;
import unnamed.NodeFactory;
import kotlin.jvm.functions.Function2;
import unnamed.Objects2;
import unnamed.OpenTaskLambda;
import unnamed.PaddingHelper;
import unnamed.PersistentMap;
import unnamed.RecomposeFlags;
import unnamed.RowLayout;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenContentLambda5;
import androidx.compose.foundation.ScrollState;
import unnamed.Semantics;
import unnamed.ShapeSpec;
import unnamed.Shapes;
import unnamed.SheetKt2;
import unnamed.SingleArgFunction;
import unnamed.SizeFlagModifierElement;
import unnamed.SpacedArrangement;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;
import unnamed.TransitionsKt;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.WorkSectionsContent;

/** "All work" across every computer. */
public abstract class AllWorkViewKt {

    /**
     * Renders only when composer.shouldExecute accepts bit 0 of i and the test that bits 0–1 are
     * not exactly 2. Otherwise the whole group is skipped. bots is read as a list of WorkingBot.
     */
    public static void AllWorkScreen(List bots, AccountStore store, boolean showComputer, ThunkAction close, Composer composer, int i) {
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // Reports a screen-viewed event for AllWork, whose wire name is all_work.
            PricesKt.AnalyticsOnAppear(new AnalyticsEvent$ScreenViewed(AnalyticsScreen.AllWork), composer, 0);
            // Fills the screen, with a background colour that PaletteKt picks from the two given
            // values.
            Modifier modifier = Layout.background(PaddingHelper.fillMaxSize, PaletteKt._access$pair(16579836L, 1315860L, composer), Shapes.rectangle);
            androidx.compose.ui.Alignment.Horizontal horizontal = ComposeNodeKeys.start;
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, horizontal, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, modifier);
            // Emits the column node: it reuses the existing node on recomposition and creates one
            // from the factory only while inserting. It then sets the measure policy, the
            // composition locals, the key hash and the modifier, in that order.
            composer.startReusableNode();
            kotlin.jvm.functions.Function0 factory = ComposableDefaults.nodeConstructor;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeHelpers.set(setMeasurePolicy, composer, measurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposeHelpers.set(setLocalMap, composer, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposeHelpers.set(setKeyHash, composer, Integer.valueOf(hashCode));
            ComposeHelpers.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposeHelpers.set(setModifier, composer, materialized);
            ChromeKt.ModalHeader("Work", null, composer, 6, 2);
            ScrollState scrollState = SheetKt2.rememberScrollState(composer);
            // Makes the list scroll vertically, then pads it with the given four values.
            Modifier scrolling = Objects2.padding(SheetKt2.verticalScroll(NoOpModifier.INSTANCE, scrollState, true), 20.0F, 0.0F, 20.0F, 24.0F, 2);
            // Spaces the bot blocks 20 apart.
            MeasurePolicy listPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(20.0F, true, new ShapeSpec((byte) 13)), horizontal, composer, 6);
            int listHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap listLocalMap = composer.currentCompositionLocalMap();
            Modifier listModifier = ComposeUtils.materialize(composer, scrolling);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, listPolicy);
            ComposeHelpers.set(setLocalMap, composer, listLocalMap);
            Helpers.setKeyHashAndApply(listHashCode, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, listModifier);
            // Wraps the loop in a replace group so the number of per-bot groups can differ between
            // compositions.
            composer.startReplaceGroup(-1852925738);
            for (WorkingBot workingBot : (List<WorkingBot>) bots) {
                // Opens one group per bot. It must be ended on every path, including the early
                // continue below, or the group stack goes out of balance.
                composer.startReplaceGroup(-1606101886);
                // A bot whose computer id has no store gets no block at all.
                AppStore appStore = store.store(workingBot.getState().getComputer().getId());
                if (appStore == null) {
                    composer.end(false);
                    continue;
                }
                // Rebuilds the open callback only when close, the store or the bot changed, or
                // when nothing was stored yet. Remembered slots are read in order, so these three
                // remember blocks must keep their order.
                boolean openChanged = composer.changed(close) | composer.changedInstance(appStore) | composer.changedInstance(workingBot);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == EmptyMarker2.empty) {
                    openAction = new ActionRunner2(close, appStore, workingBot, (byte) 1);
                    composer.updateRememberedValue(openAction);
                }
                ThunkAction onOpen = (ThunkAction) openAction;
                boolean decideChanged = composer.changed(close) | composer.changedInstance(appStore) | composer.changedInstance(workingBot);
                Object decideAction = composer.rememberedValue();
                if (decideChanged || decideAction == EmptyMarker2.empty) {
                    // Built from the same three values as the fill callback below; only the
                    // trailing byte differs (0 here, 1 there), and it selects which variant runs.
                    decideAction = new OpenTaskLambda(close, appStore, workingBot, (byte) 0);
                    composer.updateRememberedValue(decideAction);
                }
                SingleArgFunction onDecide = (SingleArgFunction) decideAction;
                boolean fillChanged = composer.changed(close) | composer.changedInstance(appStore) | composer.changedInstance(workingBot);
                Object fillAction = composer.rememberedValue();
                if (fillChanged || fillAction == EmptyMarker2.empty) {
                    fillAction = new OpenTaskLambda(close, appStore, workingBot, (byte) 1);
                    composer.updateRememberedValue(fillAction);
                }
                // Passes 64 as BotWork's starting flags, together with the three remembered
                // callbacks.
                BotWork(64, onOpen, onDecide, (SingleArgFunction) fillAction, composer, appStore, workingBot, showComputer);
                composer.end(false);
            }
            // Ends the groups still open from above: the loop group and the two column nodes.
            GroupEnds.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Wraps the button content in animated visibility. It fades in while expanding vertically and
     * fades out while shrinking, as visible toggles.
     */
    public static final void AllWorkButton(int pendingCount, int changedFlags, ThunkAction onPrimary, Composer composer, boolean visible) {
        composer.startRestartGroup(-1815867418);
        // Stores 4 or 2 for visible in bits 1–2, and 32 or 16 for pendingCount in bits 4–6.
        // onPrimary is not compared here, so its bits come only from changedFlags.
        int changed = (composer.changed(visible) ? 4 : 2) | changedFlags | (composer.changed(pendingCount) ? 32 : 16);
        // 0x93 is 147, and 146 keeps bits 1, 4 and 7 set with bit 0 clear. The body is skipped
        // only when both compared parameters read unchanged (2 and 16), bit 7 holds 128 and
        // nothing forces a run.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // changed & 0xe forwards only visible's bits. The other values are fixed flag words
            // for the call.
            SheetKt2.animatedVisibility(visible, null,
                    TransitionsKt.fadeIn(Motion.fade(), 2).plus(TransitionsKt.expandVertically(Motion.layout(), 0.0F, 6)),
                    TransitionsKt.fadeOut(Motion.fade(), 2).plus(TransitionsKt.shrinkVertically(Motion.layout(), 0.0F, 6)), null,
                    Objects2.composableLambda(-748406770, new AllWorkButtonContent(pendingCount, onPrimary), composer), composer,
                    changed & 0xe | 0x30000, 18);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restart block, so the runtime can recompose this call alone with
        // the same arguments.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AllWorkButtonRestart(pendingCount, changedFlags, onPrimary, visible);
        }
    }

    public static final void AllWorkSheet(boolean open, List<WorkingBot> bots, boolean showComputer, AccountStore accountStore,
            ThunkAction close, Composer composer, int i) {
        composer.startRestartGroup(485792042);
        int changed;
        // Each parameter's slot is filled only when the caller left it at zero. The values are 4/2
        // for open, 32/16 for bots, 256/128 for showComputer, 2048/1024 for accountStore and
        // 16384/8192 for close.
        if ((i & 6) == 0) {
            changed = (composer.changed(open) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            // When bit 0x40 is set, bots is compared by instance instead of by equality. Bit
            // 0x1000 does the same for accountStore below.
            changed |= ((i & 0x40) == 0 ? composer.changed(bots) : composer.changedInstance(bots)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(showComputer) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= ((i & 0x1000) == 0 ? composer.changed(accountStore) : composer.changedInstance(accountStore)) ? 2048 : 1024;
        }
        int dirty = (i & 0x6000) == 0 ? changed | (composer.changedInstance(close) ? 16384 : 8192) : changed;
        // 0x2493 masks bit 0 plus the low bit of each of the five slots. 9362 is 0x2492, the
        // pattern in which all five slots read unchanged and bit 0 is clear, the only case that
        // may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Recreates the effect when open reads changed (4), when bots reads changed (32) or
            // has the instance bit and differs by instance, or when close reads changed (16384).
            // showComputer and accountStore never rebuild it.
            boolean keysChanged = (dirty & 0xe) == 4
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(bots))
                    | (0xe000 & dirty) == 16384;
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == EmptyMarker2.empty) {
                effect = new AllWorkViewKt$AllWorkSheet$1$1(open, bots, close, null);
                composer.updateRememberedValue(effect);
            }
            // Closes the sheet once it is open with no bot left to show.
            EffectRunner.launchedEffect(open, bots.isEmpty(), (ComposableFunction2) effect, composer);
            // Passes visibility as open && non-empty, so an empty list never shows a blank sheet.
            // dirty >> 9 & 0x70 moves close's bits from 0xe000 into the second slot; for example
            // 16384 >> 9 is 32.
            SheetKt.BralafenSheet(open && !bots.isEmpty(), close,
                    Objects2.composableLambda(-1763135712, new ScreenContentLambda5(bots, accountStore, showComputer, close, (byte) 2), composer),
                    composer, dirty >> 9 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AllWorkSheetRestart(open, bots, showComputer, accountStore, close, i);
        }
    }

    /**
     * Draws one bot's block: a tappable header row above its work rows.
     */
    private static final void BotWork(int changedFlags, ThunkAction onOpen, SingleArgFunction onDecide, SingleArgFunction onFillSlot,
            Composer composer, AppStore appStore, WorkingBot workingBot, boolean showComputer) {
        composer.startRestartGroup(-416151791);
        // ORs the caller's flags with fresh comparisons: 4/2 for workingBot, 32/16 for appStore,
        // 256/128 for showComputer, 2048/1024 for onOpen, 16384/8192 for onDecide and 131072/65536
        // for onFillSlot.
        int changed = changedFlags | (composer.changedInstance(workingBot) ? 4 : 2) | (composer.changedInstance(appStore) ? 32 : 16)
                | (composer.changed(showComputer) ? 256 : 128) | (composer.changedInstance(onOpen) ? 2048 : 1024)
                | (composer.changedInstance(onDecide) ? 16384 : 8192) | (composer.changedInstance(onFillSlot) ? 131072 : 65536);
        // 0x12493 covers bit 0 and the low bit of all six slots. 74898 is 0x12492, the
        // all-unchanged pattern with bit 0 clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x12493) != 74898)) {
            AppState state = workingBot.getState();
            Bot bot = workingBot.getBot();
            // Groups the bot's work into sections, using its max thread count.
            WorkSections workSections = WorkKt.workSections(bot.getWork(), bot.getMaxThreads());
            // Builds the accessibility label from the translated template, with the bot's name
            // supplied as the name value.
            String format = L10nKt.tr("{name}, view details", composer);
            AnnotatedValue[] values = new AnnotatedValue[1];
            values[0] = new AnnotatedValue("name", bot.getName());
            String label = FillKt.fill(format, values);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier emptyModifier = NoOpModifier.INSTANCE;
            Modifier columnModifier = ComposeUtils.materialize(composer, emptyModifier);
            composer.startReusableNode();
            kotlin.jvm.functions.Function0 factory = ComposableDefaults.nodeConstructor;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposeHelpers.set(setLocalMap, composer, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
            ComposeHelpers.set(setKeyHash, composer, Integer.valueOf(hashCode));
            ComposeHelpers.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposeHelpers.set(setModifier, composer, columnModifier);
            // Turns the header into a plain button that runs onOpen when tapped.
            Modifier button = ChromeKt.plainButton_3wwSlUY(emptyModifier, false, 0, onOpen, composer, 3);
            boolean labelChanged = composer.changed(label);
            Object semanticsBlock = composer.rememberedValue();
            // Remembers the semantics block per label, so it is rebuilt only when the label text
            // changes.
            if (labelChanged || semanticsBlock == EmptyMarker2.empty) {
                semanticsBlock = new InputChangeHandler(label, (byte) 4);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Attaches the label to the clickable header.
            Modifier clickable = Semantics.semantics(button, (SingleArgFunction) semanticsBlock);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposeUtils.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(setLocalMap, composer, rowLocalMap);
            Helpers.setKeyHashAndApply(rowHashCode, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, rowModifier);
            // Draws a 22-size avatar for the bot, next to the other bots in the same state.
            BotAvatarKt.BotAvatar_TN_CM5M(bot, state.getBots(), 22.0F, false, false, composer, 3456, 16);
            TextStyle semibold = TypeKt.getSemibold(Type.getBody());
            String title = bot.getName();
            // With showComputer set, appends a middle dot and the host name of the bot's state, so
            // "Builder" becomes, for example, "Builder · desk-1".
            if (showComputer) {
                title = Helpers.concat3(title, " \u00b7 ", CrashReports.getHostName(state));
            }
            BasicText.text(title, new SizeFlagModifierElement(1.0F, false), PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, semibold, composer, 0, 24960, 110584);
            TypeKt.Symbol_Ag78vT8("chevron.right", null, 12.0F, PaletteKt._access$pair(7434609L, 9474192L, composer), null, 0.0F, composer, 390, 50);
            // Ends the header row node before the work rows are emitted into the outer column.
            composer.end(true);
            ComposableLambda sectionsContent = Objects2.composableLambda(-1145611620, new WorkSectionsContent(workSections, (byte) 0), composer);
            // Remaps flags into WorkRowsHost's slots. changed << 3 & 0x380 moves appStore's bits
            // from 0x70 to the third slot. The shift right by 3 moves onDecide's bits from 0xe000
            // to 0x1c00, and onFillSlot's from 0x70000 to 0xe000.
            int shifted = changed >> 3;
            WorkRowsKt.WorkRowsHost(bot, state, appStore, onDecide, onFillSlot, sectionsContent, composer,
                    changed << 3 & 0x380 | 0x30240 | shifted & 0x1c00 | shifted & 0xe000);
            // Ends the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a restart block that replays this call with the same arguments and the
            // original changedFlags.
            scope.block = new BotWorkRestart(workingBot, appStore, showComputer, onOpen, onDecide, onFillSlot, changedFlags);
        }
    }

    /** Recomposes {@code BotWork} with the flags of its only call site. */
    public static void restartBotWork(int i, ThunkAction onOpen, SingleArgFunction onDecide, SingleArgFunction onFillSlot,
            Composer composer, AppStore appStore, WorkingBot workingBot, boolean showComputer) {
        // Passes 65 through updateChangedFlags: the call site's 64 plus bit 0.
        BotWork(RecomposeFlags.updateChangedFlags(65), onOpen, onDecide, onFillSlot, composer, appStore, workingBot, showComputer);
    }
}

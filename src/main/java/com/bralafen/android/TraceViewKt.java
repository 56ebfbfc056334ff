/*
 * Builds the full-conversation trace for one bot. TraceView keeps only the state's entries whose
 * bot id matches, groups them by turn in ascending turn order, finds the still-running turn with
 * runningTurn, and shows a header above a lazy column whose content is rebuilt only when the turn
 * list or the running turn changes. TraceRow draws a single entry by its kind (thought,
 * permission, plan, tool, user, agent, or a plain-text fallback) and hands tool entries to
 * ToolRow. ToolRow picks an icon and an orb state from the tool kind and shows only its header
 * when there is no output and no diff. Each of the three composables stores a restart record
 * holding its own arguments when its group ends, so it can be run again on its own.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Entry;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.ThinkingOrbState;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import unnamed.AnnotatedValue;
import unnamed.Arrangements;
import unnamed.BoolInit;
import unnamed.ChangedFlags;
import unnamed.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeUtil;
import unnamed.Composers;
import unnamed.EdgePadding;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.GroupEnds;
import androidx.compose.ui.Alignment.Horizontal;
import unnamed.ElementFactory;
import unnamed.KeyHashUpdater;
import unnamed.KeyedComposable;
import unnamed.jh0;
import unnamed.LabelContent;
import unnamed.LayoutNodes;
import unnamed.LazyLists;
import unnamed.ListUtil;
import unnamed.MapLists;
import unnamed.ModifierMaterializer;
import kotlin.jvm.functions.Function2;
import unnamed.NoItems;
import unnamed.NodeFactories;
import kotlin.jvm.functions.Function2;
import unnamed.NodeUpdater;
import unnamed.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.SaveableInit;
import unnamed.Saveables;
import unnamed.ScopeUpdateRecord;
import unnamed.ScrollListStates;
import unnamed.SingleArgFunction;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacingAlignment;
import unnamed.TextDecorations;
import unnamed.TraceLambdas;
import unnamed.TextViews;
import unnamed.ThoughtContent;
import unnamed.ThunkAction;
import unnamed.ToggleStateAction;
import unnamed.ComposeContent2;
import unnamed.ToolHeaderContent;
import unnamed.ToolRowRestart;
import unnamed.TraceRowRestart;
import unnamed.TraceViewRestart;
import unnamed.TurnItemsContent;
import unnamed.TextStyles;
import unnamed.UiComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

public abstract class TraceViewKt {
    public static final void TraceView(int changed, UiComposer composer, AppState state, Bot bot) {
        composer.startRestartGroup(411761303);
        // bot adds 4 if changed else 2, and state adds 32 if changed else 16; both are OR'd with
        // the caller's changed bits.
        int dirty = (composer.changedInstance(bot) ? 4 : 2) | changed | (composer.changedInstance(state) ? 32 : 16);
        // The second argument is false only when dirty & 0x13 equals 18 (16 | 2): both arguments
        // unchanged and bit 1 clear. Example: an unchanged bot and state with changed 0 give 2 |
        // 16 = 18, so it is false; a new bot gives 4 | 16 = 20, and 20 & 0x13 = 16, so it is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Entries are read from state on every pass through the body, and works keeps only
            // those whose bot id equals this bot's id, in the state's order.
            Iterable entries = state.getEntries();
            ArrayList works = new ArrayList<>();
            for (Object item : entries) {
                if (ComposeUtil.areEqual(((Entry) item).getBotId(), bot.getId())) {
                    works.add(item);
                }
            }
            // Group this bot's entries by turn, ordered by turn number.
            LinkedHashMap byTurn = new LinkedHashMap<>();
            int size = works.size();
            int index = 0;
            // Each turn's group is created on its first entry and then collects that turn's
            // entries in state order.
            while (index < size) {
                Object item = works.get(index);
                index++;
                Long turn = ((Entry) item).getTurn();
                Object group = byTurn.get(turn);
                if (group == null) {
                    group = new ArrayList<>();
                    byTurn.put(turn, group);
                }
                ((List) group).add(item);
            }
            // TreeMap reorders the groups by ascending turn and rejects a null turn key with
            // NullPointerException. Example: entries a, b, c with turns 2, 1, 2 give the pairs (1,
            // [b]) then (2, [a, c]).
            List turns = MapLists.toPairs(new TreeMap<>(byTurn));
            // runningTurn receives the filtered entries rather than the groups, together with
            // whether the bot reports itself working.
            Long runningTurn = runningTurn(works, bot.isWorking(bot.getId()));
            androidx.compose.foundation.lazy.LazyListState listState = ScrollListStates.remember(composer);

            // The keys of the first and last turns as strings, or null when there are no turns;
            // for turns 1 to 4 they are "1" and "4".
            AnnotatedValue firstTurn = (AnnotatedValue) ListUtil.firstOrNull(turns);
            Long firstTurnNumber;
            String firstTurnKey;
            if (firstTurn != null && (firstTurnNumber = (Long) firstTurn.first) != null) {
                firstTurnKey = String.valueOf(firstTurnNumber.longValue());
            } else {
                firstTurnKey = null;
            }
            AnnotatedValue lastTurn = (AnnotatedValue) ListUtil.lastOrNull(turns);
            Long lastTurnNumber;
            String lastTurnKey;
            if (lastTurn != null && (lastTurnNumber = (Long) lastTurn.first) != null) {
                lastTurnKey = String.valueOf(lastTurnNumber.longValue());
            } else {
                lastTurnKey = null;
            }
            // latestRev is the largest rev among this bot's entries, or null when it has none.
            // Example: revs 4, 9, 7 give 9.
            Iterator iterator = works.iterator();
            Long latestRev;
            if (!iterator.hasNext()) {
                latestRev = null;
            } else {
                latestRev = ((Entry) iterator.next()).getRev();
                while (iterator.hasNext()) {
                    Long rev = ((Entry) iterator.next()).getRev();
                    if (latestRev.compareTo(rev) < 0) {
                        latestRev = rev;
                    }
                }
            }
            // These three values change whenever a turn appears at either end or any entry reaches
            // a higher rev, and they are handed to rememberFollowing together with the list state.
            ConversationListKt.rememberFollowing_PfoAEA0(listState, firstTurnKey, lastTurnKey, latestRev, false, 0.0F,
                    null, composer, 221184, 64);
            androidx.compose.ui.Modifier fill = SizeModifiers.fillAll;
            // The outer column fills the available size, with the modal header first and the lazy
            // list below it.
            MeasurePolicy column = ColumnPolicies.columnPolicy(Arrangements.top, LayoutNodes.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
            Modifier modifier = ModifierMaterializer.materialize(composer, fill);
            // The node is created only while inserting and otherwise reused; its policy, locals,
            // key hash and modifier are set after.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodes.setMeasurePolicy, composer, column);
            NodeUpdater.set(LayoutNodes.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutNodes.setKeyHash, composer, keyHashValue);
            NodeUpdater.commitHash(composer);
            NodeUpdater.set(LayoutNodes.setModifier, composer, modifier);
            ChromeKt.ModalHeader("Full conversation", null, composer, 6, 2);

            // 20 of padding on every side of the list, and 24 between turn items.
            EdgePadding padding = new EdgePadding(20.0F, 20.0F, 20.0F, 20.0F);
            SpacedArrangement spacedArrangement = new SpacedArrangement(24.0F, true, new SpacingAlignment((byte) 13));
            // The list content is remembered and rebuilt when turns or runningTurn change, or on
            // the first pass; the | keeps both checks running.
            boolean contentChanged = composer.changedInstance(turns) | composer.changed(runningTurn);
            Object content = composer.rememberedValue();
            if (contentChanged || content == Composers.EMPTY) {
                content = new TurnItemsContent(turns, runningTurn, (byte) 2);
                composer.updateRememberedValue(content);
            }
            // listState is the same state given to rememberFollowing above, so both act on one
            // list.
            LazyLists.column(384, 489, null, spacedArrangement, null, null, (SingleArgFunction) content, composer,
                    listState, null, padding, false);
            // Closes the outer column node.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a TraceViewRestart holding bot, state and the caller's changed
        // bits.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TraceViewRestart(bot, state, changed, (byte) 4);
        }
    }

    /**
     * Returns the highest turn among entries that are not queued, or null when the bot is not
     * running, the list is empty or every entry is queued. Example: for a running bot with
     * non-queued entries in turns 1 and 2 and a queued entry in turn 3, the result is 2.
     */
    public static final Long runningTurn(List<Entry> list, boolean botRunning) {
        if (!botRunning) {
            return null;
        }
        ArrayList<Entry> arrayList = new ArrayList<>();
        for (Entry entry : list) {
            // Queued entries are left out, so a turn holding only queued entries is never
            // reported.
            if (!ComposeUtil.areEqual(entry.getStatus(), "queued")) {
                arrayList.add(entry);
            }
        }
        Iterator<Entry> it = arrayList.iterator();
        if (it.hasNext()) {
            Long l = it.next().getTurn();
            while (it.hasNext()) {
                Long l2 = it.next().getTurn();
                // Keeps the larger turn; compareTo needs non-null turns here.
                if (l.compareTo(l2) < 0) {
                    l = l2;
                }
            }
            return l;
        }
        return null;
    }

    /**
     * Draws one entry of the trace; isRunningTurn goes into the initializer of the saveable
     * expanded state that the thought disclosure reads.
     */
    public static final void TraceRow(int changed, UiComposer composer, Entry entry, boolean isRunningTurn) {
        // Layout setters and alignments are read once for the node-building cases below.
        kotlin.jvm.functions.Function2 setModifier = LayoutNodes.setModifier;
        kotlin.jvm.functions.Function2 setKeyHash = LayoutNodes.setKeyHash;
        kotlin.jvm.functions.Function2 setLocals = LayoutNodes.setLocals;
        kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodes.setMeasurePolicy;
        androidx.compose.ui.Alignment.Horizontal start = LayoutNodes.start;
        androidx.compose.ui.Alignment.Vertical top = LayoutNodes.top;
        composer.startRestartGroup(868892367);
        // entry adds 4 if changed else 2; the bits for isRunningTurn are computed only when the
        // caller left mask 0x30 clear.
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isRunningTurn) ? 32 : 16;
        }
        // Each handled case breaks out of this labeled block once drawn, so only unlisted kinds
        // reach the plain-text fallback, while the restart registration after the block runs in
        // every case.
        body: {
            if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                kotlinx.serialization.json.JsonObject data = entry.getData();
                Object[] inputs = new Object[0];
                // True only when the bits for isRunningTurn under mask 0x70 equal exactly 32,
                // meaning changed with bit 64 clear.
                boolean runningChanged = (dirty & 0x70) == 32;
                Object init = composer.rememberedValue();
                Object empty = Composers.EMPTY;
                // The initializer is rebuilt with the current isRunningTurn when that flag changed
                // or nothing is remembered yet; rememberSaveable then gets it with an empty inputs
                // array.
                if (runningChanged || init == empty) {
                    init = new BoolInit((byte) 2, isRunningTurn);
                    composer.updateRememberedValue(init);
                }
                // expanded is kept through rememberSaveable and read by the thought branch below.
                androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) Saveables.rememberSaveable(inputs, (ThunkAction) init, composer, 0);
                String kind = entry.getKind();
                androidx.compose.ui.Modifier none = EmptyModifier.INSTANCE;
                kotlin.jvm.functions.Function0 factory = NodeFactories.layoutNode;
                // A String switch throws NullPointerException if kind is null. Each branch opens a
                // replace group with its own key, so the kinds' groups stay apart.
                switch (kind) {
                    case "thought": {
                        composer.startReplaceGroup(1781931833);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // toggle captures the expanded state and is rebuilt when that state object
                        // changes or nothing is remembered yet.
                        boolean expandedChanged = composer.changed(expanded);
                        Object toggle = composer.rememberedValue();
                        if (expandedChanged || toggle == empty) {
                            toggle = new ToggleStateAction(expanded, (byte) 2);
                            composer.updateRememberedValue(toggle);
                        }
                        // Thought rows fold behind a disclosure whose header comes from
                        // TraceLambdas and whose body is a remembered ThoughtContent holding the
                        // entry.
                        ControlsKt.Disclosure(isExpanded, (ThunkAction) toggle, null, TraceLambdas.thoughtHeader(),
                                ComposeUtil.rememberLambda(280432797, new ThoughtContent(entry, (byte) 1), composer),
                                composer, 27648, 4);
                        composer.end(false);
                        break body;
                    }
                    case "permission": {
                        composer.startReplaceGroup(1781980129);
                        // Permission: an icon and a label side by side, top-aligned and 8 apart.
                        MeasurePolicy row = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 13)),
                                top, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                        Modifier modifier = ModifierMaterializer.materialize(composer, none);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, row);
                        NodeUpdater.set(setLocals, composer, locals);
                        // KeyHashUpdater takes the place of the separate key-hash set and commit
                        // used in TraceView.
                        KeyHashUpdater.update(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier);
                        TypeKt.Symbol_Ag78vT8("hand.raised", null, 16.0F,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 390, 50);
                        // The label is the data's title field, or Approval when the field is
                        // missing.
                        String title = ChatRowsKt.text(data, "title");
                        String label = title == null ? "Approval" : title;
                        androidx.compose.ui.text.TextStyle subheadline = Type.getSubheadline();
                        TextViews.text(label, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
                        // end(true) closes the row node, and end(false) closes the permission
                        // group.
                        composer.end(true);
                        composer.end(false);
                        break body;
                    }
                    case "plan": {
                        composer.startReplaceGroup(1781945669);
                        // Plan: a column holding a header row, then one row per step.
                        MeasurePolicy column = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 13)), start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                        Modifier modifier = ModifierMaterializer.materialize(composer, none);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, column);
                        NodeUpdater.set(setLocals, composer, locals);
                        KeyHashUpdater.update(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier);
                        // Header row: a checklist icon beside a bold, localized Plan title.
                        MeasurePolicy headerRow = RowPolicies.rowPolicy(
                                new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 13)), top, composer, 6);
                        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap headerLocals = composer.currentLocals();
                        Modifier headerModifier = ModifierMaterializer.materialize(composer, none);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerRow);
                        NodeUpdater.set(setLocals, composer, headerLocals);
                        KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerModifier);
                        TypeKt.Symbol_Ag78vT8("checklist", null, 16.0F,
                                PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0F, composer, 390, 50);
                        String planTitle = L10nKt.tr("Plan", composer);
                        androidx.compose.ui.text.TextStyle bold = TypeKt.getBold(Type.getSubheadline());
                        TextViews.text(planTitle, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, bold, composer, 0, 0, 131066);
                        // Closes only the header row; the column stays open for the steps.
                        composer.end(true);
                        composer.startReplaceGroup(-252527279);
                        // Steps come from the data's entries field: a missing or non-array value
                        // yields no steps, and non-object elements are dropped.
                        Object entriesValue = data.get("entries");
                        Iterable entriesArray;
                        if (entriesValue instanceof kotlinx.serialization.json.JsonArray) {
                            entriesArray = (kotlinx.serialization.json.JsonArray) entriesValue;
                        } else {
                            entriesArray = null;
                        }
                        Iterable planItems = entriesArray == null ? NoItems.INSTANCE : entriesArray;
                        ArrayList steps = new ArrayList<>();
                        for (kotlinx.serialization.json.JsonElement node : (Iterable<kotlinx.serialization.json.JsonElement>) planItems) {
                            kotlinx.serialization.json.JsonObject step;
                            if (node instanceof kotlinx.serialization.json.JsonObject) {
                                step = (kotlinx.serialization.json.JsonObject) node;
                            } else {
                                step = null;
                            }
                            if (step != null) {
                                steps.add(step);
                            }
                        }
                        int stepCount = steps.size();
                        int stepIndex = 0;
                        // Each step opens its own vertically centred row node, which end(true)
                        // closes at the bottom of the loop.
                        while (stepIndex < stepCount) {
                            Object item = steps.get(stepIndex);
                            stepIndex++;
                            kotlinx.serialization.json.JsonObject step = (kotlinx.serialization.json.JsonObject) item;
                            // status is null when the step lacks it, and it then falls to the
                            // plain circle and the non-completed tint.
                            String status = ChatRowsKt.text(step, "status");
                            androidx.compose.ui.Alignment.Vertical centerVertically = LayoutNodes.centerVertically;
                            MeasurePolicy stepRow = RowPolicies.rowPolicy(
                                    new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 13)), centerVertically,
                                    composer, 54);
                            int stepKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap stepLocals = composer.currentLocals();
                            Modifier stepModifier = ModifierMaterializer.materialize(composer, none);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, stepRow);
                            NodeUpdater.set(setLocals, composer, stepLocals);
                            KeyHashUpdater.update(stepKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, stepModifier);
                            // completed shows a filled check, in_progress a dotted circle, and any
                            // other or missing status a plain circle.
                            String symbol = ComposeUtil.areEqual(status, "completed") ? "checkmark.circle.fill"
                                    : ComposeUtil.areEqual(status, "in_progress") ? "circle.dotted" : "circle";
                            long tint;
                            // Separate group keys keep the completed and the other tint branches
                            // distinct.
                            if (ComposeUtil.areEqual(status, "completed")) {
                                composer.startReplaceGroup(283993263);
                                tint = PaletteKt._access$pair(0L, 16777215L, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(283993905);
                                tint = PaletteKt._access$pair(7434609L, 9474192L, composer);
                                composer.end(false);
                            }
                            TypeKt.Symbol_Ag78vT8(symbol, null, 15.0F, tint, null, 0.0F, composer, 384, 50);
                            // Missing content is drawn as empty text.
                            String content = ChatRowsKt.text(step, "content");
                            if (content == null) {
                                content = "";
                            }
                            // Completed steps are struck through.
                            androidx.compose.ui.text.TextStyle stepStyle = TextStyles.copy(Type.getFootnote(), 0L, 0L, null, null, 0L,
                                    ComposeUtil.areEqual(status, "completed") ? TextDecorations.lineThrough : null, 0L,
                                    null, 16773119);
                            // Step text takes its color from TypeKt.getText rather than from a
                            // fixed pair.
                            TextViews.text(content, null, TypeKt.getText(composer), 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, stepStyle, composer, 0, 0, 131066);
                            composer.end(true);
                        }
                        // Closes the three groups still open, innermost first: the steps group,
                        // the column node and the plan case group; the flags mirror end(false),
                        // end(true), end(false).
                        GroupEnds.endGroups(composer, false, true, false);
                        break body;
                    }
                    case "tool":
                        composer.startReplaceGroup(1781943673);
                        // Tool entries hand their data object to ToolRow with no changed bits.
                        ToolRow(0, composer, data);
                        composer.end(false);
                        break body;
                    case "user": {
                        composer.startReplaceGroup(1781915209);
                        MeasurePolicy row = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 13)),
                                top, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                        Modifier modifier = ModifierMaterializer.materialize(composer, none);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, row);
                        NodeUpdater.set(setLocals, composer, locals);
                        KeyHashUpdater.update(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier);
                        TypeKt.Symbol_Ag78vT8("person.fill", null, 16.0F,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 390, 50);
                        // User rows show the raw entry text beside a person icon, without passing
                        // it through tr.
                        String text = entry.getText();
                        androidx.compose.ui.text.TextStyle subheadline = Type.getSubheadline();
                        TextViews.text(text, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
                        composer.end(true);
                        composer.end(false);
                        break body;
                    }
                    case "agent": {
                        composer.startReplaceGroup(1781922862);
                        // Agent: a column 4 apart, holding a small bold caption above the message.
                        MeasurePolicy column = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 13)), start, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                        Modifier modifier = ModifierMaterializer.materialize(composer, none);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, column);
                        NodeUpdater.set(setLocals, composer, locals);
                        KeyHashUpdater.update(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier);
                        // Example: data whose final field is JSON true gives Reply, while false or
                        // a missing field gives Said; both titles go through tr.
                        kotlinx.serialization.json.JsonElement finalValue = (kotlinx.serialization.json.JsonElement) data.get("final");
                        String title = L10nKt.tr((finalValue != null
                                ? ComposeUtil.areEqual(ElementFactory.booleanOrNull(ElementFactory.primitive(finalValue)), Boolean.TRUE)
                                : false) ? "Reply" : "Said", composer);
                        androidx.compose.ui.text.TextStyle bold = TypeKt.getBold(Type.getCaption2());
                        TextViews.text(title, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, bold, composer, 0, 0, 131066);
                        // The message body goes through MarkdownText rather than plain text.
                        MarkdownTextKt.MarkdownText_FNF3uiM(entry.getText(), false, 0L, composer, 0, 6);
                        composer.end(true);
                        composer.end(false);
                        break body;
                    }
                    default:
                        break;
                }
                // Fallback for any other kind: the entry text passed through tr and drawn in the
                // footnote style.
                composer.startReplaceGroup(-592939282);
                String text = L10nKt.tr(entry.getText(), composer);
                androidx.compose.ui.text.TextStyle footnote = Type.getFootnote();
                TextViews.text(text, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.skipToGroupEnd();
            }
        }
        // Registers a TraceRowRestart with entry, isRunningTurn and the caller's changed bits.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TraceRowRestart(entry, isRunningTurn, changed, (byte) 2);
        }
    }

    /**
     * Draws a tool call from its JSON data: the icon and orb state come from toolKind, the label
     * from title, and a disclosure body is added only when there is output or at least one diff.
     */
    private static final void ToolRow(int changed, UiComposer composer, kotlinx.serialization.json.JsonObject tool) {
        composer.startRestartGroup(-1479388547);
        // tool adds 4 if changed else 2, and the body is skipped only when the low two bits equal
        // 2.
        int dirty = (composer.changedInstance(tool) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object[] inputs = new Object[0];
            Object init = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            // The initializer depends on nothing, so it is created once and then kept.
            if (init == empty) {
                init = new SaveableInit((byte) 16);
                composer.updateRememberedValue(init);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) Saveables.rememberSaveable(inputs, (ThunkAction) init, composer, 48);
            String toolKind = ChatRowsKt.text(tool, "toolKind");
            String symbol;
            // Example: toolKind search gives magnifyingglass, while null or an unlisted kind such
            // as write gives wrench.and.screwdriver.
            if (toolKind != null) {
                switch (toolKind) {
                    case "delete":
                        symbol = "trash";
                        break;
                    case "execute":
                        symbol = "terminal";
                        break;
                    case "search":
                        symbol = "magnifyingglass";
                        break;
                    case "edit":
                        symbol = "pencil";
                        break;
                    case "move":
                        symbol = "arrow.right.doc.on.clipboard";
                        break;
                    case "read":
                        symbol = "doc.text";
                        break;
                    case "fetch":
                        symbol = "globe";
                        break;
                    case "think":
                        symbol = "brain";
                        break;
                    default:
                        symbol = "wrench.and.screwdriver";
                        break;
                }
            } else {
                symbol = "wrench.and.screwdriver";
            }
            // toolKind is read again for the orb state: fetch, edit and search each get their own
            // state, and anything else or null gets Working.
            String orbKind = ChatRowsKt.text(tool, "toolKind");
            ThinkingOrbState orbState;
            if (orbKind != null) {
                switch (orbKind) {
                    case "fetch":
                        orbState = ThinkingOrbState.Connecting;
                        break;
                    case "edit":
                        orbState = ThinkingOrbState.Shaping;
                        break;
                    case "search":
                        orbState = ThinkingOrbState.Searching;
                        break;
                    default:
                        orbState = ThinkingOrbState.Working;
                        break;
                }
            } else {
                orbState = ThinkingOrbState.Working;
            }
            // diffs keeps only the object elements of the diffs array; a missing or non-array
            // field gives an empty list.
            Object diffsValue = tool.get("diffs");
            Iterable diffsArray;
            if (diffsValue instanceof kotlinx.serialization.json.JsonArray) {
                diffsArray = (kotlinx.serialization.json.JsonArray) diffsValue;
            } else {
                diffsArray = null;
            }
            // NoItems leaves the loop nothing to visit when the array is absent.
            Iterable diffItems = diffsArray == null ? NoItems.INSTANCE : diffsArray;
            ArrayList diffs = new ArrayList<>();
            for (kotlinx.serialization.json.JsonElement node : (Iterable<kotlinx.serialization.json.JsonElement>) diffItems) {
                kotlinx.serialization.json.JsonObject diff;
                if (node instanceof kotlinx.serialization.json.JsonObject) {
                    diff = (kotlinx.serialization.json.JsonObject) node;
                } else {
                    diff = null;
                }
                if (diff != null) {
                    diffs.add(diff);
                }
            }
            // Missing output counts as empty, which feeds the header-only check below.
            String output = ChatRowsKt.text(tool, "output");
            if (output == null) {
                output = "";
            }
            String title = ChatRowsKt.text(tool, "title");
            String label = title == null ? "Tool" : title;
            // The header is remembered once and then used either alone or as the disclosure label,
            // so both paths draw the same header.
            jh0 header = ComposeUtil.rememberLambda(1112105081,
                    new ToolHeaderContent(label, tool, orbState, symbol, (byte) 2), composer);
            // Without output or diffs there is nothing to expand, so only the header is shown.
            if (output.length() == 0 && diffs.isEmpty()) {
                composer.startReplaceGroup(-58167964);
                // Header alone, called with changed bits 6.
                header.invoke(composer, Integer.valueOf(6));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-58167175);
                // The current expanded value decides whether the disclosure body is shown.
                boolean isExpanded = (Boolean) expanded.getValue();
                boolean expandedChanged = composer.changed(expanded);
                Object toggle = composer.rememberedValue();
                // The toggle is rebuilt when the expanded state object changes or on the first
                // pass.
                if (expandedChanged || toggle == empty) {
                    toggle = new ToggleStateAction(expanded, (byte) 3);
                    composer.updateRememberedValue(toggle);
                }
                // The body content receives the diffs and the output, and LabelContent wraps the
                // remembered header as the disclosure label.
                ControlsKt.Disclosure(isExpanded, (ThunkAction) toggle, null,
                        ComposeUtil.rememberLambda(-1525201274, new LabelContent(header, (byte) 8), composer),
                        ComposeUtil.rememberLambda(1200923823, new ComposeContent2(diffs, output, (byte) 22), composer),
                        composer, 27648, 4);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a ToolRowRestart with tool and the caller's changed bits.
            scope.updateBlock = new ToolRowRestart(tool, changed, (byte) 16);
        }
    }

    /**
     * Public entry to the private ToolRow that passes ChangedFlags.update(1) as the changed bits
     * and does not use its own changed argument.
     */
    public static void restartToolRow(int changed, UiComposer composer, kotlinx.serialization.json.JsonObject tool) {
        ToolRow(ChangedFlags.update(1), composer, tool);
    }
}

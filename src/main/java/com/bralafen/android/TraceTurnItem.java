/*
 * Draws one turn of the trace inside a lazy list item. It picks the turn's pair from items by
 * index and lays out a column holding a title and a card, then fills the card with one row per
 * entry of that turn. The title is the turn's first user message, else a localized "Turn N". The
 * card's row builder is remembered across passes and rebuilt only when the entries, the turn
 * number or the running turn change. Each row is drawn by TraceViewKt.TraceRow with a flag telling
 * whether this turn is the running one.
 */
package com.bralafen.android;

import com.bralafen.android.core.Entry;
import com.bralafen.android.design.CardRows;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.Iterator;
import java.util.List;

import unnamed.AnnotatedValue;
import unnamed.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableFunction2;
import unnamed.ComposeUtil;
import unnamed.Composers;
import unnamed.EmptyModifier;
import unnamed.ItemContentAction;
import unnamed.KeyedComposable;
import unnamed.LayoutNodes;
import unnamed.ModifierMaterializer;
import unnamed.NodeFactories;
import unnamed.NodeUpdater;
import unnamed.SingleArgFunction;
import unnamed.SpacedArrangement;
import unnamed.SpacingAlignment;
import unnamed.TextReplace;
import unnamed.TextViews;
import unnamed.UiComposer;
import androidx.compose.ui.Modifier;
import unnamed.VoidResult;

public final class TraceTurnItem implements ItemContentAction {
    /**
     * Pairs whose first is a Long turn number and whose second is the List of Entry for that turn,
     * read by index in invoke.
     */
    final List items;
    /**
     * Turn number currently running, or null; each row compares its own turn against it.
     */
    final Long running;

    public TraceTurnItem(List list, Long runningTurn) {
        this.items = list;
        this.running = runningTurn;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object index, Object composer, Object changed) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) lazyItemScope;
        int intValue = ((Number) index).intValue();
        UiComposer composer2 = (UiComposer) composer;
        int intValue2 = ((Number) changed).intValue();
        int i;
        // When the caller left the scope bits (mask 6) clear, ask the composer: 4 marks the scope
        // changed, 2 unchanged; otherwise the caller's bits are kept as they are.
        if ((intValue2 & 6) == 0) {
            i = (composer2.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // Same for the index bits (mask 0x30): 32 when the index changed, 16 when not.
        if ((intValue2 & 0x30) == 0) {
            i |= composer2.changedInt(intValue) ? 32 : 16;
        }
        // The second argument is false only when the masked flags equal 146, that is 128 | 16 | 2.
        // Example: unchanged scope and index with no caller bits give 2 | 16 = 18, and 18 & 0x93 =
        // 18, which differs from 146, so the argument stays true.
        if (composer2.shouldExecute(i & 1, (i & 0x93) != 146)) {
            AnnotatedValue annotatedValue = (AnnotatedValue) items.get(intValue);
            composer2.startReplaceGroup(-1090908745);
            // turn may be null; turnEntries drives both the title search and the card rows, in the
            // order the list holds them.
            final Long turn = (Long) annotatedValue.first;
            final List turnEntries = (List) annotatedValue.second;
            MeasurePolicy column = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 13)), LayoutNodes.start, composer2, 6);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer2.currentLocals();
            androidx.compose.ui.Modifier none = EmptyModifier.INSTANCE;
            Modifier modifier = ModifierMaterializer.materialize(composer2, none);
            // Opens the column's layout node, creating it only while inserting and otherwise
            // reusing the existing one; measure policy, locals, key hash and modifier are then
            // written to it.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(NodeFactories.layoutNode);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(LayoutNodes.setMeasurePolicy, composer2, column);
            NodeUpdater.set(LayoutNodes.setLocals, composer2, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutNodes.setKeyHash, composer2, keyHashValue);
            NodeUpdater.commitHash(composer2);
            NodeUpdater.set(LayoutNodes.setModifier, composer2, modifier);

            // The turn is titled by its first user message, else by its number.
            Iterator iterator = turnEntries.iterator();
            Entry userEntry = null;
            while (iterator.hasNext()) {
                Entry candidate = (Entry) iterator.next();
                // The first match wins, so later user entries never change the title.
                if (ComposeUtil.areEqual(candidate.getKind(), "user")) {
                    userEntry = candidate;
                    break;
                }
            }
            String title = null;
            if (userEntry != null) {
                title = userEntry.getText();
            }
            // The fallback covers both a turn with no user entry and a user entry whose text is
            // null. Example: turn 3 with no user entry gives the template with {turn} replaced by
            // 3, which reads "Turn 3" when the translation keeps the placeholder.
            if (title == null) {
                // The two branches open groups with different keys because only this one calls tr
                // with the composer; the end(false) below closes whichever group was opened.
                composer2.startReplaceGroup(1150269626);
                title = TextReplace.replaceAll(L10nKt.tr("Turn {turn}", composer2), "{turn}", String.valueOf(turn));
            } else {
                composer2.startReplaceGroup(1150267487);
            }
            composer2.end(false);
            Modifier padded = ComposeUtil.paddingDefault(none, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.text.TextStyle semibold = TypeKt.getSemibold(Type.getSubheadline());
            TextViews.text(title, padded, PaletteKt._access$pair(1315860L, 15921906L, composer2), 0L, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, semibold, composer2, 48, 24960, 110584);

            // Non-short-circuit | keeps every changed() check running on each pass, whatever the
            // earlier ones return.
            boolean contentChanged = composer2.changedInstance(turnEntries) | composer2.changed(turn);
            final Long runningTurn = running;
            boolean rowsChanged = contentChanged | composer2.changed(runningTurn);
            Object rememberedValue = composer2.rememberedValue();
            // The builder captures turnEntries, turn and runningTurn, so it is rebuilt when any of
            // them changed or when nothing is remembered yet (EMPTY); otherwise the stored builder
            // with its earlier captures is reused.
            if (rowsChanged || rememberedValue == Composers.EMPTY) {
                rememberedValue = new SingleArgFunction() {
                    @Override
                    public final Object invoke(Object obj2) {
                        CardRows rows = (CardRows) obj2;
                        // One card row per entry, each wrapped in a KeyedComposable with the same
                        // key.
                        for (Object item : turnEntries) {
                            final Entry entry = (Entry) item;
                            rows.row(new KeyedComposable(-1617370216, true, new ComposableFunction2() {
                                @Override
                                public final Object invoke(Object obj3, Object obj4) {
                                    UiComposer rowComposer = (UiComposer) obj3;
                                    int flags = ((Number) obj4).intValue();
                                    // The row body runs unless the low two flag bits equal exactly
                                    // 2; in that case the row skips to its group end.
                                    if (rowComposer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                                        // Example: turn 5 with runningTurn 5 marks every row of
                                        // this turn as running, while turn 4 gets false.
                                        boolean isRunningTurn = ComposeUtil.areEqual(turn, runningTurn);
                                        TraceViewKt.TraceRow(0, rowComposer, entry, isRunningTurn);
                                    } else {
                                        rowComposer.skipToGroupEnd();
                                    }
                                    return VoidResult.INSTANCE;
                                }
                            }));
                        }
                        return VoidResult.INSTANCE;
                    }
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            // Hands the remembered builder to CardSection as its row content.
            ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) rememberedValue, composer2, 0, 15);
            // end(true) closes the column node opened by startNode, and end(false) closes the
            // replace group opened when the body began.
            composer2.end(true);
            composer2.end(false);
        } else {
            // Nothing to redraw: the item's whole group is skipped.
            composer2.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}

/*
 * Lays out a bot's work as cards. WorkTimeline derives WorkSections from the bot's work and
 * maximum thread count and passes them to WorkRowsHost inside a remembered content lambda,
 * together with the state, the store and the callbacks. SectionsColumn stacks the Threads, Event
 * box and Recent cards in a column. Each card is drawn by workSection, which draws nothing when
 * its list is empty and it has no free slots.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.WorkKt;
import com.bralafen.android.core.WorkSections;
import com.bralafen.android.design.ControlsKt;

import java.util.List;

import unnamed.CardSectionSource;
import unnamed.CardsKt;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda2;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyMarker2;
import unnamed.IconLabelContent;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.NoOpModifier;
import unnamed.Objects2;
import unnamed.ScopeUpdateRecord;
import unnamed.SectionsContent;
import unnamed.ShapeSpec;
import unnamed.SingleArgFunction;
import unnamed.SpacedArrangement;
import unnamed.TextInsertAction;
import unnamed.UiComposer;
import androidx.compose.ui.Modifier;

public abstract class WorkTimelineKt {
   public static final void WorkTimeline(Bot bot, AppState state, AppStore store, SingleArgFunction onItem, SingleArgFunction onAction, UiComposer composer, int changed) {
      // Only onAction is null-checked here.
      onAction.getClass();
      composer.startRestartGroup(1556515683);
      // Each parameter gets a pair of bits: 4, 32, 256, 2048 and 16384 mark bot, state, store,
      // onItem and onAction as changed, and the lower bit of each pair marks them as unchanged.
      int flags = changed | (composer.changed(bot) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changed(store) ? 256 : 128) | (composer.changed(onItem) ? 2048 : 1024) | (composer.changed(onAction) ? 16384 : 8192);
      // 0x2493 is 9363, that is bit 1 plus each parameter's unchanged bit. The body is skipped
      // only when bit 1 is clear and all five parameters are unchanged (9362).
      if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
         WorkSections sections = WorkKt.workSections(bot.getWork(), bot.getMaxThreads());
         WorkRowsKt.WorkRowsHost(bot, state, store, onItem, onAction, Objects2.rememberLambda(-720443292, new SectionsContent(sections, (byte)1), composer), composer, flags & 57344 | (flags & 14 | 196672 | flags & 112 | 512 | flags & 896 | flags & 7168));
      } else {
         composer.skipToGroupEnd();
      }

      // If the composer returns a restart scope, its block re-runs WorkTimeline with the same
      // arguments and the caller's original changed value.
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeLambda2(bot, state, store, onItem, onAction, changed, (byte)21);
      }

   }

   // Bits 4, 8 and 16 of defaults mark detail, flag and free as left at their default values.
   private static final void workSection(CardSectionSource source, String title, List items, String detail, int free, UiComposer composer, int changed, int defaults) {
      composer.startReplaceGroup(-1361107474);
      if ((defaults & 4) != 0) {
         detail = null;
      }

      // flag is not a parameter: defaults bit 8 makes it false, and otherwise it is true.
      boolean always = true;
      boolean flag;
      if ((defaults & 8) != 0) {
         flag = false;
      } else {
         flag = true;
      }

      if ((defaults & 16) != 0) {
         free = 0;
      }

      // An empty list with no free slots draws nothing, but the replace group opened above must
      // still be closed.
      if (items.isEmpty() && free == 0) {
         composer.end(false);
      } else {
         ComposableLambda header = Objects2.rememberLambda(584297645, new IconLabelContent(detail, (byte)8), composer);
         // The flag counts as changed when its bits in changed read 2048, or when those bits are 0
         // or include 4096 and changedFlag reports a change. For example, 3078 gives 3072, which
         // skips changedFlag, so the flag counts as unchanged.
         boolean invalid = composer.changedInstance(source) | composer.changed(items)
               | ((((changed & 7168) ^ 3072) <= 2048 || !composer.changedFlag(flag)) && (changed & 3072) != 2048 ? false : always)
               | composer.changedInt(free);
         Object content = composer.rememberedValue();
         if (invalid || content == EmptyMarker2.empty) {
            // The card body is a remembered action built from source, items, flag and free.
            content = new TextInsertAction(source, items, flag, free);
            composer.updateRememberedValue(content);
         }

         ControlsKt.CardSection(title, null, null, header, (SingleArgFunction)content, composer, 3078, 6);
         composer.end(false);
      }

   }

   public static void SectionsColumn(WorkSections sections, CardSectionSource source, UiComposer composer, int changed) {
      // getClass() throws NullPointerException on a null source.
      source.getClass();
      if ((changed & 6) == 0) {
         changed |= (composer.changed(source) ? 4 : 2);
      }

      // 19 is bits 1, 2 and 16; the body is skipped only when bit 1 is clear and source is known
      // unchanged (bits 2 and 16 set).
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         MeasurePolicy policy = CardsKt.columnPolicy(new SpacedArrangement(32.0F, true, new ShapeSpec((byte)13)), ComposeNodeKeys.startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
         Modifier modifier = ComposeUtils.materializeModifier(composer, NoOpModifier.instance);
         ComposeNodeCompanion.instance.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposableDefaults.nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, policy);
         ComposeHelpers.set(ComposeNodeKeys.setLocals, composer, locals);
         ComposeHelpers.set(ComposeNodeKeys.setKeyHash, composer, keyHash);
         ComposeHelpers.updateKeyHash(composer);
         ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, modifier);
         // The Threads card is drawn only if threads or the event box has entries. The empty case
         // still opens a group with its own key, so the end call below always closes one group.
         if (sections.getThreads().isEmpty() && sections.getBox().isEmpty()) {
            composer.startReplaceGroup(391540968);
         } else {
            composer.startReplaceGroup(289721949);
            // The detail reads as the thread count over the at-once limit, for example 3 threads
            // and a limit of 4 give "3 / 4". Defaults 8 makes the flag false.
            workSection(source, "Threads", sections.getThreads(), sections.getThreads().size() + " / " + sections.getAtOnce(), sections.getFree(), composer, 6, 8);
         }

         composer.end(false);
         // Defaults 16 forces free to 0, so this card disappears whenever the box is empty. The
         // flag stays true, and 3078 lets workSection skip comparing it.
         workSection(source, "Event box", sections.getBox(), String.valueOf(sections.getBox().size()), 0, composer, 3078, 16);
         // Defaults 28 resets detail, flag and free, so this card has no detail text and shows
         // only when recent is non-empty.
         workSection(source, "Recent", sections.getRecent(), (String)null, 0, composer, 6, 28);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

   }
}

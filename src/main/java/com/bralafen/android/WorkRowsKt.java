/*
 * Draws a bot's work list with Jetpack Compose. WorkRowsHost works out whether rows may act: the
 * link must be Ready and busy must hold no "work:" key for the bot. It filters the app entries
 * down to this bot and keeps two nullable task states, one for the stop dialog and one for the
 * cut-in dialog. It hands a row-building lambda to the caller's content, then shows both dialogs.
 * For each task, renderWorkRow looks up a pending card with pendingCard, picks the row's text
 * line, open callback and allowed WorkAction list, and calls WorkRow to lay out the mark or
 * number, title, line, location label, elapsed time and first action. Each composable opens a
 * restart group, uses its changed flags to run or skip, and stores a block that re-runs it with
 * the same arguments.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.FillKt;
import com.bralafen.android.core.LinkState;
import com.bralafen.android.core.SourceKind;
import com.bralafen.android.core.WaitKind;
import com.bralafen.android.core.WhereLine;
import com.bralafen.android.core.WorkAction;
import com.bralafen.android.core.WorkKt;
import com.bralafen.android.core.WorkSource;
import com.bralafen.android.core.WorkStatus;
import com.bralafen.android.core.WorkTask;
import com.bralafen.android.core.WorkWait;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.DialogKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.MenusKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SheetKt;
import com.bralafen.android.design.ThinkingOrbState;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import unnamed.ActionDispatcher;
import unnamed.RequesterLabel;
import unnamed.ActionTask;
import unnamed.AnnotatedValue;
import unnamed.BackgroundModifiers;
import unnamed.BasicText;
import unnamed.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ButtonHelper;
import unnamed.Callback;
import unnamed.CameraLog;
import unnamed.CardsKt;
import unnamed.ChangedFlags;
import unnamed.Checks;
import unnamed.Color2;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableDefaults;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.ContentLambda;
import unnamed.CutInDialogAction;
import unnamed.CutInPickAction;
import unnamed.ElementFactory;
import unnamed.ElevationState;
import unnamed.ComposableLambda;
import unnamed.EmptyMarker2;
import unnamed.KeyHashHelper;
import unnamed.ListFactory;
import unnamed.ListHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.MenuActionLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpModifier;
import unnamed.NodeDrawer;
import unnamed.NodeFactory;
import kotlin.jvm.functions.Function2;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PainterFactory;
import unnamed.RememberSlots;
import unnamed.RestartScope;
import unnamed.RoundShapes;
import unnamed.RowAction;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScreenContentLambda9;
import unnamed.ScreenContentLambda8;
import unnamed.ShapeSpec;
import unnamed.SpacedArrangement;
import unnamed.TaskActionHandler;
import unnamed.TaskInvoker;
import unnamed.TextAlignValue;
import unnamed.TextFieldsKt;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;
import unnamed.ToggleStateAction;
import unnamed.UiComposer;
import androidx.compose.ui.Modifier;
import unnamed.WhenErrors;
import unnamed.WhereLabelAction;
import unnamed.WorkActionCallback;
import unnamed.WorkElapsedContent;
import unnamed.WorkRowAction;
import unnamed.WorkRowLambda;
import unnamed.WorkStatusCallback;

/**
 * Static holder for the composables and helpers below; it declares no fields and keeps no state of
 * its own.
 */
public abstract class WorkRowsKt {
   /**
    * Asks which running task should give way so that task can start. The dialog text comes from
    * the last non-null task kept in a remembered state, so a null task hides the dialog without
    * blanking it. onPick is reached through the CutInPickAction built below.
    */
   public static final void CutInDialog(WorkTask task, ArrayList tasks, ThunkAction onDismiss, ComposableFunction2 onPick, UiComposer composer, int changed) {
      // Calling getClass() on a parameter throws NullPointerException at once when onDismiss or
      // onPick is null, before any group is opened.
      onDismiss.getClass();
      onPick.getClass();
      composer.startRestartGroup(-163328119);
      // Each parameter has a 3-bit slot at shift 1, 4, 7 or 10. The values 4, 32, 256 and 2048
      // mark a changed argument; 2, 16, 128 and 1024 mark an unchanged one. Example: with only
      // task changed, dirty is 4|16|128|1024 = 1172, and 1172 & 0x493 = 1168, which is not 1170,
      // so the body runs. With all four unchanged the result is 1170, and the body is skipped
      // unless bit 0 is set.
      int dirty = changed | (composer.changedInstance(task) ? 4 : 2) | (composer.changed(tasks) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onPick) ? 2048 : 1024);
      boolean pickUnchanged = false;
      RestartScope scope;
      CutInDialogAction restart;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // The slot is empty only on first composition. The MutableState is then created with the
         // incoming task, and later runs read the same state object back from the slot.
         Object remembered = composer.rememberedValue();
         Object empty = RememberSlots.empty;
         if (remembered == empty) {
            remembered = ComposeHelpers.mutableStateOf(task);
            composer.updateRememberedValue(remembered);
         }

         // Keeps the last task shown so the dialog can close without losing its text.
         MutableState shown = (MutableState) remembered;
         // Replacement is decided by equals, so an equal but distinct WorkTask object leaves the
         // stored instance in place. A null task never overwrites it.
         if (task != null && !task.equals((WorkTask) shown.getValue())) {
            shown.setValue(task);
         }

         WorkTask value = (WorkTask) shown.getValue();
         // value is null only when no non-null task has reached this slot yet. The restart group
         // is still closed and its block set before the early return, so the group calls stay
         // balanced as on the normal path.
         if (value == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new CutInDialogAction(task, tasks, onDismiss, onPick, changed, (byte) 0);
               scope.block = restart;
               return;
            }
            return;
         }

         // The translator is read here, passed to the pick content and also used as an input that
         // decides when that content is rebuilt.
         Callback translate = L10nKt.translator(composer);
         boolean visible = true;
         // The wall-clock time in milliseconds is read on every run and handed to CutInPickAction,
         // together with the tasks it may pick from.
         long now = System.currentTimeMillis();
         AnnotatedValue[] values = new AnnotatedValue[1];
         String title = value.getTitle();
         values[0] = new AnnotatedValue("title", title);
         // The heading is built from the remembered task, not from task, so it still has a title
         // while task is null and the dialog is closing.
         String heading = FillKt.fill("Let \"{title}\" cut in", values);
         // visible follows the incoming task only: a null task hides the dialog while value still
         // supplies the heading.
         if (task == null) {
            visible = false;
         }

         // (dirty & 0x70) == 32 means tasks changed, and (dirty & 0x1c00) == 2048 means onPick
         // changed. Together with the time, the translator and the remembered task, this decides
         // whether the CutInPickAction in the next slot is rebuilt.
         boolean invalid = (dirty & 0x70) == 32 | composer.changed(now) | composer.changed(translate) | ((dirty & 0x1c00) == 2048 ? true : pickUnchanged)
               | composer.changedInstance(value);
         Object pickContent = composer.rememberedValue();
         if (invalid || pickContent == empty) {
            CutInPickAction pick = new CutInPickAction(tasks, now, translate, onPick, value);
            composer.updateRememberedValue(pick);
            pickContent = pick;
         }

         // onDismiss is the third argument both here and in CutInDialog, so its flag bits at 0x380
         // pass through unshifted. 0xc00 sets bits 10 and 11, the fourth slot, which holds the
         // literal message.
         DialogKt.BralafenDialog(heading, visible, onDismiss,
               "Every thread is busy. Pick the task that gives way: its thread closes and the task starts again later.",
               null, null, (ThunkAction) pickContent, composer, dirty & 0x380 | 0xc00, 48);
      } else {
         // When skipped, the composer keeps the dialog output from the previous run.
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      // The restart block captures the original arguments and changed, so a re-run starts from the
      // caller's inputs, not from the remembered task.
      restart = new CutInDialogAction(task, tasks, onDismiss, onPick, changed, (byte) 1);
      scope.block = restart;
   }

   /**
    * Draws a full-width row at least 36 high. It holds a 16-square box containing a 10-square
    * circle outline and the translated word Free, 12 apart and centred vertically.
    */
   public static final void FreeRow(int changed, UiComposer composer) {
      composer.startRestartGroup(-70143030);
      // FreeRow has no parameters, so the flags alone decide: changed == 0 lets it skip, and any
      // set bit makes it run.
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         androidx.compose.ui.Modifier base = NoOpModifier.instance;
         // heightIn gets a minimum of 36; the 0.0F and the trailing 2 leave the maximum at its
         // default.
         Modifier rowModifier = PaddingHelper.heightIn(PaddingHelper.fillMaxWidth(1.0F, base), 36.0F, 0.0F, 2);
         androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
         MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, rowModifier);
         ComposeNodeCompanion.companion.getClass();
         // Every layout in this file follows the same node protocol. It starts with
         // startReusableNode, then calls createNode on first insertion or useNode when reusing.
         // The measure policy, composition locals, key hash and modifier are set next, the
         // children are emitted, and endGroup(true) closes the node. Leaving out or reordering a
         // step leaves the node without its policy or unbalances the groups.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         kotlin.jvm.functions.Function0 factory = ComposableDefaults.nodeFactory;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
         kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
         ComposeHelpers.set(setLocalMap, composer, locals);
         Integer boxedHash = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
         ComposeHelpers.set(setKeyHash, composer, boxedHash);
         ComposeHelpers.finishKeyHash(composer);
         kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
         ComposeHelpers.set(setModifier, composer, materialized);
         // The box is 16 square and centres its only child, so the 10-square outline sits in the
         // same 16 space that WorkMark uses for its marks.
         Modifier markModifier = PaddingHelper.size(16.0F, base);
         MeasurePolicy boxPolicy = NodeDrawer.boxPolicy(ComposeNodeKeys.center, false);
         int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
         Modifier boxModifier = ComposeUtils.materialize(composer, markModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
         ComposeHelpers.set(setLocalMap, composer, boxLocals);
         KeyHashHelper.setKeyHash(boxHash, composer, setKeyHash, composer);
         ComposeHelpers.set(setModifier, composer, boxModifier);
         NodeDrawer.box(0, composer, CameraLog.border(PaddingHelper.size(10.0F, base), 1.5F, PaletteKt._access$pair(15132390L, 3684408L, composer), RoundShapes.circle));
         // The box node is closed before the text, so the label becomes the box's sibling in the
         // row rather than its child.
         composer.endGroup(true);
         String label = L10nKt.tr("Free", composer);
         int typeIndex = Type.defaultIndex;
         TextStyle body = Type.getBody();
         BasicText.text(label, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null, null, 0L, 0, false,
               0, 0, null, body, composer, 0, 0, 131066);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // RowAction is given the same changed flags and a fixed tag for the re-run.
         scope.block = new RowAction(changed, (byte) 27);
      }
   }

   /**
    * Shows where a task came from, chosen by the ordinal of its source kind. Ordinal 0 draws a
    * clock symbol labelled Routine, 1 the requester bot's avatar and 2 a graduation cap labelled
    * Exam; any other ordinal throws. A task without a source, or whose requester is missing, draws
    * nothing.
    */
   private static final void SourceMark(int changed, UiComposer composer, WorkTask task, List bots) {
      composer.startRestartGroup(-447003420);
      int dirty = (composer.changedInstance(task) ? 4 : 2) | changed | (composer.changed(bots) ? 32 : 16);
      RestartScope scope;
      WorkRowAction restart;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         WorkSource source = task.getSource();
         // A task without a source draws nothing; the restart group is still closed and its block
         // set before returning.
         if (source == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new WorkRowAction(task, bots, changed, (byte) 0);
               scope.block = restart;
               return;
            }
            return;
         }

         // The branch depends on the enum's ordinal, so reordering the SourceKind constants
         // changes which mark a kind gets.
         int ordinal = source.getKind().ordinal();
         if (ordinal != 0) {
            if (ordinal == 1) {
               // This replace group gives the branch its own slots, so the label remembered below
               // does not mix with the other branches' content when the kind changes.
               composer.startReplaceGroup(2015110459);
               // Finds the requesting bot unless it has been deleted.
               Iterator iterator = bots.iterator();
               Object found;
               Bot candidate;
               // Takes the first bot whose id equals the source id and is not deleted. A deleted
               // bot with that id is passed over, and an empty or non-matching list leaves found
               // null.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
                  candidate = (Bot) found;
               } while (!Objects2.areEqual(candidate.getId(), source.getId()) || candidate.getDeleted());

               Bot requester = (Bot) found;
               // With no requester found, the replace group is ended before the restart group to
               // keep the nesting order, and the row shows no source mark.
               if (requester == null) {
                  composer.endGroup(false);
                  scope = composer.endRestartGroup();
                  if (scope != null) {
                     restart = new WorkRowAction(task, bots, changed, (byte) 1);
                     scope.block = restart;
                     return;
                  }
                  return;
               }

               // The semantics callback is rebuilt only when the requester instance changes, so
               // the description follows the bot shown.
               boolean requesterChanged = composer.changedInstance(requester);
               Object remembered = composer.rememberedValue();
               if (requesterChanged || remembered == RememberSlots.empty) {
                  remembered = new RequesterLabel(requester, (byte) 18);
                  composer.updateRememberedValue(remembered);
               }

               Callback describe = (Callback) remembered;
               Modifier avatarModifier = ButtonHelper.semantics(NoOpModifier.instance, false, describe);
               // The box aligns its content to the top start, and its modifier carries only the
               // semantics description.
               MeasurePolicy boxPolicy = NodeDrawer.boxPolicy(ComposeNodeKeys.topStart, false);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposeUtils.materialize(composer, avatarModifier);
               ComposeNodeCompanion.companion.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposableDefaults.nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
               ComposeHelpers.set(ComposeNodeKeys.setLocalMap, composer, locals);
               Integer boxedHash = keyHash;
               ComposeHelpers.set(ComposeNodeKeys.setKeyHash, composer, boxedHash);
               ComposeHelpers.finishKeyHash(composer);
               ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, materialized);
               // The bots flags (0x70) stay in the second slot, where BotAvatar also takes bots.
               // 0xd80 sets bits 7, 8, 10 and 11, which mark the third and fourth arguments: the
               // size and the first false.
               BotAvatarKt.BotAvatar_TN_CM5M(requester, bots, 14.0F, false, false, composer, dirty & 0x70 | 0xd80, 16);
               composer.endGroup(true);
               // These two calls end the groups in reverse order: endGroup(true) closes the
               // avatar's box node, then endGroup(false) closes the replace group opened for this
               // branch.
               composer.endGroup(false);
            } else {
               if (ordinal != 2) {
                  // An unknown kind ordinal throws through BoxLayout.invalidBranch, so each new
                  // SourceKind needs a branch here.
                  throw BoxLayout.invalidBranch(-73553497, composer, false);
               }

               composer.startReplaceGroup(-73547964);
               TypeKt.Symbol_Ag78vT8("graduationcap", null, 13.0F, PaletteKt._access$pair(6447714L, 11250603L, composer),
                     L10nKt.tr("Exam", composer), 0.0F, composer, 390, 34);
               composer.endGroup(false);
            }
         } else {
            composer.startReplaceGroup(-73552304);
            TypeKt.Symbol_Ag78vT8("clock.arrow.circlepath", null, 13.0F,
                  PaletteKt._access$pair(6447714L, 11250603L, composer), L10nKt.tr("Routine", composer), 0.0F, composer, 390, 34);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      restart = new WorkRowAction(task, bots, changed, (byte) 2);
      scope.block = restart;
   }

   /**
    * Shows a location line as a 12-size symbol chosen by the line's kind, followed 4 apart by
    * caption text. Bit 2 of defaults means modifier was omitted, and it becomes an empty modifier.
    * Bit 4 means text was omitted, and it becomes line.getText().
    */
   public static final void WhereLabel(WhereLine line, Modifier modifier, String text, UiComposer composer, int changed, int defaults) {
      composer.startRestartGroup(959922122);
      // line's flags sit in bits 1 to 3, modifier's in bits 4 to 6 and text's in bits 7 to 9
      // (0x380). An omitted argument gets 0x30 or 128, the unchanged pattern, so a defaulted
      // argument alone never forces a run.
      int dirtyLine = changed | (composer.changedInstance(line) ? 4 : 2);
      int modifierDefault = defaults & 2;
      int dirtyModifier;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirtyModifier = dirtyLine | 0x30;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         dirtyModifier = dirtyLine | (composer.changed(modifier) ? 32 : 16);
      }

      int textBits;
      String actualText;
      if ((defaults & 4) == 0) {
         actualText = text;
         if (composer.changed(text)) {
            textBits = 256;
         } else {
            textBits = 128;
         }
      } else {
         actualText = text;
         textBits = 128;
      }

      int dirty = dirtyModifier | textBits;
      // 0x93 selects bit 0 plus the unchanged bit of line, modifier and text. 146 means all three
      // are unchanged and no run is forced, so the body is skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         composer.startDefaults();
         // When bit 0 of changed is set and the composer reports the defaults still valid, default
         // evaluation is skipped. Otherwise the omitted arguments are filled in below.
         if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd();
            dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
         } else {
            if (modifierDefault != 0) {
               actualModifier = NoOpModifier.instance;
            }
            if ((defaults & 4) != 0) {
               actualText = line.getText();
               // The text flags are cleared because the text now comes from line, whose flags
               // already sit in the lowest slot.
               dirty &= ~0x380;
            }
         }

         composer.endDefaults();
         androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
         // The row puts 4 between the symbol and the caption and centres both vertically.
         MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(4.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, actualModifier);
         ComposeNodeCompanion.companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposableDefaults.nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
         ComposeHelpers.set(ComposeNodeKeys.setLocalMap, composer, locals);
         Integer boxedHash = keyHash;
         ComposeHelpers.set(ComposeNodeKeys.setKeyHash, composer, boxedHash);
         ComposeHelpers.finishKeyHash(composer);
         ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, materialized);
         // The symbol name comes from the line's kind, so every kind needs a symbol name known to
         // TypeKt.Symbol_Ag78vT8.
         TypeKt.Symbol_Ag78vT8(line.getKind().getSymbol(), null, 12.0F,
               PaletteKt._access$pair(7434609L, 9474192L, composer), null, 0.0F, composer, 384, 50);
         int typeIndex = Type.defaultIndex;
         TextStyle caption = Type.getCaption();
         // dirty >> 6 & 0xe moves the text flags from bits 7 to 9 down to bits 1 to 3, the slot of
         // BasicText's first argument, which is the text itself.
         BasicText.text(actualText, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null, null, 0L, 5,
               false, 1, 0, null, caption, composer, dirty >> 6 & 0xe, 24960, 110586);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block receives the resolved modifier and text, together with the original
         // defaults bits.
         scope.block = new WhereLabelAction(line, actualModifier, actualText, changed, defaults, (byte) 7);
      }
   }

   /**
    * Shows how long a task has run. Nothing is drawn until startedAt is set. Once endedAt is set
    * it shows a fixed duration. While the status is live it hands the start to ChatRowsKt.Elapsed,
    * and a started, unfinished, non-live task shows nothing.
    */
   public static final void WorkElapsed(WorkTask task, UiComposer composer, int changed) {
      task.getClass();
      composer.startRestartGroup(-1869437789);
      int dirty;
      // When (changed & 6) is non-zero the caller already supplied task's state, so
      // changedInstance is not consulted. Otherwise 4 or 2 is added for changed or unchanged.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changedInstance(task) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // (dirty & 3) == 2 means task is unchanged and no run is forced, so only then is the body
      // skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Long startedAt = task.getStartedAt();
         if (startedAt == null) {
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new WorkElapsedContent(task, changed, (byte) 0);
               return;
            }
            return;
         }

         long start = startedAt;
         Long endedAt = task.getEndedAt();
         if (endedAt != null) {
            composer.startReplaceGroup(419886110);
            // The difference is taken in startedAt's units. For example, startedAt 1000 and
            // endedAt 66000 pass 65000 to timerText.
            String duration = ChatRowsKt.timerText(endedAt - start);
            int typeIndex = Type.defaultIndex;
            // Monospaced digits keep the duration's width steady as its digits change.
            TextStyle digits = TypeKt.getMonospacedDigit(Type.getFootnote());
            BasicText.text(duration, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, digits, composer, 0, 0, 131066);
            composer.endGroup(false);
         } else {
            // The live and not-live cases use different replace-group keys. The not-live group is
            // opened and closed empty, so switching state swaps a whole group rather than part of
            // one.
            if (task.getStatus().getLive()) {
               composer.startReplaceGroup(-1233377229);
               ChatRowsKt.Elapsed(start, composer, 0);
            } else {
               composer.startReplaceGroup(420026943);
            }
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new WorkElapsedContent(task, changed, (byte) 1);
      }
   }

   /**
    * Draws a 16-square status mark with the translated status title as its semantics label. The
    * shape follows the status ordinal: 0 is a ring, 1 a ThinkingOrb with no state, 2 a Listening
    * orb, 3 a ring in another colour, and 4 and 5 a filled 8-square dot. Any other ordinal throws.
    */
   public static final void WorkMark(WorkStatus status, UiComposer composer, int changed) {
      status.getClass();
      composer.startRestartGroup(-1563124799);
      // The flags come from the ordinal, not the enum instance, so the mark is compared by
      // position. Reordering the WorkStatus constants changes which branch draws a status.
      int dirty = (composer.changed(status.ordinal()) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         String title = L10nKt.tr(status.getTitle(), composer);
         androidx.compose.ui.Modifier base = NoOpModifier.instance;
         Modifier markSize = PaddingHelper.size(16.0F, base);
         boolean titleChanged = composer.changed(title);
         Object remembered = composer.rememberedValue();
         // WorkStatusCallback is rebuilt only when the translated title changes, such as when
         // another status arrives.
         if (titleChanged || remembered == RememberSlots.empty) {
            remembered = new WorkStatusCallback(title, (byte) 0);
            composer.updateRememberedValue(remembered);
         }

         Modifier labelled = ButtonHelper.semantics(markSize, false, (Callback) remembered);
         MeasurePolicy boxPolicy = NodeDrawer.boxPolicy(ComposeNodeKeys.center, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, labelled);
         ComposeNodeCompanion.companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposableDefaults.nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
         ComposeHelpers.set(ComposeNodeKeys.setLocalMap, composer, locals);
         Integer boxedHash = keyHash;
         ComposeHelpers.set(ComposeNodeKeys.setKeyHash, composer, boxedHash);
         ComposeHelpers.finishKeyHash(composer);
         ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, materialized);
         int ordinal = status.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4 && ordinal != 5) {
                        throw BoxLayout.invalidBranch(-1193507486, composer, false);
                     }

                     composer.startReplaceGroup(-1193493081);
                     // Ordinals 4 and 5 share this filled circle, so those two statuses look alike
                     // apart from their label.
                     NodeDrawer.box(0, composer, BackgroundModifiers.background(PaddingHelper.size(8.0F, base), PaletteKt._access$pair(12728875L, 15771559L, composer), RoundShapes.circle));
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1193497105);
                     NodeDrawer.box(0, composer,
                           CameraLog.border(PaddingHelper.size(10.0F, base), 1.5F, PaletteKt._access$pair(6447714L, 11250603L, composer),
                                 RoundShapes.circle));
                     composer.endGroup(false);
                  }
               } else {
                  composer.startReplaceGroup(-1193506330);
                  // This orb uses PaletteKt._access$hex with one value, while the other marks call
                  // _access$pair with two values and the composer.
                  long orbColor = PaletteKt._access$hex(15769648L);
                  TypeKt.ThinkingOrb_Ou1YvPQ(ThinkingOrbState.Listening, 14.0F, orbColor, false, null, composer, 54, 24);
                  composer.endGroup(false);
               }
            } else {
               composer.startReplaceGroup(-1193503205);
               // A null state is passed with flags 48, and the trailing 25 leaves several later
               // arguments at their defaults.
               TypeKt.ThinkingOrb_Ou1YvPQ(null, 13.0F, PaletteKt._access$pair(6447714L, 11250603L, composer), false,
                     null, composer, 48, 25);
               composer.endGroup(false);
            }
         } else {
            composer.startReplaceGroup(-1193500402);
            NodeDrawer.box(0, composer, CameraLog.border(PaddingHelper.size(10.0F, base), 1.5F, PaletteKt._access$pair(7434609L, 9474192L, composer), RoundShapes.circle));
            composer.endGroup(false);
         }

         // Closes the box node opened above, after whichever mark branch ran.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ElevationState(status, changed, (byte) 4);
      }
   }

   /**
    * Lays out one work row. A weighted part holds the status mark or the row number, then a column
    * with the leading content and title, the text line and an optional location label, then the
    * elapsed time and a chevron. After it comes the first action, as a pill button for CutIn or as
    * an icon button otherwise. The full actions list goes to MenusKt.contextActions through
    * MenuActionLambda.
    */
   public static final void WorkRow(WorkTask task, String line, List actions, boolean enabled, ThunkAction onOpen, String home, Integer number,
         ComposableFunction2 leading, Callback onAction, UiComposer composer, int changed) {
      task.getClass();
      line.getClass();
      onAction.getClass();
      composer.startRestartGroup(-944219786);
      // Eight parameters have flag slots, at shifts 1, 4, 7, 10, 13, 16, 19 and 25. leading's slot
      // at shift 22 is not checked here and comes only from changed.
      int dirty = changed | (composer.changedInstance(task) ? 4 : 2) | (composer.changed(line) ? 32 : 16) | (composer.changed(actions) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
            | (composer.changedInstance(onOpen) ? 16384 : 8192) | (composer.changed(home) ? 131072 : 65536) | (composer.changed(number) ? 1048576 : 524288)
            | (composer.changedInstance(onAction) ? 67108864 : 33554432);
      // 0x2492493 selects bit 0 plus the unchanged bit of all nine slots, including leading's bit
      // 22. 38347922 is every slot marked unchanged, so the row is skipped only then.
      if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         WorkStatus status = task.getStatus();
         status.getClass();
         WorkStatus done = WorkStatus.Done;
         int finished;
         // Done, Failed and Stopped count as finished. finished decides whether the chevron shows,
         // and together with a status other than Done it selects the warning colour of the line.
         if (status != done && status != WorkStatus.Failed && status != WorkStatus.Stopped) {
            finished = 0;
         } else {
            finished = 1;
         }

         androidx.compose.ui.Modifier base = NoOpModifier.instance;
         // The row is full width and at least 36 high, the same as FreeRow, so free and busy rows
         // line up.
         Modifier rowModifier = PaddingHelper.heightIn(PaddingHelper.fillMaxWidth(1.0F, base), 36.0F, 0.0F, 2);
         int enabledBits = dirty & 0x1c00;
         int actionBits = 0xe000000 & dirty;
         // The values 256, 2048 and 67108864 mean actions, enabled and onAction changed. Any of
         // them rebuilds the menu lambda, which holds all three.
         int menuInvalid = ((dirty & 0x380) != 256 ? 0 : 1) | (enabledBits == 2048 ? 1 : 0) | (actionBits == 67108864 ? 1 : 0);
         Object remembered = composer.rememberedValue();
         Object empty = RememberSlots.empty;
         if (menuInvalid != 0 || remembered == empty) {
            remembered = new MenuActionLambda(actions, enabled, onAction, (byte) 7);
            composer.updateRememberedValue(remembered);
         }

         ThunkAction menu = (ThunkAction) remembered;
         int shifted = dirty >> 3;
         // The context menu wraps the row modifier, and onOpen is passed alongside the menu
         // lambda.
         Modifier withMenu = MenusKt.contextActions(rowModifier, null, onOpen, null, null, menu, composer, shifted & 0x1c00 | 6, 27);
         androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
         MeasurePolicy rowPolicy = PainterFactory.rowPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, withMenu);
         ComposeNodeCompanion.companion.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         kotlin.jvm.functions.Function0 factory = ComposableDefaults.nodeFactory;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
         kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
         ComposeHelpers.set(setLocalMap, composer, locals);
         Integer boxedHash = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
         ComposeHelpers.set(setKeyHash, composer, boxedHash);
         ComposeHelpers.finishKeyHash(composer);
         kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
         ComposeHelpers.set(setModifier, composer, materialized);
         composer.startReplaceGroup(-1178020324);
         if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
         }

         // The weight is checked to be positive and capped at Float.MAX_VALUE. Weight 1 with fill
         // true gives this inner row all the width left after the trailing action.
         androidx.compose.foundation.layout.LayoutWeightElement mainWeight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         // The inner row puts 12 between the mark or number, the text column, the elapsed time and
         // the chevron.
         MeasurePolicy mainPolicy = PainterFactory.rowPolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 48);
         int mainHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap mainLocals = composer.currentCompositionLocalMap();
         Modifier mainModifier = ComposeUtils.materialize(composer, mainWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(setMeasurePolicy, composer, mainPolicy);
         ComposeHelpers.set(setLocalMap, composer, mainLocals);
         KeyHashHelper.setKeyHash(mainHash, composer, setKeyHash, composer);
         ComposeHelpers.set(setModifier, composer, mainModifier);
         // With no number the status mark is shown. With a number, it is drawn at least 16 wide so
         // it takes the mark's space.
         if (number == null) {
            composer.startReplaceGroup(-810428397);
            WorkMark(task.getStatus(), composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(646565879);
            // For example, index 0 in renderWorkRow arrives here as 1 and is drawn as "1".
            String numberText = String.valueOf(number.intValue());
            Modifier numberModifier = PaddingHelper.widthIn(base, 16.0F, 0.0F, 2);
            int typeIndex = Type.defaultIndex;
            TextStyle digits = TypeKt.getMonospacedDigit(Type.getFootnote());
            BasicText.text(numberText, numberModifier, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null, TextFieldsKt.textAlignOf(3), 0L,
                  0, false, 0, 0, null, digits, composer, 48, 0, 130040);
            composer.endGroup(false);
         }

         float weight = 1.0F;
         if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
         }

         androidx.compose.foundation.layout.LayoutWeightElement textWeight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
         // The text column also has weight 1, so inside the inner row it takes the width left
         // after the mark, the elapsed time and the chevron. Its parts are 2 apart and
         // start-aligned.
         MeasurePolicy columnPolicy = CardsKt.columnPolicy(new SpacedArrangement(2.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.start, composer, 6);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
         Modifier columnModifier = ComposeUtils.materialize(composer, textWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
         ComposeHelpers.set(setLocalMap, composer, columnLocals);
         KeyHashHelper.setKeyHash(columnHash, composer, setKeyHash, composer);
         ComposeHelpers.set(setModifier, composer, columnModifier);
         MeasurePolicy titlePolicy = PainterFactory.rowPolicy(new SpacedArrangement(4.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 48);
         int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
         Modifier titleModifier = ComposeUtils.materialize(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(setMeasurePolicy, composer, titlePolicy);
         ComposeHelpers.set(setLocalMap, composer, titleLocals);
         KeyHashHelper.setKeyHash(titleHash, composer, setKeyHash, composer);
         ComposeHelpers.set(setModifier, composer, titleModifier);
         // leading is invoked with flags 6 inside the title row, so it sits before the title, 4
         // apart.
         leading.invoke(composer, 6);
         String title = task.getTitle();
         int typeIndex = Type.defaultIndex;
         TextStyle body = Type.getBody();
         BasicText.text(title, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 2,
               false, 1, 0, null, body, composer, 0, 24960, 110586);
         composer.endGroup(true);
         TextStyle footnote = Type.getFootnote();
         long lineColor;
         // Failed and stopped tasks show their line in the warning color.
         if (finished != 0 && task.getStatus() != done) {
            composer.startReplaceGroup(-1774621958);
            lineColor = PaletteKt._access$pair(12728875L, 15771559L, composer);
         } else {
            composer.startReplaceGroup(-1774621315);
            lineColor = PaletteKt._access$pair(6447714L, 11250603L, composer);
         }

         composer.endGroup(false);
         // shifted & 0xe moves line's flags from bits 4 to 6 into the slot of BasicText's first
         // argument, the line itself.
         BasicText.text(line, null, lineColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, footnote, composer, shifted & 0xe, 24960,
               110586);
         // A null result draws no label. Keys 821431543 and 821431544 keep the empty and filled
         // cases in separate groups.
         WhereLine where = WorkKt.whereLine(task, home);
         if (where == null) {
            composer.startReplaceGroup(821431543);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(821431544);
            // Flags 0 and defaults 6 mark both modifier and text as omitted, so WhereLabel uses an
            // empty modifier and the line's own text.
            WhereLabel(where, null, null, composer, 0, 6);
            composer.endGroup(false);
         }

         composer.endGroup(true);
         // dirty & 0xe passes task's flags unchanged, since task is also WorkElapsed's first
         // argument.
         WorkElapsed(task, composer, dirty & 0xe);
         // The chevron appears only for a finished task that can be opened; a task that is still
         // running shows none, even with onOpen.
         if (onOpen != null && finished != 0) {
            composer.startReplaceGroup(-810398500);
            TypeKt.Symbol_Ag78vT8("chevron.right", null, 13.0F, PaletteKt._access$pair(7434609L, 9474192L, composer),
                  null, 0.0F, composer, 390, 50);
         } else {
            composer.startReplaceGroup(647509860);
         }

         composer.endGroup(false);
         composer.endGroup(true);
         // Only the first action is drawn inline. An empty list draws nothing here, while the menu
         // still receives the whole list.
         WorkAction action = (WorkAction) ListHelpers.firstOrNull(actions);
         if (action != null) {
            if (action == WorkAction.CutIn) {
               composer.startReplaceGroup(-1176753665);
               String label = L10nKt.tr(action.getTitle(), composer);
               boolean callbackChanged = actionBits == 67108864;
               // The click callback is keyed by the action's ordinal and onAction, so switching to
               // another action rebuilds it.
               boolean invalid = composer.changed(action.ordinal()) | callbackChanged;
               Object click = composer.rememberedValue();
               if (invalid || click == empty) {
                  click = new WorkActionCallback(onAction, action, (byte) 0);
                  composer.updateRememberedValue(click);
               }

               // The pill button is made from a plain button modifier with enabled and the click,
               // then outlined, and the label is drawn inside it.
               Modifier outlined = ControlsKt.outline(composer, ChromeKt.plainButton_3wwSlUY(base, enabled, 0, (ThunkAction) click, composer, 2));
               Modifier pill = ControlsKt.pill_iJQMabo(0, Color2.pillStyle, composer, outlined);
               TextStyle medium = TypeKt.getMedium(Type.getFootnote());
               BasicText.text(label, pill, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, medium, composer, 0, 0, 131064);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1423427353);
               String actionTitle = action.getTitle();
               String symbol = action.getSymbol();
               boolean invalid = actionBits == 67108864 | composer.changed(action.ordinal());
               Object click = composer.rememberedValue();
               if (invalid || click == empty) {
                  click = new WorkActionCallback(onAction, action, (byte) 1);
                  composer.updateRememberedValue(click);
               }

               // enabledBits keeps enabled's flags at 0x1c00, the fourth slot, which is also where
               // IconButton takes enabled.
               ControlsKt.IconButton_FHprtrg(actionTitle, symbol, null, enabled, 0L, (ThunkAction) click, composer, enabledBits, 20);
               composer.endGroup(false);
            }
         }

         // endGroup(false) closes the replace group opened after the outer node, then
         // endGroup(true) closes the outer row node, matching the starts in reverse order.
         composer.endGroup(false);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new WorkRowLambda(task, line, actions, enabled, onOpen, home, number, leading, onAction, changed);
      }
   }

   /**
    * Hosts a bot's rows and their two dialogs. It passes a rows lambda to content, then shows
    * StopWorkDialog while stopTarget holds a task and CutInDialog for cutInTarget. Both states
    * hold null when no dialog is wanted.
    */
   public static final void WorkRowsHost(Bot bot, AppState state, AppStore store, unnamed.SingleArgFunction onOpenCard, unnamed.SingleArgFunction onOpenThread, ComposableLambda content,
         unnamed.Composer composer, int changed) {
      onOpenThread.getClass();
      composer.startRestartGroup(1499207339);
      int dirty;
      // Flags the caller already set in a parameter's slot are kept as they are; only an empty
      // slot is checked here. For state and store, a set bit 0x40 or 0x200 switches the check from
      // changed to changedInstance.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(bot) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composer.changed(store) : composer.changedInstance(store)) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onOpenCard) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onOpenThread) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 131072 : 65536;
      }

      boolean pickFlag = true;
      // 0x12493 selects bit 0 plus the unchanged bit of bot, state, store, onOpenCard,
      // onOpenThread and content. 74898 means all six are unchanged.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         // Rows are actionable only while connected and no work request for this bot is running.
         boolean canAct;
         // Example: with a Ready link and bot id b1, canAct is false while busy holds work:b1 and
         // true once it is gone. Any other link state makes canAct false.
         if (state.getActualConnection() instanceof LinkState.Ready) {
            Set<String> busy = state.getBusy();
            String id = bot.getId();
            id.getClass();
            if (!busy.contains("work:".concat(id))) {
               canAct = true;
            } else {
               canAct = false;
            }
         } else {
            canAct = false;
         }

         // Keeps entries whose bot id equals this bot's id, in their original order. A fresh list
         // object is built on each run.
         Iterable allEntries = state.getEntries();
         ArrayList botEntries = new ArrayList<>();
         for (Object item : allEntries) {
            if (Objects2.areEqual(((Entry) item).getBotId(), bot.getId())) {
               botEntries.add(item);
            }
         }

         boolean idChanged = composer.changed(bot.getId());
         Object remembered = composer.rememberedValue();
         Object empty = RememberSlots.empty;
         // Both dialog states are recreated as null when the bot id changes, so a target chosen
         // for one bot does not carry over to another. The two changed(bot.getId()) calls each
         // compare against their own slot, so both see the same change.
         if (idChanged || remembered == empty) {
            remembered = ComposeHelpers.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
         }

         MutableState stopTarget = (MutableState) remembered;
         boolean idChangedAgain = composer.changed(bot.getId());
         Object rememberedCutIn = composer.rememberedValue();
         if (idChangedAgain || rememberedCutIn == empty) {
            rememberedCutIn = ComposeHelpers.mutableStateOf(null);
            composer.updateRememberedValue(rememberedCutIn);
         }

         MutableState cutInTarget = (MutableState) rememberedCutIn;
         // The rows lambda depends on onOpenCard (2048), onOpenThread (16384), the filtered
         // entries, the bot instance, canAct, state and both dialog states. store is checked
         // separately so that its part can be reused below.
         boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(botEntries) | (0xe000 & dirty) == 16384 | composer.changedInstance(bot) | composer.changed(canAct)
               | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state)) | composer.changed(stopTarget) | composer.changed(cutInTarget);
         int storeBits = dirty & 0x380;
         boolean invalidRows = invalid | (storeBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(store));
         Object rows = composer.rememberedValue();
         if (invalidRows || rows == empty) {
            ScreenContentLambda8 rowsContent = new ScreenContentLambda8(botEntries, onOpenCard, bot, canAct, state, stopTarget, cutInTarget, store, onOpenThread);
            composer.updateRememberedValue(rowsContent);
            rows = rowsContent;
         }

         // dirty >> 12 & 0x70 moves content's flags from bits 16 to 18 into bits 4 to 6 of the
         // flags handed to content.
         content.invoke((ComposableFunction3) rows, composer, Integer.valueOf(dirty >> 12 & 0x70));
         // The confirm action captures the task returned by SheetKt.lastOf, while stopShown
         // follows the live state. stopShown is true exactly while stopTarget holds a task.
         WorkTask stopping = (WorkTask) SheetKt.lastOf((WorkTask) stopTarget.getValue(), composer);
         boolean stopShown = (WorkTask) stopTarget.getValue() != null;
         boolean stopTargetChanged = composer.changed(stopTarget);
         Object dismissStop = composer.rememberedValue();
         if (stopTargetChanged || dismissStop == empty) {
            dismissStop = new ToggleStateAction(stopTarget, (byte) 16);
            composer.updateRememberedValue(dismissStop);
         }

         ThunkAction onDismissStop = (ThunkAction) dismissStop;
         boolean confirmInvalid = composer.changedInstance(stopping) | (storeBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(store)) | composer.changedInstance(bot);
         Object confirmStop = composer.rememberedValue();
         if (confirmInvalid || confirmStop == empty) {
            // ActionTask captures stopping, store and bot, and is rebuilt whenever any of them
            // changes.
            confirmStop = new ActionTask(stopping, store, bot, (byte) 21);
            composer.updateRememberedValue(confirmStop);
         }

         WorkCapsuleKt.StopWorkDialog(stopShown, onDismissStop, (ThunkAction) confirmStop, composer, 0);
         WorkTask cutIn = (WorkTask) cutInTarget.getValue();
         Iterable work = bot.getWork();
         ArrayList runningTasks = new ArrayList<>();
         // Only live tasks without a source are offered in the cut-in dialog. renderWorkRow
         // requires at least one such task before it offers CutIn.
         for (Object item : work) {
            WorkTask running = (WorkTask) item;
            running.getClass();
            if (running.getStatus().getLive() && running.getSource() == null) {
               runningTasks.add(item);
            }
         }

         boolean cutInTargetChanged = composer.changed(cutInTarget);
         Object dismissCutIn = composer.rememberedValue();
         if (cutInTargetChanged || dismissCutIn == empty) {
            dismissCutIn = new ToggleStateAction(cutInTarget, (byte) 17);
            composer.updateRememberedValue(dismissCutIn);
         }

         ThunkAction onDismissCutIn = (ThunkAction) dismissCutIn;
         // pickFlag is true, so the pick handler is rebuilt when store changed (slot value 256, or
         // an identity change when 0x200 is set) or when the bot instance changed.
         boolean pickInvalid = (storeBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(store)) ? false : pickFlag) | composer.changedInstance(bot);
         Object pick = composer.rememberedValue();
         if (pickInvalid || pick == empty) {
            pick = new ScreenContentLambda9(store, bot, (byte) 4);
            composer.updateRememberedValue(pick);
         }

         // A null cutIn hides the dialog, while CutInDialog keeps its last task for the text.
         CutInDialog(cutIn, runningTasks, onDismissCutIn, (ComposableFunction2) pick, (UiComposer) composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentLambda(bot, state, store, onOpenCard, onOpenThread, content, changed, (byte) 7);
      }
   }

   /**
    * This and the next two entry points each render SourceMark for task and bots, passing
    * ChangedFlags.update(1) as the flags.
    */
   public static void sourceMarkPrimary(int changed, UiComposer composer, WorkTask task, List bots) {
      SourceMark(ChangedFlags.update(1), composer, task, bots);
   }

   public static void sourceMarkSecondary(int changed, UiComposer composer, WorkTask task, List bots) {
      SourceMark(ChangedFlags.update(1), composer, task, bots);
   }

   public static void sourceMarkTertiary(int changed, UiComposer composer, WorkTask task, List bots) {
      SourceMark(ChangedFlags.update(1), composer, task, bots);
   }

   /**
    * Renders SourceMark with the bots from state. Unlike the other composables here, it opens no
    * restart group and sets no restart block.
    */
   public static void sourceMarkWithBots(WorkTask task, AppState state, UiComposer composer, int changed) {
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         SourceMark(0, composer, task, state.getBots());
      } else {
         composer.skipToGroupEnd();
      }
   }

   /**
    * Turns one task into a WorkRow. It looks up a pending card for NeedsYou tasks and builds the
    * open callback, the text line, the action list from status and queue position, and, when
    * numbered, the number index + 1.
    */
   public static void renderWorkRow(WorkTask task, ArrayList entries, unnamed.SingleArgFunction onOpenCard, Bot bot, boolean enabled, AppState state, int index,
         MutableState stopTarget, MutableState cutInTarget, AppStore store, unnamed.SingleArgFunction onOpenThread, boolean numbered, UiComposer composer, int changed) {
      // liveCount is only incremented in the CutIn check below; on every other path it stays 0.
      int liveCount = 0;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         WorkStatus status = task.getStatus();
         WorkStatus needsYou = WorkStatus.NeedsYou;
         Integer number = null;
         Entry entry;
         // Cards are looked up only for NeedsYou tasks; every other status gets no entry and falls
         // back to the task's own line.
         if (status == needsYou) {
            entry = pendingCard(entries, task);
         } else {
            entry = null;
         }

         WorkStatus currentStatus = task.getStatus();
         Object empty = RememberSlots.empty;
         ThunkAction onOpen;
         // For a NeedsYou task with onOpenCard, the row opens the card. Otherwise a task with a
         // thread opens its thread, and a task without one gets a null onOpen, so WorkRow shows no
         // chevron for it.
         if (currentStatus == needsYou && onOpenCard != null) {
            composer.startReplaceGroup(1886328332);
            boolean invalid = composer.changed(onOpenCard) | composer.changedInstance(task);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               remembered = new TaskInvoker(onOpenCard, task, (byte) 0);
               composer.updateRememberedValue(remembered);
            }
            onOpen = (ThunkAction) remembered;
            composer.endGroup(false);
         } else {
            // The outer group for this branch and the inner group for a threaded task share key
            // 1886388038. The thread-less case uses 1886388037, so the two cases keep separate
            // slots.
            composer.startReplaceGroup(1886388038);
            if (task.getThread() == null) {
               composer.startReplaceGroup(1886388037);
               composer.endGroup(false);
               onOpen = null;
            } else {
               composer.startReplaceGroup(1886388038);
               boolean invalid = composer.changed(onOpenThread) | composer.changedInstance(task);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new TaskInvoker(onOpenThread, task, (byte) 1);
                  composer.updateRememberedValue(remembered);
               }
               onOpen = (ThunkAction) remembered;
               composer.endGroup(false);
            }
            composer.endGroup(false);
         }

         Callback translate = L10nKt.translator(composer);
         translate.getClass();
         // A pending card supplies the row's line: its sign-in request, title or question.
         String line;
         if (entry != null) {
            kotlinx.serialization.json.JsonObject data = entry.getData();
            if (data != null) {
               Object request = data.get("connectionRequest");
               kotlinx.serialization.json.JsonObject connection;
               if (request instanceof kotlinx.serialization.json.JsonObject) {
                  connection = (kotlinx.serialization.json.JsonObject) request;
               } else {
                  connection = null;
               }

               // Without a sign-in request, the card's title is used, then its question. With one,
               // the translated template gets the request's title for {agent}, or an empty string
               // when the request has none.
               if (connection == null) {
                  line = string(data, "title");
                  if (line == null) {
                     line = string(data, "question");
                  }
               } else {
                  String template = (String) translate.invoke("Needs {agent} sign-in");
                  String agent = string(connection, "title");
                  String agentName = agent == null ? "" : agent;
                  line = FillKt.fill(template, new AnnotatedValue("agent", agentName));
               }

               // An empty string counts as missing, so the row falls back to WorkWordsKt.taskLine
               // below.
               if (line == null || line.length() <= 0) {
                  line = null;
               }
            } else {
               line = null;
            }
         } else {
            line = null;
         }

         if (line == null) {
            composer.startReplaceGroup(1169233116);
            // The fallback line reads the translator again inside its own replace group.
            line = WorkWordsKt.taskLine(task, L10nKt.translator(composer));
         } else {
            composer.startReplaceGroup(1169232124);
         }

         composer.endGroup(false);
         List<WorkTask> work = bot.getWork();
         Integer maxThreads = bot.getMaxThreads();
         work.getClass();
         // Actions follow the status ordinal. Ordinals 1 and 2 offer Stop, and 3 offers Drop.
         // Ordinals 4 and 5 offer Retry and Drop for a Failed or Stopped task whose source is
         // neither Request nor Exam, and otherwise Drop. Ordinal 0 is decided by queue position.
         // Any other ordinal returns without drawing the row.
         int ordinal = task.getStatus().ordinal();
         WorkAction drop = WorkAction.Drop;
         List actions;
         actionsChosen: {
            if (ordinal != 0) {
               if (ordinal != 1 && ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4 && ordinal != 5) {
                        WhenErrors.noBranchMatched();
                        return;
                     }

                     if (task.getStatus() == WorkStatus.Failed || task.getStatus() == WorkStatus.Stopped) {
                        WorkSource source = task.getSource();
                        // A task from a Request or Exam source loses Retry and keeps only Drop.
                        if ((source != null ? source.getKind() : null) != SourceKind.Request) {
                           WorkSource source1 = task.getSource();
                           if ((source1 != null ? source1.getKind() : null) != SourceKind.Exam) {
                              actions = ListFactory.listOfAll(new WorkAction[]{WorkAction.Retry, drop});
                           } else {
                              actions = ListFactory.listOf(drop);
                           }
                        } else {
                           actions = ListFactory.listOf(drop);
                        }
                     } else {
                        actions = ListFactory.listOf(drop);
                     }
                  } else {
                     actions = ListFactory.listOf(drop);
                  }
               } else {
                  actions = ListFactory.listOf(WorkAction.Stop);
               }
            } else {
               // For ordinal 0, an Exam task offers only Drop. Otherwise, a task that is not the
               // first Waiting task in bot.getWork() offers First and Drop; a list with no Waiting
               // task leaves head null, which counts as not first.
               WorkSource source = task.getSource();
               if ((source != null ? source.getKind() : null) != SourceKind.Exam) {
                  String id = task.getId();
                  Iterator<WorkTask> iterator = work.iterator();
                  Object firstWaiting;
                  do {
                     if (!iterator.hasNext()) {
                        firstWaiting = null;
                        break;
                     }
                     firstWaiting = iterator.next();
                  } while (((WorkTask) firstWaiting).getStatus() != WorkStatus.Waiting);

                  WorkTask head = (WorkTask) firstWaiting;
                  if (!Objects2.areEqual(id, head != null ? head.getId() : null)) {
                     actions = ListFactory.listOfAll(new WorkAction[]{WorkAction.First, drop});
                  } else {
                     // This scan finds the same first Waiting task, which here is this task, so
                     // next and its wait kind describe the task itself.
                     Iterator<WorkTask> iterator1 = work.iterator();
                     Object nextWaiting;
                     do {
                        if (!iterator1.hasNext()) {
                           nextWaiting = null;
                           break;
                        }
                        nextWaiting = iterator1.next();
                     } while (((WorkTask) nextWaiting).getStatus() != WorkStatus.Waiting);

                     WorkTask next = (WorkTask) nextWaiting;
                     WorkWait wait;
                     WaitKind waitKind;
                     if (next != null && (wait = next.getWait()) != null) {
                        waitKind = wait.getKind();
                     } else {
                        waitKind = null;
                     }

                     // Cutting in is offered only when every thread is taken by running tasks.
                     noCutIn: {
                        // A wait of kind After or Usage, an Exam source or an empty work list
                        // leaves only Drop.
                        if (waitKind != WaitKind.After && waitKind != WaitKind.Usage) {
                           WorkSource nextSource;
                           SourceKind nextKind;
                           if (next != null && (nextSource = next.getSource()) != null) {
                              nextKind = nextSource.getKind();
                           } else {
                              nextKind = null;
                           }

                           if (nextKind != SourceKind.Exam && !work.isEmpty()) {
                              // At least one live task without a source must exist; otherwise the
                              // labelled break skips to Drop.
                              Iterator<WorkTask> liveIterator = work.iterator();
                              WorkTask running;
                              do {
                                 if (!liveIterator.hasNext()) {
                                    break noCutIn;
                                 }
                                 running = liveIterator.next();
                                 running.getClass();
                              } while (!running.getStatus().getLive() || running.getSource() != null);

                              if (!work.isEmpty()) {
                                 // Counts every live task, with or without a source, and throws if
                                 // the int count would overflow.
                                 Iterator<WorkTask> countIterator = work.iterator();
                                 while (countIterator.hasNext()) {
                                    if (countIterator.next().getStatus().getLive() && ++liveCount < 0) {
                                       ListFactory.throwCountOverflow();
                                       throw null;
                                    }
                                 }
                              }

                              // The limit is maxThreads, or 3 when the bot sets none. For example,
                              // three live tasks and a null maxThreads give 3 >= 3, so CutIn and
                              // Drop are offered; two live tasks give Drop alone.
                              if (liveCount >= (maxThreads != null ? maxThreads.intValue() : 3)) {
                                 actions = ListFactory.listOfAll(new WorkAction[]{WorkAction.CutIn, drop});
                                 break actionsChosen;
                              }
                           }
                        }
                     }

                     actions = ListFactory.listOf(drop);
                  }
               } else {
                  actions = ListFactory.listOf(drop);
               }
            }
         }

         String home = state.getHome$app();
         // position is the 1-based index and becomes number only when numbered; otherwise WorkRow
         // shows the status mark.
         Integer position = index + 1;
         if (numbered) {
            number = position;
         }

         // leading is a remembered composable lambda, built from task and state under a fixed key.
         ComposableLambda leading = Objects2.rememberLambda(-1716055324, new ScreenContentLambda9(task, state, (byte) 3), composer);
         // The handler captures task, store, bot and both dialog states, is rebuilt if any of them
         // changes, and becomes WorkRow's onAction.
         boolean invalid = composer.changed(stopTarget) | composer.changed(cutInTarget) | composer.changedInstance(store) | composer.changedInstance(bot) | composer.changedInstance(task);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == empty) {
            TaskActionHandler handler = new TaskActionHandler(task, store, bot, stopTarget, cutInTarget, (byte) 12);
            composer.updateRememberedValue(handler);
            remembered = handler;
         }

         // 12582912 sets bits 22 and 23, which is leading's slot in WorkRow, and leaves every
         // other slot empty so WorkRow checks each of those arguments itself.
         WorkRow(task, line, actions, enabled, onOpen, home, number, leading, (Callback) remembered, composer, 12582912);
      } else {
         composer.skipToGroupEnd();
      }
   }

   // Finds the open card for a task: a pending permission or decision, or an agent sign-in request.
   public static final Entry pendingCard(List<Entry> entries, WorkTask task) {
      // Both arguments are null-checked before the scan. The result is the last matching entry in
      // list order. When that entry is a sign-in request, the latest request that lists entry ids
      // is preferred.
      entries.getClass();
      task.getClass();
      ArrayList matches = new ArrayList<>();
      Iterator<Entry> iterator = entries.iterator();
      Object found;
      while (true) {
         boolean hasNext = iterator.hasNext();
         found = null;
         if (!hasNext) {
            break;
         }

         Entry entry = iterator.next();
         Object request = entry.getData().get("connectionRequest");
         kotlinx.serialization.json.JsonObject connection;
         if (request instanceof kotlinx.serialization.json.JsonObject) {
            connection = (kotlinx.serialization.json.JsonObject) request;
         } else {
            connection = null;
         }

         // A plain card matches when its kind is permission or it is a decision, and its data
         // status is pending. A card with a connectionRequest object matches when the request's
         // kind is agent and the request's status is pending, whatever the card's own kind.
         if (connection == null
               ? (Objects2.areEqual(entry.getKind(), "permission") || entry.isDecision())
                     && Objects2.areEqual(string(entry.getData(), "status"), "pending")
               : Objects2.areEqual(string(connection, "kind"), "agent") && Objects2.areEqual(string(connection, "status"), "pending")) {
            // An entry whose task field equals the task id matches at once. Otherwise it can match
            // only a task with a thread, and only when the entry's thread.id equals that thread; a
            // missing thread object never matches.
            if (!Objects2.areEqual(string(entry.getData(), "task"), task.getId())) {
               if (task.getThread() == null) {
                  continue;
               }

               Object thread = entry.getData().get("thread");
               kotlinx.serialization.json.JsonObject threadData;
               if (thread instanceof kotlinx.serialization.json.JsonObject) {
                  threadData = (kotlinx.serialization.json.JsonObject) thread;
               } else {
                  threadData = null;
               }

               Object threadId = null;
               if (threadData != null) {
                  threadId = string(threadData, "id");
               }

               if (!Objects2.areEqual(threadId, task.getThread())) {
                  continue;
               }
            }

            matches.add(entry);
         }
      }

      // An empty match list gives null.
      Entry last = (Entry) ListHelpers.lastOrNull(matches);
      if (last == null) {
         return null;
      }

      // For sign-in requests, prefer the latest one that lists entry ids.
      if (last.getData().get("connectionRequest") instanceof kotlinx.serialization.json.JsonObject) {
         // Example: matches A (permission), B (request with entryIds [x]) and C (request without
         // entryIds) return B. If B also lacks ids, the last match, C, is returned.
         ListIterator reverse = matches.listIterator(matches.size());
         while (reverse.hasPrevious()) {
            Object candidate = reverse.previous();
            Object request = ((Entry) candidate).getData().get("connectionRequest");
            kotlinx.serialization.json.JsonObject connection;
            if (request instanceof kotlinx.serialization.json.JsonObject) {
               connection = (kotlinx.serialization.json.JsonObject) request;
            } else {
               connection = null;
            }

            kotlinx.serialization.json.JsonElement ids;
            if (connection != null) {
               ids = (kotlinx.serialization.json.JsonElement) connection.get("entryIds");
            } else {
               ids = null;
            }

            kotlinx.serialization.json.JsonArray idList;
            if (ids instanceof kotlinx.serialization.json.JsonArray) {
               idList = (kotlinx.serialization.json.JsonArray) ids;
            } else {
               idList = null;
            }

            if (idList != null && !idList.isEmpty()) {
               found = candidate;
               break;
            }
         }

         Entry withIds = (Entry) found;
         if (withIds == null) {
            return last;
         }
         return withIds;
      }

      // When the last match is not a sign-in request it is returned as is, even if earlier matches
      // are requests.
      return last;
   }

   // Reads a string field; a JSON null counts as missing.
   private static final String string(kotlinx.serialization.json.JsonObject json, String key) {
      // Only primitives give text; objects, arrays and missing keys give null. getContent also
      // returns the text of a number or boolean, so 3 gives "3".
      Object value = json.get(key);
      kotlinx.serialization.json.JsonPrimitive primitive;
      if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
         primitive = (kotlinx.serialization.json.JsonPrimitive) value;
      } else {
         primitive = null;
      }

      if (primitive != null) {
         kotlinx.serialization.json.JsonNull kind = ElementFactory.valueKind;
         // JsonNull is itself a JsonPrimitive, so it has to be caught here; its content would
         // otherwise come back as the text null.
         if (primitive instanceof kotlinx.serialization.json.JsonNull) {
            return null;
         }
         return primitive.getContent();
      }

      return null;
   }

    /** The row for callers holding the composer under another of its names (one adapter implements them all). */
    public static final void FreeRow(int changed, unnamed.Composer composer) {
        // Wraps composer with ComposerAdapter.of and draws the same row as the UiComposer
        // overload.
        FreeRow(changed, (UiComposer) unnamed.ComposerAdapter.of(composer));
    }
}

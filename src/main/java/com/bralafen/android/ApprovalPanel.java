/*
 * Draws the phone's approval panel for one AccessPhase inside an animated-content scope, as a
 * centered column whose content is chosen by the phase ordinal. Ordinal 0 offers to request a new
 * approval and 1 shows a spinner while asking, or says the computer is offline. Ordinal 2 shows
 * the ticket code to compare, with a cancel button; 3 confirms approval, 4 shows a retry message
 * and 5 offers to ask again. Click handlers live in the composer's remembered slots and are
 * rebuilt only when the inputs they check change. The mutable states and the cancel action given
 * to the constructor are handed on to those handlers, so the handlers and the panel share the same
 * state objects.
 */
package com.bralafen.android;

import com.bralafen.android.core.AccessTicket;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.FillKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRunner2;
import unnamed.AnimationScope;
import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.BoxLayout;
import unnamed.CardsKt;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeUtils;
import unnamed.DeferredMenuAction;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyMarker2;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.ItemContentAction;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import unnamed.NoItems;
import unnamed.NoOpModifier;
import unnamed.NodeFactory;
import unnamed.Objects2;
import unnamed.TextAlignValue;
import unnamed.PainterFactory;
import unnamed.RetryAction;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScreenComposables;
import unnamed.ScreenContentLambda3;
import unnamed.ShapeSpec;
import unnamed.SpacedArrangement;
import androidx.compose.runtime.State;
import unnamed.Surface2;
import unnamed.TextComposables;
import unnamed.TextJoin;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;
import unnamed.UiComposer;
import androidx.compose.ui.Modifier;
import unnamed.UnitValue;

public final class ApprovalPanel implements ItemContentAction {
   public final AccountStore store;
   public final CloudComputer computer;
   public final AccessTicket ticket;
   /**
    * Used only by the phase 0 handler, which receives it together with requestState.
    */
   public final MutableState requestLabel;
   /**
    * Passed to the handlers of phases 0, 4 and 5.
    */
   public final MutableState requestState;
   /**
    * Captured by the phase 2 cancel handler; a new instance here makes that handler be rebuilt.
    */
   public final ThunkAction cancelAction;
   /**
    * Its value is shown in phase 4, with null shown as empty, and the state itself goes to that
    * phase's retry handler.
    */
   public final MutableState tryAgainLabel;
   /**
    * Its value is shown in phase 5, and it goes to the ask-again handler together with
    * askAgainState and requestState.
    */
   public final MutableState askAgainLabel;
   public final MutableState askAgainState;

   public ApprovalPanel(AccountStore store, CloudComputer computer, AccessTicket ticket, MutableState requestLabel, MutableState requestState, ThunkAction cancelAction, MutableState tryAgainLabel, MutableState askAgainLabel, MutableState askAgainState) {
      this.store = store;
      this.computer = computer;
      this.ticket = ticket;
      this.requestLabel = requestLabel;
      this.requestState = requestState;
      this.cancelAction = cancelAction;
      this.tryAgainLabel = tryAgainLabel;
      this.askAgainLabel = askAgainLabel;
      this.askAgainState = askAgainState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object phaseArg, Object composerArg, Object changedArg) {
      kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
      kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
      kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.setLocals;
      kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
      androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope)scopeArg;
      AccessPhase phase = (AccessPhase)phaseArg;
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      androidx.compose.ui.Alignment.Horizontal center = ComposeNodeKeys.centerAlignment;
      // getClass() acts as a null check: a null scope or phase throws NullPointerException here.
      scope.getClass();
      phase.getClass();
      // When the caller has not already recorded whether phase changed (bits 16 and 32 both
      // clear), its ordinal is compared with the stored one: 32 means changed, 16 means unchanged.
      if ((changed & 48) == 0) {
         changed |= composer.changedInt(phase.ordinal()) ? 32 : 16;
      }

      // 145 is bits 1, 16 and 128, so the second argument is false only when bit 1 is clear and
      // bits 16 and 128 are both set. For example, changed = 144 with an unchanged phase skips the
      // whole body.
      if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
         // The outer column spaces its children 24 apart and centers them horizontally.
         MeasurePolicy column = CardsKt.columnPolicy(new SpacedArrangement(24.0F, true, new ShapeSpec((byte)13)), center, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
         androidx.compose.ui.Modifier noModifier = NoOpModifier.instance;
         Modifier modifier = ComposeUtils.materializeModifier(composer, noModifier);
         ComposeNodeCompanion.instance.getClass();
         // Starts the column's node: a fresh node comes from the factory when inserting, otherwise
         // the existing node is reused. The node must be started before its measure policy,
         // locals, key hash and modifier are set below.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         kotlin.jvm.functions.Function0 factory = ComposableDefaults.nodeFactory;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(setMeasurePolicy, composer, column);
         ComposeHelpers.set(setLocals, composer, locals);
         Helpers.setKeyHash(keyHash, composer, setKeyHash, composer);
         ComposeHelpers.set(setModifier, composer, modifier);
         Object empty = EmptyMarker2.empty;
         // Each ordinal opens its own replace group with a distinct key, so a phase change swaps
         // the content instead of patching the previous phase's nodes in place.
         switch (phase.ordinal()) {
            case 0: {
               composer.startReplaceGroup(-95733943);
               String text = L10nKt.tr("This phone already has approval. If access no longer works, request a new approval on the computer.", composer);
               TextStyle body = Type.getBody();
               TextComposables.text(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, body, composer, 0, 0, 130042);
               String note = L10nKt.tr("This replaces this phone's current approval. The computer must be online to show the new code.", composer);
               TextStyle footnote = Type.getFootnote();
               TextComposables.text(note, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 130042);
               // The handler is rebuilt only when store or computer changed, or when the slot
               // still holds the empty marker on first composition. Otherwise the remembered
               // instance is reused across recompositions.
               boolean invalid = composer.changed(store) | composer.changed(computer);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new RetryAction(store, computer, requestLabel, requestState, (byte)1);
                  composer.updateRememberedValue(onClick);
               }

               ControlsKt.SecondaryButton(6, 6, (ThunkAction)onClick, composer, null, "Request new approval", false);
               composer.end(false);
               break;
            }
            case 1: {
               composer.startReplaceGroup(-92444750);
               MeasurePolicy inner = CardsKt.columnPolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte)13)), center, composer, 48);
               int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap innerLocals = composer.currentLocals();
               Modifier innerModifier = ComposeUtils.materializeModifier(composer, noModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeHelpers.set(setMeasurePolicy, composer, inner);
               ComposeHelpers.set(setLocals, composer, innerLocals);
               Helpers.setKeyHash(innerHash, composer, setKeyHash, composer);
               ComposeHelpers.set(setModifier, composer, innerModifier);
               ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
               // Only an online value equal to Boolean.FALSE picks the offline message; true or
               // null shows "Asking " followed by the name and an ellipsis.
               String text = L10nKt.tr(!Objects2.areEqual(computer.getOnline(), Boolean.FALSE)
                     ? FormatKt.concat3("Asking ", computer.getName(), "…")
                     : FormatKt.concat2(computer.getName(), " is offline. Turn it on to continue."), composer);
               TextStyle subheadline = Type.getSubheadline();
               TextComposables.text(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 130042);
               // end(true) closes the inner column node and end(false) closes this phase's replace
               // group; the outer node is closed after the switch.
               composer.end(true);
               composer.end(false);
               break;
            }
            case 2: {
               composer.startReplaceGroup(-94796255);
               // A missing ticket and a ticket without a code both leave code empty.
               AccessTicket current = ticket;
               String code;
               if (current != null) {
                  code = current.getCode();
               } else {
                  code = null;
               }

               if (code == null) {
                  code = "";
               }

               String label = L10nKt.tr("Code", composer);
               // The code's characters, one by one, for reading aloud.
               int length = code.length();
               List chars;
               // For example, code "482" builds the list ['4','8','2']. A single character uses a
               // one-element list, and an empty code uses the shared empty list.
               if (length != 0) {
                  if (length != 1) {
                     ArrayList charList = new ArrayList<>(code.length());
                     chars = charList;
                     for (int index = 0; index < code.length(); index++) {
                        charList.add(Character.valueOf(code.charAt(index)));
                     }
                  } else {
                     chars = AnimationUtils.listOf(code.charAt(0));
                  }
               } else {
                  chars = NoItems.instance;
               }

               // With the label "Code" and code "482" this yields "Code 4 8 2".
               String spoken = Helpers.concat3(label, " ", TextJoin.joinToString(chars, " ", null, null, null, 62));
               MeasurePolicy inner = CardsKt.columnPolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte)13)), center, composer, 48);
               int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap innerLocals = composer.currentLocals();
               Modifier innerModifier = ComposeUtils.materializeModifier(composer, noModifier);
               ComposeNodeCompanion.instance.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeHelpers.set(setMeasurePolicy, composer, inner);
               ComposeHelpers.set(setLocals, composer, innerLocals);
               Helpers.setKeyHash(innerHash, composer, setKeyHash, composer);
               ComposeHelpers.set(setModifier, composer, innerModifier);
               String checkTemplate = L10nKt.tr("Check the code on {name}", composer);
               AnnotatedValue[] values = new AnnotatedValue[]{new AnnotatedValue("name", computer.getName())};
               // The {name} placeholder is filled with the computer's name after the template is
               // translated, so translations must keep the placeholder.
               String checkText = FillKt.fill(checkTemplate, values);
               TextStyle headline = Type.getHeadline();
               TextComposables.text(checkText, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 131066);
               // The code and its spoken form are captured in a remembered content lambda, which
               // is drawn inside a box.
               Surface2.box(null, Objects2.rememberLambda(1573483335, new ScreenContentLambda3(code, spoken, (byte)1), composer), composer, 48, 1);
               String warning = L10nKt.tr("Approve only if the computer shows exactly this code. If it doesn't, deny it there: someone may be trying to get in.", composer);
               TextStyle subheadline = Type.getSubheadline();
               TextComposables.text(warning, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 130042);
               // Closes the code column before the row starts, so the spinner, the waiting text
               // and the cancel button sit side by side beneath it.
               composer.end(true);
               androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
               // The row spaces its children 8 apart and centers them vertically.
               MeasurePolicy row = PainterFactory.rowPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte)13)), centerVertically, composer, 54);
               int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocals();
               Modifier rowModifier = ComposeUtils.materializeModifier(composer, noModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeHelpers.set(setMeasurePolicy, composer, row);
               ComposeHelpers.set(setLocals, composer, rowLocals);
               Helpers.setKeyHash(rowHash, composer, setKeyHash, composer);
               ComposeHelpers.set(setModifier, composer, rowModifier);
               ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
               String waitingText = L10nKt.tr("Waiting for approval…", composer);
               TextStyle waitingStyle = Type.getSubheadline();
               TextComposables.text(waitingText, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, waitingStyle, composer, 0, 0, 131066);
               boolean invalid = composer.changed(store) | composer.changed(computer);
               ThunkAction cancel = cancelAction;
               // This handler is also rebuilt when the cancelAction instance changes, because the
               // handler captures it.
               boolean invalidAll = invalid | composer.changedInstance(cancel);
               Object onClick = composer.rememberedValue();
               if (invalidAll || onClick == empty) {
                  onClick = new ActionRunner2(store, computer, cancel, (byte)0);
                  composer.updateRememberedValue(onClick);
               }

               ControlsKt.IconButton_FHprtrg("Cancel request", "xmark.circle.fill", null, false, 0L, (ThunkAction)onClick, composer, 54, 28);
               // Closes the row node; the next call closes this phase's replace group.
               composer.end(true);
               composer.end(false);
               break;
            }
            case 3: {
               composer.startReplaceGroup(828218679);
               String template = L10nKt.tr("{name} approved this phone", composer);
               AnnotatedValue[] values = new AnnotatedValue[]{new AnnotatedValue("name", computer.getName())};
               String text = FillKt.fill(template, values);
               // The approval message uses its own color pair and the headline style.
               long color = PaletteKt._access$pair(3046706L, 9425291L, composer);
               PairingViewKt.IconLabel_T042LqI(text, "checkmark.circle.fill", color, null, Type.getHeadline(), composer, 48, 8);
               composer.end(false);
               break;
            }
            case 4: {
               composer.startReplaceGroup(-93123495);
               MutableState label = tryAgainLabel;
               String value = (String)label.getValue();
               // The state's current value is translated like the fixed strings, and a null value
               // becomes the empty string first.
               String text = L10nKt.tr(value == null ? "" : value, composer);
               TextStyle body = Type.getBody();
               TextComposables.text(text, null, PaletteKt._access$pair(12728875L, 15771559L, composer), 0L, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, body, composer, 0, 0, 130042);
               boolean invalid = composer.changed(store) | composer.changed(computer);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  // This handler gets tryAgainLabel where phase 0 passes requestLabel, and it gets
                  // a different final byte.
                  onClick = new RetryAction(store, computer, label, requestState, (byte)0);
                  composer.updateRememberedValue(onClick);
               }

               ControlsKt.SecondaryButton(6, 6, (ThunkAction)onClick, composer, null, "Try again", false);
               composer.end(false);
               break;
            }
            case 5: {
               composer.startReplaceGroup(-92796507);
               State label = askAgainLabel;
               String value = (String)label.getValue();
               String text = L10nKt.tr(value == null ? "" : value, composer);
               TextStyle body = Type.getBody();
               TextComposables.text(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, body, composer, 0, 0, 130042);
               boolean invalid = composer.changed(store) | composer.changed(computer);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  // Like the retry handlers, this one is rebuilt only on a change to store or
                  // computer.
                  onClick = new DeferredMenuAction(store, computer, label, askAgainState, requestState, (byte)0);
                  composer.updateRememberedValue(onClick);
               }

               ControlsKt.SecondaryButton(6, 6, (ThunkAction)onClick, composer, null, "Ask again", false);
               composer.end(false);
               break;
            }
            default:
               // Any ordinal outside 0 to 5 ends with the error built by branchError.
               throw BoxLayout.branchError(828197053, composer, false);
         }

         // Closes the outer column node started before the switch.
         composer.end(true);
      } else {
         // Nothing changed, so the composer keeps the previous content of this group.
         composer.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}

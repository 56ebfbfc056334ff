/*
 * One composable-lambda class covers five dialog bodies. It stores seven captured values in
 * generic slots plus a variant byte, and invoke switches on the variant. The branches are a call
 * detail body (0), a save-profile button (1), a lifted menu preview (2), a team-ownership card
 * section (3), and a save-credentials button for 4 or any other value. The two typed constructors
 * fix variants 4 and 3 and put each argument in the slot that branch casts. Both button bodies
 * show a 36-unit spinner box while their saving state is true, and otherwise a save button with a
 * remembered action.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AgentSheetHandler;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.CallRowsKt;
import com.bralafen.android.MultiActionLambda;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.MenusKt;
import com.bralafen.android.design.ReactionPick;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DialogContentLambda implements CardSectionSource {
   /**
    * Picks the invoke branch; any value outside 0 to 3 falls to the save-credentials default.
    */
   public final byte variant;
   /**
    * What each slot holds depends on the variant, and invoke casts each slot to the type its
    * branch expects.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;

   /**
    * Variant 4 layout: scope in first, store in second, connector in third, onDone in fourth,
    * resultState in fifth, values in sixth, saving in seventh. This is the order the default
    * branch reads them back in.
    */
   public DialogContentLambda(CoroutineScope scope, yk1 onDone, MutableState values, MutableState saving, MutableState resultState, AppStore store, InstalledConnector connector) {
      this.variant = (byte)4;
      this.first = scope;
      this.second = store;
      this.third = connector;
      this.sixth = values;
      this.fourth = onDone;
      this.seventh = saving;
      this.fifth = resultState;
   }

   /**
    * Variant 3 layout: items in first, scope in second, team in third, then content, onDone and
    * the two states in fourth to seventh, as case 3 reads them.
    */
   public DialogContentLambda(String team, List items, CoroutineScope scope, ComposableFunction2 content, ThunkAction onDone, MutableState state, MutableState otherState) {
      this.variant = (byte)3;
      this.third = team;
      this.first = items;
      this.second = scope;
      this.fourth = content;
      this.fifth = onDone;
      this.sixth = state;
      this.seventh = otherState;
   }

   /**
    * The caller must fill the slots in the order the chosen variant's branch casts them; a
    * mismatch throws ClassCastException in invoke.
    */
   public DialogContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
   }

   /**
    * Renders the profile save control inside a column. It shows a spinner while saving is true,
    * and otherwise a "Save" button that is enabled only when values has entries.
    */
   private static final Unit saveProfileButton(LinkedHashMap values, CoroutineScope scope, AppStore store, LoginProfile profile, ThunkAction onDone, MutableState saving, MutableState otherState, ColumnScope column, Composer composer, Integer changed) {
      // When the composer decides this body need not run, skipToGroupEnd keeps the output of the
      // previous composition.
      if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         if(((Boolean)saving.getValue()).booleanValue()) {
            // The spinner and button branches use different replace-group keys, so their
            // remembered slots never mix.
            composer.startReplaceGroup(-433099471);
            // a fixed-size box holding the progress spinner
            Modifier modifier = SizeModifiers.size(36.0F, NoOpModifier.instance);
            MeasurePolicy policy = BoxSupport.measurePolicy(UiConstants.centerAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(ComposableDefaults.nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeHelpers.set(UiConstants.policySetter, composer, policy);
            ComposeHelpers.set(UiConstants.localsSetter, composer, locals);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiConstants.keyHashSetter, composer, boxedHash);
            ComposeHelpers.finishNodeSetup(composer);
            ComposeHelpers.set(UiConstants.modifierSetter, composer, materialized);
            ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
            // endGroup(true) closes the box node, and endGroup(false) closes the replace group
            // opened above.
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-433096404);
            // For example, an empty map disables the button.
            boolean hasValues = !values.isEmpty();
            // The non-short-circuit | makes every changed check run on each pass, so each one
            // records its input in the composition.
            boolean changedInputs = composer.changed(scope) | composer.changed(store) | composer.changed(profile) | composer.changed(values) | composer.changedInstance(onDone);
            Object onSave = composer.rememberedValue();
            // The save action is rebuilt when any keyed input changed or when nothing has been
            // remembered yet, which the EMPTY marker shows. Otherwise the same instance is reused.
            if(changedInputs || onSave == EmptyMarker2.EMPTY) {
               onSave = new InstallDialogs(store, profile, values, onDone, scope, saving, otherState);
               composer.updateRememberedValue(onSave);
            }

            // Label "Save", icon "checkmark", enabled by hasValues, with the remembered action as
            // the click handler.
            ControlsKt.IconButton_FHprtrg("Save", "checkmark", null, hasValues, 0L, (ThunkAction)onSave, composer, 54, 20);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Renders the credentials save control inside a column. It follows the same spinner-or-button
    * pattern as saveProfileButton, but the enabled test and the action differ.
    */
   private static final Unit saveCredentialsButton(CoroutineScope scope, AppStore store, InstalledConnector connector, MutableState values, yk1 onDone, MutableState saving, MutableState resultState, ColumnScope column, Composer composer, Integer changed) {
      if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         if(((Boolean)saving.getValue()).booleanValue()) {
            composer.startReplaceGroup(-870822329);
            // a fixed-size box holding the progress spinner
            Modifier modifier = SizeModifiers.size(36.0F, NoOpModifier.instance);
            MeasurePolicy policy = BoxSupport.measurePolicy(UiConstants.centerAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(ComposableDefaults.nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeHelpers.set(UiConstants.policySetter, composer, policy);
            ComposeHelpers.set(UiConstants.localsSetter, composer, locals);
            Integer boxedHash = keyHash;
            ComposeHelpers.set(UiConstants.keyHashSetter, composer, boxedHash);
            ComposeHelpers.finishNodeSetup(composer);
            ComposeHelpers.set(UiConstants.modifierSetter, composer, materialized);
            ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-870818801);
            // enabled once any entered value is non-empty
            boolean anyFilled = false;
            // Each map value is cast to String. The loop stops at the first non-empty one, so an
            // empty map or all-empty values leave the button disabled.
            for(Object value : ((Map)values.getValue()).values()) {
               if(((String)value).length() > 0) {
                  anyFilled = true;
                  break;
               }
            }

            // Keyed on scope, store, connector, the values state and onDone; saving and
            // resultState are captured when the action is built but not used as keys.
            boolean changedInputs = composer.changed(scope) | composer.changed(store) | composer.changed(connector) | composer.changedInstance(values) | composer.changedInstance(onDone);
            Object onSave = composer.rememberedValue();
            if(changedInputs || onSave == EmptyMarker2.EMPTY) {
               // Captures all seven inputs, including the saving and result states, so the action
               // can use them when the button is clicked.
               onSave = new MultiActionLambda(scope, onDone, saving, resultState, values, store, connector);
               composer.updateRememberedValue(onSave);
            }

            // Label "Save credentials", enabled by anyFilled.
            ControlsKt.IconButton_FHprtrg("Save credentials", "checkmark", null, anyFilled, 0L, (ThunkAction)onSave, composer, 54, 20);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Renders a card section inside a box. Its text says the given team will own the item, and its
    * content handler is remembered across recompositions.
    */
   private static final Unit teamOwnershipSection(String team, List items, CoroutineScope scope, ComposableFunction2 content, ThunkAction onDone, MutableState state, MutableState otherState, BoxScope box, Composer composer, Integer changed) {
      if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         // The template is translated first and {team} is replaced afterwards, so a translation
         // can put the team name anywhere. With team "Design", the text starts "Design will own
         // it."
         String text = NumberParser.replace(L10nKt.tr("{team} will own it. Its members reach it with their own accounts; devices that aren't members' lose access.", composer), "{team}", team);
         // The handler is rebuilt only when items, scope, content or onDone change, or when
         // nothing has been remembered yet.
         boolean changedInputs = composer.changed(items) | composer.changed(scope) | composer.changed(content) | composer.changedInstance(onDone);
         Object handler = composer.rememberedValue();
         if(changedInputs || handler == EmptyMarker2.EMPTY) {
            handler = new AgentSheetHandler(items, scope, content, onDone, state, otherState);
            composer.updateRememberedValue(handler);
         }

         // The remembered handler is passed as the section's content function.
         ControlsKt.CardSection(null, text, null, null, (SingleArgFunction)handler, composer, 0, 13);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * The scope argument is the receiver scope of the chosen branch: LazyItemScope, ColumnScope,
    * ScopedContent or BoxScope. The result is always Unit.
    */
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object fifth = this.fifth;
      Object seventh = this.seventh;
      Object fourth = this.fourth;
      Object sixth = this.sixth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(variant) {
      case 0:
         // Variant 0 passes the seven slots in order, typed as entry, app state, three strings and
         // two states.
         CallRowsKt.CallDetailBody((Entry)first, (AppState)second, (String)third, (String)fourth, (String)fifth, (MutableState)sixth, (MutableState)seventh, (androidx.compose.foundation.lazy.LazyItemScope)scope, (Composer)composer, (Integer)changed);
         break;
      case 1:
         saveProfileButton((LinkedHashMap)first, (CoroutineScope)second, (AppStore)third, (LoginProfile)fourth, (ThunkAction)fifth, (MutableState)sixth, (MutableState)seventh, (ColumnScope)scope, (Composer)composer, (Integer)changed);
         break;
      case 2:
         // Variant 2 passes the slots in order to the lifted menu preview.
         MenusKt.liftedPreview((Callbacks)first, (PreviewSource)second, (ThunkAction)third, (LayoutRect)fourth, (ComposableFunction2)fifth, (ThunkAction)sixth, (ReactionPick)seventh, (ScopedContent)scope, (Composer)composer, (Integer)changed);
         break;
      case 3:
         teamOwnershipSection((String)third, (List)first, (CoroutineScope)second, (ComposableFunction2)fourth, (ThunkAction)fifth, (MutableState)sixth, (MutableState)seventh, (BoxScope)scope, (Composer)composer, (Integer)changed);
         break;
      default:
         // The default branch reads values from sixth, onDone from fourth, saving from seventh and
         // resultState from fifth, matching the variant 4 constructor.
         saveCredentialsButton((CoroutineScope)first, (AppStore)second, (InstalledConnector)third, (MutableState)sixth, (yk1)fourth, (MutableState)seventh, (MutableState)fifth, (ColumnScope)scope, (Composer)composer, (Integer)changed);
      }

      return unit;
   }
}

/*
 * Packs a type code and up to four captured values so that one class can stand in for many
 * different composable bodies. invoke switches on type, casts the four slots to the types that
 * case expects, and then either calls a view function or builds the content inline. Each
 * constructor decides which argument lands in which slot, and the slot order is not the same
 * across constructors. For example, the dictation constructor puts onResult in third and onTap in
 * fourth, so a case's casts must match the constructor that set its type. Most inline cases ask
 * shouldExecute first and call skipToGroupEnd when it says no. Any type without its own case falls
 * through to the team member row.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.AttachmentListKt;
import com.bralafen.android.BillingViewKt;
import com.bralafen.android.BotDetailsViewKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.DevServersSectionKt;
import com.bralafen.android.Dictation;
import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.ExamsViewKt;
import com.bralafen.android.LanguageSettingsKt;
import com.bralafen.android.LibraryViewKt;
import com.bralafen.android.MemoryCardKt;
import com.bralafen.android.MessageComposerKt;
import com.bralafen.android.OfficialScreen;
import com.bralafen.android.OfficialUsagePanelKt;
import com.bralafen.android.PricesKt;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.RoutinesViewKt;
import com.bralafen.android.ScreenViewKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.TeamsViewKt;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.ApprovalChoice;
import com.bralafen.android.core.Attachment;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.DevServer;
import com.bralafen.android.core.ExamTimeline;
import com.bralafen.android.core.FillKt;
import com.bralafen.android.core.InstallOption;
import com.bralafen.android.core.MarketConnector;
import com.bralafen.android.core.MemoryEntry;
import com.bralafen.android.core.OfficialBillingSubscription;
import com.bralafen.android.core.OfficialUsageStats;
import com.bralafen.android.core.TeamInvite;
import com.bralafen.android.core.TeamMember;
import com.bralafen.android.core.TeamMembership;
import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContentLambda3 implements TwoArgFunction {
   /**
    * Selects the branch in invoke: values 0 to 28 have their own case, and every other value,
    * including 29, runs the default branch.
    */
   public final byte type;
   /**
    * The four slots have no fixed meaning; the meaning comes from type, and the casts in invoke
    * assume the slot order that the matching constructor used.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Generic constructor that stores the slots in order; flags is accepted but not kept.
    */
   public ContentLambda3(byte type, int flags, Object first, Object second, Object third, Object fourth) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Sets type 14. onResult goes into third and onTap into fourth, matching the casts in case 14.
    * flags is dropped.
    */
   public ContentLambda3(Dictation dictation, AppState state, ThunkAction onTap, SingleArgFunction onResult, int flags) {
      this.type = 14;
      this.first = dictation;
      this.second = state;
      this.fourth = onTap;
      this.third = onResult;
   }

   /**
    * Sets type 10 with sheetState first, title second, onSelect third and onDismiss fourth, which
    * is the order case 10 reads back.
    */
   public ContentLambda3(androidx.compose.animation.core.MutableTransitionState sheetState, ThunkAction onDismiss, SingleArgFunction onSelect, String title) {
      this.type = 10;
      this.first = sheetState;
      this.fourth = onDismiss;
      this.third = onSelect;
      this.second = title;
   }

   /**
    * Sets type 6. Note that draft, not label, goes into first, and label goes into second.
    */
   public ContentLambda3(String label, BotDraft draft, String value, SingleArgFunction onChange) {
      this.type = 6;
      this.second = label;
      this.first = draft;
      this.third = value;
      this.fourth = onChange;
   }

   /**
    * Sets type 17. flag is not stored, so case 17 only ever sees language, selected, names and
    * onSelect.
    */
   public ContentLambda3(AppLanguage language, AppLanguage selected, boolean flag, Map names, SingleArgFunction onSelect) {
      this.type = 17;
      this.first = language;
      this.second = selected;
      this.third = names;
      this.fourth = onSelect;
   }

   /**
    * Sets type 16 with items first and id second. Case 16 then passes id ahead of items to
    * ExamSittingView.
    */
   public ContentLambda3(String id, List items, AppState state, AppStore store, int flags) {
      this.type = 16;
      this.second = id;
      this.first = items;
      this.third = state;
      this.fourth = store;
   }

   /**
    * The caller picks type. id goes into second and store into third, the layout that cases 23 and
    * 26 read as state, id, store, callback.
    */
   public ContentLambda3(AppState state, AppStore store, String id, AnyFunction callback, int flags, byte type) {
      this.type = type;
      this.first = state;
      this.third = store;
      this.second = id;
      this.fourth = callback;
   }

   /**
    * Sets type 29, which has no case label, so invoke runs the default branch. That branch reads
    * member from third, id from second and scope from fourth.
    */
   public ContentLambda3(TeamStore store, TeamMember member, String id, CoroutineScope scope) {
      this.type = 29;
      this.first = store;
      this.third = member;
      this.second = id;
      this.fourth = scope;
   }

   /**
    * Sets type 25 with bot first, id second, state third and store fourth.
    */
   public ContentLambda3(Bot bot, AppState state, AppStore store, String id, int flags) {
      this.type = 25;
      this.first = bot;
      this.third = state;
      this.fourth = store;
      this.second = id;
   }

   /**
    * Sets type 18. The action goes into fourth, and modifier, cursor and panel fill the first
    * three slots.
    */
   public ContentLambda3(ThunkAction action, Modifier modifier, CursorState cursor, PanelState panel, int flags) {
      this.type = 18;
      this.fourth = action;
      this.first = modifier;
      this.second = cursor;
      this.third = panel;
   }

   /**
    * The caller picks type. The third parameter goes into third and the action into fourth, so
    * cases built this way cast fourth as a ThunkAction.
    */
   public ContentLambda3(Object first, Object second, ThunkAction action, Object third, byte type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.fourth = action;
      this.third = third;
   }

   /**
    * The caller picks type and all four values are stored in parameter order.
    */
   public ContentLambda3(Object first, Object second, Object third, Object fourth, byte type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   // Runs the composable body selected by type with the captured arguments.
   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      byte type = this.type;
      kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.nodeFactory;
      androidx.compose.ui.Modifier companion = NoOpModifier.instance;
      // empty is the marker that rememberedValue returns for a slot that has not been written yet.
      // Comparing against it creates a remembered callback on the first pass only.
      Object empty = EmptyMarker2.empty;
      Object first = this.first;
      Unit unit = Unit.instance;
      Object fourth = this.fourth;
      Object second = this.second;
      Object third = this.third;
      switch(type) {
      case 0: {
         AgentBackend backend = (AgentBackend)first;
         String target = (String)second;
         String pending = (String)third;
         ThunkAction onSetUp = (ThunkAction)fourth;
         Composer composer = (Composer)rawComposer;
         int changed = (Integer)rawChanged;
         // The body runs only when shouldExecute agrees; otherwise skipToGroupEnd skips the group.
         // The second argument is false only when the low two bits of changed equal 2: a changed
         // of 6 gives 6 & 3 = 2 (false), and 7 gives 3 (true).
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The option is enabled only while pending is null. Its description joins the static
            // text with the backend's name and the target.
            AgentSheetKt.OptionRow("Set up", Helpers.concat5("Downloads ", backend.getName(), " on ", target, " if it needs to, then checks its sign-in."), "arrow.down.circle", false, pending == null, onSetUp, composer, 390, 8);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         ApprovalChoice selected = (ApprovalChoice)first;
         Iterable choices = (List)second;
         SingleArgFunction onChange = (SingleArgFunction)third;
         BotDraft draft = (BotDraft)fourth;
         Composer composer = (Composer)rawComposer;
         int changed = (Integer)rawChanged;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String selectedId = selected.getId();
            // Converts each ApprovalChoice into an id and label pair for the picker. The list's
            // starting capacity comes from sizeOrDefault with 10 as the fallback.
            ArrayList options = new ArrayList<>(CollectionUtils.sizeOrDefault(choices, 10));

            for(ApprovalChoice choice : (Iterable<ApprovalChoice>)choices) {
               options.add(new AnnotatedValue(choice.getId(), choice.getLabel()));
            }

            // The pick callback is rebuilt when onChange is a different instance or draft has
            // changed. Using | instead of || makes both composer checks run on every pass.
            boolean invalid = composer.changedInstance(onChange) | composer.changed(draft);
            Object onPick = composer.rememberedValue();
            if(invalid || onPick == empty) {
               onPick = new DraftUpdate(onChange, draft, (byte)0);
               composer.updateRememberedValue(onPick);
            }

            // The picker receives the selected id rather than the ApprovalChoice, and reports
            // picks through the remembered DraftUpdate.
            ControlsKt.ChoicePicker_3f6hBDE(selectedId, options, (SingleArgFunction)onPick, null, 0L, "Permissions", false, composer, 196608, 88);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         Modifier modifier = (Modifier)first;
         MutableState state = (MutableState)second;
         ComposableLambda content = (ComposableLambda)third;
         ContentSlot slot = (ContentSlot)fourth;
         Composer composer = (Composer)rawComposer;
         int changed = (Integer)rawChanged;
         if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
         } else {
            // Both handlers in this case depend only on state and are created on the first pass
            // only. Later passes reuse them even if a different state object arrives.
            Object onEvent = composer.rememberedValue();
            if(onEvent == empty) {
               onEvent = new CredentialChangeHandler(state, (byte)4);
               composer.updateRememberedValue(onEvent);
            }

            // The event handler is attached to the caller's modifier before the modifier is
            // materialized onto the node.
            Modifier handled = PagerFrameworkKt.withHandler(modifier, (SingleArgFunction)onEvent);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.forAlignment(ComposeNodeKeys.topStart, true);
            // Node setup must keep this order: read the key hash and locals, start a reusable
            // node, create it only while inserting and otherwise reuse the existing one, then
            // apply the measure policy, locals, key hash and modifier. The composer.end(true)
            // below closes the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, handled);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, composer, locals);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
            ComposeHelpers.runEffect(composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, composer, materialized);
            // content is emitted inside the node before slot.render, so both end up under this
            // node, with content first.
            content.invoke(composer, Integer.valueOf(0));
            Object onDismiss = composer.rememberedValue();
            if(onDismiss == empty) {
               onDismiss = new SignOutHandler(state, (byte)12);
               composer.updateRememberedValue(onDismiss);
            }

            // The slot gets the remembered SignOutHandler built from state as its dismiss action.
            slot.render(6, (ThunkAction)onDismiss, composer);
            composer.end(true);
         }

         return unit;
      }
      case 3:
         // Forwards rawChanged unchanged. The callee receives the slots in the order first,
         // second, fourth, third.
         BillingViewKt.subscriptionSummary((OfficialBillingSubscription)first, (String)second, (ThunkAction)fourth, (String)third, (Composer)rawComposer, (Integer)rawChanged);
         return unit;
      case 4:
         // Forwards all four slots and rawChanged unchanged to the pages card section.
         BotDetailsViewKt.PagesCardSection((AppState)first, (Integer)second, (SingleArgFunction)third, (MutableState)fourth, (Composer)rawComposer, (Integer)rawChanged);
         return unit;
      case 5: {
         MutableState expanded = (MutableState)first;
         Bot bot = (Bot)second;
         BotDraft draft = (BotDraft)third;
         SingleArgFunction onChange = (SingleArgFunction)fourth;
         Composer composer = (Composer)rawComposer;
         int changed = (Integer)rawChanged;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // expanded is read during composition, so changing that state recomposes this block.
            // The toggle callback below is built from it only once.
            boolean isExpanded = (Boolean)expanded.getValue();
            Object onToggle = composer.rememberedValue();
            if(onToggle == empty) {
               onToggle = new StateUpdateAction(expanded, (byte)1);
               composer.updateRememberedValue(onToggle);
            }

            // The disclosure takes a weight of 1 in its parent. Its body is a keyed composable
            // lambda that captures bot, draft and onChange.
            ControlsKt.Disclosure(isExpanded, (ThunkAction)onToggle, PaddingHelper.weight(1.0F, companion), PricesKt.getLambda$_1490261832$app(), Objects2.composableLambda(1429338095, new ComposableBlock(bot, draft, onChange, false, (byte)3), composer), composer, 28080, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 6: {
         String label = (String)second;
         BotDraft draft = (BotDraft)first;
         String value = (String)third;
         SingleArgFunction onChange = (SingleArgFunction)fourth;
         Composer composer = (Composer)rawComposer;
         int changed = (Integer)rawChanged;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The field's content is a composable lambda under a fixed key, holding draft, value
            // and onChange, so the same block is matched again on later passes.
            EditorControlsKt.Field(label, null, Objects2.composableLambda(-2137595731, new ComposeBlock2(draft, value, onChange, false, (byte)11), composer), composer, 384, 2);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         BotDraft draft = (BotDraft)first;
         SingleArgFunction onChange = (SingleArgFunction)second;
         AppState state = (AppState)third;
         AppStore store = (AppStore)fourth;
         Composer composer = (Composer)rawComposer;
         int changed = (Integer)rawChanged;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The node fills weight 1 of its parent and lays out its children 16 apart with center
            // alignment.
            Modifier fill = PaddingHelper.weight(1.0F, companion);
            androidx.compose.ui.Alignment.Horizontal alignment = ComposeNodeKeys.centerAlignment;
            MeasurePolicy measurePolicy = CardsKt.rememberMeasure(new SpacedArrangement(16.0F, true, new ArrangementLambda((byte)13)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, fill);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setLocalMap, composer, locals);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
            ComposeHelpers.runEffect(composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.setModifier, composer, materialized);
            String avatarShape = draft.getAvatarShape();
            String avatarColor = draft.getAvatarColor();
            // The shape and color callbacks each check onChange and draft again and each takes its
            // own remembered slot. This keeps the two DraftUpdate variants, 12 for shape and 13
            // for color, separate.
            boolean shapeInvalid = composer.changedInstance(onChange) | composer.changed(draft);
            Object onShape = composer.rememberedValue();
            if(shapeInvalid || onShape == empty) {
               onShape = new DraftUpdate(onChange, draft, (byte)12);
               composer.updateRememberedValue(onShape);
            }

            SingleArgFunction onShapeChange = (SingleArgFunction)onShape;
            boolean colorInvalid = composer.changedInstance(onChange) | composer.changed(draft);
            Object onColor = composer.rememberedValue();
            if(colorInvalid || onColor == empty) {
               onColor = new DraftUpdate(onChange, draft, (byte)13);
               composer.updateRememberedValue(onColor);
            }

            EditorControlsKt.AvatarPicker(avatarShape, avatarColor, onShapeChange, (SingleArgFunction)onColor, composer, 0);
            String id = draft.getId();
            // Two replace groups with different keys let the composer switch between the no-id and
            // with-id layouts. A draft without an id shows no icon editor. The single end(false)
            // below closes whichever group was started.
            if(id == null) {
               composer.startReplaceGroup(-12366906);
            } else {
               composer.startReplaceGroup(-12366905);
               // The icon key is the draft id with a bot: prefix, e.g. id 7 becomes bot:7.
               String iconKey = "bot:" + id;
               ResidencyKt.CustomIconEditor(iconKey, state, store, composer, 576);
            }

            composer.end(false);
            // Closes the node opened by startReusableNode.
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         AccountContext context = (AccountContext)first;
         ArrayList computers = (ArrayList)second;
         SingleArgFunction onSelect = (SingleArgFunction)third;
         ComposableLambda content = (ComposableLambda)fourth;
         Composer composer = (Composer)rawComposer;
         // Ignores rawChanged and always passes a fixed value through updateChangedFlags. Cases 9,
         // 14 to 16, 18, 19, 21, 23 and 25 to 27 do the same with their own constants.
         ReviewPromptKt.ChooseComputerView(context, computers, onSelect, content, composer, BorderSpec.updateChangedFlags(3465));
         return unit;
      }
      case 9: {
         List mentions = (List)first;
         List selected = (List)second;
         SingleArgFunction onSelect = (SingleArgFunction)third;
         Modifier modifier = (Modifier)fourth;
         Composer composer = (Composer)rawComposer;
         // mentions, selected, onSelect and modifier are passed in slot order.
         ResidencyKt.MentionList(mentions, selected, onSelect, modifier, composer, BorderSpec.updateChangedFlags(3073));
         return unit;
      }
      case 10: {
         androidx.compose.animation.core.MutableTransitionState sheetState = (androidx.compose.animation.core.MutableTransitionState)first;
         ThunkAction onDismiss = (ThunkAction)fourth;
         SingleArgFunction onSelect = (SingleArgFunction)third;
         String title = (String)second;
         Composer composer = (Composer)rawComposer;
         int changed = (Integer)rawChanged;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int motionBase = Motion.ZERO;
            // The sheet enters with the layout motion and exits with a fade. Its content is a
            // keyed lambda that captures onDismiss, onSelect and title.
            SheetKt2.show(sheetState, null, TransitionsKt.enterTransition(Motion.layout(), 2), TransitionsKt.exitTransition(Motion.fade(), 2), null, Objects2.composableLambda(-1861270219, new ComposableBlock(onDismiss, onSelect, title, (byte)0), composer), composer, 196608);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 11: {
         MarketConnector connector = (MarketConnector)first;
         MutableState selection = (MutableState)second;
         MutableState pending = (MutableState)third;
         AppState state = (AppState)fourth;
         Composer composer = (Composer)rawComposer;
         int changed = (Integer)rawChanged;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Both templates are translated once, before the loop, and then filled for each option
            // that needs them.
            String hostedBy = L10nKt.tr("Hosted by {name}", composer);
            String onHost = L10nKt.tr("On {name} ({kind})", composer);
            String selected = (String)selection.getValue();
            composer.startReplaceGroup(-1298911112);
            Iterable options = connector.getOptions();
            ArrayList choices = new ArrayList<>(CollectionUtils.sizeOrDefault(options, 10));

            for(InstallOption option : (Iterable<InstallOption>)options) {
               String id = option.getId();
               String authLabel = option.getAuthLabel();
               String label;
               // An option without an auth label still opens and closes an empty group under a key
               // next to the one used for the translated label, so each branch produces one group
               // per option.
               if(authLabel == null) {
                  composer.startReplaceGroup(-1184353069);
                  composer.end(false);
                  label = null;
               } else {
                  label = BoxLayout.stringRes(composer, -1184353068, authLabel, composer, false);
               }

               // When there is no translated auth label, remote options get the hosted-by text
               // with the connector title as the name. Any other kind gets the on-host text filled
               // with this device's host name and the option's kind.
               if(label == null) {
                  if(Objects2.isEqual(option.getKind(), "remote")) {
                     label = NumberParser.replaceText(hostedBy, "{name}", connector.getTitle());
                  } else {
                     AnnotatedValue[] values = new AnnotatedValue[]{new AnnotatedValue("name", CrashReports.getHostName(state)), new AnnotatedValue("kind", option.getKind())};
                     label = FillKt.fill(onHost, values);
                  }
               }

               // Each choice is an id, a label and a null third value, in the same order as
               // connector.getOptions().
               choices.add(new ValueTriple(id, label, null));
            }

            composer.end(false);
            // The selection callback is rebuilt when either state holder is a different instance.
            // Otherwise the remembered SectionContent is reused.
            boolean invalid = composer.changedInstance(selection) | composer.changedInstance(pending);
            Object onSelect = composer.rememberedValue();
            if(invalid || onSelect == empty) {
               onSelect = new SectionContent(selection, pending, (byte)2);
               composer.updateRememberedValue(onSelect);
            }

            ControlsKt.ChoiceList(selected, choices, (SingleArgFunction)onSelect, null, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 12: {
         ArrayList tabs = (ArrayList)second;
         SingleArgFunction onSelect = (SingleArgFunction)third;
         Modifier modifier = (Modifier)fourth;
         Composer composer = (Composer)rawComposer;
         int flags = BorderSpec.updateChangedFlags(49);
         // first is handed over without a cast. tabs, onSelect and modifier come from the other
         // three slots.
         ControlsKt.TabChoice(this.first, tabs, onSelect, modifier, composer, flags);
         return unit;
      }
      case 13:
         // Forwards bot, dev server, store and the state holder with rawChanged unchanged.
         DevServersSectionKt.rowForBot((Bot)first, (DevServer)second, (AppStore)third, (MutableState)fourth, (Composer)rawComposer, (Integer)rawChanged);
         return unit;
      case 14: {
         Dictation dictation = (Dictation)first;
         AppState state = (AppState)second;
         ThunkAction onTap = (ThunkAction)fourth;
         SingleArgFunction onResult = (SingleArgFunction)third;
         Composer composer = (Composer)rawComposer;
         // onTap and onResult are read from fourth and third, mirroring the dictation constructor.
         UsageTextKt.DictationButton_942rkJo(dictation, state, onTap, onResult, composer, BorderSpec.updateChangedFlags(457));
         return unit;
      }
      case 15: {
         ExamTimeline timeline = (ExamTimeline)first;
         String startLabel = (String)second;
         String endLabel = (String)third;
         Modifier modifier = (Modifier)fourth;
         Composer composer = (Composer)rawComposer;
         UsageTextKt.ExamTimelineBar(timeline, startLabel, endLabel, modifier, composer, BorderSpec.updateChangedFlags(1));
         return unit;
      }
      case 16: {
         String id = (String)second;
         List sittings = (List)first;
         AppState state = (AppState)third;
         AppStore store = (AppStore)fourth;
         Composer composer = (Composer)rawComposer;
         // id is passed before sittings, the reverse of their slot order.
         ExamsViewKt.ExamSittingView(id, sittings, state, store, composer, BorderSpec.updateChangedFlags(4609));
         return unit;
      }
      case 17:
         // Forwards rawChanged unchanged. The boolean from the matching constructor is not
         // available here.
         LanguageSettingsKt.LanguageChoiceRow((AppLanguage)first, (AppLanguage)second, (Map)third, (SingleArgFunction)fourth, (Composer)rawComposer, (Integer)rawChanged);
         return unit;
      case 18: {
         ThunkAction action = (ThunkAction)fourth;
         Modifier modifier = (Modifier)first;
         CursorState cursor = (CursorState)second;
         PanelState panel = (PanelState)third;
         Composer composer = (Composer)rawComposer;
         Objects2.CursorPanel(action, modifier, cursor, panel, composer, BorderSpec.updateChangedFlags(1));
         return unit;
      }
      case 19: {
         Bot bot = (Bot)first;
         AppState state = (AppState)second;
         AppStore store = (AppStore)third;
         SingleArgFunction onSelect = (SingleArgFunction)fourth;
         Composer composer = (Composer)rawComposer;
         // LibraryView takes the flags first and the bot last, which is the reverse of the slot
         // order.
         LibraryViewKt.LibraryView(BorderSpec.updateChangedFlags(577), onSelect, composer, state, store, bot);
         return unit;
      }
      case 20: {
         Attachment attachment = (Attachment)first;
         String label = (String)second;
         AppState state = (AppState)third;
         AppStore store = (AppStore)fourth;
         Composer composer = (Composer)rawComposer;
         int changed = (Integer)rawChanged;
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : false)) {
            // The attachment is drawn as a 36 square thumbnail with corners rounded by 8.
            Modifier thumbnail = BoxLayout.rounded(8.0F, PaddingHelper.size(36.0F, companion));
            AttachmentListKt.AttachmentImage(attachment, label, 144, state, store, thumbnail, ContentScaleHolder.DefaultScale, composer, 1806720, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 21: {
         androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme)first;
         androidx.compose.material3.Shapes spacing = (androidx.compose.material3.Shapes)second;
         androidx.compose.material3.Typography baseline = (androidx.compose.material3.Typography)third;
         ComposableLambda content = (ComposableLambda)fourth;
         Composer composer = (Composer)rawComposer;
         // Passes the color scheme, shapes, typography and content in that order.
         MaterialThemeKt.ThemeContent(colors, spacing, baseline, content, composer, BorderSpec.updateChangedFlags(3073));
         return unit;
      }
      case 22:
         // Forwards the memory entry, state and both callbacks with rawChanged unchanged.
         MemoryCardKt.keyedEntryRow((MemoryEntry)first, (AppState)second, (SingleArgFunction)third, (SingleArgFunction)fourth, (Composer)rawComposer, (Integer)rawChanged);
         return unit;
      case 23: {
         AppState state = (AppState)first;
         AppStore store = (AppStore)third;
         String threadId = (String)second;
         SingleArgFunction onSend = (SingleArgFunction)fourth;
         Composer composer = (Composer)rawComposer;
         // state and store come from first and third, and the thread id from second.
         MessageComposerKt.ThreadComposer(state, store, threadId, onSend, composer, BorderSpec.updateChangedFlags(73));
         return unit;
      }
      case 24:
         // Forwards rawChanged unchanged. fourth is passed ahead of third here.
         OfficialUsagePanelKt.OfficialWeeklyUsageSection((OfficialScreen)first, (OfficialUsageStats)second, (ThunkAction)fourth, (MutableState)third, (Composer)rawComposer, (Integer)rawChanged);
         return unit;
      case 25: {
         Bot bot = (Bot)first;
         AppState state = (AppState)third;
         AppStore store = (AppStore)fourth;
         String id = (String)second;
         Composer composer = (Composer)rawComposer;
         RoutinesViewKt.RoutinesView(BorderSpec.updateChangedFlags(577), composer, state, store, bot, id);
         return unit;
      }
      case 26: {
         AppState state = (AppState)first;
         AppStore store = (AppStore)third;
         String id = (String)second;
         ThunkAction onBack = (ThunkAction)fourth;
         Composer composer = (Composer)rawComposer;
         // ScreenView needs a UiComposer, so a composer of any other class fails this cast with a
         // ClassCastException.
         ScreenViewKt.ScreenView(state, store, id, onBack, (UiComposer) composer, BorderSpec.updateChangedFlags(73));
         return unit;
      }
      case 27: {
         TeamMembership membership = (TeamMembership)first;
         ArrayList members = (ArrayList)second;
         AccountStore store = (AccountStore)third;
         ThunkAction onBack = (ThunkAction)fourth;
         Composer composer = (Composer)rawComposer;
         TeamsViewKt.TeamScreen(membership, members, store, onBack, composer, BorderSpec.updateChangedFlags(3585));
         return unit;
      }
      case 28: {
         TeamStore store = (TeamStore)first;
         TeamInvite invite = (TeamInvite)second;
         CoroutineScope scope = (CoroutineScope)third;
         androidx.compose.ui.platform.ClipboardManager identity = (androidx.compose.ui.platform.ClipboardManager)fourth;
         Composer composer = (Composer)rawComposer;
         // Passes rawChanged first and the clipboard manager from fourth, followed by scope,
         // composer, store and invite.
         TeamsViewKt.InviteRowIfChanged((Integer)rawChanged, identity, scope, composer, store, invite);
         return unit;
      }
      default: {
         TeamStore store = (TeamStore)first;
         TeamMember member = (TeamMember)third;
         String id = (String)second;
         CoroutineScope scope = (CoroutineScope)fourth;
         Composer composer = (Composer)rawComposer;
         // Reached for type 29 and for any other value without its own case. Passes rawChanged
         // first, then scope, composer, store, member and id.
         TeamsViewKt.MemberRowIfChanged((Integer)rawChanged, scope, composer, store, member, id);
         return unit;
      }
      }
   }
}

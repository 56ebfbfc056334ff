/*
 * Jetpack Compose screens and plain helpers for one app: an analytics hook, the approval-mode row,
 * the cloud setup retry page, the secure connection-request form sheet, handoff cards and their
 * editor, looping clips, icon rows, the remote screen canvas with its video view, slash-command
 * lists, price formatting, link sharing and chat-style notifications. Each composable opens a
 * restart group, folds the caller's `changed` bits with its own per-parameter checks into `dirty`,
 * and either draws or calls `skipToGroupEnd`. Remembered values are rebuilt only when their keys
 * change or the slot still holds `EmptyMarker2.EMPTY`. Each composable ends by storing a block
 * that can rerun it with the same arguments. The non-UI helpers (`list`, `builtIn`, `query`,
 * `minorUnitPrice`, `style`) are plain functions over the app's models with no shared state.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.core.graphics.drawable.IconCompat;

import com.bralafen.android.core.AgentCommand;
import com.bralafen.android.core.AgentModels;
import com.bralafen.android.core.AgentStep;
import com.bralafen.android.core.AlertConversation;
import com.bralafen.android.core.ApprovalChoice;
import com.bralafen.android.core.Artifact;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.FastModeState;
import com.bralafen.android.core.InstalledSkill;
import com.bralafen.android.core.LinkState;
import com.bralafen.android.core.PairingQr;
import com.bralafen.android.core.Pcm;
import com.bralafen.android.core.ScreenControl;
import com.bralafen.android.core.ScreenDisplay;
import com.bralafen.android.core.ScreenPoint;
import com.bralafen.android.core.ScreenRect;
import com.bralafen.android.core.SecureFormField;
import com.bralafen.android.core.TouchMode;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.MenuItem;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SheetKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AgentAuthContent;
import unnamed.AnimationUtils;
import unnamed.ArrayOps;
import unnamed.Arrangements;
import unnamed.NoOpModifier;
import unnamed.BorderSpec;
import unnamed.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Callback3;
import unnamed.CanvasSetup;
import unnamed.CapturedLambda;
import unnamed.CardsKt;
import unnamed.ChatRowTap;
import unnamed.ChatStyle;
import unnamed.CollectionUtils;
import unnamed.Color2;
import unnamed.ComposableContent;
import unnamed.ComposableDefaults;
import unnamed.ComposableFunction2;
import unnamed.ComposableSlot;
import unnamed.ComposeBlock;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda3;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.CompositionLocalDefaults;
import unnamed.ContentLambda3;
import unnamed.CoroutineScopeHolder;
import unnamed.DisclosureBody;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyMarker2;
import unnamed.EntryActionRunner;
import unnamed.ErrorBanner;
import unnamed.EventRestart;
import unnamed.FlowCollectorKt;
import unnamed.FormSheetRestart;
import unnamed.FormatKt;
import unnamed.HandoffEditorLambda;
import unnamed.Helpers;
import androidx.compose.ui.Alignment.Horizontal;
import unnamed.Layout;
import unnamed.ListOps;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.LocusKey;
import unnamed.MenuItemList;
import androidx.compose.runtime.MutableState;
import unnamed.NamedValue;
import unnamed.NoEntries;
import unnamed.NoItems;
import unnamed.NodeDrawer;
import unnamed.NodeFactory;
import unnamed.NodeKey;
import kotlin.jvm.functions.Function2;
import unnamed.NodeTree;
import unnamed.NotificationBuilder;
import unnamed.NumberParser;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PainterFactory;
import unnamed.PanelSwitch;
import unnamed.PersonCompat;
import unnamed.PointerInputModifiers;
import unnamed.BotScreenLambda;
import unnamed.RowLabelLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RowScopeImpl;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenComposables;
import unnamed.ScreenContentLambda;
import unnamed.ScreenContentLambda4;
import unnamed.SessionHandle;
import unnamed.SessionViewLambda;
import unnamed.ShapeSpec;
import unnamed.Shapes;
import unnamed.ShortcutPublisher;
import unnamed.ShortcutSpec;
import unnamed.SideEffects;
import unnamed.SingleArgFunction;
import unnamed.SizeFlagModifierElement;
import unnamed.SpacedArrangement;
import androidx.compose.runtime.State;
import unnamed.StateToggle;
import unnamed.StringUtils;
import unnamed.StyleMessage;
import unnamed.SwitchLambda;
import unnamed.SwitchedLambda2;
import unnamed.SwitchedLambda3;
import unnamed.TextViews;
import androidx.compose.ui.text.TextStyle;
import unnamed.SectionLambda2;
import unnamed.UiComposer;
import androidx.compose.ui.Modifier;
import unnamed.UrlLauncher;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.VideoRestart;
import unnamed.ViewInterop;
import unnamed.ViewUpdate;
import unnamed.WhenErrors;

/**
 * Stateless holder: every member is static, so the class is never instantiated and composables
 * share nothing except the remembered slots the composer keeps per call site.
 */
public abstract class PricesKt {
   /**
    * Each slot wraps a content lambda together with the key that appears in its field name, and is
    * built once at class load. The `getLambda$…$app` accessors further down hand out these same
    * instances, so every caller reuses a single lambda object.
    */
   private static final ComposableSlot _lambda$_1400889327 = new ComposableSlot(-1400889327, false, new SectionLambda2((byte) 3));
   private static final ComposableSlot _lambda$_1490261832 = new ComposableSlot(-1490261832, false, new SectionLambda2((byte) 7));
   private static final ComposableSlot _lambda$_578826632 = new ComposableSlot(-578826632, false, new SectionLambda2((byte) 18));
   private static final ComposableSlot lambda$1254148605 = new ComposableSlot(1254148605, false, new PanelSwitch((byte) 21));
   private static final ComposableSlot _lambda$_602618009 = new ComposableSlot(-602618009, false, new PanelSwitch((byte) 25));
   private static final ComposableSlot lambda$205416021 = new ComposableSlot(205416021, false, new PanelSwitch((byte) 29));
   private static final ComposableSlot _lambda$_1001725370 = new ComposableSlot(-1001725370, false, new ScreenComposables((byte) 0));
   private static final ComposableSlot lambda$1858277249 = new ComposableSlot(1858277249, false, new ScreenComposables((byte) 1));
   private static final ComposableSlot lambda$650363777 = new ComposableSlot(650363777, false, new ScreenComposables((byte) 6));
   private static final ComposableSlot lambda$1908098296 = new ComposableSlot(1908098296, false, new ScreenComposables((byte) 7));
   private static final ComposableSlot lambda$513842987 = new ComposableSlot(513842987, false, new SectionLambda2((byte) 28));
   private static final ComposableSlot lambda$241406700 = new ComposableSlot(241406700, false, new ComposeBlock((byte) 1));
   private static final ComposableSlot _lambda$_1879778160 = new ComposableSlot(-1879778160, false, new ComposableContent((byte) 0));
   private static final ComposableSlot _lambda$_723278482 = new ComposableSlot(-723278482, false, new ScreenComposables((byte) 8));
   private static final ComposableSlot lambda$960317554 = new ComposableSlot(960317554, false, new ComposableContent((byte) 7));
   private static final ComposableSlot lambda$168897670 = new ComposableSlot(168897670, false, new ComposableContent((byte) 11));
   private static final ComposableSlot lambda$496449046 = new ComposableSlot(496449046, false, new ScreenComposables((byte) 16));
   private static final ComposableSlot lambda$1715629443 = new ComposableSlot(1715629443, false, new ScreenComposables((byte) 18));
   private static final ComposableSlot _lambda$_1965381373 = new ComposableSlot(-1965381373, false, new ScreenComposables((byte) 19));
   private static final ComposableSlot lambda$2018761786 = new ComposableSlot(2018761786, false, new ScreenComposables((byte) 20));
   private static final ComposableSlot _lambda$_1780878477 = new ComposableSlot(-1780878477, false, new ComposableContent((byte) 17));
   private static final ComposableSlot lambda$1553058045 = new ComposableSlot(1553058045, false, new ComposableContent((byte) 18));
   private static final ComposableSlot _lambda$_200507778 = new ComposableSlot(-200507778, false, new ComposableContent((byte) 19));
   private static final ComposableSlot lambda$1479609068 = new ComposableSlot(1479609068, false, new ComposableContent((byte) 20));
   private static final ComposableSlot lambda$1060464186 = new ComposableSlot(1060464186, false, new ScreenComposables((byte) 21));
   private static final ComposableSlot _lambda$_1783805268 = new ComposableSlot(-1783805268, false, new ComposableContent((byte) 28));
   private static final ComposableSlot lambda$867213259 = new ComposableSlot(867213259, false, new ComposableContent((byte) 29));
   private static final ComposableSlot _lambda$_525213111 = new ComposableSlot(-525213111, false, new ComposeBlock((byte) 0));

   /**
    * Fires an analytics side effect when this composable enters composition, and again whenever
    * `event` changes. Nothing is drawn.
    */
   public static final void AnalyticsOnAppear(AnalyticsEvent event, unnamed.Composer composer, int changed) {
      composer.startRestartGroup(-721811124);
      // `event` takes the low three-bit slot: 4 when the composer reports a change, 2 when it does
      // not. OR-ing in `changed` keeps any state the caller already knew.
      int dirty = (composer.changed(event) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         boolean eventChanged = (dirty & 0xe) == 4;
         Object effect = composer.rememberedValue();
         // The effect object is recreated only when `event` changed or on first composition, and
         // `launchedEffect` is keyed on `event`, so recompositions with the same event do not log
         // it twice.
         if (eventChanged || effect == EmptyMarker2.EMPTY) {
            effect = new AnalyticsKt$AnalyticsOnAppear$1$1(event, null);
            composer.updateRememberedValue(effect);
         }
         SideEffects.launchedEffect((ComposableFunction2) effect, composer, event);
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope means nothing read during this call can invalidate it; otherwise the stored
      // block reruns the composable with the original arguments.
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new EventRestart(event, changed, (byte) 5);
      }
   }

   /**
    * Shows the "Permissions" value row. It loads the available agent models in a keyed effect,
    * then derives the list of options and the selected choice from the draft and those models.
    * Picking an option is forwarded through `onChoice`.
    */
   public static final void ApprovalRow(AppState state, ComposableFunction2 onModels, BotDraft draft, SingleArgFunction onChoice,
         int refresh, UiComposer composer, int changed) {
      composer.startRestartGroup(-2094548113);
      // Five parameters, each in its own three-bit slot: state at 2/4, onModels at 16/32, draft at
      // 128/256, onChoice at 1024/2048 and refresh at 8192/16384. If all five read unchanged, the
      // masked value is 9362 and the body may be skipped. If only draft changed, bit 128 drops out
      // of the mask, leaving 9234, so the body runs.
      int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(onModels) ? 32 : 16)
            | (composer.changedInstance(draft) ? 256 : 128) | (composer.changedInstance(onChoice) ? 2048 : 1024)
            | (composer.changed(refresh) ? 16384 : 8192);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         boolean connected = state.getActualConnection() instanceof LinkState.Ready;
         boolean backendChanged = composer.changed(draft.getBackend());
         Object rememberedModels = composer.rememberedValue();
         Object empty = EmptyMarker2.EMPTY;
         // The models holder is reset to null whenever the draft's backend changes, so models
         // fetched for one backend are never shown under another.
         if (backendChanged || rememberedModels == empty) {
            rememberedModels = ComposeHelpers.stateOf(null);
            composer.updateRememberedValue(rememberedModels);
         }
         MutableState models = (MutableState) rememberedModels;
         // The effect restarts when the computer, the backend, the link readiness or the caller's
         // refresh counter changes. Bumping `refresh` is how a caller forces a reload with nothing
         // else changed.
         Object[] keys = {state.getComputer().getId(), draft.getBackend(), connected, refresh};
         boolean invalid = composer.changedInstance(draft) | composer.changed(connected) | composer.changed(models)
               | (dirty & 0x70) == 32;
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            effect = new ApprovalRowKt$ApprovalRow$1$1(draft, connected, onModels, models, null);
            composer.updateRememberedValue(effect);
         }
         SideEffects.launchedEffect(keys, (ComposableFunction2) effect, composer);
         String[] parts = new String[2];
         // `Pcm.choices` returns the option list and the selected choice as a pair. While `models`
         // is still null, it is handed null.
         kotlin.Pair choices = Pcm.choices(draft, (AgentModels) models.getValue());
         List options = (List) choices.getFirst();
         ApprovalChoice choice = (ApprovalChoice) choices.getSecond();
         parts[0] = choice.getNote();
         parts[1] = L10nKt.tr(choice.getDetail(), composer);
         // The summary joins the note and the translated detail with a space after dropping nulls.
         // With a null note only the detail shows; with both present it reads "note detail".
         ControlsKt.ValueRow("Permissions", null, ListOps.joinToString(ArrayOps.filterNotNull(parts), " ", null, null, null, 62),
               Objects2.composableLambda(1507986472, new ContentLambda3(choice, options, onChoice, draft, (byte) 1), composer),
               composer, 3078, 2);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenContentLambda4(state, onModels, draft, onChoice, refresh, changed);
      }
   }

   /**
    * Full-screen error page shown when the cloud computer fails to start. It stacks a header, an
    * avatar, a title and the error message, then a full-width "Try again" button that calls
    * `onRetry`.
    */
   public static final void CloudSetupRetryView(String error, unnamed.ThunkAction onRetry, unnamed.ComposableLambda header, unnamed.Composer composer,
         int changed) {
      composer.startRestartGroup(2043292399);
      // Only `error` and `onRetry` are compared here. The header's slot (bit 128) is set only
      // through `changed`, so a skip needs the caller to have marked it unchanged too.
      int dirty = changed | (composer.changed(error) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier background = Layout.background(PaddingHelper.FILL_MAX_SIZE,
               PaletteKt._access$pair(16579836L, 1315860L, composer), Shapes.RECTANGLE);
         // Each layout node follows the same steps: pick a measure policy, read the key hash and
         // the locals, materialize the modifier, then create the node on first insertion or reuse
         // it, and write the policy, locals, key hash and modifier into it.
         MeasurePolicy column = CardsKt.columnPolicy(Arrangements.TOP, ComposeNodeKeys.ALIGN_START, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, background);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         kotlin.jvm.functions.Function0 factory = ComposableDefaults.NODE_FACTORY;
         // During first composition the node is created from the factory. On later passes the
         // existing node is reused, and the update calls below only push values that differ.
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
         ComposeHelpers.update(setPolicy, composer, column);
         kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
         ComposeHelpers.update(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
         ComposeHelpers.update(setKeyHash, composer, keyHashValue);
         ComposeHelpers.attach(composer);
         kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
         ComposeHelpers.update(setModifier, composer, materialized);
         ChromeKt.ScreenHeader(header, null, null, composer, 6, 6);
         // A weight of 1 with fill makes this column take all the height left under the header,
         // and its children are centered horizontally, 24 apart.
         Modifier contentModifier = Objects2.paddingSymmetric(new SizeFlagModifierElement(1.0F, true), 24.0F, 0.0F, 2);
         SpacedArrangement contentSpacing = new SpacedArrangement(24.0F, false, new ShapeSpec((byte) 12));
         androidx.compose.ui.Alignment.Horizontal centered = ComposeNodeKeys.CENTER_HORIZONTALLY;
         MeasurePolicy contentColumn = CardsKt.columnPolicy(contentSpacing, centered, composer, 54);
         int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
         Modifier contentMaterialized = ComposeUtils.materialize(composer, contentModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeHelpers.update(setPolicy, composer, contentColumn);
         ComposeHelpers.update(setLocals, composer, contentLocals);
         Helpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
         ComposeHelpers.update(setModifier, composer, contentMaterialized);
         TypeKt.CharacterAvatar_GZKnFdM("bralafen", "pink", 72.0F, "failed", null, false, false, false, composer, 3510,
               1008);
         MeasurePolicy textColumn = CardsKt.columnPolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)),
               centered, composer, 48);
         int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
         Modifier base = NoOpModifier.INSTANCE;
         Modifier textMaterialized = ComposeUtils.materialize(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeHelpers.update(setPolicy, composer, textColumn);
         ComposeHelpers.update(setLocals, composer, textLocals);
         Helpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
         ComposeHelpers.update(setModifier, composer, textMaterialized);
         String title = L10nKt.tr("Couldn't start your cloud computer", composer);
         TextStyle pageTitle = PairingViewKt.getPAGE_TITLE();
         TextViews.text(title, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
               0L, 0, false, 0, 0, null, pageTitle, composer, 0, 0, 131066);
         // A null error falls back to a generic connection hint. A non-null error is also passed
         // through `tr`, so server text that matches a translation key is localized.
         String message = L10nKt.tr(error == null ? "Check your connection and try again." : error, composer);
         TextStyle body = Type.getBody();
         TextViews.text(message, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
               0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
         // Closes the title-and-message column. The button that follows belongs to the outer
         // content column instead.
         composer.end(true);
         // `dirty << 6 & 0x1c00` moves onRetry's slot from bits 4–6 to bits 10–12, where the
         // button expects its click callback, so an unchanged onRetry lets the button skip as
         // well.
         ControlsKt.PrimaryButton(dirty << 6 & 0x1c00 | 0x36, 4, onRetry, composer, PaddingHelper.fillMaxWidth(1.0F, base),
               "Try again", false);
         // These two `end` calls close the content column and then the outer background column.
         // They must mirror the `startReusableNode` calls in reverse, or the node tree goes out of
         // balance.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CapturedLambda(error, onRetry, header, changed, (byte) 14);
      }
   }

   /**
    * Modal sheet that answers a connection request from the bot: a secret, a login, or a form of
    * fields. Inputs live in remembered state, the header's action button stays enabled only while
    * `canSubmit` holds, and submitting runs inside the header lambda using the remembered
    * coroutine scope and the modal's dismiss callback.
    */
   public static final void ConnectionRequestFormSheet(Entry entry, ConnectionRequest request, AppState state,
         AppStore store, UiComposer composer, int changed) {
      composer.startRestartGroup(1750934329);
      int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
            | (composer.changedInstance(state) ? 256 : 128) | (composer.changedInstance(store) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Object rememberedScope = composer.rememberedValue();
         Object empty = EmptyMarker2.EMPTY;
         // The coroutine scope is remembered without keys, so it lives as long as the sheet does
         // and any submit job started from it is cancelled when the sheet leaves composition.
         if (rememberedScope == empty) {
            rememberedScope = SideEffects.createScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
         // The dismiss callback comes from the enclosing modal rather than from a parameter, so
         // this sheet only closes itself when it is shown inside a modal that provides it.
         Callback3 dismiss = (Callback3) composer.consume(SheetKt.getLocalDismissModal());
         boolean entryChanged = composer.changed(entry.getId());
         Object rememberedSecret = composer.rememberedValue();
         // Secret, account and field values are keyed on the entry id: switching to another entry
         // clears anything typed for the previous one.
         if (entryChanged || rememberedSecret == empty) {
            rememberedSecret = ComposeHelpers.stateOf("");
            composer.updateRememberedValue(rememberedSecret);
         }
         MutableState secretText = (MutableState) rememberedSecret;
         boolean entryChanged1 = composer.changed(entry.getId());
         Object rememberedAccount = composer.rememberedValue();
         if (entryChanged1 || rememberedAccount == empty) {
            rememberedAccount = ComposeHelpers.stateOf("");
            composer.updateRememberedValue(rememberedAccount);
         }
         MutableState accountText = (MutableState) rememberedAccount;
         boolean entryChanged2 = composer.changed(entry.getId());
         Object rememberedFields = composer.rememberedValue();
         if (entryChanged2 || rememberedFields == empty) {
            rememberedFields = ComposeHelpers.stateOf(NoEntries.INSTANCE);
            composer.updateRememberedValue(rememberedFields);
         }
         MutableState fieldValues = (MutableState) rememberedFields;
         // Unlike the inputs, the submitting flag and the error text are not keyed on the entry,
         // so they carry over if the entry changes while the sheet stays open.
         Object rememberedSubmitting = composer.rememberedValue();
         if (rememberedSubmitting == empty) {
            rememberedSubmitting = ComposeHelpers.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedSubmitting);
         }
         MutableState submitting = (MutableState) rememberedSubmitting;
         Object rememberedError = composer.rememberedValue();
         if (rememberedError == empty) {
            rememberedError = ComposeHelpers.stateOf(null);
            composer.updateRememberedValue(rememberedError);
         }
         MutableState errorText = (MutableState) rememberedError;
         // Submitting needs a live link, a typed secret for "secret"/"login", and every required field for "form".
         boolean canSubmit;
         // Labeled breaks: `decided` exits with a computed result and `rejected` falls through to
         // false. Nothing can be submitted while a submit is in flight or the link is not Ready.
         // The switch on the kind's hash is always confirmed with `equals`, so any kind other than
         // secret, login or form ends up rejected.
         decided: {
            rejected: {
               if (!(Boolean) submitting.getValue() && state.getActualConnection() instanceof LinkState.Ready) {
                  String requestKind = request.getKind();
                  int kindHash = requestKind.hashCode();
                  if (kindHash != -906277200) {
                     if (kindHash == 3148996) {
                        if (!requestKind.equals("form")) {
                           break rejected;
                        }
                        List fields = request.getFields();
                        if (fields == null) {
                           fields = NoItems.INSTANCE;
                        }
                        // A form with a null or empty field list can be submitted as it is, with
                        // no input at all.
                        if (fields.isEmpty()) {
                           canSubmit = true;
                           break decided;
                        }
                        for (SecureFormField field : (List<SecureFormField>) fields) {
                           if (field.getRequired()) {
                              // Only required fields are checked, by name in the values map. A
                              // missing or blank value rejects, so a required field holding only
                              // spaces still blocks submit, while optional fields are never looked
                              // at.
                              CharSequence value = (CharSequence) ((Map) fieldValues.getValue()).get(field.getName());
                              if (value != null && !StringUtils.isBlank(value)) {
                                 continue;
                              }
                              break rejected;
                           }
                        }
                        canSubmit = true;
                        break decided;
                     }
                     if (kindHash != 103149417 || !requestKind.equals("login")) {
                        break rejected;
                     }
                  } else if (!requestKind.equals("secret")) {
                     break rejected;
                  }
                  // Both secret and login need only a non-empty secret. The account text is not
                  // checked, and the secret is not trimmed, so a single space counts.
                  if (((String) secretText.getValue()).length() > 0) {
                     canSubmit = true;
                     break decided;
                  }
               }
            }
            canSubmit = false;
         }
         String actionKind = request.getKind();
         // Button label: "Save" for login, "Fill in" for form, "Connect" for secret and for any
         // other kind.
         String action = Objects2.areEqual(actionKind, "login") ? "Save"
               : Objects2.areEqual(actionKind, "form") ? "Fill in" : "Connect";
         String noteKind = request.getKind();
         // For forms, the note depends on whether any answers return to the bot: only
         // `returnsToBot == TRUE` picks the first wording, so null and false both give the
         // "nothing is stored" text.
         String note = Objects2.areEqual(noteKind, "login")
               ? "Saved securely on this computer. The bot types it into the sign-in page but never sees it."
               : Objects2.areEqual(noteKind, "secret") ? "Saved securely on this computer. Never added to the conversation."
               : Objects2.areEqual(request.getReturnsToBot(), Boolean.TRUE)
               ? "Answers go straight into the page on this computer. Fields without a page target go back to the bot in the conversation."
               : "Answers go straight into the page on this computer. The bot never sees them, and nothing is stored.";
         Modifier background = Layout.background(PaddingHelper.FILL_MAX_SIZE,
               PaletteKt._access$pair(16053492L, 1315860L, composer), Shapes.RECTANGLE);
         MeasurePolicy column = CardsKt.columnPolicy(Arrangements.TOP, ComposeNodeKeys.ALIGN_START, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, background);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposableDefaults.NODE_FACTORY);
         } else {
            composer.useNode();
         }
         ComposeHelpers.update(ComposeNodeKeys.SET_MEASURE_POLICY, composer, column);
         ComposeHelpers.update(ComposeNodeKeys.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         ComposeHelpers.update(ComposeNodeKeys.SET_KEY_HASH, composer, keyHashValue);
         ComposeHelpers.attach(composer);
         ComposeHelpers.update(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
         // The header lambda receives every piece of state the submit path reads or writes: scope,
         // inputs, the submitting flag, the error holder and dismiss. That path is the only place
         // the inputs leave this sheet.
         ChromeKt.ModalHeader(request.getTitle(),
               Objects2.composableLambda(749295325, new AgentAuthContent(action, canSubmit, scope, request, store, entry,
                     fieldValues, secretText, accountText, dismiss, submitting, errorText), composer),
               composer, 48, 0);
         // The form body shares the same state objects as the header, so text typed here is
         // exactly what the header submits.
         TypeKt.FormPage(null, null, Objects2.composableLambda(726768433, new ScreenContentLambda(note, request, fieldValues,
               accountText, secretText, errorText, (byte) 3), composer), composer, 384, 3);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord restart = composer.endRestartGroup();
      if (restart != null) {
         restart.block = new FormSheetRestart(entry, request, state, store, changed);
      }
   }

   /**
    * Shows a handoff card in the chat. A card whose status is "draft" gets a framed layout with a
    * disclosure, "keep" and "edit" actions and an editor sheet; any other status renders as a bare
    * disclosure whose title is the header.
    */
   public static final void HandoffCardRow(Entry entry, kotlinx.serialization.json.JsonObject card, AppState state, AppStore store,
         UiComposer composer, int changed) {
      composer.startRestartGroup(1220376200);
      int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed | (composer.changedInstance(card) ? 32 : 16);
      // State and store are compared only when the caller left their slots at zero. If the caller
      // already passed flags for them, those are trusted as they are.
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(state) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(store) ? 2048 : 1024;
      }
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Object rememberedExpanded = composer.rememberedValue();
         Object empty = EmptyMarker2.EMPTY;
         if (rememberedExpanded == empty) {
            rememberedExpanded = ComposeHelpers.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedExpanded);
         }
         MutableState expanded = (MutableState) rememberedExpanded;
         Object rememberedEditing = composer.rememberedValue();
         if (rememberedEditing == empty) {
            rememberedEditing = ComposeHelpers.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedEditing);
         }
         MutableState editing = (MutableState) rememberedEditing;
         // The card body is the card's "text" field; a missing one becomes an empty string, so the
         // disclosure body and the editor always get a non-null text.
         String text = ChatRowsKt.text(card, "text");
         if (text == null) {
            text = "";
         }
         unnamed.ComposableLambda header = Objects2.composableLambda(-324508828, new SwitchedLambda2(entry, (byte) 0), composer);
         unnamed.ComposableLambda body = Objects2.composableLambda(1824907530, new ErrorBanner(text, (byte) 22), composer);
         // Any status other than exactly "draft", including a missing one, takes the plain
         // disclosure branch.
         boolean isDraft = Objects2.areEqual(ChatRowsKt.text(card, "status"), "draft");
         Modifier base = NoOpModifier.INSTANCE;
         if (isDraft) {
            // The two branches open replace groups with different keys, so switching a card
            // between draft and non-draft throws away the other branch's slots instead of matching
            // them up by position.
            composer.startReplaceGroup(-669968441);
            // The 40 end padding keeps the framed card off the trailing edge of the row; the card
            // is then clipped to a 14 radius, filled with the theme color pair and padded 12
            // inside.
            Modifier cardModifier = Objects2.paddingAll(12.0F,
                  Layout.background(BoxLayout.clipRounded(14.0F, Objects2.paddingEdges(base, 0.0F, 0.0F, 40.0F, 0.0F, 11)),
                        PaletteKt._access$pair(15790320L, 2368548L, composer), Shapes.RECTANGLE));
            MeasurePolicy column = CardsKt.columnPolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)),
                  ComposeNodeKeys.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposableDefaults.NODE_FACTORY;
            if (inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposeHelpers.update(setPolicy, composer, column);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposeHelpers.update(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            ComposeHelpers.update(setKeyHash, composer, keyHashValue);
            ComposeHelpers.attach(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposeHelpers.update(setModifier, composer, materialized);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
            MeasurePolicy headerRow = PainterFactory.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ComposeHelpers.update(setPolicy, composer, headerRow);
            ComposeHelpers.update(setLocals, composer, headerLocals);
            Helpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.update(setModifier, composer, headerMaterialized);
            // In the draft layout the header is drawn in its own row above the disclosure, and the
            // disclosure gets a separate title lambda rather than the header.
            header.invoke(RowScopeImpl.INSTANCE, composer, Integer.valueOf(54));
            composer.end(true);
            boolean expandedValue = (Boolean) expanded.getValue();
            Object toggleExpanded = composer.rememberedValue();
            if (toggleExpanded == empty) {
               toggleExpanded = new StateToggle(expanded, (byte) 20);
               composer.updateRememberedValue(toggleExpanded);
            }
            // Expansion state is remembered without keys, so an open card stays open across
            // recompositions until the toggle is used again.
            ControlsKt.Disclosure(expandedValue, (Callback3) toggleExpanded, PaddingHelper.fillMaxWidth(1.0F, base),
                  UsageTextKt.getLambda$1436695634$app(),
                  Objects2.composableLambda(-780023799, new DisclosureBody(body, (byte) 4), composer), composer, 28080, 0);
            MeasurePolicy actionRow = PainterFactory.rowPolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)),
                  centerVertically, composer, 54);
            int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap actionLocals = composer.currentCompositionLocalMap();
            Modifier actionMaterialized = ComposeUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ComposeHelpers.update(setPolicy, composer, actionRow);
            ComposeHelpers.update(setLocals, composer, actionLocals);
            Helpers.setKeyHash(actionKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.update(setModifier, composer, actionMaterialized);
            // While the store has a busy key "handoff:" plus this entry's id, a spinner replaces
            // both actions, which stops a second keep or edit from starting during an ongoing one.
            if (state.getBusy().contains("handoff:" + entry.getId())) {
               composer.startReplaceGroup(2096322245);
               ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
               composer.end(false);
            } else {
               composer.startReplaceGroup(561516799);
               // The store's change flag is read from its dirty slot when known. If the slot has
               // bit 4096 set, meaning it is undecided, the composer is asked directly.
               boolean storeChanged = (dirty & 0x1c00) == 2048 || (dirty & 4096) != 0 && composer.changedInstance(store);
               boolean keepInvalid = composer.changedInstance(entry) | storeChanged;
               Object keep = composer.rememberedValue();
               if (keepInvalid || keep == empty) {
                  // The keep action is rebuilt whenever the entry or the store instance changes,
                  // so it always targets the current pair.
                  keep = new EntryActionRunner(store, entry, (byte) 1);
                  composer.updateRememberedValue(keep);
               }
               ControlsKt.SecondaryButton(6, 6, (Callback3) keep, composer, null, "Keep this conversation", false);
               Object openEditor = composer.rememberedValue();
               if (openEditor == empty) {
                  openEditor = new StateToggle(editing, (byte) 21);
                  composer.updateRememberedValue(openEditor);
               }
               ControlsKt.IconButton_FHprtrg("Edit what it carries", "pencil", null, false, 0L, (Callback3) openEditor,
                     composer, 196662, 28);
               composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            boolean editingValue = (Boolean) editing.getValue();
            Object closeEditor = composer.rememberedValue();
            if (closeEditor == empty) {
               closeEditor = new StateToggle(editing, (byte) 22);
               composer.updateRememberedValue(closeEditor);
            }
            // The editor sheet's visibility is the remembered `editing` flag. It gets the same
            // card text as the body, and its dismiss callback works on the same flag.
            SheetKt.BralafenSheet(editingValue, (Callback3) closeEditor,
                  Objects2.composableLambda(-2041239081, new CapturedLambda(entry, text, store, false, (byte) 24), composer),
                  composer, 432);
            composer.end(false);
         } else {
            // Non-draft cards show just the collapsible text, with the header lambda as the
            // disclosure's title.
            composer.startReplaceGroup(255514401);
            boolean expandedValue = (Boolean) expanded.getValue();
            Object toggleExpanded = composer.rememberedValue();
            if (toggleExpanded == empty) {
               toggleExpanded = new StateToggle(expanded, (byte) 23);
               composer.updateRememberedValue(toggleExpanded);
            }
            ControlsKt.Disclosure(expandedValue, (Callback3) toggleExpanded, PaddingHelper.fillMaxWidth(1.0F, base), header,
                  Objects2.composableLambda(1178710678, new DisclosureBody(body, (byte) 3), composer), composer, 28080, 0);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CoroutineScopeHolder((byte) 6, changed, entry, card, state, store);
      }
   }

   /**
    * Modal editor for a handoff's text. It keeps a local draft, a saving flag, the modal's dismiss
    * and a coroutine scope, and hands the trimmed draft to the header's save action.
    */
   private static final void HandoffEditor(int changed, UiComposer composer, AppStore store, Entry entry, String text) {
      composer.startRestartGroup(-1818731759);
      int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changed(text) ? 32 : 16)
            | (composer.changedInstance(store) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Object rememberedDraft = composer.rememberedValue();
         Object empty = EmptyMarker2.EMPTY;
         // The draft is seeded from `text` only on first composition. Later changes to `text` do
         // not overwrite what the user is typing.
         if (rememberedDraft == empty) {
            rememberedDraft = ComposeHelpers.stateOf(text);
            composer.updateRememberedValue(rememberedDraft);
         }
         MutableState draftText = (MutableState) rememberedDraft;
         Object rememberedSaving = composer.rememberedValue();
         if (rememberedSaving == empty) {
            rememberedSaving = ComposeHelpers.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedSaving);
         }
         MutableState saving = (MutableState) rememberedSaving;
         Callback3 dismiss = (Callback3) composer.consume(SheetKt.getLocalDismissModal());
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == empty) {
            rememberedScope = SideEffects.createScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
         // The header gets the trimmed draft, so leading and trailing whitespace never reaches the
         // save action; e.g. "  hi \n" is saved as "hi".
         String trimmed = StringUtils.trim((String) draftText.getValue()).toString();
         MeasurePolicy column = CardsKt.columnPolicy(Arrangements.TOP, ComposeNodeKeys.ALIGN_START, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, NoOpModifier.INSTANCE);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposableDefaults.NODE_FACTORY);
         } else {
            composer.useNode();
         }
         ComposeHelpers.update(ComposeNodeKeys.SET_MEASURE_POLICY, composer, column);
         ComposeHelpers.update(ComposeNodeKeys.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         ComposeHelpers.update(ComposeNodeKeys.SET_KEY_HASH, composer, keyHashValue);
         ComposeHelpers.attach(composer);
         ComposeHelpers.update(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
         ChromeKt.ModalHeader("Edit the handoff", Objects2.composableLambda(-1222646091,
               new ScreenContentLambda(scope, dismiss, saving, store, entry, trimmed), composer), composer, 54, 0);
         // The form lambda writes straight into `draftText`, and that write triggers the
         // recomposition which recomputes `trimmed` for the header.
         ControlsKt.CardForm(null, null, Objects2.composableLambda(925268520, new BotScreenLambda(draftText, (byte) 2), composer),
               composer, 384, 3);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord restart = composer.endRestartGroup();
      if (restart != null) {
         restart.block = new HandoffEditorLambda(entry, text, store, changed, (byte) 2);
      }
   }

   /**
    * Plays an asset clip on a loop inside an Android view. A player object is kept per clip name,
    * paused and resumed with the host lifecycle.
    */
   public static final void LoopingClip(int changed, unnamed.Composer composer, Modifier modifier, String clip) {
      composer.startRestartGroup(-1552067862);
      int dirty = (composer.changed(clip) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The asset manager and the reduce-motion setting are read on every pass but used only
         // when a player is built. A change to reduce-motion alone keeps the existing player.
         AssetManager assets = ((Context) composer.consume(CompositionLocalDefaults.LOCAL_CONTEXT)).getAssets();
         boolean reduceMotion = TypeKt.reduceMotion(composer);
         boolean clipChanged = (dirty & 0xe) == 4;
         Object rememberedPlayer = composer.rememberedValue();
         Object empty = EmptyMarker2.EMPTY;
         // Because the player is rebuilt only when `clip` changes (slot value 4), a new clip name
         // gives a fresh player and a same-name recomposition keeps playback going.
         if (clipChanged || rememberedPlayer == empty) {
            rememberedPlayer = new ClipPlayer(assets, clip, reduceMotion);
            composer.updateRememberedValue(rememberedPlayer);
         }
         ClipPlayer player = (ClipPlayer) rememberedPlayer;
         androidx.lifecycle.Lifecycle.Event onStop = androidx.lifecycle.Lifecycle.Event.ON_STOP;
         boolean playerChanged = composer.changedInstance(player);
         Object pause = composer.rememberedValue();
         if (playerChanged || pause == empty) {
            pause = new ClipFrontAction(player, (byte) 0);
            composer.updateRememberedValue(pause);
         }
         // The ON_STOP and ON_START callbacks both act on the current player, so the clip follows
         // the screen going to the background and coming back. Both are rebuilt whenever the
         // player instance changes.
         FlowCollectorKt.onLifecycleEvent(onStop, null, (Callback3) pause, composer, 6);
         androidx.lifecycle.Lifecycle.Event onStart = androidx.lifecycle.Lifecycle.Event.ON_START;
         boolean playerChanged1 = composer.changedInstance(player);
         Object resume = composer.rememberedValue();
         if (playerChanged1 || resume == empty) {
            resume = new ClipFrontAction(player, (byte) 1);
            composer.updateRememberedValue(resume);
         }
         FlowCollectorKt.onLifecycleEvent(onStart, null, (Callback3) resume, composer, 6);
         boolean playerChanged2 = composer.changedInstance(player);
         Object factory = composer.rememberedValue();
         if (playerChanged2 || factory == empty) {
            factory = new DispatchAction(player, (byte) 6);
            composer.updateRememberedValue(factory);
         }
         // The view factory is tied to the player instance, so a new player also creates a new
         // embedded view.
         ViewInterop.androidView((SingleArgFunction) factory, modifier, null, composer, 48, 4);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeLambda3((byte) 10, changed, clip, modifier);
      }
   }

   /**
    * A full-width row holding a 26-square icon box, a weighted translated title and an optional
    * chevron. Bits in `defaults` mark which arguments the caller left out: 4 for tint, 8 for
    * chevron, 16 for modifier.
    */
   public static final void RowLabel_T042LqI(String title, String symbol, long tint, boolean chevron, Modifier modifier,
         UiComposer composer, int changed, int defaults) {
      composer.startRestartGroup(1470324630);
      int tintFlag;
      // When tint is defaulted, its slot is marked unchanged (128) here, because the real default
      // is only resolved further down.
      if ((defaults & 4) == 0 && composer.changed(tint)) {
         tintFlag = 256;
      } else {
         tintFlag = 128;
      }
      int dirty = tintFlag | changed;
      // A defaulted chevron gets a fixed slot value (0xc00) instead of a comparison, since its
      // value will always be false.
      int chevronDefault = defaults & 8;
      if (chevronDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(chevron) ? 2048 : 1024;
      }
      int modifierDefault = defaults & 0x10;
      int flags;
      Modifier rowModifier;
      if (modifierDefault != 0) {
         flags = dirty | 0x6000;
         rowModifier = modifier;
      } else {
         rowModifier = modifier;
         flags = dirty | (composer.changed(modifier) ? 16384 : 8192);
      }
      // The mask covers bit 0 and the unchanged flags of tint, chevron and modifier. Title and
      // symbol are never compared here, so they count as unchanged only when the caller's
      // `changed` says so.
      if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
         composer.startDefaults();
         Modifier base = NoOpModifier.INSTANCE;
         // When the caller marks this as a restart and the defaults are still valid, the stored
         // arguments are already resolved, so recomputing them is skipped. Only the tint slot is
         // cleared if tint had been defaulted.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               flags &= ~0x380;
            }
         } else {
            if ((defaults & 4) != 0) {
               tint = PaletteKt._access$pair(1315860L, 15921906L, composer);
               flags &= ~0x380;
            }
            if (chevronDefault != 0) {
               chevron = false;
            }
            if (modifierDefault != 0) {
               rowModifier = base;
            }
         }
         composer.endDefaults();
         // The row always fills the width of whatever modifier it was given, whether that is the
         // caller's or the empty default.
         Modifier fullWidth = PaddingHelper.fillMaxWidth(1.0F, rowModifier);
         androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
         MeasurePolicy row = PainterFactory.rowPolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)),
               centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, fullWidth);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         kotlin.jvm.functions.Function0 factory = ComposableDefaults.NODE_FACTORY;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
         ComposeHelpers.update(setPolicy, composer, row);
         kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
         ComposeHelpers.update(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
         ComposeHelpers.update(setKeyHash, composer, keyHashValue);
         ComposeHelpers.attach(composer);
         kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
         ComposeHelpers.update(setModifier, composer, materialized);
         Modifier iconSize = PaddingHelper.size(26.0F, base);
         MeasurePolicy iconBox = NodeDrawer.boxPolicy(ComposeNodeKeys.CENTER, false);
         int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap iconLocals = composer.currentCompositionLocalMap();
         Modifier iconMaterialized = ComposeUtils.materialize(composer, iconSize);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeHelpers.update(setPolicy, composer, iconBox);
         ComposeHelpers.update(setLocals, composer, iconLocals);
         Helpers.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
         ComposeHelpers.update(setModifier, composer, iconMaterialized);
         // `flags << 3 & 0x1c00` moves the tint slot from bits 7–9 to bits 10–12, the symbol's
         // tint slot, so the icon and the text below repaint together when tint changes.
         TypeKt.Symbol_Ag78vT8(symbol, null, 20.0F, tint, null, 0.0F, composer, 0x186 | flags << 3 & 0x1c00, 50);
         composer.end(true);
         String label = L10nKt.tr(title, composer);
         SizeFlagModifierElement weight = new SizeFlagModifierElement(1.0F, true);
         // The text gets the tint slot unshifted (`flags & 0x380`), because its color parameter
         // sits in the same slot position as tint does here.
         TextViews.text(label, weight, tint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getBody(),
               composer, flags & 0x380, 0, 131064);
         // Both cases open a replace group with their own key, even the empty one, so toggling the
         // chevron swaps a whole group instead of shifting the slots after it.
         if (chevron) {
            composer.startReplaceGroup(-1881713992);
            TypeKt.Symbol_Ag78vT8("chevron.right", null, 13.0F, PaletteKt._access$pair(7434609L, 9474192L, composer),
                  null, 0.0F, composer, 390, 50);
         } else {
            composer.startReplaceGroup(1796467976);
         }
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the resolved tint, chevron and modifier along with the
         // original `defaults`, so a rerun can take the skip-defaults path.
         scope.block = new RowLabelLambda(title, symbol, tint, chevron, rowModifier, changed, defaults);
      }
   }

   /**
    * Remote screen view. One `ScreenControl` per session sends control messages through the
    * session's `send`. Effects push the display, the stream crop and refresh requests into the
    * control, and a black clipped box stacks the video, a touch layer and an overlay view.
    */
   public static final void ScreenCanvas(ScreenSession session, ScreenDisplay display, TouchMode mode, boolean interactive,
         boolean showOverlay, List highlights, SingleArgFunction onGesture, SingleArgFunction onViewRequest, int refreshKey,
         Modifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-753991120);
      // Slots: session at 2/4, display 16/32, mode ordinal 128/256, interactive, showOverlay,
      // highlights, refreshKey at bits 24–26 and modifier at bits 27–29. onGesture and
      // onViewRequest are never compared, so they count as unchanged only through the caller's
      // `changed` bits.
      int dirty = changed | (composer.changedInstance(session) ? 4 : 2) | (composer.changedInstance(display) ? 32 : 16)
            | (composer.changed(mode.ordinal()) ? 256 : 128) | (composer.changed(interactive) ? 2048 : 1024)
            | (composer.changed(showOverlay) ? 16384 : 8192) | (composer.changed(highlights) ? 131072 : 65536)
            | (composer.changed(refreshKey) ? 67108864 : 33554432) | (composer.changed(modifier) ? 536870912 : 268435456);
      if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         // Density converts between pixels and dp for the setup, the size observer and the video
         // view. A density change rebuilds each of them.
         float density = ((androidx.compose.ui.unit.Density) composer.consume(NodeKey.LOCAL_DENSITY)).getDensity();
         androidx.compose.ui.platform.ViewConfiguration inputConfig = (androidx.compose.ui.platform.ViewConfiguration) composer.consume(NodeKey.LOCAL_INPUT_CONFIG);
         Object rememberedScope = composer.rememberedValue();
         Object empty = EmptyMarker2.EMPTY;
         if (rememberedScope == empty) {
            rememberedScope = SideEffects.createScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
         int sessionBits = dirty & 0xe;
         // A session counts as changed if its slot reads 4, or if bit 8 marks it undecided and the
         // composer reports a change; the same test is repeated wherever a session-keyed value is
         // remembered.
         boolean sessionChanged = sessionBits == 4 || (sessionBits & 8) != 0 && composer.changed(session);
         Object rememberedControl = composer.rememberedValue();
         if (sessionChanged || rememberedControl == empty) {
            // The control is rebuilt for each new session, so a control never sends messages to a
            // previous session.
            ScreenControl created = new ScreenControl(new ScreenCanvasKt$ScreenCanvas$control$1$1(1, session,
                  ScreenSession.class, "send", "send(Lkotlinx/serialization/json/JsonObject;)V", 0));
            composer.updateRememberedValue(created);
            rememberedControl = created;
         }
         ScreenControl control = (ScreenControl) rememberedControl;
         boolean sessionChanged1 = sessionBits == 4 || (sessionBits & 8) != 0 && composer.changed(session);
         Object rememberedFrame = composer.rememberedValue();
         // The video frame state is seeded from the new control's frame each time the session
         // changes, not carried over from the previous one.
         if (sessionChanged1 || rememberedFrame == empty) {
            rememberedFrame = ComposeHelpers.stateOf(control.getVideoFrame());
            composer.updateRememberedValue(rememberedFrame);
         }
         MutableState videoFrame = (MutableState) rememberedFrame;
         Object rememberedExpanded = composer.rememberedValue();
         if (rememberedExpanded == empty) {
            rememberedExpanded = ComposeHelpers.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedExpanded);
         }
         State overlayExpanded = (MutableState) rememberedExpanded;
         // `rememberUpdated` holds the latest `onViewRequest` in state, so the setup can read the
         // newest callback without being rebuilt each time the caller passes a new lambda.
         MutableState latestViewRequest = ComposeHelpers.rememberUpdated(onViewRequest, composer);
         Object rememberedRequest = composer.rememberedValue();
         // The view-request holder is remembered once for the life of this composable and shared
         // with the setup; only its contents can change.
         if (rememberedRequest == empty) {
            rememberedRequest = new ScreenCanvasKt$ScreenCanvas$viewRequest$1$1();
            composer.updateRememberedValue(rememberedRequest);
         }
         ScreenCanvasKt$ScreenCanvas$viewRequest$1$1 viewRequest = (ScreenCanvasKt$ScreenCanvas$viewRequest$1$1) rememberedRequest;
         // The setup is rebuilt when mode, interactive, highlights, the control, the frame holder,
         // the view-request holders, the scope, the session or the density changes.
         boolean setupInvalid = (dirty & 0x380) == 256 | composer.changedInstance(control) | (dirty & 0x1c00) == 2048
               | (0x70000 & dirty) == 131072 | composer.changed(videoFrame) | composer.changed(latestViewRequest)
               | composer.changedInstance(viewRequest) | composer.changedInstance(scope)
               | (sessionBits == 4 || (sessionBits & 8) != 0 && composer.changedInstance(session)) | composer.changed(density);
         Object setup = composer.rememberedValue();
         if (setupInvalid || setup == empty) {
            CanvasSetup created = new CanvasSetup(control, mode, interactive, highlights, onGesture, viewRequest, scope,
                  videoFrame, latestViewRequest, session, density);
            composer.updateRememberedValue(created);
            setup = created;
         }
         // The setup runs as a side effect after each successful composition, which applies the
         // current mode, interactivity and highlights to the control only once the UI has been
         // committed.
         SideEffects.sideEffect((Callback3) setup, composer);
         boolean displayInvalid = composer.changedInstance(control) | composer.changedInstance(display);
         Object displayEffect = composer.rememberedValue();
         if (displayInvalid || displayEffect == empty) {
            displayEffect = new ScreenCanvasKt$ScreenCanvas$2$1(control, display, null);
            composer.updateRememberedValue(displayEffect);
         }
         // Keyed on the control and the display: choosing another display restarts the effect with
         // that display.
         SideEffects.launchedEffect(control, display, (ComposableFunction2) displayEffect, composer);
         ScreenRect streamCrop = session.getStreamCrop();
         boolean cropInvalid = composer.changedInstance(control) | (sessionBits == 4 || (sessionBits & 8) != 0 && composer.changedInstance(session));
         Object cropEffect = composer.rememberedValue();
         if (cropInvalid || cropEffect == empty) {
            cropEffect = new ScreenCanvasKt$ScreenCanvas$3$1(control, session, null);
            composer.updateRememberedValue(cropEffect);
         }
         // Keyed on the session's current stream crop, read during composition, so a new crop
         // rectangle restarts the effect with the control and session.
         SideEffects.launchedEffect(control, streamCrop, (ComposableFunction2) cropEffect, composer);
         Object rememberedRefresh = composer.rememberedValue();
         if (rememberedRefresh == empty) {
            // Seeded with the first refreshKey and never reseeded here; the refresh effect gets it
            // alongside the current key.
            rememberedRefresh = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(refreshKey);
            composer.updateRememberedValue(rememberedRefresh);
         }
         androidx.compose.runtime.MutableIntState lastRefresh = (androidx.compose.runtime.MutableIntState) rememberedRefresh;
         Integer refreshValue = refreshKey;
         boolean refreshInvalid = (dirty & 0xe000000) == 67108864 | composer.changedInstance(control);
         Object refreshEffect = composer.rememberedValue();
         if (refreshInvalid || refreshEffect == empty) {
            refreshEffect = new ScreenCanvasKt$ScreenCanvas$4$1(refreshKey, control, lastRefresh, null);
            composer.updateRememberedValue(refreshEffect);
         }
         // Keyed on refreshKey alone, so the effect reruns only when the caller changes the key,
         // e.g. from 3 to 4.
         SideEffects.launchedEffect((ComposableFunction2) refreshEffect, composer, refreshValue);
         androidx.compose.ui.Modifier fill = PaddingHelper.FILL_MAX_SIZE;
         // The caller's modifier comes first, then full size, a black background and clipping, so
         // video that overflows the box is hidden.
         Modifier clipped = NodeTree.clip(Layout.background(modifier.then(fill), Color2.BLACK, Shapes.RECTANGLE));
         boolean sizeInvalid = composer.changedInstance(control) | composer.changed(density);
         Object sizeObserver = composer.rememberedValue();
         if (sizeInvalid || sizeObserver == empty) {
            sizeObserver = new ChatRowTap(control, density, (byte) 3);
            composer.updateRememberedValue(sizeObserver);
         }
         // The size observer gives the control the laid-out size together with the density.
         Modifier observed = ViewInterop.observe(clipped, (SingleArgFunction) sizeObserver);
         androidx.compose.ui.Alignment topStart = ComposeNodeKeys.TOP_START;
         MeasurePolicy box = NodeDrawer.boxPolicy(topStart, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materialize(composer, observed);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposableDefaults.NODE_FACTORY);
         } else {
            composer.useNode();
         }
         ComposeHelpers.update(ComposeNodeKeys.SET_MEASURE_POLICY, composer, box);
         ComposeHelpers.update(ComposeNodeKeys.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         ComposeHelpers.update(ComposeNodeKeys.SET_KEY_HASH, composer, keyHashValue);
         ComposeHelpers.attach(composer);
         ComposeHelpers.update(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
         // Children are stacked in draw order: the video at the bottom, the touch layer over it
         // and the overlay last on top, so the overlay takes touches before the touch layer does.
         ScreenVideo(session, (ScreenRect) videoFrame.getValue(), fill, composer, 0x188 | sessionBits);
         boolean pointerInvalid = composer.changedInstance(control) | composer.changedInstance(inputConfig);
         Object pointerHandler = composer.rememberedValue();
         if (pointerInvalid || pointerHandler == empty) {
            pointerHandler = new ScreenCanvasKt$ScreenCanvas$6$1$1(control, inputConfig);
            composer.updateRememberedValue(pointerHandler);
         }
         // The pointer handler is keyed on the control, so a new session restarts gesture
         // handling, and a change in the input configuration also gives a fresh handler.
         Modifier touchLayer = PointerInputModifiers.pointerInput(fill, control, (PointerInputEventHandler) pointerHandler);
         NodeDrawer.box(0, composer, touchLayer);
         boolean overlayInvalid = composer.changedInstance(control);
         Object overlayFactory = composer.rememberedValue();
         if (overlayInvalid || overlayFactory == empty) {
            overlayFactory = new SwitchLambda(control, overlayExpanded, (byte) 16);
            composer.updateRememberedValue(overlayFactory);
         }
         SingleArgFunction overlayView = (SingleArgFunction) overlayFactory;
         boolean isExpanded = (Boolean) overlayExpanded.getValue();
         androidx.compose.foundation.layout.BoxScope boxScope = SessionHandle.INSTANCE;
         Modifier base = NoOpModifier.INSTANCE;
         // Expanded: the overlay sits at bottom-end with 16 padding and a minimum size of 80 by
         // 40. Collapsed: it fills the height along the top-start edge.
         Modifier overlayModifier = isExpanded
               ? PaddingHelper.heightIn(PaddingHelper.widthIn(Objects2.paddingAll(16.0F,
                     boxScope.align(base, ComposeNodeKeys.BOTTOM_END)), 80.0F, 0.0F, 2), 40.0F, 0.0F, 2)
               : PaddingHelper.fillMaxHeight(1.0F, boxScope.align(base, topStart));
         boolean overlayFlagChanged = (dirty & 0xe000) == 16384;
         Object overlayUpdate = composer.rememberedValue();
         // The update lambda captures `showOverlay` and is rebuilt only when that flag's slot
         // reads changed.
         if (overlayFlagChanged || overlayUpdate == empty) {
            overlayUpdate = new ViewUpdate((byte) 14, showOverlay);
            composer.updateRememberedValue(overlayUpdate);
         }
         ViewInterop.androidView(overlayView, overlayModifier, (SingleArgFunction) overlayUpdate, composer, 0, 0);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord restart = composer.endRestartGroup();
      if (restart != null) {
         restart.block = new SwitchedLambda3(session, display, mode, interactive, showOverlay, highlights, onGesture,
               onViewRequest, refreshKey, modifier, changed);
      }
   }

   /**
    * Hosts the session's video Android view and sizes it to the current frame rectangle.
    */
   public static final void ScreenVideo(ScreenSession session, ScreenRect rect, Modifier modifier, UiComposer composer,
         int changed) {
      composer.startRestartGroup(-887155630);
      int dirty;
      // The session slot is computed only when the caller left it empty. Bit 8 in `changed` picks
      // an instance comparison over an equality comparison.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(rect) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         float density = ((androidx.compose.ui.unit.Density) composer.consume(NodeKey.LOCAL_DENSITY)).getDensity();
         // The movable group is keyed by the session object, so if the same session shows up at
         // another position its embedded view moves along instead of being rebuilt.
         composer.startMovableGroup(2141936359, session);
         int sessionBits = dirty & 0xe;
         boolean sessionChanged = sessionBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(session));
         Object rememberedFactory = composer.rememberedValue();
         Object empty = EmptyMarker2.EMPTY;
         if (sessionChanged || rememberedFactory == empty) {
            rememberedFactory = new SessionViewLambda(session, (byte) 0);
            composer.updateRememberedValue(rememberedFactory);
         }
         SingleArgFunction factory = (SingleArgFunction) rememberedFactory;
         boolean sessionChanged1 = sessionBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(session));
         Object rememberedRelease = composer.rememberedValue();
         if (sessionChanged1 || rememberedRelease == empty) {
            rememberedRelease = new SessionViewLambda(session, (byte) 1);
            composer.updateRememberedValue(rememberedRelease);
         }
         SingleArgFunction release = (SingleArgFunction) rememberedRelease;
         // The update lambda is rebuilt when the rectangle or the density changes, so the view is
         // resized to the new frame in pixels.
         boolean rectInvalid = composer.changedInstance(rect) | composer.changed(density);
         Object rememberedUpdate = composer.rememberedValue();
         if (rectInvalid || rememberedUpdate == empty) {
            rememberedUpdate = new ChatRowTap(rect, density, (byte) 4);
            composer.updateRememberedValue(rememberedUpdate);
         }
         // `dirty >> 3 & 0x70` moves the modifier slot from bits 7–9 to bits 4–6, where
         // `androidView` expects its modifier.
         ViewInterop.androidView(factory, modifier, release, (SingleArgFunction) rememberedUpdate, composer,
               dirty >> 3 & 0x70);
         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new VideoRestart(session, rect, modifier, changed, (byte) 16);
      }
   }

   /**
    * Calls the editor with a fixed flag value built by `updateChangedFlags`, ignoring the
    * `changed` it was given.
    */
   public static void HandoffEditorEntry(int changed, UiComposer composer, AppStore store, Entry entry, String text) {
      HandoffEditor(BorderSpec.updateChangedFlags(513), composer, store, entry, text);
   }

   /**
    * Runs the editor only when the caller's own bits do not allow a skip, and passes a fixed 512
    * as its flags.
    */
   public static void HandoffEditorGuarded(int changed, UiComposer composer, AppStore store, Entry entry, String text) {
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         HandoffEditor(512, composer, store, entry, text);
      } else {
         composer.skipToGroupEnd();
      }
   }

   /**
    * Converts a packed pointer position from pixels into a point in dp. E.g. an x of 300.0 px at
    * density 3 gives 100.0.
    */
   public static final ScreenPoint _access$screenGestures$point(androidx.compose.ui.input.pointer.PointerInputScope scope, long position) {
      androidx.compose.ui.input.pointer.PointerInputScope scopeImpl = scope;
      // The packed offset holds x in the high 32 bits and y in the low 32 bits.
      return new ScreenPoint((double) Float.intBitsToFloat((int) (position >> 32)) / scopeImpl.getDensity(),
            (double) Float.intBitsToFloat((int) (position & 0xffffffffL)) / scopeImpl.getDensity());
   }

   /**
    * Builds the overflow menu for a shared artifact. Without `canShare` the menu is empty.
    */
   public static final MenuItemList artifactLinkItems(Artifact artifact, boolean canShare, unnamed.ThunkAction onShare,
         unnamed.ThunkAction onCopy, unnamed.ThunkAction onStopSharing) {
      MenuItemList items = AnimationUtils.newBuilder();
      if (canShare) {
         items.add(new MenuItem("Share link", "globe", null, false, false, false, null, null, onShare, 1020));
         items.add(new MenuItem("Copy link", "link", null, false, false, false, null, null, onCopy, 1020));
         // "Stop sharing" is offered only once the artifact has a share URL, so an artifact that
         // was never shared shows just share and copy.
         if (artifact.getShareUrl() != null) {
            items.add(new MenuItem("Stop sharing", "eye.slash", null, true, false, false, null, null, onStopSharing, 1012));
         }
      }
      return AnimationUtils.build(items);
   }

   /**
    * Returns the built-in "fast" command for a bot, or an empty list when it should not be
    * offered. Groups report the combined state of their members; single bots report their own
    * fast-mode state.
    */
   private static List builtIn(Bot bot, ArrayList members) {
      boolean isGroup = Objects2.areEqual(bot.getKind(), "group");
      NamedValue status;
      if (isGroup) {
         PairingQr group = new PairingQr(members);
         // A group without members has no fast-mode state to show, so it gets no built-in command.
         if (group.getMembers().isEmpty()) {
            return NoItems.INSTANCE;
         }
         String detail = group.getDetail();
         FastModeState groupState = group.getState();
         status = new NamedValue(detail, groupState);
      } else {
         // A single bot whose fast mode is not shown gets no built-in command at all.
         if (!bot.getFastModeShown()) {
            return NoItems.INSTANCE;
         }
         // The description depends on the state's ordinal: 0 gives the "turn off" text, 1 the
         // "turn on" text, 2 the bot's refusal text, or "" when that is null. Any other ordinal
         // reaches `noBranch`.
         int ordinal = Pcm.getFastModeState(bot).ordinal();
         String hint;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  WhenErrors.noBranch();
                  return null;
               }
               hint = bot.getFastModeRefusal();
               if (hint == null) {
                  hint = "";
               }
            } else {
               hint = "Turn on for faster replies and more usage";
            }
         } else {
            hint = "Turn off and return to standard speed";
         }
         FastModeState fastModeState = Pcm.getFastModeState(bot);
         status = new NamedValue(hint, fastModeState);
      }
      String description = (String) status.first;
      // The command is flagged only in the Refused state, whether that state came from the group
      // or from the single bot.
      boolean refused = (FastModeState) status.second == FastModeState.Refused;
      return AnimationUtils.listOf(new SlashCommand("fast", "bolt", "Fast mode", description, refused, null, null, 96));
   }

   /**
    * Accessors that return the shared slot instances from the field block, one per field.
    */
   public static ComposableSlot getLambda$_1001725370$app() {
      return _lambda$_1001725370;
   }

   public static ComposableSlot getLambda$_1400889327$app() {
      return _lambda$_1400889327;
   }

   public static ComposableSlot getLambda$_1490261832$app() {
      return _lambda$_1490261832;
   }

   public static ComposableSlot getLambda$_1780878477$app() {
      return _lambda$_1780878477;
   }

   public static ComposableSlot getLambda$_1783805268$app() {
      return _lambda$_1783805268;
   }

   public static ComposableSlot getLambda$_1879778160$app() {
      return _lambda$_1879778160;
   }

   public static ComposableSlot getLambda$_1965381373$app() {
      return _lambda$_1965381373;
   }

   public static ComposableSlot getLambda$_200507778$app() {
      return _lambda$_200507778;
   }

   public static ComposableSlot getLambda$_525213111$app() {
      return _lambda$_525213111;
   }

   public static ComposableSlot getLambda$_578826632$app() {
      return _lambda$_578826632;
   }

   public static ComposableSlot getLambda$_602618009$app() {
      return _lambda$_602618009;
   }

   public static ComposableSlot getLambda$_723278482$app() {
      return _lambda$_723278482;
   }

   public static ComposableSlot getLambda$1060464186$app() {
      return lambda$1060464186;
   }

   public static ComposableSlot getLambda$1254148605$app() {
      return lambda$1254148605;
   }

   public static ComposableSlot getLambda$1479609068$app() {
      return lambda$1479609068;
   }

   public static ComposableSlot getLambda$1553058045$app() {
      return lambda$1553058045;
   }

   public static ComposableSlot getLambda$168897670$app() {
      return lambda$168897670;
   }

   public static ComposableSlot getLambda$1715629443$app() {
      return lambda$1715629443;
   }

   public static ComposableSlot getLambda$1858277249$app() {
      return lambda$1858277249;
   }

   public static ComposableSlot getLambda$1908098296$app() {
      return lambda$1908098296;
   }

   public static ComposableSlot getLambda$2018761786$app() {
      return lambda$2018761786;
   }

   public static ComposableSlot getLambda$205416021$app() {
      return lambda$205416021;
   }

   public static ComposableSlot getLambda$241406700$app() {
      return lambda$241406700;
   }

   public static ComposableSlot getLambda$496449046$app() {
      return lambda$496449046;
   }

   public static ComposableSlot getLambda$513842987$app() {
      return lambda$513842987;
   }

   public static ComposableSlot getLambda$650363777$app() {
      return lambda$650363777;
   }

   public static ComposableSlot getLambda$867213259$app() {
      return lambda$867213259;
   }

   public static ComposableSlot getLambda$960317554$app() {
      return lambda$960317554;
   }

   /**
    * Builds the slash-command menu for the text typed after "/". Built-in and skill commands match
    * on name or title, agent commands on name only. Agent commands always come last, and groups
    * get none.
    */
   public static ArrayList list(Bot bot, String filter, List skills, ArrayList members) {
      boolean isGroup = Objects2.areEqual(bot.getKind(), "group");
      List bots;
      if (isGroup) {
         bots = members;
      } else {
         bots = AnimationUtils.listOf(bot);
      }
      ArrayList enabledSkills = new ArrayList<>();
      Iterator skillIterator = skills.iterator();
      while (skillIterator.hasNext()) {
         Object item = skillIterator.next();
         InstalledSkill skill = (InstalledSkill) item;
         // A skill is kept if any bot in scope lists its id; the inner loop stops at the first
         // hit, so each skill is added once, in the order of `skills`.
         if (bots.isEmpty()) {
            continue;
         }
         Iterator botIterator = bots.iterator();
         while (botIterator.hasNext()) {
            if (((Bot) botIterator.next()).getSkills().contains(skill.getId())) {
               enabledSkills.add(item);
               break;
            }
         }
      }
      // Skill commands use the skill id both as the name and as the command's skill reference,
      // with a fixed book icon.
      ArrayList skillCommands = new ArrayList<>(CollectionUtils.sizeOrDefault(enabledSkills, 10));
      int skillCount = enabledSkills.size();
      int index = 0;
      while (index < skillCount) {
         InstalledSkill skill = (InstalledSkill) enabledSkills.get(index);
         index++;
         skillCommands.add(new SlashCommand(skill.getId(), "book.pages", skill.getName(), skill.getDescription(), false,
               skill.getId(), null, 64));
      }
      // The built-in command (if any) goes before the skill commands, so "fast" comes first in the
      // menu.
      ArrayList commands = ListOps.plus(builtIn(bot, members), skillCommands);
      ArrayList matching = new ArrayList<>();
      int commandCount = commands.size();
      int commandIndex = 0;
      while (commandIndex < commandCount) {
         Object item = commands.get(commandIndex);
         commandIndex++;
         SlashCommand command = (SlashCommand) item;
         // An empty filter keeps everything. Otherwise the match is a case-insensitive substring
         // test; e.g. "FA" keeps the built-in "fast".
         if (filter.length() == 0 || StringUtils.contains(command.getName(), filter, true)
               || StringUtils.contains(command.getTitle(), filter, true)) {
            matching.add(item);
         }
      }
      Iterable agentCommandList;
      // Groups never list agent commands, even when their members have some.
      if (isGroup) {
         agentCommandList = NoItems.INSTANCE;
      } else {
         Iterable agentCommands = bot.getAgentCommands();
         ArrayList converted = new ArrayList<>(CollectionUtils.sizeOrDefault(agentCommands, 10));
         for (AgentCommand command : (Iterable<AgentCommand>) agentCommands) {
            String name = command.getName();
            String title = command.getName();
            String description = command.getDescription();
            // An empty description is replaced by the command's hint, and by "" when there is no
            // hint, so the description is never null.
            if (description.length() == 0) {
               description = command.getHint();
               if (description == null) {
                  description = "";
               }
            }
            AgentStep agentStep = bot.getAgentStep();
            String agent;
            // The agent comes from the bot's agent step when it names one, and otherwise falls
            // back to the bot's backend.
            if (agentStep == null || (agent = agentStep.getAgent()) == null) {
               agent = bot.getBackend();
            }
            converted.add(new SlashCommand(name, "", title, description, false, null, agent, 32));
         }
         agentCommandList = converted;
      }
      ArrayList matchingAgentCommands = new ArrayList<>();
      for (Object item : agentCommandList) {
         SlashCommand command = (SlashCommand) item;
         if (filter.length() == 0 || StringUtils.contains(command.getName(), filter, true)) {
            matchingAgentCommands.add(item);
         }
      }
      // The result is always a fresh list, with filtered built-in and skill commands first and
      // filtered agent commands after them.
      return ListOps.plus(matching, matchingAgentCommands);
   }

   /**
    * Formats an amount given in minor units. Recognized ISO codes use their own decimal places and
    * the default locale's currency format; unrecognized codes assume 2 places and append the code.
    */
   public static final String minorUnitPrice(long amount, String currencyCode) {
      String code = currencyCode.toUpperCase(Locale.ROOT);
      Currency currency = null;
      try {
         // `Currency.getInstance` throws for codes it does not know, which leaves `currency` null
         // and leads to the plain format.
         currency = Currency.getInstance(code);
      } catch (IllegalArgumentException e) {
         // Unknown codes fall back to the plain format below.
      }
      int fractionDigits;
      if (currency != null) {
         fractionDigits = currency.getDefaultFractionDigits();
      } else {
         fractionDigits = 2;
      }
      // E.g. 1999 with USD (2 places) becomes 19.99, and 500 with JPY (0 places) stays 500.
      BigDecimal value = BigDecimal.valueOf(amount).movePointLeft(fractionDigits);
      String formatted;
      if (currency != null) {
         // The format's locale is the device default, so the same amount can show a different
         // symbol or separators on another device.
         NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
         currencyFormat.setCurrency(currency);
         formatted = currencyFormat.format(value);
         if (formatted != null) {
            return formatted;
         }
      }
      // The fallback pattern is built from the number of decimal places, the value is formatted
      // with it and the uppercased code is appended. With 2 places, 1999 is shown as 19.99
      // followed by the code.
      formatted = String.format(FormatKt.concat(fractionDigits, "%.", "f %s"), value, code);
      return formatted;
   }

   /**
    * Opens the URL first and logs the analytics event after it. If `openUri` throws, nothing is
    * logged.
    */
   public static final void open(UrlLauncher launcher, String url, OutboundLink link) {
      launcher.openUri(url);
      Analytics.capture(new AnalyticsEvent$LinkOpened(link));
   }

   /**
    * Builds a notification person whose key combines the prefix and the bot id, so one bot gets
    * the same key in every notification built with the same prefix.
    */
   private static PersonCompat person(String keyPrefix, Bot bot, IconCompat icon) {
      String key = FormatKt.concat(keyPrefix, "/", bot.getId());
      String name = bot.getName();
      PersonCompat person = new PersonCompat();
      person.name = name;
      person.icon = icon;
      person.uri = null;
      person.key = key;
      person.isBot = false;
      person.isImportant = false;
      return person;
   }

   /**
    * Returns the command name when text starts with "/" and has no whitespace at all: "/fast"
    * gives "fast", "/fast now" gives null, "hi" gives null, and a lone "/" gives "".
    */
   public static String query(String text) {
      int index = 0;
      if (NumberParser.startsWith(text, "/", false)) {
         // The scan starts at index 0, which is the slash itself, so it checks the whole string.
         for (; index < text.length(); index++) {
            if (Objects2.isWhitespace(text.charAt(index))) {
               return null;
            }
         }
         return StringUtils.drop(1, text);
      }
      return null;
   }

   /**
    * Opens the system chooser to share the URL as plain text, with no chooser title.
    */
   public static final void shareArtifactLink(Context context, String url) {
      context.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain")
            .putExtra("android.intent.extra.TEXT", url), null));
   }

   /**
    * Styles a message notification as a conversation and publishes a long-lived shortcut that it
    * is attached to. The chat's face is the shortcut icon; the speaker, when present, becomes the
    * sender and marks the conversation as a group.
    */
   public static void style(PushService service, NotificationBuilder builder, String shortcutId, String keyPrefix,
         Intent intent, String text, AlertConversation conversation) {
      Bot chat = conversation.getChat();
      // The chat's face is drawn with its members; a speaker's face is drawn alone with an empty
      // member list.
      Bitmap chatFace = CrashReports.notificationFace(service, chat, conversation.getMembers());
      IconCompat chatIcon = IconCompat.createWithBitmap(chatFace);
      Bot speaker = conversation.getSpeaker();
      PersonCompat sender;
      // With no speaker the chat itself is the sender, using the same icon as the shortcut.
      if (speaker == null) {
         sender = person(keyPrefix, chat, chatIcon);
      } else {
         Bitmap speakerFace = CrashReports.notificationFace(service, speaker, NoItems.INSTANCE);
         IconCompat speakerIcon = IconCompat.createWithBitmap(speakerFace);
         sender = person(keyPrefix, speaker, speakerIcon);
      }
      // The device user is a fixed "You" with key "me" and no icon.
      PersonCompat self = new PersonCompat();
      self.name = "You";
      self.icon = null;
      self.uri = null;
      self.key = "me";
      self.isBot = false;
      self.isImportant = false;
      ChatStyle chatStyle = new ChatStyle(self);
      long now = System.currentTimeMillis();
      StyleMessage message = new StyleMessage(text, now, sender);
      ArrayList messages = chatStyle.messages;
      messages.add(message);
      // The message list is capped at 25 by dropping the oldest entry once the limit is passed.
      if (messages.size() > 25) {
         messages.remove(0);
      }
      // Only messages with a speaker set a conversation title and the group flag; one-to-one chats
      // leave both unset.
      if (speaker != null) {
         chatStyle.title = chat.getName();
         chatStyle.group = Boolean.TRUE;
      }
      ShortcutSpec shortcut = new ShortcutSpec();
      shortcut.context = service;
      shortcut.id = shortcutId;
      String label = chat.getName();
      // A chat with a blank name is labeled with the app name.
      if (StringUtils.isBlank(label)) {
         label = service.getString(R.string.app_name);
      }
      shortcut.label = label;
      shortcut.icon = chatIcon;
      shortcut.intents = new Intent[]{intent};
      shortcut.longLived = true;
      // Persons are attached to the shortcut only for one-to-one chats, where the sender is the
      // chat itself.
      if (speaker == null) {
         shortcut.persons = new PersonCompat[]{sender};
      }
      // The shortcut must have a non-empty label and at least one intent before it is published;
      // either failure goes to `ShapeSpec.raise` with a message, and nothing is pushed.
      if (!TextUtils.isEmpty(label)) {
         Intent[] intents = shortcut.intents;
         if (intents != null && intents.length != 0) {
            // A missing locus id is filled in from the shortcut id, so the shortcut and the
            // notification share one locus.
            if (shortcut.locusId == null) {
               String id = shortcut.id;
               shortcut.locusId = new LocusKey(id);
            }
            shortcut.longLived = true;
            // The shortcut is pushed before the builder gets the style and the shortcut id, so the
            // notification points to a shortcut that already exists.
            ShortcutPublisher.push(service, shortcut);
            builder.setStyle(chatStyle);
            String id = shortcut.id;
            builder.shortcutId = id;
            // A locus id that the builder already has is kept; only a missing one is copied from
            // the shortcut.
            if (builder.locusId == null) {
               LocusKey locus = shortcut.locusId;
               if (locus != null) {
                  builder.locusId = locus;
               } else if (id != null) {
                  builder.locusId = new LocusKey(id);
               }
            }
            // The content title is set from the shortcut label only if the caller has not already
            // set one, and is passed through `limitLength` first.
            if (builder.contentTitle == null) {
               builder.contentTitle = NotificationBuilder.limitLength(shortcut.label);
            }
            return;
         }
         ShapeSpec.raise("Shortcut must have an intent");
         return;
      }
      ShapeSpec.raise("Shortcut must have a non-empty label");
   }

   /**
    * Delegates to the store's push synchronization.
    */
   public static final void syncPush(AppStore store) {
      AppStoreNotificationsKt.syncPush(store);
   }

   /**
    * Resolves typed text to a built-in command by exact name. E.g. "  /fast " is trimmed to
    * "/fast", gives "fast", and returns the fast command when it is offered. Text that is not a
    * bare slash command, or a name that matches nothing, returns null; skill and agent commands
    * are never returned here.
    */
   public static SlashCommand builtIn(Bot bot, String text, ArrayList members) {
      String name = query(StringUtils.trim(text).toString());
      SlashCommand command = null;
      Object match = null;
      if (name != null) {
         Iterator iterator = builtIn(bot, members).iterator();
         while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (Objects2.areEqual(((SlashCommand) candidate).getName(), name)) {
               match = candidate;
               break;
            }
         }
         command = (SlashCommand) match;
         return command;
      }
      return command;
   }
}

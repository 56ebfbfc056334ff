/*
 * Composable function object whose kind byte, set by one of four constructors, picks which of
 * twenty-one bodies invoke runs: cases 0 to 19 plus a default. The three captured objects are cast
 * to whatever that body needs. Most bodies treat p1 as the composer and p2 as its changed flags.
 * They either emit content or skip to the group end. Kinds 12 and 18 instead handle drag input,
 * taking a float position or a pointer change. Callbacks handed to children are remembered in
 * composer slots and rebuilt only when their inputs change or the slot is still empty.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;

import android.content.res.Configuration;
import android.text.format.DateUtils;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AddBotSheetLambda;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.Appearance;
import com.bralafen.android.AppearancePreferences;
import com.bralafen.android.CrashReports;
import com.bralafen.android.Dictation;
import com.bralafen.android.MainActivity;
import com.bralafen.android.OfficialUsagePanelKt;
import com.bralafen.android.QrViewfinderKt;
import com.bralafen.android.ReasoningSliderKt;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.SearchViewKt;
import com.bralafen.android.SettingsViewKt;
import com.bralafen.android.ShareCardOfferKt;
import com.bralafen.android.ShareChoice;
import com.bralafen.android.ShareToBotKt;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.VoiceCallViewState;
import com.bralafen.android.VoiceControlsKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotMemory;
import com.bralafen.android.core.DreamRun;
import com.bralafen.android.core.DreamRun$Change;
import com.bralafen.android.core.DreamRun$FileNote;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.ModelOption;
import com.bralafen.android.core.OfficialUsageStats;
import com.bralafen.android.core.RoutineKt;
import com.bralafen.android.core.RoutineScheduleDraft;
import com.bralafen.android.core.RoutineSchedulePreview;
import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ContextDrag;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SheetKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SettingsLanguageLambda implements ComposableFunction2 {
    /**
     * Values 0 to 19 each have their own branch in invoke. Any other value, including a negative
     * one, reaches the default branch.
     */
    public final byte kind;
    /**
     * The captured values are untyped. Each branch casts them, so pairing a kind with objects of
     * the wrong types fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds kind 16. The page content goes into second and the back action into third,
     * which is the order case 16 reads them back.
     */
    public SettingsLanguageLambda(Object obj, ThunkAction thunkAction, ComposableContent content, int i) {
        this.kind = 16;
        this.first = obj;
        this.third = thunkAction;
        this.second = content;
    }

    /**
     * Returns the shared Unit value from every branch except one: when kind 1 meets an appearance
     * ordinal outside 0 to 2, it calls Failures.fail and returns null.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.ui.Modifier modifierRoot = EmptyModifier.INSTANCE;
        kotlin.jvm.functions.Function0 nodeFactory = NodeFactories.LAYOUT;
        UnitValue result = null;
        // rememberedValue returns this marker for a slot never written. Each remember step below
        // compares against it, so the value is built on first composition even if no input has
        // changed.
        Object empty = SlotMarkers.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                AppLanguage appLanguage = (AppLanguage) this.first;
                Map translatedLanguageTitles = (Map) this.second;
                ThunkAction onChoice = (ThunkAction) this.third;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // The low two bits of changed decide whether the body runs. When shouldExecute
                // declines, skipToGroupEnd keeps the composer's position in step. The same guard
                // recurs in later branches.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String title;
                    // Example: for AppLanguage.System with no "Follow system" key in the map, the
                    // row shows "Follow system". A map entry for that key replaces it, and any
                    // other language shows its own title.
                    if (appLanguage == AppLanguage.System) {
                        title = "Follow system";
                        String translated = (String) translatedLanguageTitles.get("Follow system");
                        if (translated != null) {
                            title = translated;
                        }
                    } else {
                        title = appLanguage.getTitle();
                    }
                    SettingsViewKt.SettingsLinkRow(54, 0, onChoice, composer, "Language", "globe", title);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.first;
                androidx.compose.runtime.MutableState primaryContext = (androidx.compose.runtime.MutableState) this.second;
                State bots = (State) this.third;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                int i = MainActivity.$stable;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Boolean state, true at first, created once for this slot and passed down as
                    // directReveal. Later compositions reuse the same state object.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = ComposeOps.mutableState(Boolean.TRUE);
                        composer.updateRememberedValue(cached);
                    }
                    androidx.compose.runtime.MutableState directReveal = (androidx.compose.runtime.MutableState) cached;
                    // The movable group's key joins the primary context id with its generation. A
                    // new context or generation therefore gives the subtree a new identity. The
                    // end(false) after the theme call closes this group.
                    composer.startMovableGroup(50451045,
                            composer.joinKey(((AccountContext) primaryContext.getValue()).getContextId(),
                            ((AccountContext) primaryContext.getValue()).getGeneration()));
                    Appearance appearance = (Appearance) AnimationUtils.collectAsState(AppearancePreferences.getMode(), composer).getValue();
                    boolean dark;
                    // 0x30 is the night-mode mask of Configuration.uiMode, and 32 is its "night
                    // yes" value. So the system default is dark only when night mode is on.
                    if ((((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).uiMode & 0x30) == 32) {
                        dark = true;
                    } else {
                        dark = false;
                    }
                    // 0 follows the system setting, 1 forces light, 2 forces dark.
                    int ordinal = appearance.ordinal();
                    // An appearance ordinal outside 0 to 2 goes to Failures.fail and returns null
                    // instead of Unit.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Failures.fail();
                                return result;
                            }
                            dark = true;
                        } else {
                            dark = false;
                        }
                    }
                    // In dark mode this stays true. In light mode it becomes true only if some bot
                    // state has a non-null screen request. Example: light mode with an empty bot
                    // map leaves it false, because the empty collection skips the loop.
                    boolean screenRequested = true;
                    if (!dark) {
                        Iterable botStates = (Iterable) ((Map) bots.getValue()).values();
                        screenRequested = false;
                        if (!(botStates instanceof Collection) || !((Collection) botStates).isEmpty()) {
                            Iterator iterator = botStates.iterator();
                            while (iterator.hasNext()) {
                                if (((AppState) iterator.next()).getScreenRequest() != null) {
                                    screenRequested = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The non-short-circuit | makes every changed check run on each pass. The
                    // effect object is rebuilt when the activity instance or the flag changes,
                    // then handed to Effects.sideEffect.
                    boolean dirty = composer.changedInstance(activity) | composer.changedFlag(screenRequested);
                    Object takeScreenshotOnce = composer.rememberedValue();
                    if (dirty || takeScreenshotOnce == empty) {
                        takeScreenshotOnce = new MainActivityEffect(activity, screenRequested, (byte) 4);
                        composer.updateRememberedValue(takeScreenshotOnce);
                    }
                    Effects.sideEffect((ThunkAction) takeScreenshotOnce, composer);
                    ReviewPromptKt.ReviewInvitationEffect(null, null, composer, 0, 3);
                    // The theme gets the resolved dark flag. Its content is kind 0 of
                    // MainActivityLambda, carrying the activity, the context state, the bots and
                    // the reveal state.
                    TypeKt.BralafenTheme(dark, UiBuilders.composableLambda(456148088,
                            new MainActivityLambda(activity, primaryContext, bots, directReveal, (byte) 0), composer),
                            composer, 48);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                return result;
            }
            case 2: {
                Bot bot = (Bot) this.first;
                BotMemory botMemory = (BotMemory) this.second;
                AppStore appStore = (AppStore) this.third;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Boolean bool = bot.getSharedMemory();
                    // The bot's own shared-memory setting wins. The memory's default decides only
                    // when the bot's value is null.
                    boolean shared = bool != null ? bool.booleanValue() : botMemory.getShared();
                    // The toggle callback is rebuilt only when the app store or the bot instance
                    // changes, so the switch keeps the same callback across recompositions
                    // otherwise.
                    boolean dirty = composer.changedInstance(appStore) | composer.changedInstance(bot);
                    Object onToggle = composer.rememberedValue();
                    if (dirty || onToggle == empty) {
                        onToggle = new SharedMemoryToggle(appStore, bot);
                        composer.updateRememberedValue(onToggle);
                    }
                    ControlsKt.BralafenSwitch(shared, (SingleArgFunction) onToggle, SizeModifiers.fillWidth(1.0F, modifierRoot), false,
                            CrashReports.getLambda$1776223655$app(), composer, 24960, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                SingleArgFunction albumRef = (SingleArgFunction) this.first;
                DreamRun run = (DreamRun) this.second;
                SingleArgFunction onOpen = (SingleArgFunction) this.third;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
                kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                kotlin.jvm.functions.Function2 setCompositionLocals = ComposeNodeKeys.setCompositionLocals;
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // albumRef is looked up with the key "dream:" plus the run id. The number it
                    // returns is passed into the text call of every added and archived line below.
                    int lineLimit = ((Number) albumRef.invoke("dream:" + run.getId())).intValue();
                    Modifier canvasModifier = SizeModifiers.fillWidth(1.0F, modifierRoot);
                    // The click callback captures onOpen and the run and is rebuilt when either
                    // changes.
                    boolean dirty = composer.changed(onOpen) | composer.changedInstance(run);
                    Object callback = composer.rememberedValue();
                    if (dirty || callback == empty) {
                        callback = new ActionDispatcher3(onOpen, run, (byte) 7);
                        composer.updateRememberedValue(callback);
                    }
                    // Wraps the full-width modifier with the remembered callback, so the whole
                    // card is the click target.
                    Modifier cardModifier = ChromeKt.plainButton_3wwSlUY(canvasModifier, false, 0, (ThunkAction) callback, composer, 3);
                    // Column children are spaced 4.0 apart and aligned to the start.
                    MeasurePolicy columnMeasure = ColumnLayouts.measurePolicy(
                            new SpacedArrangement(4.0F, true, new ArrangementAlign((byte) 13)), ComposeNodeKeys.alignStart, composer, 6);
                    // Layout node built by hand. The key hash, locals and materialized modifier
                    // are taken before the node starts; the node is created on first insertion and
                    // reused otherwise. Then the measure policy, locals, key hash and modifier are
                    // set in that order. The node stays open until the final end(true).
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = Materializer.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.setProperty(setMeasurePolicy, composer, columnMeasure);
                    ComposeOps.setProperty(setCompositionLocals, composer, locals);
                    NodeHash.setKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                    ComposeOps.setProperty(setModifier, composer, materialized);
                    // The run time is shown relative to now at minute resolution, because 60000 ms
                    // is passed as the minimum unit.
                    String relativeTime = DateUtils.getRelativeTimeSpanString(run.getAt(), System.currentTimeMillis(), 60000L)
                            .toString();
                    String undoneSuffix;
                    // An undone run gets " · undone" appended to the time. The other path opens
                    // and closes an empty replace group and uses an empty suffix.
                    if (run.getUndone()) {
                        undoneSuffix = InlineHelpers.groupedString(composer, -1559681940, " \u00b7 undone", composer, false);
                    } else {
                        composer.startReplaceGroup(-1105479455);
                        composer.end(false);
                        undoneSuffix = "";
                    }
                    String meta = Strings.plus(relativeTime, undoneSuffix);
                    TextStyle semibold = TypeKt.getSemibold(Type.getBody());
                    TextViews.text(meta, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, semibold, composer, 0, 0, 131066);
                    // Each list gets its own replace group. A change in the number of added lines
                    // therefore does not shift the slots used by the archived lines or file rows.
                    composer.startReplaceGroup(-1559679027);
                    for (DreamRun$Change added : run.getAdded()) {
                        String line = InlineHelpers.concat("+ ", added.getText());
                        TextStyle body = Type.getBody();
                        TextViews.text(line, null, PaletteKt._access$pair(3046706L, 9425291L, composer), 0L, null, null, 0L, null,
                                null, 0L, 2, false, lineLimit, 0, null, body, composer, 0, 384, 110586);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(-1559673998);
                    for (DreamRun$Change archived : run.getArchived()) {
                        // Archived lines start with the Unicode minus sign followed by a space,
                        // matching the "+ " prefix used for added lines.
                        String line = InlineHelpers.concat("\u2212 ", archived.getText());
                        TextStyle body = Type.getBody();
                        TextViews.text(line, null, PaletteKt._access$pair(12986408L, 15771559L, composer), 0L, null, null, 0L, null,
                                null, 0L, 2, false, lineLimit, 0, null, body, composer, 0, 384, 110586);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(-1559668610);
                    List<DreamRun$FileNote> files = run.getFiles();
                    // A null file list is treated as an empty one, so no file rows are emitted.
                    for (DreamRun$FileNote note : files == null ? (List<DreamRun$FileNote>) NoItems.INSTANCE : files) {
                        androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.alignCenterVertically;
                        // Each file note becomes its own row node, built the same way as the
                        // column, with 8.0 spacing and vertical centering. The end(true) at the
                        // bottom of the loop closes that row.
                        MeasurePolicy rowMeasure = RowLayouts.measurePolicy(
                                new SpacedArrangement(8.0F, true, new ArrangementAlign((byte) 13)), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocals();
                        Modifier rowModifier = Materializer.materialize(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.setProperty(setMeasurePolicy, composer, rowMeasure);
                        ComposeOps.setProperty(setCompositionLocals, composer, rowLocals);
                        NodeHash.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                        ComposeOps.setProperty(setModifier, composer, rowModifier);
                        TypeKt.Symbol_Ag78vT8("doc.text", null, 16.0F,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 390, 50);
                        // The template is translated before {name} is replaced, so a translation
                        // must keep the placeholder. Example: a note named Notes shows "Added to
                        // Notes" when the text is untranslated.
                        String addedTo = TextReplace.replace(L10nKt.tr("Added to {name}", composer), "{name}", note.getName());
                        TextStyle body = Type.getBody();
                        TextViews.text(addedTo, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                        composer.end(true);
                    }
                    composer.end(false);
                    // Closes the column node opened for the card; the end(false) just before it
                    // closes the file-list group.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Dictation dict = (Dictation) this.first;
                AppState state = (AppState) this.second;
                androidx.compose.foundation.text.input.TextFieldState edit = (androidx.compose.foundation.text.input.TextFieldState) this.third;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Box node built like the column in kind 3. Here, though, the key hash is
                    // boxed and set through setProperty, then applied with applyKeyHash.
                    Modifier padded = UiBuilders.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                    MeasurePolicy boxMeasure = BoxLayouts.measurePolicy(ComposeNodeKeys.alignTopStart, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = Materializer.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.setProperty(ComposeNodeKeys.setMeasurePolicy, composer, boxMeasure);
                    ComposeOps.setProperty(ComposeNodeKeys.setCompositionLocals, composer, locals);
                    Integer boxedHash = keyHash;
                    ComposeOps.setProperty(ComposeNodeKeys.setCompositeKeyHash, composer, boxedHash);
                    ComposeOps.applyKeyHash(composer);
                    ComposeOps.setProperty(ComposeNodeKeys.setModifier, composer, materialized);
                    // The start and update callbacks are remembered in two slots, each keyed on
                    // the text field state. A new state object rebuilds both, so they always
                    // target the same buffer.
                    boolean editChanged = composer.changed(edit);
                    Object startValue = composer.rememberedValue();
                    if (editChanged || startValue == empty) {
                        startValue = new EditBufferAction(edit, (byte) 0);
                        composer.updateRememberedValue(startValue);
                    }
                    ThunkAction onStart = (ThunkAction) startValue;
                    boolean editChanged2 = composer.changed(edit);
                    Object resultValue = composer.rememberedValue();
                    if (editChanged2 || resultValue == empty) {
                        resultValue = new EditBufferUpdate(edit, (byte) 0);
                        composer.updateRememberedValue(resultValue);
                    }
                    UsageTextKt.DictationButton_942rkJo(dict, state, onStart, (SingleArgFunction) resultValue, composer, 456);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                AppState state2 = (AppState) this.first;
                List options = (List) this.second;
                SingleArgFunction onChange = (SingleArgFunction) this.third;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The picker's current value is the state's computer id. A choice goes
                    // straight to onChange.
                    ControlsKt.ChoicePicker_3f6hBDE(state2.getComputer().getId(), options, onChange, null, 0L, "Computer",
                            false, composer, 196608, 88);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                AccountContext context2 = (AccountContext) this.first;
                ArrayList bots4 = (ArrayList) this.second;
                ThunkAction thunkAction = (ThunkAction) this.third;
                UiComposer composer = (UiComposer) p1;
                // No skip check here. The callee receives ChangedFlags.update(393) in place of p2,
                // and kinds 8, 9, 10, 13, 16 and 19 likewise pass their own fixed value.
                ResidencyKt.OfficeSceneView(context2, bots4, thunkAction, composer, ChangedFlags.update(393));
                return unit;
            }
            case 7:
                // Kinds 7, 14 and 15 forward p2 unchanged as the callee's flags and do no skip
                // check of their own.
                OfficialUsagePanelKt.officialPanelContent((OfficialUsageStats) this.first, (com.bralafen.android.core.OfficialUsageStatsState) this.second,
                        (androidx.compose.runtime.MutableState) this.third, (UiComposer) p1, (Integer) p2);
                return unit;
            case 8: {
                SingleArgFunction onScan = (SingleArgFunction) this.first;
                Modifier modifier2 = (Modifier) this.second;
                SingleArgFunction onCancel = (SingleArgFunction) this.third;
                UiComposer composer = (UiComposer) p1;
                QrViewfinderKt.QrViewfinder(ChangedFlags.update(433), onScan, onCancel, composer, modifier2);
                return unit;
            }
            case 9: {
                ModelOption currentModel = (ModelOption) this.first;
                String gateConfig = (String) this.second;
                SingleArgFunction onChange2 = (SingleArgFunction) this.third;
                UiComposer composer = (UiComposer) p1;
                ReasoningSliderKt.ReasoningSlider(currentModel, gateConfig, onChange2, composer, ChangedFlags.update(1));
                return unit;
            }
            case 10: {
                Modifier modifier3 = (Modifier) this.first;
                ContextDrag text = (ContextDrag) this.second;
                SingleArgFunction style = (SingleArgFunction) this.third;
                UiComposer composer = (UiComposer) p1;
                ReviewPromptKt.SectionLabel(modifier3, text, style, composer, ChangedFlags.update(1));
                return unit;
            }
            case 11: {
                RoutineScheduleDraft routineScheduleDraft = (RoutineScheduleDraft) this.first;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.second;
                RoutineSchedulePreview routineSchedulePreview = (RoutineSchedulePreview) this.third;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The picker shows the draft's calendar style among the routine repeat
                    // options. The repeat callback is rebuilt when the state, the draft or the
                    // preview changes.
                    String calendarStyle = routineScheduleDraft.getCalendarStyle();
                    List<AnnotatedValue> routineRepeats = RoutineKt.getRoutineRepeats();
                    boolean dirty = composer.changed(mutableState) | composer.changedInstance(routineScheduleDraft)
                            | composer.changedInstance(routineSchedulePreview);
                    Object onRepeat = composer.rememberedValue();
                    if (dirty || onRepeat == empty) {
                        onRepeat = new ActionModeCallbackHandler(routineScheduleDraft, routineSchedulePreview, mutableState, (byte) 7);
                        composer.updateRememberedValue(onRepeat);
                    }
                    ControlsKt.ChoicePicker_3f6hBDE(calendarStyle, routineRepeats, (SingleArgFunction) onRepeat, null, 0L, "Repeat",
                            false, composer, 196608, 88);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                DragAccumulator current = (DragAccumulator) this.first;
                ScrollMetrics metric2 = (ScrollMetrics) this.second;
                ScrollHolder holder = (ScrollHolder) this.third;
                // Drag handler: p1 is the new absolute position. The distance from the accumulated
                // offset is sent to the holder's scroll metrics, and the offset moves only by what
                // scrolling consumed. Example, with values already quantized: offset 10 and
                // position 25 request 15. If 9 is consumed, the offset becomes 19, so a repeat at
                // position 25 asks for the remaining 6.
                float position = (Float) p1;
                long delta = metric2.encode(metric2.quantize(position - current.offset));
                ScrollMetrics metrics = holder.metrics;
                float consumed = metric2.quantize(metric2.decode(metrics.dispatchScroll(metrics.scrollState, delta, 1)));
                current.offset += consumed;
                return unit;
            }
            case 13: {
                ArrayList builtInEntries = (ArrayList) this.first;
                AccountStore store3 = (AccountStore) this.second;
                SingleArgFunction onClose5 = (SingleArgFunction) this.third;
                UiComposer composer = (UiComposer) p1;
                SearchViewKt.SearchView(builtInEntries, store3, onClose5, composer, ChangedFlags.update(65));
                return unit;
            }
            case 14: {
                Entry entry = (Entry) this.first;
                AppState state = (AppState) this.second;
                AppStore store = (AppStore) this.third;
                UiComposer composer = (UiComposer) p1;
                ShareCardOfferKt.shareCardSheet((Integer) p2, composer, state, store, entry);
                return unit;
            }
            case 15:
                ShareToBotKt.ShareBotSelectableRow((ShareChoice) this.first, (ShareChoice) this.second, (androidx.compose.runtime.MutableState) this.third,
                        (UiComposer) p1, (Integer) p2);
                return unit;
            case 16: {
                ThunkAction onBack2 = (ThunkAction) this.third;
                ComposableContent page = (ComposableContent) this.second;
                UiComposer composer = (UiComposer) p1;
                SheetKt.BralafenPage(this.first, onBack2, page, composer, ChangedFlags.update(385));
                return unit;
            }
            case 17: {
                String heading = (String) this.first;
                ArrayList fields = (ArrayList) this.second;
                AccountStore accountStore = (AccountStore) this.third;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Value row labelled "Lead to call". Its content is kind 2 of
                    // AddBotSheetLambda, carrying the heading, the fields and the store.
                    ControlsKt.ValueRow("Lead to call", null, null,
                            UiBuilders.composableLambda(1334656697, new AddBotSheetLambda(heading, fields, accountStore, (byte) 2), composer),
                            composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                TextCursorState previousCursorRect = (TextCursorState) this.first;
                StateHolder3 subject = (StateHolder3) this.second;
                TextCursorState cursorRect = (TextCursorState) this.third;
                androidx.compose.ui.input.pointer.PointerInputChange pointerChange = (androidx.compose.ui.input.pointer.PointerInputChange) p1;
                PackedOffset dragAmount = (PackedOffset) p2;
                // The drag amount is added to previousCursorRect.position and stored back, so it
                // accumulates over the drag. The handle is then placed at cursorRect.position plus
                // that running total.
                long moved = previousCursorRect.position = PackedOffset.plus(previousCursorRect.position, dragAmount.packed);
                long cursorPos = PackedOffset.plus(cursorRect.position, moved);
                subject.setHandle(HandleAnchor.Cursor, cursorPos);
                // The pointer change is consumed, and haptic 9 is performed when a haptics object
                // exists, only if cursorHandles accepts the current selection.
                if (subject.cursorHandles(subject.selection())) {
                    pointerChange.consume();
                    Haptics haptics = subject.haptics;
                    if (haptics != null) {
                        ((ViewHaptics) haptics).perform(9);
                    }
                }
                return unit;
            }
            case 19: {
                VoiceCallViewState voiceCallViewState = (VoiceCallViewState) this.first;
                AppState appState = (AppState) this.second;
                AppStore appStore = (AppStore) this.third;
                UiComposer composer = (UiComposer) p1;
                VoiceControlsKt.CallBar(voiceCallViewState, appState, appStore, composer, ChangedFlags.update(585));
                return unit;
            }
            default: {
                EffectSource source = (EffectSource) this.first;
                EffectHolder holder3 = (EffectHolder) this.second;
                ComposableContent content3 = (ComposableContent) this.third;
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Two launched effects share source.key: EffectCallback variant 0 first, then
                    // variant 1. Each is remembered and rebuilt when the source instance changes.
                    // The holder then renders the content under the same key.
                    EffectKey key = source.key;
                    boolean dirty = composer.changedInstance(source);
                    Object firstEffect = composer.rememberedValue();
                    if (dirty || firstEffect == empty) {
                        firstEffect = new EffectCallback(source, null, (byte) 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    Effects.launchedEffect((ComposableFunction2) firstEffect, composer, key);
                    boolean dirty2 = composer.changedInstance(source);
                    Object secondEffect = composer.rememberedValue();
                    if (dirty2 || secondEffect == empty) {
                        secondEffect = new EffectCallback(source, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    Effects.launchedEffect((ComposableFunction2) secondEffect, composer, key);
                    holder3.render(key, content3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 0 constructor. The title map goes into second and the choice action into third,
     * matching how case 0 reads them.
     */
    public SettingsLanguageLambda(AppLanguage appLanguage, boolean z, Map map2, ThunkAction thunkAction) {
        this.kind = 0;
        this.first = appLanguage;
        this.second = map2;
        this.third = thunkAction;
    }

    /**
     * Caller chooses the kind, and the three objects must have the types that kind's branch casts
     * to.
     */
    public SettingsLanguageLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public SettingsLanguageLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}

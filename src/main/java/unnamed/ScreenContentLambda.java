/*
 * Holds the bodies of several Compose content lambdas in one class. Each constructor stores a tag
 * and six captured values, and invoke switches on the tag to run the matching body with the
 * receiver, composer and change flags it is given. Each body either runs or calls skipToGroupEnd
 * when the composer allows a skip, and it pairs every startReplaceGroup or startNode with an
 * endGroup, so the composer's group structure keeps the same shape between recompositions.
 * Callbacks and layout blocks are kept through rememberedValue and updateRememberedValue, and they
 * are rebuilt only when a value they capture reports a change.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ArtifactViewerKt;
import com.bralafen.android.BotDetailsViewKt;
import com.bralafen.android.DetailsRequest;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.MessageComposerKt;
import com.bralafen.android.OpenArtifact;
import com.bralafen.android.WorkWordsKt$WhenMappings;
import com.bralafen.android.core.Artifact;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.SavedContact;
import com.bralafen.android.core.SourceKind;
import com.bralafen.android.core.WorkSource;
import com.bralafen.android.core.WorkTask;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.Iterator;
import java.util.List;

	/**
	 * Every field is final, so an instance's tag and captured values never change after
	 * construction.
	 */
	public final class ScreenContentLambda implements CardSectionSource {

    /**
     * Values 0 to 7 each have their own case. Any other value runs the default body, the work task
     * row.
     */
    public final byte tag;

    /**
     * What each slot means depends on the tag, and the constructors fill the slots in different
     * orders. For example, the tag-4 constructor puts the label in arg0 and the coroutine scope in
     * arg2.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    // The tag picks which composable body this instance renders.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the receiver: a RowScope for tag 1 and the default body, a DetailsRequest for tag
        // 2, and unused otherwise. obj2 is the composer and obj3 the change flags. Every path
        // returns Unit except the default body's unmatched source kind, which returns null.
        byte b = this.tag;
        kotlin.jvm.functions.Function0 defaultSettings = ComposableDefaults.nodeFactory;
        androidx.compose.ui.Modifier noOpModifier = NoOpModifier.instance;
        // A remembered slot that holds this marker has never been written, and comparing against
        // it decides when a value is created for the first time.
        Object empty = EmptyMarker2.EMPTY;
        Unit unit = Unit.INSTANCE;
        // All six slots are read up front, and each case casts them to its own types.
        Object arg0 = this.arg0;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Object arg5 = this.arg5;
        Object arg2 = this.arg2;
        Object arg4 = this.arg4;
        switch (b) {
            case 0:
                {
                    kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SetModifier;
                    kotlin.jvm.functions.Function2 setCompositeHash = ComposeNodeKeys.SetCompositeHash;
                    kotlin.jvm.functions.Function2 setDensity = ComposeNodeKeys.SetDensity;
                    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                    PageStackState pageStack = (PageStackState) arg0;
                    androidx.compose.runtime.State pages = (MutableState) arg1;
                    MutableState dragState = (MutableState) arg2;
                    ContentRenderer renderer = (ContentRenderer) arg3;
                    SingleArgFunction keyOf = (SingleArgFunction) arg4;
                    kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) arg5;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    Alignment defaultAlignment = ComposeNodeKeys.DEFAULT_ALIGNMENT;
                    // For flags 16, flags & 0x11 is 16, so the second argument is false and the
                    // composer may skip the body through skipToGroupEnd. For flags 17 the result
                    // is 17 and the body runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.lifecycle(NodeKey.DENSITY);
                        int motionIndex = Motion.defaultIndex;
                        // The page shift in pixels for the current density. A new value rebuilds
                        // both layer blocks below.
                        float pageShift = UnitCalls.toPx(density, Motion.getPAGE_SHIFT_D9Ej5fM());
                        List list = (List) pages.getValue();
                        // Index size - 2 names the page under the top one. For example, three
                        // pages give index 1 and a single page gives -1.
                        Object previous = Helpers.getOrNull(((List) pages.getValue()).size() - 2, list);
                        // The page below the top one is only drawn while the top page is dragged away.
                        if (previous != null && ((Number) pageStack.swipe.offset.getValue()).floatValue() > 0.0F) {
                            // Each branch opens a replace group with its own key, so the composer
                            // can tell which shape it emitted last time.
                            composer.startReplaceGroup(633337414);
                            Modifier fillMaxSize = PaddingHelper.FILL_MAX_SIZE;
                            // The bitwise | runs every changed check, so each one reads its slot
                            // even after an earlier check has already reported a change.
                            boolean changed = composer.changedInstance(pageStack) | composer.changed(pageShift);
                            Object layerBlock = composer.rememberedValue();
                            if (changed || layerBlock == empty) {
                                // Byte 0 selects the lower page's layer transform. The top page
                                // uses byte 1 of the same class.
                                layerBlock = new PageLayerBlock(pageStack, pageShift, dragState, (byte) 0);
                                composer.updateRememberedValue(layerBlock);
                            }
                            Modifier modifier = LayerModifiers.layer(fillMaxSize, (SingleArgFunction) layerBlock);
                            MeasurePolicy policy = BoxLayout.measurePolicy(defaultAlignment, false);
                            // The composite key hash is folded to an int and set on the node,
                            // together with the composition locals and the measure policy.
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap compositeInfo = composer.compositeInfo();
                            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                            // On first composition a new layout node is created. On recomposition
                            // the existing node is reused, and the updateIfChanged calls below set
                            // only the properties that differ.
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(defaultSettings);
                            } else {
                                composer.createAndInitBackend();
                            }
                            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, policy);
                            ComposeHelpers.updateIfChanged(setDensity, composer, compositeInfo);
                            ComposeHelpers.updateIfChanged(setCompositeHash, composer, hashCode);
                            ComposeHelpers.syncNode(composer);
                            ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
                            // The page's key from keyOf is passed along with its content lambda.
                            // ItemLambda variant 3 is used here and variant 4 for the top page.
                            renderer.drawContent(keyOf.invoke(previous), Objects2.rememberComposableLambda(358061581, new ItemLambda(content, previous, (byte) 3), composer), composer, 48);
                            Object source = composer.rememberedValue();
                            if (source == empty) {
                                // The interaction source and the click handler have no change
                                // checks, so each is created on first composition only and kept
                                // from then on.
                                source = new TouchSource();
                                composer.updateRememberedValue(source);
                            }
                            TouchSource touchSource = (TouchSource) source;
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new EffectHandler((byte) 10);
                                composer.updateRememberedValue(onClick);
                            }
                            // Covers the lower page so it takes no touches.
                            BoxLayout.box(0, composer, ModifierOps.create(fillMaxSize, touchSource, false, null, (ThunkAction) onClick, 28));
                            // true closes the node opened by startNode, and false then closes this
                            // branch's replace group. Reversing the order would mismatch the
                            // groups.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // An empty group under another key keeps the structure consistent when
                            // no lower page is drawn.
                            composer.startReplaceGroup(-1840983595);
                            composer.endGroup(false);
                        }
                        // The top page is the last entry in the list. An empty list emits nothing
                        // here, and unlike the lower page no replace group wraps this node.
                        Object current = Helpers.lastOrNull((List) pages.getValue());
                        if (current != null) {
                            Modifier fillMaxSize = PaddingHelper.FILL_MAX_SIZE;
                            // Follows the same remember rule as the lower page's block.
                            boolean changed = composer.changedInstance(pageStack) | composer.changed(pageShift);
                            Object layerBlock = composer.rememberedValue();
                            if (changed || layerBlock == empty) {
                                layerBlock = new PageLayerBlock(pageStack, pageShift, dragState, (byte) 1);
                                composer.updateRememberedValue(layerBlock);
                            }
                            Modifier modifier = LayerModifiers.layer(fillMaxSize, (SingleArgFunction) layerBlock);
                            MeasurePolicy policy = BoxLayout.measurePolicy(defaultAlignment, false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap compositeInfo = composer.compositeInfo();
                            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(defaultSettings);
                            } else {
                                composer.createAndInitBackend();
                            }
                            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, policy);
                            ComposeHelpers.updateIfChanged(setDensity, composer, compositeInfo);
                            ComposeHelpers.updateIfChanged(setCompositeHash, composer, hashCode);
                            ComposeHelpers.syncNode(composer);
                            ComposeHelpers.updateIfChanged(setModifier, composer, materialized);
                            // Emitted the same way as the lower page, but without the cover that
                            // takes touches.
                            renderer.drawContent(keyOf.invoke(current), Objects2.rememberComposableLambda(-1401774904, new ItemLambda(content, current, (byte) 4), composer), composer, 48);
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                // Passes all six slots, plus the RowScope receiver, composer and flags, straight
                // to the artifact body.
                ArtifactViewerKt.artifactBody((Artifact) arg0, (Bot) arg1, (OpenArtifact) arg2, (String) arg3, (AppState) arg4,
                        (AppStore) arg5, (androidx.compose.foundation.layout.RowScope) obj, (UiComposer) obj2, (Integer) obj3);
                return unit;
            case 2:
                {
                    AppState state = (AppState) arg0;
                    AppStore store = (AppStore) arg3;
                    MutableState detailsState = (MutableState) arg1;
                    SingleArgFunction onOpen = (SingleArgFunction) arg4;
                    Bot bot = (Bot) arg5;
                    MutableState pickerState = (MutableState) arg2;
                    DetailsRequest detailsRequest = (DetailsRequest) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    // When bits 1 and 2 carry no change information for the request, they are
                    // filled in: 4 if it changed and 2 if not. Bit 3 picks changedInstance over
                    // changed. For example, flags 0 with a changed request becomes 4.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(detailsRequest) : composer.changedInstance(detailsRequest)) ? 4 : 2;
                    }
                    // The body can be skipped only when flags & 0x13 equals 18, meaning the
                    // request is marked unchanged, bit 4 is set and bit 0 is clear. For example,
                    // flags 4 always runs the body.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The request's bot, or the current bot when the request names none.
                        Iterator<Bot> iterator = state.getBots().iterator();
                        Object found;
                        String id;
                        String botId;
                        // The first bot with a matching id wins. When the iterator runs out, found
                        // is null and only an empty group is emitted.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            id = ((Bot) found).getId();
                            botId = detailsRequest.getBotId();
                            if (botId == null) {
                                // Recomputed on each pass, so when the request names no bot every
                                // bot is compared against the current bot's id.
                                botId = bot.getId();
                            }
                        } while (!Objects2.objectEquals(id, botId));
                        Bot shownBot = (Bot) found;
                        if (shownBot != null) {
                            composer.startReplaceGroup(-1081220683);
                            // Each handler is rebuilt only when a state or value it captures
                            // reports a change; otherwise the remembered instance is reused.
                            boolean changed = composer.changed(detailsState) | composer.changed(onOpen);
                            Object openHandler = composer.rememberedValue();
                            if (changed || openHandler == empty) {
                                openHandler = new DetailsCallback(onOpen, detailsState, (byte) 0);
                                composer.updateRememberedValue(openHandler);
                            }
                            SingleArgFunction onDetails = (SingleArgFunction) openHandler;
                            boolean changed2 = composer.changed(detailsState) | composer.changedInstance(store) | composer.changedInstance(bot);
                            Object ownHandler = composer.rememberedValue();
                            if (changed2 || ownHandler == empty) {
                                ownHandler = new OwnBotCallback(store, bot, detailsState);
                                composer.updateRememberedValue(ownHandler);
                            }
                            SingleArgFunction ownBotAction = (SingleArgFunction) ownHandler;
                            // Only the current bot gets this action.
                            SingleArgFunction currentBotAction = Objects2.objectEquals(shownBot.getId(), bot.getId()) ? ownBotAction : null;
                            boolean pickerChanged = composer.changed(pickerState);
                            Object pickerSetter = composer.rememberedValue();
                            if (pickerChanged || pickerSetter == empty) {
                                pickerSetter = new StateSetter(pickerState, (byte) 21);
                                composer.updateRememberedValue(pickerSetter);
                            }
                            BotDetailsViewKt.BotDetailsView(shownBot, detailsRequest, state, store, onDetails, currentBotAction, (SingleArgFunction) pickerSetter, composer,
                                    flags << 3 & 0x70 | 0x1200);
                            composer.endGroup(false);
                            return unit;
                        }
                        // With no matching bot, only an empty group under another key is emitted.
                        composer.startReplaceGroup(842118227);
                        composer.endGroup(false);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 3:
                {
                    String text = (String) arg0;
                    ConnectionRequest request = (ConnectionRequest) arg3;
                    MutableState valueState = (MutableState) arg1;
                    MutableState busyState = (MutableState) arg2;
                    MutableState statusState = (MutableState) arg4;
                    androidx.compose.runtime.State error = (MutableState) arg5;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The fields block is rebuilt when the request or any of the three states
                        // changes. The text goes to CardSection directly.
                        boolean changed = composer.changedInstance(request) | composer.changed(valueState) | composer.changed(busyState) | composer.changed(statusState);
                        Object fields = composer.rememberedValue();
                        if (changed || fields == empty) {
                            fields = new ConnectionFieldsContent(request, valueState, busyState, statusState, (byte) 4);
                            composer.updateRememberedValue(fields);
                        }
                        ControlsKt.CardSection(null, text, null, null, (SingleArgFunction) fields, composer, 0, 13);
                        // The error row appears only while the error state holds text. The two
                        // keys differ by one, so the composer can tell which branch ran.
                        String str3 = (String) error.getValue();
                        if (str3 == null) {
                            composer.startReplaceGroup(230605980);
                        } else {
                            composer.startReplaceGroup(230605981);
                            MarketFieldsKt.ErrorRow(0, composer, str3);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    String label = (String) arg0;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) arg2;
                    AppStore store = (AppStore) arg3;
                    Entry entry = (Entry) arg4;
                    ThunkAction thunkAction = (ThunkAction) arg5;
                    MutableState saving = (MutableState) arg1;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // While saving is true, a spinner takes the place of the save button.
                        if ((Boolean) saving.getValue()) {
                            composer.startReplaceGroup(1858146494);
                            ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1858147556);
                            // The save button is enabled only when the label is not empty.
                            boolean enabled = label.length() > 0;
                            // The save handler is rebuilt when the scope, store, entry, label or
                            // callback reports a change.
                            boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(store) | composer.changedInstance(entry) | composer.changed(label) | composer.changed(thunkAction);
                            Object onSave = composer.rememberedValue();
                            if (changed || onSave == empty) {
                                com.bralafen.android.TeamActionHandler teamActionHandler = new com.bralafen.android.TeamActionHandler(coroutineScope, thunkAction, saving, store, entry, label);
                                composer.updateRememberedValue(teamActionHandler);
                                onSave = teamActionHandler;
                            }
                            ControlsKt.IconButton_FHprtrg("Save", "checkmark", null, enabled, 0L, (ThunkAction) onSave, composer, 54, 20);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String query = (String) arg0;
                    List recents = (List) arg3;
                    SingleArgFunction onOpen = (SingleArgFunction) arg4;
                    List results = (List) arg5;
                    androidx.compose.runtime.State messages = (MutableState) arg1;
                    androidx.compose.runtime.State searching = (MutableState) arg2;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Recent items are shown only while the query is empty and there are
                        // recents to list.
                        if (query.length() == 0 && !recents.isEmpty()) {
                            composer.startReplaceGroup(148640553);
                            boolean changed = composer.changedInstance(recents) | composer.changed(onOpen);
                            Object rows = composer.rememberedValue();
                            if (changed || rows == empty) {
                                // Byte 0 builds rows for the recents and byte 1 builds rows for
                                // the results, both with the same ComposeSnapshot class.
                                rows = new ComposeSnapshot(recents, onOpen, (byte) 0);
                                composer.updateRememberedValue(rows);
                            }
                            ControlsKt.CardSection("Recent", null, null, null, (SingleArgFunction) rows, composer, 6, 14);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(148949034);
                            composer.endGroup(false);
                        }
                        if (!results.isEmpty()) {
                            composer.startReplaceGroup(148996185);
                            boolean changed = composer.changedInstance(results) | composer.changed(onOpen);
                            Object rows = composer.rememberedValue();
                            if (changed || rows == empty) {
                                rows = new ComposeSnapshot(results, onOpen, (byte) 1);
                                composer.updateRememberedValue(rows);
                            }
                            ControlsKt.CardSection("Bots", null, null, null, (SingleArgFunction) rows, composer, 6, 14);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(149258538);
                            composer.endGroup(false);
                        }
                        // Reading messages through its State here makes this body recompose when
                        // the list changes.
                        if (!((List) messages.getValue()).isEmpty()) {
                            composer.startReplaceGroup(149302806);
                            boolean changed = composer.changed(onOpen);
                            Object rows = composer.rememberedValue();
                            if (changed || rows == empty) {
                                // Only onOpen is checked for changes, and the messages State
                                // object itself is captured.
                                rows = new com.bralafen.android.MultiActionLambda2(messages, onOpen, (byte) 6);
                                composer.updateRememberedValue(rows);
                            }
                            ControlsKt.CardSection("Messages", null, null, null, (SingleArgFunction) rows, composer, 6, 14);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(149568042);
                            composer.endGroup(false);
                        }
                        // Empty state only once a finished search found nothing at all.
                        if (query.length() > 0 && !(Boolean) searching.getValue() && results.isEmpty()
                                && ((List) messages.getValue()).isEmpty()) {
                            composer.startReplaceGroup(149661228);
                            ChromeKt.EmptyState("magnifyingglass", "Nothing matches",
                                    Objects2.paddingAll(PaddingHelper.weight(1.0F, noOpModifier), 0.0F, 48.0F, 0.0F, 0.0F, 13), null, composer, 438, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(149782314);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg0;
                    AppStore store = (AppStore) arg3;
                    MutableState token = (MutableState) arg1;
                    MutableState fieldState = (MutableState) arg2;
                    MutableState progressState = (MutableState) arg4;
                    MutableState error = (MutableState) arg5;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The rows block is rebuilt only when the scope or store changes. The four
                        // MutableState objects it captures are passed in as they are.
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(store);
                        Object rows = composer.rememberedValue();
                        if (changed || rows == empty) {
                            ComputerScreenRows screenRows = new ComputerScreenRows(scope, store, token, fieldState, progressState, error);
                            composer.updateRememberedValue(screenRows);
                            rows = screenRows;
                        }
                        ControlsKt.CardSection(null,
                                "Use a service account with read access only to a dedicated shared vault. The 1Password CLI must be installed on the computer.",
                                null, null, (SingleArgFunction) rows, composer, 48, 13);
                        // Like tag 3, the error row appears only while the error state holds text.
                        String str8 = (String) error.getValue();
                        if (str8 == null) {
                            composer.startReplaceGroup(-1707105656);
                        } else {
                            composer.startReplaceGroup(-1707105655);
                            MarketFieldsKt.ErrorRow(0, composer, str8);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) arg0;
                    AppStore store = (AppStore) arg3;
                    ThunkAction thunkAction = (ThunkAction) arg4;
                    MutableState saving = (MutableState) arg1;
                    MutableState contact = (MutableState) arg2;
                    MutableState statusState = (MutableState) arg5;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Unlike tag 4, neither branch closes its own group. The single endGroup
                        // after the if/else closes whichever group was started.
                        if ((Boolean) saving.getValue()) {
                            composer.startReplaceGroup(-1751212605);
                            ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                        } else {
                            composer.startReplaceGroup(-1751211669);
                            // The button is enabled once the contact being edited has a non-empty
                            // label.
                            boolean enabled = ((SavedContact) contact.getValue()).getLabel().length() > 0;
                            // Only the scope, store and callback are checked for changes before
                            // the handler is rebuilt. The saving, status and contact states are
                            // captured as objects.
                            boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(store) | composer.changed(thunkAction);
                            Object onSave = composer.rememberedValue();
                            if (changed || onSave == empty) {
                                com.bralafen.android.TeamActionHandler teamActionHandler = new com.bralafen.android.TeamActionHandler(coroutineScope, thunkAction, saving, statusState, contact, store);
                                composer.updateRememberedValue(teamActionHandler);
                                onSave = teamActionHandler;
                            }
                            ControlsKt.IconButton_FHprtrg("Save", "checkmark", null, enabled, 0L, (ThunkAction) onSave, composer, 54, 20);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Match match = (Match) arg0;
                    WorkTask task = (WorkTask) arg1;
                    AppState state = (AppState) arg2;
                    AppStore store = (AppStore) arg3;
                    Bot bot = (Bot) arg4;
                    String workItem = (String) arg5;
                    androidx.compose.foundation.layout.RowScope context2 = (androidx.compose.foundation.layout.RowScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    if ((flags & 6) == 0) {
                        // Fills in the change flags for the RowScope the same way as tag 2, but
                        // always through changed.
                        flags |= composer.changed(context2) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Weight 1 takes all the width left in the row, aligned with the row's
                        // item alignment.
                        Modifier modifier = PaddingHelper.weight(1.0F, context2.align(noOpModifier, ComposeNodeKeys.ITEM_ALIGNMENT));
                        Object drawBlock = composer.rememberedValue();
                        // With no change checks, the draw block and the match it captures are
                        // fixed at first composition.
                        if (drawBlock == empty) {
                            drawBlock = new WorkRowLambda(match, (byte) 3);
                            composer.updateRememberedValue(drawBlock);
                        }
                        Modifier drawn = DrawModifiers.drawWithContent(modifier, (SingleArgFunction) drawBlock);
                        MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.VERTICAL, ComposeNodeKeys.COLUMN_ALIGNMENT, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap compositeInfo = composer.compositeInfo();
                        Modifier materialized = ModifierMaterializer.materialize(composer, drawn);
                        // The column node is emitted the same way as the page boxes in tag 0, and
                        // the final endGroup(true) closes it.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(defaultSettings);
                        } else {
                            composer.createAndInitBackend();
                        }
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetMeasurePolicy, composer, policy);
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetDensity, composer, compositeInfo);
                        Integer boxedHash = hashCode;
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetCompositeHash, composer, boxedHash);
                        ComposeHelpers.syncNode(composer);
                        ComposeHelpers.updateIfChanged(ComposeNodeKeys.SetModifier, composer, materialized);
                        WorkSource source = task.getSource();
                        SourceKind sourceKind;
                        // With no source, or a source with no kind, i stays at -1, which means no
                        // read-only note.
                        if (source != null) {
                            sourceKind = source.getKind();
                        } else {
                            sourceKind = null;
                        }
                        int i;
                        if (sourceKind == null) {
                            i = -1;
                        } else {
                            // The switch below handles mapped values 1, 2 and 3.
                            i = WorkWordsKt$WhenMappings.$EnumSwitchMapping$1[sourceKind.ordinal()];
                        }
                        // Tasks not started by the user are shown read only.
                        String readOnlyNote;
                        if (i != -1) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        // Any other mapped value fails the exhaustive check. The
                                        // return of null is reached only if fail returns.
                                        Exhaustive.fail();
                                        return null;
                                    }
                                    readOnlyNote = "Read only: an exam task";
                                } else {
                                    readOnlyNote = "Read only: another bot's request";
                                }
                            } else {
                                readOnlyNote = "Read only: a routine's run";
                            }
                        } else {
                            readOnlyNote = null;
                        }
                        // A talk task shows the thread composer whether or not it has a read-only
                        // note, so the note is shown only for tasks without talk.
                        if (task.getTalk()) {
                            composer.startReplaceGroup(2006373011);
                            String id = bot.getId();
                            // The thread id is formatted from the bot id, "/item/" and the work
                            // item.
                            String threadId = FormatKt.format(id, "/item/", workItem);
                            // The send handler is rebuilt when the store, bot or work item
                            // changes.
                            boolean changed = composer.changedInstance(store) | composer.changedInstance(bot) | composer.changed(workItem);
                            Object onSend = composer.rememberedValue();
                            if (changed || onSend == empty) {
                                onSend = new ActionModeCallbackHandler(store, bot, workItem, (byte) 26);
                                composer.updateRememberedValue(onSend);
                            }
                            MessageComposerKt.ThreadComposer(state, store, threadId, (SingleArgFunction) onSend, composer, 72);
                            composer.endGroup(false);
                        } else if (readOnlyNote != null) {
                            composer.startReplaceGroup(2068169813);
                            // The note is passed through tr before it is shown.
                            String str15 = L10nKt.tr(readOnlyNote, composer);
                            Modifier padded = Objects2.paddingHV(PaddingHelper.weight(1.0F, noOpModifier), 20.0F, 16.0F);
                            int typeIndex = Type.defaultIndex;
                            TextStyle footnote = Type.getFootnote();
                            TextComposables.text(str15, padded, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null,
                                    TextFieldsKt.textAlignOf(3), 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 130040);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(2068355286);
                            composer.endGroup(false);
                        }
                        // Closes the column node opened by startNode, after every inner group is
                        // already closed.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Tag 7, the contact save button: scope in arg0, store in arg3 and callback in arg4, with the
     * saving, contact and status states in arg1, arg2 and arg5.
     */
    public ScreenContentLambda(kotlinx.coroutines.CoroutineScope scope, ThunkAction onSaved, MutableState saving, MutableState contact, MutableState status, AppStore store) {
        this.tag = 7;
        this.arg0 = scope;
        this.arg3 = store;
        this.arg4 = onSaved;
        this.arg1 = saving;
        this.arg2 = contact;
        this.arg5 = status;
    }

    /**
     * Tag 4, the entry save button: label in arg0, saving in arg1, scope in arg2, store in arg3,
     * entry in arg4 and callback in arg5.
     */
    public ScreenContentLambda(kotlinx.coroutines.CoroutineScope scope, ThunkAction onSaved, MutableState saving, AppStore store, Entry entry, String label) {
        this.tag = 4;
        this.arg0 = label;
        this.arg2 = scope;
        this.arg3 = store;
        this.arg4 = entry;
        this.arg5 = onSaved;
        this.arg1 = saving;
    }

    /**
     * Tag 2, bot details: state in arg0, details state in arg1, picker state in arg2, store in
     * arg3, onOpen in arg4 and bot in arg5.
     */
    public ScreenContentLambda(AppState state, AppStore store, MutableState detailsState, SingleArgFunction onOpen, Bot bot, MutableState pickerState) {
        this.tag = 2;
        this.arg0 = state;
        this.arg3 = store;
        this.arg1 = detailsState;
        this.arg4 = onOpen;
        this.arg5 = bot;
        this.arg2 = pickerState;
    }

    /**
     * The caller picks the tag. first goes to arg0 and second to arg3, and the four states go to
     * arg1, arg2, arg4 and arg5, which is the layout that cases 3 and 6 read.
     */
    public ScreenContentLambda(Object first, Object second, MutableState state1, MutableState state2, MutableState state3, MutableState state4, byte b) {
        this.tag = b;
        this.arg0 = first;
        this.arg3 = second;
        this.arg1 = state1;
        this.arg2 = state2;
        this.arg4 = state3;
        this.arg5 = state4;
    }

    /**
     * The caller picks the tag, and the slots are filled in argument order.
     */
    public ScreenContentLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, byte b) {
        this.tag = b;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * Tag 5, search results: query in arg0, messages in arg1, searching in arg2, recents in arg3,
     * onOpen in arg4 and results in arg5.
     */
    public ScreenContentLambda(String query, List recents, SingleArgFunction onOpen, List results, MutableState messages, MutableState searching) {
        this.tag = 5;
        this.arg0 = query;
        this.arg3 = recents;
        this.arg4 = onOpen;
        this.arg5 = results;
        this.arg1 = messages;
        this.arg2 = searching;
    }
}

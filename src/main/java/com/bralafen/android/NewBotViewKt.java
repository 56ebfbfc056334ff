/*
 * Builds the two creation sheets, one for a bot and one for a group chat, on top of one shared
 * Compose layout. NewBotView keeps a BotDraft in remembered state, and NewGroupView keeps a name
 * string and a list of selected bot ids. Each derives its callbacks and its create condition, then
 * passes title, name, placeholder and the hero and middle slots to CreateLayout, which emits the
 * header, a scrollable body with an autofocused name field, an error banner and a Cancel/Create
 * footer. showMemberTiles and MemberTile draw pickable bot tiles, marked by that shared id list.
 */
package com.bralafen.android;
import unnamed.BoxScope;
import unnamed.TextStyles;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.CustomIcon;
import com.bralafen.android.core.LinkState;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.CustomIconKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SheetKt;
import com.bralafen.android.design.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActionDispatcher3;
import unnamed.AlignmentLambda;
import unnamed.FloatAnimator;
import unnamed.AnimationSpecs;
import unnamed.Arrangements;
import unnamed.BasicText;
import unnamed.BorderSpec;
import unnamed.BotScreenLambda;
import unnamed.BoxLayout;
import unnamed.CardsKt;
import unnamed.CollectionsKt;
import unnamed.Color2;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambda;
import unnamed.ComposableLambda3;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerSentinels;
import unnamed.CreateLayoutRestart;
import unnamed.DpValue;
import unnamed.DraftUpdater;
import unnamed.EditorCallback;
import unnamed.EffectRunner;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyList;
import unnamed.EmptyMarker2;
import unnamed.ErrorBanner;
import unnamed.Helpers;
import unnamed.WindowInsetsStore;
import unnamed.InsetsRegistry;
import unnamed.WindowInsetsStore.InsetsValue;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.KeyboardConfig;
import unnamed.Layout;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import unnamed.ModifierUtils;
import androidx.compose.runtime.MutableState;
import unnamed.NameTransform;
import unnamed.BotsPanelContent;
import unnamed.NoOpModifier;
import unnamed.NodeDrawer;
import unnamed.NodeFactories;
import unnamed.NodeKey;
import kotlin.jvm.functions.Function2;
import unnamed.NodeTree;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PainterFactory;
import unnamed.PersistentMap;
import unnamed.PrimaryLabel;
import unnamed.RecomposeFlags;
import unnamed.RoundShape;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenComposables;
import unnamed.ScreenContentLambda4;
import unnamed.NewGroupRestart;
import unnamed.SectionLambda;
import unnamed.Shapes;
import unnamed.SingleArgFunction;
import unnamed.SpacedArrangement;
import unnamed.Spacer;
import unnamed.SpacingAlignment;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;
import unnamed.TransitionsKt;
import unnamed.UiBlock;
import unnamed.Unit;

public abstract class NewBotViewKt {

    /** Shared sheet for creating a bot or a group: header, hero, name field, middle content and buttons. */
    private static final void CreateLayout(int changed, ComposableLambda hero, ComposableLambda middle,
            ThunkAction onCreate, SingleArgFunction onNameChange, Composer composer, AppState state, String title,
            String name, String placeholder, boolean canCreate) {
        composer.startRestartGroup(-2063444428);
        int dirty;
        // Each parameter owns a 3-bit slot in the flags. When the caller leaves a slot at zero,
        // the value is compared here and the slot gets 4 if it changed or 2 if it did not. Bit 8
        // switches state to an identity comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(name) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNameChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(placeholder) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(canCreate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onCreate) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(hero) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(middle) ? 67108864 : 33554432;
        }
        // The mask covers bit 0 and the low bit pair of all nine slots, and 38347922 is 0x2492492,
        // the value 2 in every slot. The body is therefore skipped only when every parameter
        // compared as unchanged and no forced run is set.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The sheet counts as busy while the busy set holds "editor"; this disables the Create
            // button below.
            boolean isBusy = state.getBusy().contains("editor");
            Object rememberedValue = composer.rememberedValue();
            Object marker = ComposerSentinels.EMPTY;
            // Created once and kept across recompositions, so the effect and the text field share
            // one requester.
            if (rememberedValue == marker) {
                rememberedValue = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.focus.FocusRequester fr = (androidx.compose.ui.focus.FocusRequester) rememberedValue;
            ThunkAction dismissModal = (ThunkAction) composer.consume(SheetKt.getLocalDismissModal());
            WeakHashMap viewHolders = InsetsRegistry.viewHolders;
            InsetsValue insets = WindowInsetsStore.current(composer).insets;
            androidx.compose.ui.unit.Density callbacks = (androidx.compose.ui.unit.Density) composer.consume(NodeKey.callbacksLocal);
            // The hero shrinks and the top gap collapses while a bottom inset is shown.
            boolean compact = insets.value().bottom > 0;
            float heroBaseDp = compact ? 64.0F : 148.0F;
            int motionFlag = Motion.ZERO;
            // Both sizes use the same spring, so the hero and the spacer move together when the
            // inset appears or goes away.
            State heroDp = FloatAnimator.animateDp(heroBaseDp, AnimationSpecs.spring(1.0F, 224.0F, null, 4),
                    "hero", composer);
            State dropDp = FloatAnimator.animateDp(compact ? 0.0F : 36.0F,
                    AnimationSpecs.spring(1.0F, 224.0F, null, 4), "drop", composer);
            Object rememberedValue2 = composer.rememberedValue();
            // The effect object is remembered without keys and launched with Unit as its only key.
            // It therefore runs when the sheet first composes and not on later recompositions.
            if (rememberedValue2 == marker) {
                rememberedValue2 = new NewBotViewKt$CreateLayout$1$1(fr, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            EffectRunner.launchedEffect((ComposableFunction2) rememberedValue2, composer, Unit.INSTANCE);
            androidx.compose.ui.Modifier fillMaxSize = PaddingHelper.fillMaxSize;
            long background = PaletteKt._access$pair(16579836L, 1315860L, composer);
            androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
            // Root column. Every startReusableNode below must be matched by an end call in the
            // same order, or the node tree falls out of step.
            Modifier rootModifier = Layout.background(fillMaxSize, background, rectangle);
            androidx.compose.ui.Alignment.Horizontal start = ComposeNodeKeys.start;
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy rootColumn = CardsKt.columnMeasurePolicy(top, start, composer, 0);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ComposeUtils.materialize(composer, rootModifier);
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting; its policy, locals, key hash and modifier are then written only if they
            // differ.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 constructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rootColumn);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposeHelpers.updateIfChanged(setLocalMap, composer, rootLocals);
            Integer rootHashValue = rootHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposeHelpers.updateIfChanged(setCompositeKeyHash, composer, rootHashValue);
            ComposeHelpers.reconcileHash(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposeHelpers.updateIfChanged(setModifier, composer, rootMaterialized);
            int shifted3 = dirty >> 3;
            // Moves title's slot (0x30) down by three bits into slot 0 (0x6) of the header's
            // flags.
            ChromeKt.ModalHeader(title, null, composer, shifted3 & 0xe, 2);

            // Scrollable body: hero, then the name field.
            Modifier bodyModifier = Objects2.paddingEach(
                    ModifierUtils.verticalScroll(BoxScope.fillWeight(), ModifierUtils.rememberScrollState(composer), true),
                    20.0F, 8.0F, 20.0F, 24.0F);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ComposeNodeKeys.centerHorizontally;
            MeasurePolicy bodyColumn = CardsKt.columnMeasurePolicy(
                    new SpacedArrangement(24.0F, true, new SpacingAlignment((byte) 13)), centerHorizontally, composer, 54);
            int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.currentCompositionLocalMap();
            Modifier bodyMaterialized = ComposeUtils.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, bodyColumn);
            ComposeHelpers.updateIfChanged(setLocalMap, composer, bodyLocals);
            Helpers.applyKeyHash(bodyHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, bodyMaterialized);
            float dropHeight = DpValue.of(dropDp.getValue()).dp;
            androidx.compose.ui.Modifier noOp = NoOpModifier.INSTANCE;
            // Animated top gap; it collapses to zero height when the layout is compact.
            Spacer.spacer(composer, PaddingHelper.height(dropHeight, noOp));
            DpValue heroSize = DpValue.of(heroDp.getValue());
            float heroHeight = heroSize.dp;
            int shifted18 = dirty >> 18;
            // The hero receives the animated size. Its slot 0xc00000 shifted by 18 gives 0x30,
            // which becomes slot 1 of the hero's own flags.
            hero.invoke(heroSize, composer, Integer.valueOf(shifted18 & 0x70));

            // Name field, focused on first composition.
            Modifier fieldModifier = Objects2.paddingSymmetric(
                    Layout.background(BoxLayout.roundedClip(12.0F, PaddingHelper.fillMaxWidth(1.0F, noOp)),
                            PaletteKt._access$pair(16053492L, 2105376L, composer), rectangle),
                    12.0F, 12.0F);
            MeasurePolicy fieldBox = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
            int fieldHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap fieldLocals = composer.currentCompositionLocalMap();
            Modifier fieldMaterialized = ComposeUtils.materialize(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, fieldBox);
            ComposeHelpers.updateIfChanged(setLocalMap, composer, fieldLocals);
            Helpers.applyKeyHash(fieldHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, fieldMaterialized);
            // Attaching the remembered requester here is what lets the launched effect focus this
            // field.
            Modifier nameModifier = NodeTree.focusRequester(PaddingHelper.fillMaxWidth(1.0F, noOp), fr);
            int typeFlag = Type.defaultIndex;
            TextStyle nameStyle = TextStyles.copy(Type.getTitle3(), 0L, 0L, null, null, 0L, null, 0L, null, 16744447);
            androidx.compose.foundation.text.KeyboardOptions keyboard = KeyboardConfig.of(2, null, 0, 7, 118);
            // The IME callback captures canCreate, isBusy and onCreate. It is rebuilt when
            // canCreate or onCreate compared as changed in dirty, or when isBusy changed, and kept
            // otherwise.
            boolean callbackChanged = (dirty & 0x70000) == 131072 | composer.changed(isBusy)
                    | (dirty & 0x380000) == 1048576;
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == marker) {
                callbackValue = new EditorCallback(canCreate, isBusy, onCreate);
                composer.updateRememberedValue(callbackValue);
            }
            SingleArgFunction onImeAction = (SingleArgFunction) callbackValue;
            androidx.compose.foundation.text.KeyboardActions config = new androidx.compose.foundation.text.KeyboardActions(onImeAction, null, null, null, null, null);
            int shifted6 = dirty >> 6;
            ControlsKt.PlainTextField_J5mU35w(name, onNameChange, nameModifier, placeholder, true, nameStyle, 0, 0, 0,
                    false, keyboard, config, composer,
                    shifted6 & 0x70 | (shifted6 & 0xe | 0x6000) | shifted3 & 0x1c00, 6, 960);
            // Closes the field box; the body column stays open for the middle content.
            composer.end(true);

            // Middle content, then the error banner when the state carries an error.
            Integer middleFlags = dirty >> 21 & 0x70 | 6;
            androidx.compose.foundation.layout.ColumnScope columnScope = BoxScope.INSTANCE;
            middle.invoke(columnScope, composer, middleFlags);
            // The error banner fades in while the state has a non-null error and fades out when it
            // clears.
            ModifierUtils.animatedVisibility(columnScope, state.getError() != null, null,
                    TransitionsKt.fadeIn(Motion.fade(), 2),
                    TransitionsKt.fadeOut(Motion.fade(), 2),
                    null, Objects2.rememberLambda(1372670448, new ErrorBanner(state, (byte) 1), composer), composer,
                    1572870, 18);
            // Closes the body column; the footer that follows is a sibling inside the root column.
            composer.end(true);

            // Buttons
            MeasurePolicy footerColumn = CardsKt.columnMeasurePolicy(top, start, composer, 0);
            int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = ComposeUtils.materialize(composer, noOp);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, footerColumn);
            ComposeHelpers.updateIfChanged(setLocalMap, composer, footerLocals);
            Helpers.applyKeyHash(footerHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, footerMaterialized);
            ControlsKt.Hairline(null, composer, 0, 1);
            Modifier buttonsModifier = Objects2.paddingSymmetric(PaddingHelper.fillMaxWidth(1.0F, noOp), 20.0F, 12.0F);
            androidx.compose.ui.Alignment.Horizontal end = ComposeNodeKeys.end;
            androidx.compose.ui.layout.MeasurePolicy row = PainterFactory.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentLambda(end, (byte) 2)),
                    ComposeNodeKeys.centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeUtils.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, row);
            ComposeHelpers.updateIfChanged(setLocalMap, composer, rowLocals);
            Helpers.applyKeyHash(rowHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, rowMaterialized);
            // Cancel closes the sheet through the dismiss action taken from the composition local.
            ControlsKt.SecondaryButton(6, 6, dismissModal, composer, null, "Cancel", false);
            // Create is enabled only when the caller's condition holds and no "editor" work is
            // busy. The label also receives isBusy, and onCreate's slot 0x180000>>18 lands in slot
            // 0.
            ControlsKt.PrimaryButton(onCreate, null, canCreate && !isBusy,
                    Objects2.rememberLambda(-1237591929, new PrimaryLabel((byte) 5, isBusy), composer), composer,
                    shifted18 & 0xe | 0xc00, 2);
            // Closes the button row, the footer column and the root column, the three nodes still
            // open.
            BoxLayout.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block is null when nothing read during this call can trigger recomposition.
        // Otherwise it replays CreateLayout with the same arguments and the original flags.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new CreateLayoutRestart(state, title, name, onNameChange, placeholder, canCreate, onCreate,
                    hero, middle, changed);
        }
    }

    /** A selectable tile showing a bot's avatar and name. */
    private static final void MemberTile(int changed, ThunkAction onClick, Composer composer, Bot bot, List bots,
            boolean selected) {
        composer.startRestartGroup(141847389);
        // The caller's bits are ignored here: all four parameters are always compared, and their
        // results are added to the flags.
        int dirty = changed | (composer.changedInstance(bot) ? 4 : 2) | (composer.changed(bots) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 covers bit 0 and the low bit of each of the four slots. 1170 is 0x492, the
        // "unchanged" pattern for all four, so only that pattern skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.Modifier noOp = NoOpModifier.INSTANCE;
            // The tile's clickable selection modifier, on a fixed 64-wide column, carries onClick,
            // the bot's name and the selected flag.
            Modifier choice = EditorControlsKt.choice_07aZr4s(dirty >> 3 & 0x70 | 6 | dirty << 3 & 0xe000, 0, onClick,
                    composer, PaddingHelper.width(64.0F, noOp), bot.getName(), selected);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ComposeNodeKeys.centerHorizontally;
            MeasurePolicy column = CardsKt.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 13)), centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeUtils.materialize(composer, choice);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 constructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, column);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposeHelpers.updateIfChanged(setLocalMap, composer, columnLocals);
            Integer columnHashValue = columnHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposeHelpers.updateIfChanged(setCompositeKeyHash, composer, columnHashValue);
            ComposeHelpers.reconcileHash(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposeHelpers.updateIfChanged(setModifier, composer, columnMaterialized);
            CustomIcon customIcon = bot.getCustomIcon();
            String dataUrl;
            if (customIcon != null) {
                dataUrl = customIcon.getDataUrl();
            } else {
                dataUrl = null;
            }
            // Whether the icon yields a bitmap is cached against its data URL, so customIconBitmap
            // runs again only when the URL changes or on first composition.
            boolean urlChanged = composer.changed(dataUrl);
            Object obj = composer.rememberedValue();
            if (urlChanged || obj == ComposerSentinels.EMPTY) {
                obj = CustomIconKt.customIconBitmap(dataUrl) != null;
                composer.updateRememberedValue(obj);
            }
            // Bots with a custom icon get a clipped, ringed avatar.
            Modifier avatarModifier;
            if ((Boolean) obj) {
                composer.startReplaceGroup(-21486273);
                Modifier clipped = NodeTree.clip(noOp, new RoundShape());
                long ringColor;
                // Both branches open and close a replace group, so the slot table has the same
                // shape whichever branch runs.
                if (selected) {
                    composer.startReplaceGroup(-1499922027);
                    ringColor = PaletteKt._access$pair(0L, 16777215L, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1499921446);
                    composer.end(false);
                    // An unselected tile keeps a transparent ring of the same width, so the avatar
                    // does not shift when selection changes.
                    ringColor = Color2.transparent;
                }
                avatarModifier = Objects2.paddingAll(4.0F, BorderSpec.border(clipped, 2.0F, ringColor, new RoundShape()));
                composer.end(false);
            } else {
                // Without a usable custom icon there is no clip or border, only the same 4 of
                // padding.
                composer.startReplaceGroup(-21485408);
                composer.end(false);
                avatarModifier = Objects2.paddingAll(4.0F, noOp);
            }
            MeasurePolicy box = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeUtils.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, box);
            ComposeHelpers.updateIfChanged(setLocalMap, composer, boxLocals);
            Helpers.applyKeyHash(boxHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, boxMaterialized);
            // The avatar is drawn at 44 and receives the full bot list along with the selected
            // flag.
            BotAvatarKt.BotAvatar_TN_CM5M(bot, bots, 44.0F, false, selected, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70 | dirty << 6 & 0xe000, 8);
            composer.end(true);
            String name = bot.getName();
            int typeFlag = Type.defaultIndex;
            TextStyle caption = Type.getCaption();
            BasicText.text(name, null, PaletteKt._access$pair(1315860L, 15921906L, composer),
                    0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, caption, composer, 0, 24960, 110586);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            // Replays MemberTile with the same bot, list, flag and click action when its scope is
            // invalidated.
            record.block = new SectionLambda(bot, bots, selected, onClick, changed);
        }
    }

    public static final void NewBotView(AppState state, AppStore store, List items, SingleArgFunction onDone,
            Composer composer, int changed) {
        composer.startRestartGroup(-309275223);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(store) : composer.changedInstance(store)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onDone) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            Object rememberedValue = composer.rememberedValue();
            Object marker = ComposerSentinels.EMPTY;
            if (rememberedValue == marker) {
                // The draft starts empty, lives for as long as this call stays in the composition,
                // and backs the name field and the hero and middle slots.
                rememberedValue = ComposeHelpers.createMutableState(new BotDraft());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The bot can be created only while the current connection is LinkState.Ready; this
            // value is passed as canCreate.
            boolean ready = state.getActualConnection() instanceof LinkState.Ready;
            ThunkAction dismissModal = (ThunkAction) composer.consume(SheetKt.getLocalDismissModal());
            String name = ((BotDraft) mutableState.getValue()).getName();
            Object ro2 = composer.rememberedValue();
            if (ro2 == marker) {
                // Remembered without keys; the only value it captures is the draft state, which
                // itself is remembered.
                ro2 = new DraftUpdater(mutableState, (byte) 9);
                composer.updateRememberedValue(ro2);
            }
            SingleArgFunction onNameChange = (SingleArgFunction) ro2;
            // The store counts as changed when its slot reads 32, or when the caller marked it for
            // identity comparison and the instance differs.
            boolean storeChanged = (dirty2 & 0x70) == 32 || (dirty2 & 0x40) != 0 && composer.changedInstance(store);
            boolean createChanged = composer.changed(dismissModal) | storeChanged;
            Object ro3 = composer.rememberedValue();
            // The create action is rebuilt when the store or the dismiss action changes; it
            // captures both along with the draft.
            if (createChanged || ro3 == marker) {
                ro3 = new BotDraftSaver(store, mutableState, dismissModal, (byte) 1);
                composer.updateRememberedValue(ro3);
            }
            ThunkAction onCreate = (ThunkAction) ro3;
            // 0x6c06c38 presets the title, onNameChange, placeholder, hero and middle slots, so
            // CreateLayout does not compare them. name, canCreate and onCreate are left at zero
            // and are compared there.
            CreateLayout(dirty2 & 0xe | 0x6c06c38,
                    Objects2.rememberLambda(1541901399, new BotScreenLambda(mutableState, (byte) 7), composer),
                    Objects2.rememberLambda(52552724, new ComposableLambda3(items, ready, mutableState, state, onDone),
                            composer),
                    onCreate, onNameChange, composer, state, "New bot", name, "Name your bot", ready);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new ScreenContentLambda4(state, store, items, onDone, changed, (byte) 10);
        }
    }

    public static final void NewGroupView(int changed, Composer composer, AppState state, AppStore store) {
        composer.startRestartGroup(-1320933306);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(store) : composer.changedInstance(store)) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the low bits of the two slots; 18 is 0x12, meaning both state and
        // store compared as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            Object marker = ComposerSentinels.EMPTY;
            if (rememberedValue == marker) {
                // Typed group name; it starts as the empty string.
                rememberedValue = ComposeHelpers.createMutableState("");
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == marker) {
                // Ids of the selected bots, in selection order, starting empty.
                rememberedValue2 = ComposeHelpers.createMutableState(EmptyList.INSTANCE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            ThunkAction dismissModal = (ThunkAction) composer.consume(SheetKt.getLocalDismissModal());
            ArrayList listGroupableBots = ReviewPromptKt.groupableBots(state.getBots());
            Iterable selectedIds = (List) mutableState2.getValue();
            // Resolves the selected ids to bots, skipping ids that are no longer groupable.
            ArrayList selected = new ArrayList<>();
            // Linear search per id. Example: ids [b, z] against groupable bots [a, b] yield [b]; z
            // has no match and is dropped.
            for (String botId : (Iterable<String>) selectedIds) {
                int size = listGroupableBots.size();
                int index = 0;
                Object match;
                do {
                    if (index >= size) {
                        match = null;
                        break;
                    }
                    match = listGroupableBots.get(index);
                    index++;
                } while (!Objects2.areEqual(((Bot) match).getId(), botId));
                Bot bot = (Bot) match;
                if (bot != null) {
                    selected.add(bot);
                }
            }
            String nameVal = (String) mutableState.getValue();
            Object ro = composer.rememberedValue();
            if (ro == marker) {
                ro = new DraftUpdater(mutableState, (byte) 6);
                composer.updateRememberedValue(ro);
            }
            SingleArgFunction onNameChange = (SingleArgFunction) ro;
            Object ro2 = composer.rememberedValue();
            if (ro2 == marker) {
                ro2 = new NameTransform((byte) 5);
                composer.updateRememberedValue(ro2);
            }
            // Joins the selected bots with ", " through the remembered transform. With no
            // selection the result is empty and the placeholder falls back to "Name your group".
            String nameStr = CollectionsKt.joinToString(selected, ", ", null, null, (SingleArgFunction) ro2, 30);
            String nameHint = nameStr.length() == 0 ? "Name your group" : nameStr;
            // Create is allowed once at least one groupable bot is selected, even when the typed
            // name is empty.
            boolean nameForce = !selected.isEmpty();
            boolean createChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(store))
                    | composer.changedInstance(selected) | composer.changed(dismissModal);
            Object ro3 = composer.rememberedValue();
            // Rebuilt when the store, the resolved selection list or the dismiss action differs;
            // the selection list is a new ArrayList on each pass.
            if (createChanged || ro3 == marker) {
                StoreActionLambda2 kp = new StoreActionLambda2(store, selected, mutableState, dismissModal, (byte) 2);
                composer.updateRememberedValue(kp);
                ro3 = kp;
            }
            ThunkAction onCreate = (ThunkAction) ro3;
            // Unlike the bot sheet, 0x6c00c38 leaves the placeholder slot (0x6000) clear, so
            // CreateLayout compares the hint, which changes with the selection.
            CreateLayout(dirty & 0xe | 0x6c00c38,
                    Objects2.rememberLambda(-1306251560, new UiBlock(selected, (byte) 15), composer),
                    Objects2.rememberLambda(740624379,
                            new BotsPanelContent(listGroupableBots, state, mutableState2, (byte) 1), composer),
                    onCreate, onNameChange, composer, state, "New group chat", nameVal, nameHint, nameForce);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new NewGroupRestart(state, store, changed, (byte) 1);
        }
    }

    public static void createLayoutWithMask(int changed, ComposableLambda hero, ComposableLambda middle,
            ThunkAction onCreate, SingleArgFunction onNameChange, Composer composer, AppState state, String title,
            String name, String placeholder, boolean canCreate) {
        // Sets bit 0, which CreateLayout passes as the first argument to shouldExecute, and
        // normalizes the flags before calling it.
        CreateLayout(RecomposeFlags.updateChangedFlags(changed | 1), hero, middle, onCreate, onNameChange, composer,
                state, title, name, placeholder, canCreate);
    }

    public static void memberTileWithMask(int changed, ThunkAction onClick, Composer composer, Bot bot, List bots,
            boolean selected) {
        MemberTile(RecomposeFlags.updateChangedFlags(1), onClick, composer, bot, bots, selected);
    }

    /** Emits one member tile per bot, marked when its id is in the selection. */
    public static void showMemberTiles(ArrayList bots, AppState state, MutableState selected, androidx.compose.foundation.layout.FlowRowScope scope,
            Composer composer, int changed) {
        int index = 0;
        // 0x11 covers bit 0 and the low bit of slot 1; 16 is 0x10, so the loop is skipped only
        // when that slot compared as unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            int size = bots.size();
            while (index < size) {
                Object item = bots.get(index);
                index++;
                Bot bot = (Bot) item;
                List<Bot> allBots = state.getBots();
                // A tile is marked when the bot's id appears in the shared id list; this compares
                // ids, not bot instances.
                boolean contains = ((List) selected.getValue()).contains(bot.getId());
                boolean botChanged = composer.changedInstance(bot);
                Object rr = composer.rememberedValue();
                // One click action per tile, remembered in list order and rebuilt when the bot
                // instance at that position changes.
                if (botChanged || rr == ComposerSentinels.EMPTY) {
                    rr = new ActionDispatcher3(bot, selected, (byte) 13);
                    composer.updateRememberedValue(rr);
                }
                // Passing 0 makes MemberTile compare every argument on each pass.
                MemberTile(0, (ThunkAction) rr, composer, bot, allBots, contains);
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Builds the Compose UI for viewing and controlling a remote computer's screen. ScreenView
 * remembers the shared state objects (session, display, interactive, touch mode, keyboard,
 * modifiers, zoom, fit requests, takeover, wanted, paused) and hands them to lifecycle handlers,
 * to the start, input and takeover effects, to the idle pause and to the body lambda. Session
 * control runs through ScreenView$start, which creates and starts a ScreenSession,
 * ScreenView$stop, which closes it, and ScreenView$setInteractive, which turns control on only
 * when it is wanted and the screen accepts input. The smaller composables share one scheme:
 * compute change bits, skip when nothing changed, emit a layout node and register a recomposition
 * block.
 */
package com.bralafen.android;
import unnamed.AnnotatedValue;
import unnamed.ColorValuesKt;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.LinkState;
import com.bralafen.android.core.ScreenDisplay;
import com.bralafen.android.core.ScreenState;
import com.bralafen.android.core.TouchMode;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.GlassKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.MenusKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActivityLocals;
import unnamed.ActivityOrientationLambda;
import unnamed.AlignmentLambda;
import unnamed.BasicShapes;
import unnamed.BasicText;
import unnamed.BotLabelLambda;
import unnamed.BoxLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ButtonHelper;
import unnamed.ActionModeCallbackHandler;
import unnamed.ChangedFlags;
import unnamed.ClickModifiers;
import unnamed.ClipModifiers;
import unnamed.ClipboardTask;
import unnamed.Color2;
import unnamed.ColorAnimator;
import unnamed.ColorLocal;
import unnamed.ColumnLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableFunction2;
import unnamed.ComposeErrors;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.CompositionLocalDefaults;
import unnamed.ContentColorLocals;
import unnamed.ContentLambda;
import unnamed.TextFieldsKt;
import unnamed.jh0;
import unnamed.CounterIncrement;
import unnamed.DeferredMenuAction;
import unnamed.DisposeAction;
import unnamed.DrawModifiers;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.EmptyMarker2;
import unnamed.UiContentLambda;
import unnamed.FullScreenLambda;
import unnamed.SwitchLambda;
import unnamed.HeightRecorder;
import androidx.compose.ui.Alignment.Horizontal;
import unnamed.InsetsHolder;
import unnamed.InsetsPaddingElement;
import unnamed.KeyLambda;
import unnamed.KeyPressLambda;
import unnamed.KeyStateSemantics;
import unnamed.KeyWithModifiers;
import unnamed.KeyboardLambda;
import unnamed.LayoutNodeFactory;
import unnamed.LayoutUtils;
import unnamed.LifecycleEffects;
import unnamed.ListUtils;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ModifierBarLambda;
import unnamed.ModifierChains;
import unnamed.ModifierKeyLambda;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpModifier;
import unnamed.NoticeLambda;
import unnamed.NoticeRestartLambda;
import unnamed.OffsetProvider;
import unnamed.Preconditions;
import unnamed.PromptLambda;
import unnamed.PromptRowFunction;
import unnamed.ResultChecks;
import unnamed.RoundedShapes;
import unnamed.RowLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenBodyLambda;
import unnamed.ScreenFlowLambda;
import unnamed.ScreenLambda2;
import unnamed.ScreenSessionAction;
import unnamed.ActionTask;
import unnamed.ScreenStatusLambda;
import unnamed.RoleSpec;
import unnamed.SessionDisposer;
import unnamed.SessionHandle;
import unnamed.ScreenHandle;
import unnamed.ScreenParts;
import unnamed.ScreenViewRestart;
import unnamed.SheetKt2;
import unnamed.SingleArgFunction;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.StartSessionLambda;
import unnamed.StateSetterAction;
import unnamed.StateSetterLambda;
import unnamed.StringUtils;
import unnamed.ActionRunner;
import unnamed.ThunkAction;
import unnamed.TopBarLambda;
import unnamed.TransitionsKt;
import unnamed.TwoArgFunction;
import unnamed.UiBlock;
import unnamed.UiComposer;
import androidx.compose.ui.Modifier;
import unnamed.UnitValue;
import unnamed.ValuePair;
import unnamed.ValueSection;
import unnamed.WindowInsetsStore;

public abstract class ScreenViewKt {
    public static final int readMarker;
    /**
     * Black at 32 percent alpha, used as the frost tint behind the agent pill, the round icon
     * buttons and the status caption.
     */
    private static final long MATERIAL;
    /**
     * Modifier keys as pairs of the name stored in the active-modifiers list and the symbol drawn
     * on its key; list order is the order the bar shows them in.
     */
    private static final List<ValuePair> MODIFIERS;
    /**
     * Fixed keys as pairs of the route handed to onKey and the symbol drawn; ModifierBar never
     * shows them as pressed.
     */
    private static final List<ValuePair> KEYS;

    static {
        readMarker = 0;
        MATERIAL = Color2.copyWithAlpha(Color2.Black, 0.32F);
        MODIFIERS = ListUtils.listOf(new ValuePair[]{
                new ValuePair("cmd",     "command"),
                new ValuePair("option",  "option"),
                new ValuePair("ctrl",    "control"),
                new ValuePair("shift",   "shift")
        });
        KEYS = ListUtils.listOf(new ValuePair[]{
                new ValuePair("escape", "escape"),
                new ValuePair("tab",    "arrow.right.to.line"),
                new ValuePair("left",   "arrow.left"),
                new ValuePair("up",     "arrow.up"),
                new ValuePair("down",   "arrow.down"),
                new ValuePair("right",  "arrow.right")
        });
    }

    /**
     * Pill-shaped frosted row with a cursor symbol and the translated notice that the named agent
     * is using the computer.
     */
    public static final void AgentAtScreen(int flags, UiComposer composer, String name) {
        composer.startRestartGroup(871141022);
        // The name's slot gets 4 when it changed and 2 when it did not; (dirty & 3) != 2 is then
        // false only for an unchanged name, which lets the composer skip the body.
        int dirty = flags | (composer.changed(name) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = NoOpModifier.instance;
            Modifier modifierGlass = GlassKt.frost_JKjFIXU(ClipModifiers.clip(modifier, RoundedShapes.Pill), 20.0F, MATERIAL, composer, 432);
            Modifier rowMod = LayoutUtils.paddingHV(modifierGlass, 12.0F, 8.0F);
            androidx.compose.ui.Alignment.Vertical alignment = ComposeNodeKeys.CenterVertically;
            MeasurePolicy measurePolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 13)), alignment, composer, 48);
            int hashKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
            Modifier modifierChain = ComposeUtils.materializeModifier(composer, rowMod);
            ComposeNodeCompanion.Companion.getClass();
            // First composition creates a new layout node and later ones reuse it; the setters
            // below then write the measure policy, locals, key hash and modifier, and end(true)
            // closes the node once its children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.SetMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.set(ComposeNodeKeys.SetLocals, composer, compositionLocalMap);
            Integer hashKey2 = hashKey;
            ComposeHelpers.set(ComposeNodeKeys.SetKeyHash, composer, hashKey2);
            ComposeHelpers.syncKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.SetModifier, composer, modifierChain);
            long labelColor = Color2.White;
            TypeKt.Symbol_Ag78vT8("cursorarrow.motionlines", null, 14.0F, labelColor, null, 0.0F, composer, 3462, 50);
            // Placeholder substitution runs after translation, so a translated template must keep
            // {name}; if it lacks it, the name is not shown.
            String label = StringUtils.replace(L10nKt.tr("{name} is using the computer", composer), "{name}", name);
            int T = Type.defaultIndex;
            androidx.compose.ui.text.TextStyle captionStyle = TypeKt.getMedium(Type.getCaption());

            BasicText.text(
                    label,
                    null,
                    labelColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    captionStyle,
                    composer,
                    384,
                    24960,
                    110586
            );

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block holding the same name and flags, which the
        // composer uses to recompose this group on its own.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda(name, flags, (byte) 5);
        }
    }

    /**
     * One 40 by 34 rounded key of the modifier bar: a pressed key has a white background and a
     * black symbol, an unpressed one a 12 percent white background and a white symbol, and the
     * background colour is animated between the two.
     */
    private static final void BarKey(int flags, ThunkAction onClick, UiComposer composer, String label, String icon, boolean pressed) {
        long bg;
        long fg;
        composer.startRestartGroup(-918824191);
        int dirty = flags | (composer.changed(label) ? 4 : 2) | (composer.changed(icon) ? 32 : 16);
        // Pressed is compared only when the caller left its slot bits (0x180) clear; ModifierBar
        // passes 384 for the fixed keys, so their constant false is never checked.
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedBoolean(pressed) ? 256 : 128;
        }
        int dirty2 = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1171 (0x493) covers the low bit and the four slots; it gives 1170 only when every slot
        // reads unchanged (2 + 16 + 128 + 1024), so any changed argument runs the body.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            AnnotatedValue interactions = GlassKt.rememberPress(composer);
            androidx.compose.foundation.interaction.MutableInteractionSource interaction = (androidx.compose.foundation.interaction.MutableInteractionSource) interactions.first;
            boolean showPressed = (Boolean) interactions.second;
            // For a pressed key fg is set equal to the white background, but the symbol call below
            // draws black instead, so fg only shows on unpressed keys.
            if (pressed) {
                bg = Color2.White;
                fg = bg;
            } else {
                fg = Color2.White;
                bg = Color2.copyWithAlpha(fg, 0.12F);
            }

            int T = Motion.ZERO;

            androidx.compose.runtime.State tween = ColorAnimator.animateColor(bg, Motion.hover(), "Key", composer);
            Modifier clip = DrawModifiers.background(ClipModifiers.clip(SizeModifiers.size(ControlsKt.pressScale(NoOpModifier.instance, showPressed, composer), 40.0F, 34.0F), RoundedShapes.rounded(8.0F)), ColorValuesKt.packedColor(tween.getValue()), BasicShapes.Rectangle);
            Modifier interactive = ClickModifiers.clickable(clip, interaction, false, new RoleSpec(0), onClick, 12);
            // The semantics lambda is rebuilt when the label's slot reads 4 or pressed's reads
            // 256; for a fixed key the 384 from ModifierBar masks to 384, so the pressed test
            // stays false.
            int changed = ((dirty2 & 14) == 4 ? 1 : 0) | ((dirty2 & 896) == 256 ? 1 : 0);

            // rememberedValue yields EmptyMarker2.empty on first composition, so the object is
            // built then and again only when its inputs change; this remember pattern repeats
            // throughout the file.
            Object toggleAction = composer.rememberedValue();
            if (changed != 0 || toggleAction == EmptyMarker2.empty) {
                toggleAction = new KeyStateSemantics(label, pressed, (byte) 3);
                composer.updateRememberedValue(toggleAction);
            }
            Modifier clickable = ButtonHelper.semantics(interactive, false, (SingleArgFunction) toggleAction);
            MeasurePolicy boxSemantics = BoxLayouts.boxPolicy(ComposeNodeKeys.Center, false);
            int hashKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
            Modifier modifierChain = ComposeUtils.materializeModifier(composer, clickable);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.SetMeasurePolicy, composer, boxSemantics);
            ComposeHelpers.set(ComposeNodeKeys.SetLocals, composer, compositionLocalMap);
            Integer hashKey2 = hashKey;
            ComposeHelpers.set(ComposeNodeKeys.SetKeyHash, composer, hashKey2);
            ComposeHelpers.syncKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.SetModifier, composer, modifierChain);
            // dirty2 >> 3 & 14 moves the icon's slot bits from 16 and 32 down to 2 and 4 for the
            // symbol's first argument.
            TypeKt.Symbol_Ag78vT8(icon, null, 18.0F, pressed ? Color2.Black : fg, null, 0.0F, composer, (dirty2 >> 3 & 14) | 384, 50);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda2(label, icon, pressed, onClick, flags);
        }
    }

    /**
     * Clipboard dropdown for the top bar: the menu action is a ClipboardTask built from the system
     * ClipboardManager and the session, and the menu content is built from the session as well.
     */
    private static final void ClipboardMenu(int flags, UiComposer composer, ScreenSession session) {
        int dirty;
        composer.startRestartGroup(-1057936668);
        if ((flags & 6) == 0) {
            // Bit 8 of flags makes the session check use changedInstance instead of changed;
            // TopBar always sets it.
            dirty = (((flags & 8) != 0 ? composer.changedInstance(session) : composer.changed(session)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context ctx = (Context) composer.consume(CompositionLocalDefaults.context);

            ClipboardManager clipboard = ctx.getSystemService(ClipboardManager.class);
            // The non-short-circuit | makes every change check run on each pass; the task is
            // rebuilt when the clipboard manager instance or the session differs.
            boolean changed = composer.changedInstance(clipboard) | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(session)));

            Object pullAction = composer.rememberedValue();
            if (changed || pullAction == EmptyMarker2.empty) {
                pullAction = new ClipboardTask(clipboard, session, (byte) 0);
                composer.updateRememberedValue(pullAction);
            }

            MenusKt.DropdownMenu(
                    (ThunkAction) pullAction,
                    null,
                    false,
                    L10nKt.tr("Clipboard", composer),
                    LayoutUtils.rememberLambda(296914460, new UiBlock(session, (byte) 17), composer),
                    composer,
                    24576,
                    6
            );

        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda(session, flags, (byte) 3);
        }
    }

    /**
     * Applies the full-screen window setup as a disposable effect keyed on the current Activity;
     * the setup lambda is rebuilt when the activity or root view instance changes.
     */
    private static final void FullScreenWindow(int flags, UiComposer composer) {
        composer.startRestartGroup(616918698);
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            // Without an Activity nothing is applied, but the restart group opened above is still
            // ended and a recomposition block registered before returning, which keeps the
            // composer's groups balanced.
            if (activity == null) {
                ScopeUpdateRecord scope2 = composer.endRestartGroup();
                if (scope2 != null) {
                    scope2.updateBlock = new FullScreenLambda(flags, (byte) 9);
                    return;
                }
                return;
            }
            View view = (View) composer.consume(CompositionLocalDefaults.view);
            boolean changed = composer.changedInstance(activity) | composer.changedInstance(view);

            Object disposeAction = composer.rememberedValue();
            if (changed || disposeAction == EmptyMarker2.empty) {
                disposeAction = new SwitchLambda(activity, view, (byte) 19);
                composer.updateRememberedValue(disposeAction);
            }

            // The effect is keyed on the activity, so a different Activity instance gives it a new
            // key.
            EffectRunner.disposableEffect(activity, (SingleArgFunction) disposeAction, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope3 = composer.endRestartGroup();
        if (scope3 == null) {
            return;
        }
        scope3.updateBlock = new FullScreenLambda(flags, (byte) 10);
    }

    /**
     * 36 dp frosted circle holding one white 18 dp symbol; used by the overlay buttons, the
     * clipboard icon and access$IconLabel.
     */
    public static final void IconLabel(int flags, UiComposer composer, String icon) {
        int dirty;
        composer.startRestartGroup(-833731993);
        // Callers may fill the icon's slot bits in flags; only when both bits are clear is the
        // icon compared here.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(icon) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = NoOpModifier.instance;
            Modifier glassModifier = GlassKt.frost_JKjFIXU(
                    ClipModifiers.clip(
                            SizeModifiers.squareSize(36.0F, modifier),
                            RoundedShapes.Pill
                    ),
                    20.0F, MATERIAL, composer, 432
            );

            MeasurePolicy boxSemantics = BoxLayouts.boxPolicy(ComposeNodeKeys.Center, false);
            int hashKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
            Modifier modifierChain = ComposeUtils.materializeModifier(composer, glassModifier);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.SetMeasurePolicy, composer, boxSemantics);
            ComposeHelpers.set(ComposeNodeKeys.SetLocals, composer, compositionLocalMap);
            Integer hashKey2 = hashKey;
            ComposeHelpers.set(ComposeNodeKeys.SetKeyHash, composer, hashKey2);
            ComposeHelpers.syncKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.SetModifier, composer, modifierChain);
            TypeKt.Symbol_Ag78vT8(icon, null, 18.0F, Color2.White, null, 0.0F, composer, dirty & 14 | 3456, 50);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda(icon, flags, (byte) 4);
        }
    }

    /**
     * Watches the system IME and, through KeyboardDismissalEffect, calls dismissed when the
     * keyboard flag is on and the IME closes after being seen open; ScreenView passes a handler
     * built on its keyboard state.
     */
    private static final void KeyboardDismissal(int flags, ThunkAction dismissed, UiComposer composer, boolean keyboard) {
        composer.startRestartGroup(-807801273);
        int dirty = flags | (composer.changedBoolean(keyboard) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            WeakHashMap holders = InsetsHolder.holders;
            // The IME visibility is read from state during composition, so the value and the
            // effect key below follow it.
            Boolean imeVisibleValue = (Boolean) WindowInsetsStore.current(composer).ime.visible.getValue();
            boolean imeVisible = imeVisibleValue;
            Object empty = EmptyMarker2.empty;
            // seen is remembered once and handed to every effect instance, so an IME shown under
            // one instance can still trigger dismissal in the next.
            Object seen = composer.rememberedValue();
            if (seen == empty) {
                seen = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(seen);
            }
            MutableState seenState = (MutableState) seen;
            Boolean keyboardKey = keyboard;
            boolean changedKeyboard = (dirty & 14) == 4;
            // The effect is rebuilt when the keyboard's slot reads 4 or imeVisible changed; both
            // values are also its launch keys, so a change restarts it with fresh values.
            boolean changedIme = composer.changedBoolean(imeVisible) | changedKeyboard;

            Object effectTask = composer.rememberedValue();
            if (changedIme || effectTask == empty) {
                KeyboardDismissalEffect task = new KeyboardDismissalEffect(
                        keyboard,
                        imeVisible,
                        dismissed,
                        seenState,
                        null
                );
                composer.updateRememberedValue(task);
                effectTask = task;
            }

            EffectRunner.launchedEffectPair(keyboardKey, imeVisibleValue, (TwoArgFunction) effectTask, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new KeyboardLambda(keyboard, dismissed, flags, (byte) 2);
        }
    }

    /**
     * Bottom key bar: modifier keys that toggle through onModifier and show pressed when listed in
     * activeModifiers, a thin divider, then fixed keys that send their route through onKey.
     */
    private static final void ModifierBar(int flags, SingleArgFunction onModifier, SingleArgFunction onKey, UiComposer composer, List activeModifiers) {
        androidx.compose.ui.graphics.Shape rectangle = BasicShapes.Rectangle;
        composer.startRestartGroup(-1113770003);
        int dirty = flags | (composer.changed(activeModifiers) ? 4 : 2);
        // 147 covers the low bit and three slots (1 + 2 + 16 + 128); 146 means all three read
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Modifier modifier = NoOpModifier.instance;
            Modifier modifierFill = DrawModifiers.background(SizeModifiers.fillMaxWidth(1.0F, modifier), Color2.copyWithAlpha(Color2.Black, 0.85F), rectangle);
            Modifier modifierBackdrop = ScreenParts.applyBackdrop(modifierFill, ScreenParts.rememberBackdrop(composer), false);
            Modifier modifierPad = LayoutUtils.paddingHV(modifierBackdrop, 12.0F, 8.0F);

            androidx.compose.ui.Alignment.Vertical alignment = ComposeNodeKeys.CenterVertically;
            MeasurePolicy measurePolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 13)), alignment, composer, 48);

            int hashKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
            Modifier modifierChain = ComposeUtils.materializeModifier(composer, modifierPad);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.SetMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.set(ComposeNodeKeys.SetLocals, composer, compositionLocalMap);
            Integer hashKey2 = hashKey;
            ComposeHelpers.set(ComposeNodeKeys.SetKeyHash, composer, hashKey2);
            ComposeHelpers.syncKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.SetModifier, composer, modifierChain);

            // Each loop sits in its own replace group, so the keys' remembered slots stay grouped
            // apart from the divider and the other loop.
            composer.startReplaceGroup(924186282);

            for (ValuePair modifierEntry : MODIFIERS) {
                String modifierKey = (String) modifierEntry.first;
                String modifierLabel = (String) modifierEntry.second;
                // Example: with activeModifiers holding only shift, the shift key shows pressed
                // and the other three do not.
                boolean currentModifierState = activeModifiers.contains(modifierKey);
                // The click lambda captures the pressed state and the list, so it is rebuilt when
                // either changes or the key name differs.
                boolean modifierChanged = composer.changedBoolean(currentModifierState) | (dirty & 14) == 4 | composer.changed(modifierKey);

                Object modifierClickAction = composer.rememberedValue();
                if (modifierChanged || modifierClickAction == EmptyMarker2.empty) {
                    modifierClickAction = new ModifierKeyLambda(onModifier, currentModifierState, activeModifiers, modifierKey);
                    composer.updateRememberedValue(modifierClickAction);
                }

                // Flags 0 lets BarKey compare every argument itself.
                BarKey(0, (ThunkAction) modifierClickAction, composer, modifierKey, modifierLabel, currentModifierState);
            }

            composer.end(false);

            // Thin vertical divider between the modifier keys and the other keys.
            BoxLayouts.box(6, composer, DrawModifiers.background(SizeModifiers.height(24.0F, SizeModifiers.width(0.5F, modifier)), Color2.copyWithAlpha(Color2.White, 0.3F), rectangle));

            composer.startReplaceGroup(924194605);

            for (ValuePair keyEntry : KEYS) {
                String keyRoute = (String) keyEntry.first;
                String keyLabel = (String) keyEntry.second;

                boolean keyChanged = composer.changed(keyRoute);
                Object keyActionPayload = composer.rememberedValue();
                if (keyChanged || keyActionPayload == EmptyMarker2.empty) {
                    keyActionPayload = new KeyLambda(onKey, keyRoute, (byte) 6);
                    composer.updateRememberedValue(keyActionPayload);
                }

                // 384 fills pressed's slot bits, so BarKey skips comparing the constant false.
                BarKey(384, (ThunkAction) keyActionPayload, composer, keyRoute, keyLabel, false);
            }

            composer.end(false);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierBarLambda(activeModifiers, onModifier, onKey, flags, (byte) 7);
        }
    }

    /**
     * Centered status card at most 420 wide: a symbol, or a spinner when icon is null, the
     * translated title, and a secondary button when an action is given.
     */
    public static final void Notice(androidx.compose.foundation.layout.BoxScope modifier, String icon, String title, boolean compact, ThunkAction action, UiComposer composer, int flags, int flags1) {
        int dirty;
        modifier.getClass();
        title.getClass();
        composer.startRestartGroup(-2112621482);
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changedBoolean(compact) ? 2048 : 1024;
        }
        // Bit 8 of flags1 means action was left at its default: its slot is marked fixed and it is
        // treated as null. SessionNotice's connecting notices and Unavailable pass 8.
        int composed = flags1 & 8;
        ThunkAction action2;
        if (composed != 0) {
            dirty |= 24576;
            action2 = action;
        } else {
            if ((flags & 24576) == 0) {
                action2 = action;
                dirty |= composer.changedInstance(action) ? 16384 : 8192;
            } else {
                action2 = action;
            }
        }
        // 9363 is the low bit plus five slots; 9362 (2 + 16 + 128 + 1024 + 8192) means all five
        // read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            if (composed != 0) {
                action2 = null;
            }
            Modifier sizeModifier = SizeModifiers.widthIn(modifier.align(NoOpModifier.instance, ComposeNodeKeys.Center), 0.0F, 420.0F, 1);
            // Compact uses 16 padding, 8 spacing and a 28 icon; the full card uses 32, 12 and 40.
            Modifier paddingModifier = LayoutUtils.paddingAll(compact ? 16.0F : 32.0F, sizeModifier);

            androidx.compose.ui.Alignment.Horizontal boxAlignment = ComposeNodeKeys.CenterHorizontally;
            float radius = compact ? 8.0F : 12.0F;
            MeasurePolicy measurePolicy =
                    ColumnLayouts.columnPolicy(new SpacedArrangement(radius, true, new AlignmentLambda((byte) 13)), boxAlignment, composer, 48);
            int hashKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
            Modifier modifierChain = ComposeUtils.materializeModifier(composer, paddingModifier);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.SetMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.set(ComposeNodeKeys.SetLocals, composer, compositionLocalMap);
            Integer hashKey2 = hashKey;
            ComposeHelpers.set(ComposeNodeKeys.SetKeyHash, composer, hashKey2);
            ComposeHelpers.syncKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.SetModifier, composer, modifierChain);
            if (icon != null) {
                composer.startReplaceGroup(-1489681640);
                float iconSize = compact ? 28.0F : 40.0F;
                TypeKt.Symbol_Ag78vT8(icon, null, iconSize, PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, dirty >> 3 & 14, 50);
            } else {
                composer.startReplaceGroup(-1489679078);
                ControlsKt.Spinner_Dt02yhY(22.0F, null, 0L, composer, 6, 6);
            }
            composer.end(false);

            // The title always goes through tr, so callers give untranslated keys, and a session's
            // failure message is looked up the same way.
            String stateLabel = L10nKt.tr(title, composer);
            int T = Type.defaultIndex;
            androidx.compose.ui.text.TextStyle textStyle = compact ? Type.getFootnote() : Type.getCallout();

            BasicText.text(
                    stateLabel, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null,
                    0L, null, TextFieldsKt.textAlignOf(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130042
            );

            if (action2 != null) {
                composer.startReplaceGroup(-1489673356);
                // dirty >> 12 & 14 moves the action's slot bits from 8192 and 16384 down to 2 and
                // 4 for the button's first argument.
                ControlsKt.SecondaryButton(action2, null, false, PricesKt.getLambda$496449046$app(), composer, (dirty >> 12 & 14) | 3072, 6);
            } else {
                composer.startReplaceGroup(1064866166);
            }
            composer.end(false);

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The block records action2, which is null when the action was defaulted.
            scope.updateBlock = new NoticeLambda(modifier, icon, title, compact, action2, flags, flags1);
        }
    }

    /**
     * Round frosted icon button: the label is translated and attached to the node's semantics,
     * presses scale the icon, and active feeds both the graphics-layer lambda and the clickable
     * modifier.
     */
    private static final void OverlayButton(int flags, int flags1, ThunkAction onClick, UiComposer composer, String label, String icon, boolean active) {
        int dirty;
        composer.startRestartGroup(326442299);
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        // Bit 4 of flags1 means active was defaulted, and it then becomes true; every TopBar
        // button except take-over passes 4, and take-over passes the screen's input flag instead.
        boolean defaultActive = (flags1 & 4) != 0;
        if (defaultActive) {
            dirty |= 384;
        } else if ((flags & 384) == 0) {
            dirty |= composer.changedBoolean(active) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Same 1171 mask as in BarKey, here over the label, icon, active and onClick slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (defaultActive) {
                active = true;
            }
            AnnotatedValue interactions = GlassKt.rememberPress(composer);
            androidx.compose.foundation.interaction.MutableInteractionSource interaction = (androidx.compose.foundation.interaction.MutableInteractionSource) interactions.first;
            boolean showPressed = (Boolean) interactions.second;
            String tooltip = L10nKt.tr(label, composer);

            Modifier motion = ControlsKt.pressScale(NoOpModifier.instance, showPressed, composer);
            boolean changedActive = (dirty & 896) == 256;

            Object toggleAction = composer.rememberedValue();
            Object empty = EmptyMarker2.empty;
            if (changedActive || toggleAction == empty) {
                // Rebuilt only when active's slot reads 256, so a defaulted active, filled with
                // 384, keeps its first lambda.
                toggleAction = new KeyPressLambda((byte) 15, active);
                composer.updateRememberedValue(toggleAction);
            }

            Modifier interactive = ClickModifiers.clickable(DrawModifiers.graphicsLayer(motion, (SingleArgFunction) toggleAction), interaction, active, new RoleSpec(0), onClick, 8);
            boolean changedTooltip = composer.changed(tooltip);

            Object dismissAction = composer.rememberedValue();
            if (changedTooltip || dismissAction == empty) {
                dismissAction = new ValueSection(tooltip, (byte) 16);
                composer.updateRememberedValue(dismissAction);
            }
            Modifier accessible = ButtonHelper.semantics(interactive, false, (SingleArgFunction) dismissAction);
            MeasurePolicy boxSemantics = BoxLayouts.boxPolicy(ComposeNodeKeys.TopStart, false);
            int hashKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.currentLocalMap();
            Modifier modifierChain = ComposeUtils.materializeModifier(composer, accessible);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.SetMeasurePolicy, composer, boxSemantics);
            ComposeHelpers.set(ComposeNodeKeys.SetLocals, composer, compositionLocalMap);
            Integer hashKey2 = hashKey;
            ComposeHelpers.set(ComposeNodeKeys.SetKeyHash, composer, hashKey2);
            ComposeHelpers.syncKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.SetModifier, composer, modifierChain);
            // dirty >> 3 & 14 moves the icon's slot from 16/32 to IconLabel's 2/4.
            IconLabel(dirty >> 3 & 14, composer, icon);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PromptRowFunction(label, icon, active, onClick, flags, flags1, (byte) 1);
        }
    }

    /**
     * Fades a prompt overlay in over the whole parent box while prompt is non-null, and out when
     * it becomes null.
     */
    public static final void PlayNotice(androidx.compose.foundation.layout.BoxScope scope, ScreenPrompt prompt, boolean compact, ThunkAction action, UiComposer composer, int flags, int flags1) {
        scope.getClass();
        action.getClass();
        composer.startRestartGroup(-877600040);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            // Prompt is compared by ordinal, with -1 standing for null.
            int ordinal = prompt == null ? -1 : prompt.ordinal();
            dirty |= composer.changedInt(ordinal) ? 32 : 16;
        }

        // Bit 2 of flags1 means compact was defaulted; it then becomes false.
        boolean defaultCompact = (flags1 & 2) != 0;
        if (defaultCompact) {
            dirty |= 384;
        } else if ((flags & 384) == 0) {
            dirty |= composer.changedBoolean(compact) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changedInstance(action) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (defaultCompact) {
                compact = false;
            }
            // The last non-null prompt is kept in remembered state and never cleared, so when
            // prompt turns null the content can still draw it while the overlay fades out.
            Object state = composer.rememberedValue();
            if (state == EmptyMarker2.empty) {
                state = ComposeHelpers.mutableStateOf(prompt);
                composer.updateRememberedValue(state);
            }
            MutableState promptState = (MutableState) state;
            if (prompt != null) {
                promptState.setValue(prompt);
            }
            boolean visible = prompt != null;

            Modifier overlayModifier = scope.matchParentSize(NoOpModifier.instance);

            int T = Motion.ZERO;
            androidx.compose.animation.EnterTransition enter = TransitionsKt.fadeIn(Motion.fade(), 2);
            androidx.compose.animation.ExitTransition exit = TransitionsKt.fadeOut(Motion.fade(), 2);
            jh0 content = LayoutUtils.rememberLambda(-2043435776, new PromptLambda(action, promptState, compact), composer);
            SheetKt2.animatedVisibility(
                    visible,
                    overlayModifier,
                    enter,
                    exit,
                    null,
                    content,
                    composer,
                    196608,
                    16
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.updateBlock = new PromptRowFunction(scope, prompt, compact, action, flags, flags1, (byte) 0);
        }
    }

    /**
     * Entry composable for the remote screen: looks up the agent bot, remembers the shared states,
     * registers start and stop handlers, the availability, input and takeover effects, idle pause,
     * back handling, the full-screen window and keyboard dismissal, then composes the body with a
     * dark palette and white content color.
     */
    public static final void ScreenView(AppState state, AppStore store, String screen, ThunkAction onClose, UiComposer composer, int flags) {
        state.getClass();
        store.getClass();
        onClose.getClass();
        composer.startRestartGroup(-1870841903);
        // Four slots: state 4/2, store 32/16, screen 256/128 and onClose 2048/1024; the 1171 mask
        // below skips the body only when all four read unchanged.
        int dirty = flags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(store) ? 32 : 16)
                | (composer.changed(screen) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // The agent bot is the first bot whose id equals the screen's agent id; it stays null
            // with no screen state, no agent id, or no match.
            ScreenState screenState = state.getScreen();
            Bot agentBot = null;
            if (screenState != null) {
                String agentBotId = screenState.getAgentBot();
                if (agentBotId != null) {
                    Iterator<Bot> it = state.getBots().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Bot bot = it.next();
                        if (LayoutUtils.areEqual(bot.getId(), agentBotId)) {
                            agentBot = bot;
                            break;
                        }
                    }
                }
            }
            Object empty = EmptyMarker2.empty;

            // Remembered values are matched by position, so these eleven reads must keep their
            // order on every composition; moving one would hand later reads the wrong stored
            // object.
            Object s = composer.rememberedValue();
            if (s == empty) {
                s = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(s);
            }
            MutableState session = (MutableState) s;

            Object s2 = composer.rememberedValue();
            if (s2 == empty) {
                s2 = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(s2);
            }
            MutableState display = (MutableState) s2;

            Object s3 = composer.rememberedValue();
            if (s3 == empty) {
                s3 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(s3);
            }
            MutableState interactive = (MutableState) s3;

            Object s4 = composer.rememberedValue();
            if (s4 == empty) {
                s4 = ComposeHelpers.mutableStateOf(TouchMode.Trackpad);
                composer.updateRememberedValue(s4);
            }
            MutableState touchMode = (MutableState) s4;

            Object s5 = composer.rememberedValue();
            if (s5 == empty) {
                s5 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(s5);
            }
            MutableState keyboard = (MutableState) s5;

            Object s6 = composer.rememberedValue();
            if (s6 == empty) {
                s6 = ComposeHelpers.mutableStateOf(EmptyList.instance);
                composer.updateRememberedValue(s6);
            }
            MutableState activeModifiers = (MutableState) s6;

            Object s7 = composer.rememberedValue();
            if (s7 == empty) {
                s7 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(s7);
            }
            MutableState zoomed = (MutableState) s7;

            Object s8 = composer.rememberedValue();
            if (s8 == empty) {
                // fitRequests is an int counter; screenContent passes its current value to the
                // canvas.
                s8 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(s8);
            }
            androidx.compose.runtime.MutableIntState fitRequests = (androidx.compose.runtime.MutableIntState) s8;

            Object s9 = composer.rememberedValue();
            if (s9 == empty) {
                s9 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(s9);
            }
            MutableState tookOver = (MutableState) s9;

            Object s10 = composer.rememberedValue();
            if (s10 == empty) {
                // wanted starts true only when screen was null on first composition; later changes
                // to screen do not touch it.
                s10 = ComposeHelpers.mutableStateOf(screen == null);
                composer.updateRememberedValue(s10);
            }
            MutableState wanted = (MutableState) s10;

            Object s11 = composer.rememberedValue();
            if (s11 == empty) {
                s11 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(s11);
            }
            MutableState paused = (MutableState) s11;

            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait is true for every
            // other value, undefined included.
            boolean portrait = (((Configuration) composer.consume(CompositionLocalDefaults.configuration)).orientation != 2);

            androidx.lifecycle.Lifecycle.Event startEvent = androidx.lifecycle.Lifecycle.Event.ON_START;
            int stateBits = dirty & 14;
            int storeBits = dirty & 112;

            int shouldRunStart = 0;
            // A slot counts as changed when it reads 4 (32 for store), or when bit 8 (64 for
            // store) is set and changedInstance reports a new instance.
            shouldRunStart |= stateBits != 4 && !((stateBits & 8) != 0 && composer.changedInstance(state)) ? 0 : 1;
            shouldRunStart |= storeBits != 32 && !((storeBits & 64) != 0 && composer.changedInstance(store)) ? 0 : 1;

            Object block = composer.rememberedValue();
            if (shouldRunStart != 0 || block == empty) {
                // ON_START handler, rebuilt when state or store changes so it never holds an old
                // pair.
                block = new StartSessionLambda(state, store, paused, session, display, wanted, interactive, tookOver, keyboard);
                composer.updateRememberedValue(block);
            }

            LifecycleEffects.onEvent(startEvent, null, (ThunkAction) block, composer, 6);

            androidx.lifecycle.Lifecycle.Event stopEvent = androidx.lifecycle.Lifecycle.Event.ON_STOP;
            // Only the store's slot matters for the stop handler and the cleanup below, since they
            // capture the store plus remembered states and not state.
            boolean shouldHandleStop = storeBits == 32 || (storeBits & 64) != 0 && composer.changedInstance(store);

            Object stopBlock = composer.rememberedValue();
            if (shouldHandleStop || stopBlock == empty) {
                stopBlock = new ActionTask(
                        store,
                        session,
                        tookOver,
                        (byte) 12
                );
                composer.updateRememberedValue(stopBlock);
            }

            LifecycleEffects.onEvent(stopEvent, null, (ThunkAction) stopBlock, composer, 6);

            boolean shouldRunCleanup = storeBits == 32 || (storeBits & 64) != 0 && composer.changedInstance(store);

            Object cleanupBlock = composer.rememberedValue();
            if (shouldRunCleanup || cleanupBlock == empty) {
                cleanupBlock = new SessionDisposer(store, session, tookOver);
                composer.updateRememberedValue(cleanupBlock);
            }

            SingleArgFunction cleanupBlock2 = (SingleArgFunction) cleanupBlock;

            // UnitValue.INSTANCE as the key never changes, so the cleanup is registered once for
            // as long as ScreenView stays composed.
            EffectRunner.disposableEffect(UnitValue.INSTANCE, cleanupBlock2, composer);

            // The key is the availability flag, null without a screen state; the start effect
            // reruns when it flips.
            Boolean available = screenState != null ? Boolean.valueOf(screenState.getAvailable()) : null;

            // screenState is compared as well because the effect captures that instance rather
            // than rereading it.
            boolean changedAvailable = composer.changedInstance(screenState)
                    | (stateBits == 4 || (stateBits & 8) != 0 && composer.changedInstance(state))
                    | (storeBits == 32 || (storeBits & 64) != 0 && composer.changedInstance(store));

            Object availableBlock = composer.rememberedValue();
            if (changedAvailable || availableBlock == empty) {
                availableBlock = new ScreenStartEffect(
                        screenState,
                        session,
                        state,
                        store,
                        paused,
                        display,
                        wanted,
                        interactive,
                        tookOver,
                        keyboard,
                        null
                );
                composer.updateRememberedValue(availableBlock);
            }

            EffectRunner.launchedEffect((TwoArgFunction) availableBlock, composer, available);

            Boolean input = screenState != null ? Boolean.valueOf(screenState.getInput()) : null;

            // Unlike the start effect, this one is not rebuilt for a new screen state, because
            // setInteractive rereads state.getScreen().
            int boolChanged1 = stateBits != 4 && !((stateBits & 8) != 0 && composer.changedInstance(state)) ? 0 : 1;
            int boolChanged2 = (storeBits != 32 && !((storeBits & 64) != 0 && composer.changedInstance(store)) ? 0 : 1) | boolChanged1;
            Object interactiveBlock = composer.rememberedValue();
            if (boolChanged2 != 0 || interactiveBlock == empty) {
                interactiveBlock = new ScreenInteractiveEffect(
                        session,
                        wanted,
                        state,
                        store,
                        interactive,
                        tookOver,
                        keyboard,
                        null
                );
                composer.updateRememberedValue(interactiveBlock);
            }
            // Keyed on the input flag, so losing input permission reruns the effect and turns
            // control off.
            EffectRunner.launchedEffect((TwoArgFunction) interactiveBlock, composer, input);

            ScreenSession current = (ScreenSession) session.getValue();
            // isLive is true only while the current session's phase equals Live; a missing session
            // counts as not live.
            boolean isLive = LayoutUtils.areEqual(current != null ? current.getPhase() : null, ScreenSession.Phase.Live.INSTANCE);
            Boolean isLiveKey = isLive;

            boolean boolChanged3 = composer.changedBoolean(isLive)
                    | (stateBits == 4 || (stateBits & 8) != 0 && composer.changedInstance(state))
                    | (storeBits == 32 || (storeBits & 64) != 0 && composer.changedInstance(store));
            Object takeoverBlock = composer.rememberedValue();
            if (boolChanged3 || takeoverBlock == empty) {
                takeoverBlock = new ScreenTakeoverEffect(
                        isLive,
                        state,
                        store,
                        tookOver,
                        null
                );
                composer.updateRememberedValue(takeoverBlock);
            }
            EffectRunner.launchedEffect((TwoArgFunction) takeoverBlock, composer, isLiveKey);

            // The handle is created once and shared by the pause action and the body.
            Object handleObj = composer.rememberedValue();
            if (handleObj == empty) {
                handleObj = new ScreenHandle();
                composer.updateRememberedValue(handleObj);
            }
            SessionHandle handle = (SessionHandle) handleObj;

            ScreenSession ss2 = (ScreenSession) session.getValue();

            boolean boolChanged6 = storeBits == 32 || (storeBits & 64) != 0 && composer.changedInstance(store);
            Object pauseBlock = composer.rememberedValue();
            if (boolChanged6 || pauseBlock == empty) {
                pauseBlock = new DeferredMenuAction(
                        handle,
                        store,
                        session,
                        tookOver,
                        paused,
                        (byte) 6
                );
                composer.updateRememberedValue(pauseBlock);
            }
            ThunkAction pauseBlock2 = (ThunkAction) pauseBlock;

            ScreenPauseKt.PauseWhenIdle(ss2, AnalyticsScreen.RemoteScreen, pauseBlock2, composer, 56);

            // dirty >> 6 & 112 moves onClose's slot from 1024/2048 to 16/32 for the back handler.
            LifecycleEffects.backHandler(dirty >> 6 & 112, 1, onClose, composer, false);

            FullScreenWindow(0, composer);

            boolean keyboardVisible = (Boolean) keyboard.getValue();

            Object keyboardBlock = composer.rememberedValue();
            if (keyboardBlock == empty) {
                keyboardBlock = new StateSetterAction(keyboard, (byte) 7);
                composer.updateRememberedValue(keyboardBlock);
            }
            // 48 marks the dismissed handler's slot as fixed, since it is remembered once; the
            // keyboard flag read above is the value that is compared.
            KeyboardDismissal(48, (ThunkAction) keyboardBlock, composer, keyboardVisible);

            // The body sees the dark palette flag set to true and white as its content color.
            Object[] provided = new Object[2];
            provided[0] = PaletteKt.getLocalDark().provides(Boolean.TRUE);
            ColorLocal contentColor = ContentColorLocals.contentColor;
            long white = Color2.White;
            provided[1] = contentColor.provides(new Color2(white));
            DrawModifiers.provideLocals(provided, LayoutUtils.rememberLambda(-1026528111, new ScreenBodyLambda(
                    handle,
                    keyboard,
                    interactive,
                    state,
                    agentBot,
                    onClose,
                    store,
                    session,
                    display,
                    touchMode,
                    zoomed,
                    fitRequests,
                    wanted,
                    tookOver,
                    activeModifiers,
                    screenState,
                    portrait,
                    paused
            ), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenViewRestart(state, store, screen, onClose, flags, (byte) 26);
        }
    }

    /**
     * Control is on only when it is wanted and the current screen state allows input. Example:
     * wanted true but input false gives false; if tookOver was true it becomes false and the end
     * of the takeover is reported. The report fires only on a real change, and the keyboard flag
     * is cleared whenever control is off.
     */
    static final void ScreenView$setInteractive(AppState state, AppStore store, MutableState interactive, MutableState tookOver, MutableState keyboard, boolean wanted) {
        boolean nextInteractive = false;
        if (wanted) {
            ScreenState screen = state.getScreen();
            nextInteractive = screen != null && screen.getInput();
        }
        interactive.setValue(nextInteractive);
        if (nextInteractive != ((Boolean) tookOver.getValue()).booleanValue()) {
            tookOver.setValue(nextInteractive);
            CrashReports.screenTakeover(store, nextInteractive);
        }
        if (!nextInteractive) {
            keyboard.setValue(Boolean.FALSE);
        }
    }

    static final void ScreenView$start(MutableState paused, AppState state, AppStore store, MutableState session, MutableState display, MutableState wanted, MutableState interactive, MutableState tookOver, MutableState keyboard) {
        ScreenState screenState = state.getScreen();
        // Returns without a session while paused, when a session already exists, or when the
        // screen is missing or unavailable, so repeated calls from the start handler, the start
        // effect and resume open at most one session.
        if ((Boolean) paused.getValue() || session.getValue() != null || screenState == null || !screenState.getAvailable()) {
            return;
        }
        ScreenDisplay activeDisplay = (ScreenDisplay) display.getValue();
        // Keeps a display chosen earlier; otherwise falls back to the screen's main display, and
        // with none it returns before creating a session.
        if (activeDisplay == null) {
            activeDisplay = screenState.getMainDisplay();
            if (activeDisplay == null) {
                return;
            }
        }
        display.setValue(activeDisplay);
        // The session is started before it is stored, and interactive mode is then derived from
        // the current wanted flag.
        ScreenSession newSession = new ScreenSession(store, activeDisplay);
        newSession.start();
        session.setValue(newSession);
        ScreenView$setInteractive(state, store, interactive, tookOver, keyboard, (Boolean) wanted.getValue());
    }

    /**
     * With no session it only clears state; the takeover end is reported only if a takeover was
     * active, so a second call reports nothing.
     */
    static final void ScreenView$stop(MutableState session, MutableState tookOver, AppStore store) {
        ScreenSession s = (ScreenSession) session.getValue();
        if (s != null) {
            s.close();
        }
        session.setValue(null);
        if (((Boolean) tookOver.getValue()).booleanValue()) {
            CrashReports.screenTakeover(store, false);
        }
        tookOver.setValue(Boolean.FALSE);
    }

    /**
     * Shows the connecting phases as spinner notices and a failed phase as a warning with an
     * action built from the session; Live and Closed show nothing, and any other phase throws.
     */
    public static final void SessionNotice(androidx.compose.foundation.layout.BoxScope modifier, ScreenSession screen, boolean owner, UiComposer composer, int flags, int end) {
        modifier.getClass();
        composer.startRestartGroup(-1471290544);
        int dirty;
        int dirty2;
        int dirty3;
        if ((flags & 6) == 0) {
            dirty2 = flags | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty2 = flags;
        }
        if ((flags & 48) == 0) {
            dirty = dirty2 | (((flags & 64) != 0 ? composer.changedInstance(screen) : composer.changed(screen)) ? 32 : 16);
        } else {
            dirty = dirty2;
        }
        // Bit 2 of end means owner was defaulted, and it then becomes false; the variable portrait
        // records that default, not the orientation. Status passes 2.
        boolean portrait = (end & 2) != 0;
        if (portrait) {
            dirty3 = dirty | 384;
        } else {
            dirty3 = dirty;
            if ((flags & 384) == 0) {
                dirty3 = dirty | (composer.changedBoolean(owner) ? 256 : 128);
            }
        }
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 147) != 146)) {
            if (portrait) {
                owner = false;
            }
            ScreenSession.Phase phase = screen.getPhase();
            if (LayoutUtils.areEqual(phase, ScreenSession.Phase.Connecting.INSTANCE)) {
                composer.startReplaceGroup(-865967230);
                // (dirty3 & 14) passes the scope's slot, 432 (48 + 384) fills the icon and title
                // slots as fixed, and (dirty3 << 3) & 7168 moves owner's 128/256 to Notice's
                // compact slot 1024/2048; flags1 8 defaults the action.
                Notice(modifier, null, "Connecting to the screen…", owner, null, composer, (dirty3 & 14) | 432 | ((dirty3 << 3) & 7168), 8);
                composer.end(false);
            } else if (LayoutUtils.areEqual(phase, ScreenSession.Phase.Reconnecting.INSTANCE)) {
                composer.startReplaceGroup(-865964202);
                Notice(modifier, null, "Reconnecting…", owner, null, composer, (dirty3 & 14) | 432 | ((dirty3 << 3) & 7168), 8);
                composer.end(false);
            } else if (phase instanceof ScreenSession.Phase.Failed) {
                composer.startReplaceGroup(-865961602);
                String message = ((ScreenSession.Phase.Failed) phase).getMessage();

                // The failure action is rebuilt when the session's slot reads 32 or, with bit 64
                // set, changedInstance sees a new session.
                boolean changedItems = (dirty3 & 112) == 32 || ((dirty3 & 64) != 0 && composer.changedInstance(screen));
                Object item = composer.rememberedValue();
                if (changedItems || item == EmptyMarker2.empty) {
                    item = new ScreenSessionAction(screen, (byte) 1);
                    composer.updateRememberedValue(item);
                }

                // Only the icon slot is fixed here (48), since the message comes from the phase
                // and can change.
                Notice(modifier, "exclamationmark.triangle", message, owner, (ThunkAction) item, composer, (dirty3 & 14) | 48 | ((dirty3 << 3) & 7168), 0);
                composer.end(false);
            } else {
                if (!LayoutUtils.areEqual(phase, ScreenSession.Phase.Live.INSTANCE)
                        && !LayoutUtils.areEqual(phase, ScreenSession.Phase.Closed.INSTANCE)) {
                    throw ComposeErrors.noBranch(-865969339, composer, false);
                }
                composer.startReplaceGroup(-865957100);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NoticeRestartLambda(modifier, screen, owner, flags, end, (byte) 1);
        }
    }

    /**
     * Overlay over the live view: for Live or Closed it shows a frosted caption at the bottom, the
     * session's last error when input is allowed or a view-only hint when it is not; other phases
     * go to SessionNotice.
     */
    private static final void Status(int flags, androidx.compose.foundation.layout.BoxScope modifier, UiComposer composer, ScreenSession screen, ScreenState state) {
        composer.startRestartGroup(1994448479);
        int dirty;
        int dirty2;
        if ((flags & 6) == 0) {
            dirty2 = flags | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty2 = flags;
        }
        if ((flags & 48) == 0) {
            dirty = dirty2 | (((flags & 64) != 0 ? composer.changedInstance(screen) : composer.changed(screen)) ? 32 : 16);
        } else {
            dirty = dirty2;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changedInstance(state) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ScreenSession.Phase phase = screen.getPhase();
            if (LayoutUtils.areEqual(phase, ScreenSession.Phase.Live.INSTANCE) || LayoutUtils.areEqual(phase, ScreenSession.Phase.Closed.INSTANCE)) {
                composer.startReplaceGroup(37238193);
                // With input allowed and no last error the message is null and nothing is drawn.
                String message = state.getInput() ? screen.getLastError() : "View only. To allow control, open Bralafen → Settings → Computer access on the computer.";
                if (message != null) {
                    composer.startReplaceGroup(37417590);
                    String label = L10nKt.tr(message, composer);
                    Modifier modifierThird = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier.align(NoOpModifier.instance, ComposeNodeKeys.BottomCenter));
                    // 24 bottom padding above the navigation bars and 16 on each side; captions
                    // with input allowed use 8 for radius and padding, the view-only hint 12.
                    Modifier modifierOffset = LayoutUtils.paddingEdges(modifierThird, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    Modifier modifierPad = LayoutUtils.paddingSymmetric(modifierOffset, 16.0F, 0.0F, 2);

                    Modifier modifierFrost = GlassKt.frost_JKjFIXU(
                            ClipModifiers.clip(modifierPad, RoundedShapes.rounded(state.getInput() ? 8.0F : 12.0F)),
                            20.0F, MATERIAL, composer, 432
                    );
                    Modifier modifierLabel = LayoutUtils.paddingAll(state.getInput() ? 8.0F : 12.0F, modifierFrost);
                    int T = Type.defaultIndex;
                    androidx.compose.ui.text.TextStyle captionStyle = Type.getCaption();
                    BasicText.text(
                            label, modifierLabel,
                            Color2.White, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, captionStyle,
                            composer, 384, 0, 131064
                    );

                    composer.end(false);
                } else {
                    composer.startReplaceGroup(37737603);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1109596885);

                // 64 makes SessionNotice compare the session by instance, and end 2 leaves owner
                // at its default false.
                int consumerFlags = (dirty & 14) | 64 | (dirty & 112);

                SessionNotice(modifier, screen, false, composer, consumerFlags, 2);

                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenStatusLambda(modifier, screen, state, flags, (byte) 17);
        }
    }

    /**
     * Top bar row under the system-bar insets: Close, the agent bot label when a bot is set and
     * control is off, a spacer, Rotate, and with a session the keyboard, touch-mode and clipboard
     * controls while interactive, a fit button while zoomed, a display menu for more than one
     * display, and the take-over toggle.
     */
    private static final void TopBar(int flags, ThunkAction onClose, ThunkAction onKeyboard, ThunkAction onTouchMode, ThunkAction onFit, ThunkAction onTakeOver, SingleArgFunction onSelectDisplay, UiComposer composer, AppState state, ScreenSession session, Bot bot, ScreenDisplay display, TouchMode mode, boolean interactive, boolean keyboardVisible, boolean zoomed) {
        composer.startRestartGroup(-1568106115);
        // Slots in the first word, low to high: state, session, display, bot, interactive, mode
        // (by ordinal), keyboardVisible, zoomed, onClose, each with its own pair of bits, from 4/2
        // for state up to 67108864/33554432 for onClose.
        int dirty = flags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(session) ? 32 : 16) | (composer.changedInstance(display) ? 256 : 128)
                | (composer.changedInstance(bot) ? 2048 : 1024) | (composer.changedBoolean(interactive) ? 16384 : 8192) | (composer.changedInt(mode.ordinal()) ? 131072 : 65536)
                | (composer.changedBoolean(keyboardVisible) ? 1048576 : 524288) | (composer.changedBoolean(zoomed) ? 8388608 : 4194304) | (composer.changedInstance(onClose) ? 67108864 : 33554432);
        // The second word starts at 0x1b6 (6 + 48 + 384), filling its three lower slots, and
        // compares only onTakeOver, in its 1024/2048 slot.
        int dirty1 = 0x1b6 | (composer.changedInstance(onTakeOver) ? 2048 : 1024);
        // The body runs if any first-word slot or the onTakeOver slot reads changed; 306783378 is
        // 0x12492492, all nine first-word slots unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, NoOpModifier.instance);

            WeakHashMap holders = InsetsHolder.holders;

            androidx.compose.foundation.layout.WindowInsets systemBars = WindowInsetsStore.current(composer).systemBars;

            Modifier rootModifier = ModifierChains.then(rowModifier, new InsetsPaddingElement(systemBars, 0x10 | 0xF));
            Modifier modifier11 = LayoutUtils.paddingSymmetric(rootModifier, 12.0F, 0.0F, 2);
            Modifier modifier12 = LayoutUtils.paddingEdges(modifier11, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeNodeKeys.CenterVertically;
            MeasurePolicy rowMeasurePolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 13)), rowAlignment, composer, 54);

            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocalMap();
            Modifier modifiers2 = ComposeUtils.materializeModifier(composer, modifier12);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.SetMeasurePolicy, composer, rowMeasurePolicy);
            ComposeHelpers.set(ComposeNodeKeys.SetLocals, composer, locals);
            Integer boxed = hash;
            ComposeHelpers.set(ComposeNodeKeys.SetKeyHash, composer, boxed);
            ComposeHelpers.syncKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.SetModifier, composer, modifiers2);
            // dirty >> 15 & 0x1c00 moves onClose's bits 33554432/67108864 down to 1024/2048,
            // OverlayButton's onClick slot; 0x36 fills label and icon as fixed.
            OverlayButton(dirty >> 15 & 0x1c00 | 0x36, 4, onClose, composer, "Close", "xmark", false);
            boolean showBot = bot != null && !interactive;
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.LayoutWeightElement botWeight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
            int T = Motion.ZERO;
            androidx.compose.animation.EnterTransition enter = TransitionsKt.fadeIn(Motion.fade(), 2);
            androidx.compose.animation.ExitTransition exit = TransitionsKt.fadeOut(Motion.fade(), 2);
            jh0 botLabel = LayoutUtils.rememberLambda(1164048569, new BotLabelLambda(bot, (byte) 1), composer);
            float weight = 1.0F;
            SheetKt2.animatedVisibilityInRow(showBot, botWeight, enter, exit, null, botLabel, composer, 1572870, 16);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composer, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            // Rotate's action is rebuilt when the Activity instance changes.
            boolean changedActivity = composer.changedInstance(activity);
            Object candidate = composer.rememberedValue();
            Object empty = EmptyMarker2.empty;
            if (changedActivity || candidate == empty) {
                candidate = new ActivityOrientationLambda(activity, (byte) 2);
                composer.updateRememberedValue(candidate);
            }
            OverlayButton(54, 4, (ThunkAction) candidate, composer, "Rotate", "rotate.right", false);
            if (session != null) {
                composer.startReplaceGroup(-910629824);
                if (interactive) {
                    composer.startReplaceGroup(-910623345);
                    OverlayButton(3072, 4, onKeyboard, composer, keyboardVisible ? "Hide keyboard" : "Keyboard", keyboardVisible ? "keyboard.chevron.compact.down" : "keyboard", false);
                    TouchMode trackpad = TouchMode.Trackpad;
                    OverlayButton(3072, 4, onTouchMode, composer, mode == trackpad ? "Touch mode: trackpad" : "Touch mode: direct", mode == trackpad ? "rectangle.and.hand.point.up.left" : "hand.point.up.left", false);
                    // dirty >> 3 & 14 moves the session's 16/32 to ClipboardMenu's 2/4, and 8
                    // selects comparison by instance.
                    ClipboardMenu(dirty >> 3 & 14 | 8, composer, session);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-910175519);
                    composer.end(false);
                }
                androidx.compose.animation.EnterTransition enter2 = TransitionsKt.fadeIn(Motion.fade(), 2);
                androidx.compose.animation.ExitTransition exit2 = TransitionsKt.fadeOut(Motion.fade(), 2);
                jh0 fitContent = LayoutUtils.rememberLambda(797858644, new UiContentLambda(onFit, (byte) 6), composer);
                // dirty >> 18 & 0x70 moves zoomed's bits 4194304/8388608 down to 16/32.
                SheetKt2.animatedVisibilityInRow(zoomed, null, enter2, exit2, null, fitContent, composer, 0x180006 | dirty >> 18 & 0x70, 18);
                ScreenState screen = state.getScreen();
                List displays;
                if (screen != null) {
                    displays = screen.getDisplays();
                } else {
                    displays = null;
                }
                // A missing screen or display list is treated as empty, so the menu appears only
                // with at least two displays.
                if (displays == null) {
                    displays = EmptyList.instance;
                }
                if (displays.size() > 1) {
                    composer.startReplaceGroup(-909862140);
                    boolean cond = composer.changedInstance(displays) | composer.changedInstance(display);
                    Object next = composer.rememberedValue();
                    if (cond || next == empty) {
                        // Rebuilt when the display list or the selected display changes.
                        next = new ActionTask(displays, display, onSelectDisplay, (byte) 13);
                        composer.updateRememberedValue(next);
                    }
                    MenusKt.DropdownMenu((ThunkAction) next, null, false, L10nKt.tr("Displays", composer), PricesKt.getLambda$168897670$app(), composer, 24576, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-909649759);
                    composer.end(false);
                }
                String takeOverLabel = interactive ? "Hand back to bots" : "Take over";
                String takeOverIcon = interactive ? "hand.raised.slash" : "hand.raised";
                ScreenState screen1 = state.getScreen();
                // dirty1 & 0x1c00 forwards onTakeOver's slot; flags1 0 keeps active from
                // defaulting, so the button follows the screen's input flag.
                OverlayButton(dirty1 & 0x1c00, 0, onTakeOver, composer, takeOverLabel, takeOverIcon, screen1 != null && screen1.getInput());
                composer.end(false);
            } else {
                composer.startReplaceGroup(-909429535);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TopBarLambda(state, session, display, bot, interactive, mode, keyboardVisible, zoomed, onClose, onKeyboard, onTouchMode, onFit, onSelectDisplay, onTakeOver, flags);
        }
    }

    /**
     * Explains why the screen cannot be shown, checked in order: computer asleep, link connecting,
     * link not ready, no screen state, otherwise the screen's own access guidance. Example: a
     * Connecting link gives a spinner, from the null icon, with the connecting text.
     */
    public static final void Unavailable(androidx.compose.foundation.layout.BoxScope scope, AppState state, boolean compact, UiComposer composer, int flags, int defaults) {
        scope.getClass();
        state.getClass();
        composer.startRestartGroup(158197686);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= ((flags & 64) != 0 ? composer.changedInstance(state) : composer.changed(state)) ? 32 : 16;
        }
        // Bit 2 of defaults means compact was defaulted, and it then becomes false; screenContent
        // passes 2.
        boolean defaultCompact = (defaults & 2) != 0;
        if (defaultCompact) {
            dirty |= 384;
        } else if ((flags & 384) == 0) {
            dirty |= composer.changedBoolean(compact) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (defaultCompact) {
                compact = false;
            }
            ScreenState screen = state.getScreen();
            ValuePair notice;
            if (ReviewPromptKt.isAsleep(state)) {
                notice = new ValuePair(null, "Waking the computer…");
            } else if (state.getConnection() instanceof LinkState.Connecting) {
                notice = new ValuePair(null, "Connecting to the screen…");
            } else if (!(state.getConnection() instanceof LinkState.Ready)) {
                notice = new ValuePair("wifi.slash", "This computer is offline.");
            } else if (screen == null) {
                notice = new ValuePair("arrow.down.circle", "Update Bralafen on your computer to use its screen from here.");
            } else {
                String accessGuidance = screen.getAccessGuidance();
                notice = new ValuePair("lock.display", accessGuidance);
            }

            // (dirty << 3) & 7168 moves compact's 128/256 to Notice's 1024/2048, and flags1 8
            // leaves the action at its null default.
            Notice(scope,
                    (String) notice.first,
                    (String) notice.second,
                    compact,
                    null,
                    composer,
                    (dirty & 14) | ((dirty << 3) & 7168),
                    8
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.updateBlock = new NoticeRestartLambda(scope, state, compact, flags, defaults, (byte) 0);
        }
    }

    public static void restartClipboardMenu(int i, UiComposer composer, ScreenSession session) {
        // i | 1 sets the low bit, which each body passes as the first argument of shouldExecute.
        ClipboardMenu(ChangedFlags.update(i | 1), composer, session);
    }

    public static final void access$IconLabel(UiComposer composer) {
        // Flags 6 fills the icon slot, marking the constant symbol as fixed.
        IconLabel(6, composer, "display.2");
    }

    public static void restartModifierBar(int i, SingleArgFunction onModifier, SingleArgFunction onKey, UiComposer composer, List activeModifiers) {
        // Uses 433 rather than i: the 432 that modifierBarContent passes, plus the low bit.
        ModifierBar(ChangedFlags.update(433), onModifier, onKey, composer, activeModifiers);
    }

    public static void startSession(MutableState paused, AppState state, AppStore store, MutableState session, MutableState display, MutableState wanted, MutableState interactive, MutableState tookOver, MutableState keyboard) {
        ScreenView$start(paused, state, store, session, display, wanted, interactive, tookOver, keyboard);
    }

    public static void restartOverlayButton(int i, int i2, ThunkAction onClick, UiComposer composer, String label, String icon, boolean active) {
        OverlayButton(ChangedFlags.update(i | 1), i2, onClick, composer, label, icon, active);
    }

    public static void rerunFullScreenWindow(int i, UiComposer composer) {
        FullScreenWindow(ChangedFlags.update(1), composer);
    }

    public static void resumeSession(MutableState paused, AppState state, AppStore store, MutableState session, MutableState display, MutableState wanted, MutableState interactive, MutableState tookOver, MutableState keyboard) {
        // paused is cleared first because start returns early while it is set.
        paused.setValue(Boolean.FALSE);
        ScreenView$start(paused, state, store, session, display, wanted, interactive, tookOver, keyboard);
    }

    public static void restartIconLabel(int i, UiComposer composer, String icon) {
        IconLabel(ChangedFlags.update(i | 1), composer, icon);
    }

    /**
     * Fit-screen overlay button; 54 marks label and icon as fixed and flags1 4 defaults active to
     * true.
     */
    public static void fitScreenButton(ThunkAction onFit, androidx.compose.animation.AnimatedVisibilityScope scope, UiComposer composer, int flags) {
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            OverlayButton(
                    54,
                    4,
                    onFit,
                    composer,
                    "Fit screen",
                    "arrow.down.right.and.arrow.up.left",
                    false
            );
        } else {
            composer.skipToGroupEnd();
        }
    }

    public static void restartBarKey(int i, ThunkAction onClick, UiComposer composer, String label, String icon, boolean pressed) {
        BarKey(ChangedFlags.update(i | 1), onClick, composer, label, icon, pressed);
    }

    /**
     * Main area: the screen canvas plus Status when a session and display exist and the screen is
     * available, otherwise the Unavailable notice unless paused; the paused prompt is layered over
     * either case.
     */
    public static void screenContent(ScreenState screen, boolean portrait, boolean barVisible, float barHeight, AppState state, AppStore store, MutableState session, MutableState display, MutableState paused, MutableState touchMode, MutableState interactive, MutableState keyboard, MutableState activeModifiers, MutableState zoomed, androidx.compose.runtime.MutableIntState fitRequests, MutableState wanted, MutableState tookOver, androidx.compose.foundation.layout.BoxScope scope, UiComposer composer, int flags) {
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ScreenSession currentSession = (ScreenSession) session.getValue();
            ScreenDisplay currentDisplay = (ScreenDisplay) display.getValue();
            int showPaused;
            // showPaused needs both paused and an available screen; paused with an unavailable
            // screen shows Unavailable instead.
            if ((Boolean) paused.getValue() && screen != null && screen.getAvailable()) {
                showPaused = 1;
            } else {
                showPaused = 0;
            }
            Object empty = EmptyMarker2.empty;
            if (currentSession != null && currentDisplay != null && screen != null && screen.getAvailable()) {
                composer.startReplaceGroup(-225608105);
                TouchMode mode = (TouchMode) touchMode.getValue();
                boolean interactiveValue = (Boolean) interactive.getValue();
                boolean keyboardValue = (Boolean) keyboard.getValue();
                List modifiersValue = (List) activeModifiers.getValue();
                Object modifiersSetter = composer.rememberedValue();
                if (modifiersSetter == empty) {
                    modifiersSetter = new StateSetterLambda(activeModifiers, (byte) 23);
                    composer.updateRememberedValue(modifiersSetter);
                }
                SingleArgFunction setModifiers = (SingleArgFunction) modifiersSetter;
                Object zoomSetter = composer.rememberedValue();
                if (zoomSetter == empty) {
                    zoomSetter = new StateSetterLambda(zoomed, (byte) 24);
                    composer.updateRememberedValue(zoomSetter);
                }
                SingleArgFunction setZoomed = (SingleArgFunction) zoomSetter;
                int fits = fitRequests.getIntValue();
                Modifier modifier = NoOpModifier.instance;
                // In portrait the canvas is padded by the system bars and, while the bar is
                // visible, by its height at the bottom; landscape uses no padding.
                PricesKt.ScreenCanvas(currentSession, currentDisplay, mode, interactiveValue, keyboardValue, modifiersValue, setModifiers, setZoomed, fits,
                        portrait ? LayoutUtils.paddingEdges(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifier), 0.0F, 0.0F, 0.0F, barVisible ? barHeight : 0.0F, 7) : modifier, composer, 14155784);
                // 64 makes Status compare the session by instance.
                Status(flags & 14 | 64, scope, composer, currentSession, screen);
                composer.end(false);
            } else {
                if (showPaused == 0) {
                    composer.startReplaceGroup(-145809876);
                    Unavailable(scope, state, false, composer, flags & 14 | 64, 2);
                } else {
                    composer.startReplaceGroup(-225121560);
                }
                composer.end(false);
            }
            // The resume action is rebuilt when state or store changes; PlayNotice shows the
            // Paused prompt only while showPaused holds.
            ScreenPrompt prompt = showPaused != 0 ? ScreenPrompt.Paused : null;
            boolean changed = composer.changedInstance(state) | composer.changedInstance(store);
            Object resume = composer.rememberedValue();
            if (changed || resume == empty) {
                resume = new StartSessionLambda(paused, state, store, session, display, wanted, interactive, tookOver, keyboard);
                composer.updateRememberedValue(resume);
            }
            PlayNotice(scope, prompt, false, (ThunkAction) resume, composer, flags & 14, 2);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Controls layer: remembers the top-bar handlers, composes TopBar, and slides the modifier bar
     * in and out at the bottom with barVisible while recording its placed height.
     */
    public static void controlsContent(AppState state, Bot bot, ThunkAction onClose, AppStore store, boolean barVisible, MutableState session, MutableState display, MutableState interactive, MutableState touchMode, MutableState keyboard, MutableState zoomed, androidx.compose.runtime.MutableIntState fitRequests, MutableState wanted, MutableState tookOver, androidx.compose.runtime.MutableIntState barHeight, MutableState activeModifiers, androidx.compose.foundation.layout.BoxScope scope, UiComposer composer, int flags) {
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ScreenSession currentSession = (ScreenSession) session.getValue();
            ScreenDisplay currentDisplay = (ScreenDisplay) display.getValue();
            boolean interactiveValue = (Boolean) interactive.getValue();
            TouchMode mode = (TouchMode) touchMode.getValue();
            boolean keyboardValue = (Boolean) keyboard.getValue();
            boolean zoomedValue = (Boolean) zoomed.getValue();
            Object o = composer.rememberedValue();
            Object empty = EmptyMarker2.empty;
            if (o == empty) {
                o = new StateSetterAction(keyboard, (byte) 5);
                composer.updateRememberedValue(o);
            }
            // These handlers capture only remembered states, so each is built once.
            ThunkAction toggleKeyboard = (ThunkAction) o;
            Object o1 = composer.rememberedValue();
            if (o1 == empty) {
                o1 = new StateSetterAction(touchMode, (byte) 6);
                composer.updateRememberedValue(o1);
            }
            ThunkAction toggleTouch = (ThunkAction) o1;
            Object o2 = composer.rememberedValue();
            if (o2 == empty) {
                o2 = new CounterIncrement(fitRequests, (byte) 4);
                composer.updateRememberedValue(o2);
            }
            ThunkAction fit = (ThunkAction) o2;
            Object o3 = composer.rememberedValue();
            if (o3 == empty) {
                o3 = new ActionModeCallbackHandler(display, session, fitRequests);
                composer.updateRememberedValue(o3);
            }
            SingleArgFunction selectDisplay = (SingleArgFunction) o3;
            // The take-over action also captures state and store, so it is rebuilt when either
            // changes.
            boolean changed = composer.changedInstance(state) | composer.changedInstance(store);
            Object o4 = composer.rememberedValue();
            if (changed || o4 == empty) {
                o4 = new ActionRunner(interactive, wanted, state, store, tookOver, keyboard);
                composer.updateRememberedValue(o4);
            }
            TopBar(805306440, onClose, toggleKeyboard, toggleTouch, fit, (ThunkAction) o4, selectDisplay, composer, state, currentSession, bot, currentDisplay, mode, interactiveValue, keyboardValue, zoomedValue);
            Modifier barModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(scope.align(NoOpModifier.instance, ComposeNodeKeys.BottomCenter));
            Object o5 = composer.rememberedValue();
            if (o5 == empty) {
                o5 = new HeightRecorder(barHeight, (byte) 2);
                composer.updateRememberedValue(o5);
            }
            // Each placement writes the bar's height into barHeight through the recorder.
            Modifier measuredBar = ResultChecks.onPlaced(barModifier, (SingleArgFunction) o5);
            int T = Motion.ZERO;
            androidx.compose.animation.core.FiniteAnimationSpec layoutOffset = Motion.getLayoutOffset();
            Object o6 = composer.rememberedValue();
            if (o6 == empty) {
                o6 = new OffsetProvider((byte) 1);
                composer.updateRememberedValue(o6);
            }
            androidx.compose.animation.EnterTransition enter = TransitionsKt.slideIn(layoutOffset, (SingleArgFunction) o6).plus(TransitionsKt.fadeIn(Motion.fade(), 2));
            androidx.compose.animation.core.FiniteAnimationSpec layoutOffset1 = Motion.getLayoutOffset();
            // Enter and exit each remember their own offset provider, in two separate slots.
            Object o7 = composer.rememberedValue();
            if (o7 == empty) {
                o7 = new OffsetProvider((byte) 1);
                composer.updateRememberedValue(o7);
            }
            SheetKt2.animatedVisibility(barVisible, measuredBar, enter, TransitionsKt.slideOut(layoutOffset1, (SingleArgFunction) o7).plus(TransitionsKt.fadeOut(Motion.fade(), 2)), null,
                    LayoutUtils.rememberLambda(-2056633600, new ScreenFlowLambda(activeModifiers, session, (byte) 1), composer), composer, 196608, 16);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public static void restartKeyboardDismissal(int i, ThunkAction dismissed, UiComposer composer, boolean keyboard) {
        // Uses 49, the 48 that ScreenView passes plus the low bit, rather than i.
        KeyboardDismissal(ChangedFlags.update(49), dismissed, composer, keyboard);
    }

    public static void restartFullScreenWindow(int i, UiComposer composer) {
        FullScreenWindow(ChangedFlags.update(1), composer);
    }

    public static void restartTopBar(int i, ThunkAction onClose, ThunkAction onKeyboard, ThunkAction onTouchMode, ThunkAction onFit, ThunkAction onTakeOver, SingleArgFunction onSelectDisplay, UiComposer composer, AppState state, ScreenSession session, Bot bot, ScreenDisplay display, TouchMode mode, boolean interactive, boolean keyboardVisible, boolean zoomed) {
        // Uses 805306441, the 805306440 that controlsContent passes plus the low bit, rather than
        // i.
        TopBar(ChangedFlags.update(805306441), onClose, onKeyboard, onTouchMode, onFit, onTakeOver, onSelectDisplay, composer, state, session, bot, display, mode, interactive, keyboardVisible, zoomed);
    }

    public static void toggleInteractive(MutableState interactive, MutableState wanted, AppState state, AppStore store, MutableState tookOver, MutableState keyboard) {
        // wanted is set to the opposite of the current interactive value, not of wanted. Example:
        // input revoked leaves wanted true and interactive false; a tap keeps wanted true, and
        // control returns only once input does.
        wanted.setValue(!(Boolean) interactive.getValue());
        ScreenView$setInteractive(state, store, interactive, tookOver, keyboard, (Boolean) wanted.getValue());
    }

    public static void pauseSession(SessionHandle handle, AppStore store, MutableState session, MutableState tookOver, MutableState paused) {
        // Releases the handle, stops the session, then sets paused, so start refuses to reopen a
        // session until resumeSession clears it.
        SessionHandle.release(handle);
        ScreenView$stop(session, tookOver, store);
        paused.setValue(Boolean.TRUE);
    }

    /**
     * Bottom bar content: passes the current modifier list, a setter for that list and a key
     * handler built from the session and the modifiers.
     */
    public static void modifierBarContent(MutableState activeModifiers, MutableState session, androidx.compose.animation.AnimatedVisibilityScope scope, UiComposer composer, int flags) {
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            List current = (List) activeModifiers.getValue();

            Object it = composer.rememberedValue();
            Object empty = EmptyMarker2.empty;

            if (it == empty) {
                it = new StateSetterLambda(activeModifiers, (byte) 25);
                composer.updateRememberedValue(it);
            }

            SingleArgFunction onModifier = (SingleArgFunction) it;

            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = new KeyWithModifiers(session, activeModifiers, (byte) 7);
                composer.updateRememberedValue(it2);
            }

            // 432 fills the onModifier and onKey slots as fixed, since both are remembered once.
            ModifierBar(432, onModifier, (SingleArgFunction) it2, composer, current);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public static void clipboardIcon(ScreenSession session, androidx.compose.foundation.layout.BoxScope scope, UiComposer composer, int flags) {
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Shows the filled clipboard symbol once the session holds a remote clipboard value.
            IconLabel(0,
                    composer,
                    session.getRemoteClipboard() == null ? "doc.on.clipboard" : "doc.on.clipboard.fill");
        } else {
            composer.skipToGroupEnd();
        }
    }

    public static void restartStatus(int i, androidx.compose.foundation.layout.BoxScope scope, UiComposer composer, ScreenSession session, ScreenState state) {
        Status(ChangedFlags.update(i | 1), scope, composer, session, state);
    }

    /** restartStatus under the name ComposableLambda2 kind 17 calls it by. */
    public static void showStatus(int i, androidx.compose.foundation.layout.BoxScope scope, unnamed.Composer composer, ScreenSession session, ScreenState state) {
        restartStatus(i, scope, (UiComposer) composer, session, state);
    }

    public static void stopSession(MutableState session, MutableState tookOver, AppStore store) {
        ScreenView$stop(session, tookOver, store);
    }
}

/*
 * Renders the welcome screen as composable functions that emit layout nodes directly through a
 * Composer. WelcomeView builds a scrolling full-size column that holds a width-capped content
 * column. Inside it, WelcomeIntroduction draws the avatar row and headline, and a column below
 * shows the sign-in heading, RestoreStatus while the official screen state is not ready, or
 * OfficialSignInButtons when the sign-in sheet applies. Each function wraps its body in a restart
 * group and jumps to the group end when the composer lets it skip. Nodes and groups nest strictly,
 * so every added start needs its matching end.
 */
package com.bralafen.android;

import com.bralafen.android.core.OfficialWelcome;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import unnamed.BasicText;
import unnamed.BorderSpec;
import unnamed.BoxLayout;
import unnamed.ButtonHelper;
import unnamed.CardsKt;
import unnamed.ChangedFlags;
import unnamed.ClickAction;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ColumnSpec;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.DataSource;
import kotlin.jvm.functions.Function0;
import unnamed.EmptyMarker2;
import unnamed.Helpers;
import androidx.compose.ui.Alignment.Horizontal;
import unnamed.Layout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import kotlin.jvm.functions.Function2;
import unnamed.NodeDrawer;
import kotlin.jvm.functions.Function2;
import unnamed.NodeTree;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PainterFactory;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.RestoreStatusUpdate;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScopeUpdateRecord;
import unnamed.ShapeSpec;
import unnamed.Shapes;
import unnamed.SheetKt2;
import unnamed.SingleArgFunction;
import unnamed.SpacedArrangement;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;
import unnamed.WelcomeViewUpdate;

public abstract class WelcomeViewKt {
    /**
     * Draws a full-width card at least 64 tall, with a rounded 14 background and 16 padding. The
     * card holds a row that puts a 16-size spinner in a box beside the localized line about
     * checking for a saved account. Its only input, changed, feeds the skip decision and the
     * restart record.
     */
    private static final void RestoreStatus(int changed, Composer composer) {
        composer.startRestartGroup(-722112955);
        // shouldExecute gets bit 1 of changed and whether changed is nonzero; either way the code
        // reaches endRestartGroup below, so the group opened above is always closed.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier modifier2 = ModifierCompanion.INSTANCE;
            Modifier $this$semantics$iv = Objects2.padding(16.0f, Layout.background(PaddingHelper.heightIn(PaddingHelper.fillMaxWidth(1.0f, modifier2), 64.0f, 0.0f, 2), PaletteKt._access$pair(16053492L, 2105376L, composer), ShapeSpec.rounded(14.0f)));
            // The semantics action is built only while the remembered value is still the
            // EmptyMarker2.EMPTY sentinel, and is then stored, so later compositions reuse the
            // same ClickAction instance instead of allocating a new one.
            Object value$iv = composer.rememberedValue();
            Object invalidKeys = EmptyMarker2.EMPTY;
            if (value$iv == invalidKeys) {
                value$iv = new ClickAction((byte) 6);
                composer.updateRememberedValue(value$iv);
            }
            Modifier clearAndSetSemantics$iv = ButtonHelper.semantics($this$semantics$iv, false, (SingleArgFunction) value$iv);
            SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, new BorderSpec((byte) 13));
            // Row children are spaced 12 apart and centered vertically.
            MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(arrangement, ComposeNodeKeys.CenterVertically, composer, 54);
            // Each node in this file is emitted with the same sequence: take the composite key
            // hash and the current locals, materialize the modifier, open a reusable node, then
            // set the measure policy, locals, key hash and modifier on it.
            int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentComposition = composer.currentLocalMap();
            Modifier modifier3 = ComposeUtils.materializeModifier(composer, clearAndSetSemantics$iv);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposableDefaults.NodeFactory;
            // The node is created from the shared factory only while the composer is inserting, as
            // on first composition; otherwise useNode moves onto the existing node, and the
            // setters below update it rather than rebuild it.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 nodeKey = ComposeNodeKeys.SetMeasurePolicy;
            ComposeHelpers.set(nodeKey, composer, rowPolicy);
            kotlin.jvm.functions.Function2 nodeKey2 = ComposeNodeKeys.SetCompositionLocalMap;
            ComposeHelpers.set(nodeKey2, composer, currentComposition);
            Integer hash = i2;
            kotlin.jvm.functions.Function2 nodeKey3 = ComposeNodeKeys.SetCompositeKeyHash;
            ComposeHelpers.set(nodeKey3, composer, hash);
            ComposeHelpers.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 nodeKey4 = ComposeNodeKeys.SetModifier;
            ComposeHelpers.set(nodeKey4, composer, modifier3);
            Object value$iv2 = composer.rememberedValue();
            if (value$iv2 == invalidKeys) {
                value$iv2 = new ClickAction((byte) 7);
                composer.updateRememberedValue(value$iv2);
            }
            // The spinner box takes its semantics from ButtonHelper.clearAndSetSemantics, with a
            // second action remembered once in the same way as the row's.
            Modifier modifier4 = ButtonHelper.clearAndSetSemantics(modifier2, (SingleArgFunction) value$iv2);
            MeasurePolicy boxPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.TopStart, false);
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentComposition2 = composer.currentLocalMap();
            Modifier modifier5 = ComposeUtils.materializeModifier(composer, modifier4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(nodeKey, composer, boxPolicy);
            ComposeHelpers.set(nodeKey2, composer, currentComposition2);
            Helpers.setKeyHash(i3, composer, nodeKey3, composer);
            ComposeHelpers.set(nodeKey4, composer, modifier5);
            ControlsKt.Spinner_Dt02yhY(16.0f, null, 0L, composer, 6, 6);
            // Closes the box node, so the text that follows becomes the row's second child, placed
            // after the spinner.
            composer.end(true);
            String tr = L10nKt.tr("Checking for a saved account…", composer);
            int $this$apply$iv$iv = Type.defaultIndex;
            TextStyle origin = Type.getCallout();
            BasicText.text(tr, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, origin, composer, 0, 0, 131066);
            // Closes the row, which is the node carrying the card modifier, so no node opened here
            // stays open.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a record, its block receives a RestoreStatusUpdate built from
        // the original changed value, which keeps what a later restart of this group needs.
        ScopeUpdateRecord it = composer.endRestartGroup();
        if (it != null) {
            it.block = new RestoreStatusUpdate(changed, (byte) 12);
        }
    }

    /**
     * Draws a start-aligned column spaced 12. First comes a vertically centered row of three
     * character avatars sized 40, 56 and 40, so the middle one is the largest. A semibold
     * large-title headline follows.
     */
    private static final void WelcomeIntroduction(int changed, Composer composer) {
        composer.startRestartGroup(503429697);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, new BorderSpec((byte) 13));
            MeasurePolicy columnPolicy = CardsKt.columnMeasurePolicy(arrangement, ComposeNodeKeys.Start, composer, 6);
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentComposition = composer.currentLocalMap();
            Modifier modifier$iv$iv = ModifierCompanion.INSTANCE;
            Modifier modifier = ComposeUtils.materializeModifier(composer, modifier$iv$iv);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 factory = ComposableDefaults.NodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 nodeKey = ComposeNodeKeys.SetMeasurePolicy;
            ComposeHelpers.set(nodeKey, composer, columnPolicy);
            kotlin.jvm.functions.Function2 nodeKey2 = ComposeNodeKeys.SetCompositionLocalMap;
            ComposeHelpers.set(nodeKey2, composer, currentComposition);
            Integer hash = i3;
            kotlin.jvm.functions.Function2 nodeKey3 = ComposeNodeKeys.SetCompositeKeyHash;
            ComposeHelpers.set(nodeKey3, composer, hash);
            ComposeHelpers.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 nodeKey4 = ComposeNodeKeys.SetModifier;
            ComposeHelpers.set(nodeKey4, composer, modifier);
            MeasurePolicy avatarBubbleSize2 = PainterFactory.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new BorderSpec((byte) 13)), ComposeNodeKeys.CenterVertically, composer, 48);
            int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentComposition2 = composer.currentLocalMap();
            Modifier modifier2 = ComposeUtils.materializeModifier(composer, modifier$iv$iv);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(nodeKey, composer, avatarBubbleSize2);
            ComposeHelpers.set(nodeKey2, composer, currentComposition2);
            Helpers.setKeyHash(i4, composer, nodeKey3, composer);
            ComposeHelpers.set(nodeKey4, composer, modifier2);
            TypeKt.CharacterAvatar_GZKnFdM("family-cushion", "apricot", 40.0f, null, null, false, false, false, composer, 438, 1016);
            TypeKt.CharacterAvatar_GZKnFdM("bralafen", "pink", 56.0f, null, null, false, false, false, composer, 438, 1016);
            TypeKt.CharacterAvatar_GZKnFdM("family-arch", "dusk", 40.0f, null, null, false, false, false, composer, 438, 1016);
            // Closes the avatar row before the headline, so the headline becomes the column's
            // second child rather than a fourth item in the row.
            composer.end(true);
            String text2 = L10nKt.tr("You relax.", composer);
            String str$iv$iv$iv = "\n";
            // Each sentence goes through tr on its own and the newline is inserted between the
            // results, so the headline always breaks after the first translated sentence.
            String text$iv$iv = Helpers.concat(text2, str$iv$iv$iv, L10nKt.tr("Kavo works.", composer));
            Object value$iv$iv = composer.rememberedValue();
            Object invalidKeys$iv$iv = EmptyMarker2.EMPTY;
            if (value$iv$iv == invalidKeys$iv$iv) {
                value$iv$iv = new ClickAction((byte) 5);
                composer.updateRememberedValue(value$iv$iv);
            }
            Modifier modifierToInvalidationKeys$iv$iv$iv = ButtonHelper.semantics(modifier$iv$iv, false, (SingleArgFunction) value$iv$iv);
            int $this$apply$iv$iv$iv = Type.defaultIndex;
            TextStyle origin$iv$iv = TypeKt.getSemibold(Type.getLargeTitle());
            BasicText.text(text$iv$iv, modifierToInvalidationKeys$iv$iv$iv, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, origin$iv$iv, composer, 0, 0, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord it = composer.endRestartGroup();
        if (it != null) {
            it.block = new RestoreStatusUpdate(changed, (byte) 11);
        }
    }

    /**
     * Composes the whole welcome screen. showSignInOptions, together with the official screen
     * state, decides whether the sign-in buttons and the onboarding analytics event appear.
     * onSignedIn is passed unchanged to OfficialSignInButtons and is used nowhere else here.
     */
    public static final void WelcomeView(int changed, ThunkAction onSignedIn, Composer composer, boolean showSignInOptions) {
        int i;
        int i2;
        // getClass on a null onSignedIn throws NullPointerException before any group is started,
        // so a null callback fails without leaving a group open in the composer.
        onSignedIn.getClass();
        composer.startRestartGroup(-1355808906);
        int $dirty = changed;
        // Builds the change mask. 4 or 2 records whether showSignInOptions changed, and 32 or 16
        // whether onSignedIn changed; both are merged with the bits the caller passed in changed.
        if (composer.changed(showSignInOptions)) {
            i = 4;
        } else {
            i = 2;
        }
        int changed2 = i | $dirty;
        if (composer.changedInstance(onSignedIn)) {
            i2 = 32;
        } else {
            i2 = 16;
        }
        changed2 |= i2;
        // The second argument is false only when changed2 & 19 equals 18, that is, bit 1 clear
        // with bits 2 and 16 set. With changed 0: nothing changed gives 2 | 16 = 18, so false.
        // Only showSignInOptions changed gives 20, and 20 & 19 = 16, so true. Only onSignedIn
        // changed gives 34, and 34 & 19 = 2, so true.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            // Read before anything is drawn, since the analytics branch, the heading and the
            // bottom slot all depend on its ready, signedIn and welcome values.
            OfficialScreen screen = OfficialSignInButtonsKt.officialScreen(composer);
            // For example, options requested and ready but already signed in gives false, so
            // neither the analytics event nor the buttons appear; while the state is not ready it
            // is false whatever the caller asks.
            boolean showSheet = showSignInOptions && screen.getReady() && !screen.getSignedIn();
            // Both branches open a replace group with its own key and share the end(false) below,
            // so the composer keeps the analytics call's slots apart from the empty branch when
            // showSheet flips.
            if (showSheet) {
                composer.startReplaceGroup(-1557262204);
                PricesKt.AnalyticsOnAppear(new AnalyticsEvent$OnboardingStepViewed(OnboardingStep.Welcome), composer, 0);
            } else {
                composer.startReplaceGroup(-1030413108);
            }
            composer.end(false);
            // Modifiers apply in order: fill the whole size, paint a background from
            // PaletteKt._access$pair with a rectangle shape, pad for window insets, then scroll
            // vertically with a remembered scroll state.
            Modifier modifierWindowInsetsPadding$iv = DataSource.insetsPadding(Layout.background(PaddingHelper.FillMaxSize, PaletteKt._access$pair(16579836L, 1315860L, composer), Shapes.Rectangle));
            Modifier scrollModifier = SheetKt2.verticalScroll(modifierWindowInsetsPadding$iv, SheetKt2.rememberScrollState(composer), true);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = ComposeNodeKeys.CenterHorizontally;
            // Top-arranged and horizontally centered, so the width-capped content column below
            // sits in the middle when the screen is wider than its cap.
            MeasurePolicy columnPolicy = CardsKt.columnMeasurePolicy(ColumnSpec.Top, centerHorizontally, composer, 48);
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentComposition = composer.currentLocalMap();
            Modifier modifier = ComposeUtils.materializeModifier(composer, scrollModifier);
            ComposeNodeCompanion.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factoryToInvalidationKeys$iv$iv = ComposableDefaults.NodeFactory;
            if (inserting) {
                composer.createNode(factoryToInvalidationKeys$iv$iv);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 nodeKey = ComposeNodeKeys.SetMeasurePolicy;
            ComposeHelpers.set(nodeKey, composer, columnPolicy);
            kotlin.jvm.functions.Function2 nodeKey2 = ComposeNodeKeys.SetCompositionLocalMap;
            ComposeHelpers.set(nodeKey2, composer, currentComposition);
            Integer hash = i3;
            kotlin.jvm.functions.Function2 nodeKey3 = ComposeNodeKeys.SetCompositeKeyHash;
            ComposeHelpers.set(nodeKey3, composer, hash);
            ComposeHelpers.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 nodeKey4 = ComposeNodeKeys.SetModifier;
            ComposeHelpers.set(nodeKey4, composer, modifier);
            Modifier companion = ModifierCompanion.INSTANCE;
            // Content fills the available width up to 468 and gets symmetric padding of 24 and 32;
            // its two children, the introduction and the sign-in column, are spaced 24 apart.
            Modifier clearAndSetSemantics$iv = Objects2.paddingSymmetric(PaddingHelper.fillMaxWidth(1.0f, PaddingHelper.widthIn(companion, 0.0f, 468.0f, 1)), 24.0f, 32.0f);
            SpacedArrangement arrangement = new SpacedArrangement(24.0f, true, new BorderSpec((byte) 13));
            androidx.compose.ui.Alignment.Horizontal start = ComposeNodeKeys.Start;
            MeasurePolicy columnPolicy2 = CardsKt.columnMeasurePolicy(arrangement, start, composer, 6);
            int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentComposition2 = composer.currentLocalMap();
            Modifier modifier2 = ComposeUtils.materializeModifier(composer, clearAndSetSemantics$iv);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factoryToInvalidationKeys$iv$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(nodeKey, composer, columnPolicy2);
            ComposeHelpers.set(nodeKey2, composer, currentComposition2);
            Helpers.setKeyHash(i4, composer, nodeKey3, composer);
            ComposeHelpers.set(nodeKey4, composer, modifier2);
            WelcomeIntroduction(0, composer);
            int i5 = Motion.ZERO;
            // The sign-in column's modifier goes through NodeTree.animateSize with
            // Motion.layout(). Its children below come and go with the screen state, so its size
            // changes whenever the branch taken changes.
            Modifier modifier$iv = NodeTree.animateSize(companion, Motion.layout(), 2);
            MeasurePolicy columnPolicy3 = CardsKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new BorderSpec((byte) 13)), start, composer, 6);
            int i6 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentComposition3 = composer.currentLocalMap();
            Modifier modifier2$iv = ComposeUtils.materializeModifier(composer, modifier$iv);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factoryToInvalidationKeys$iv$iv);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(nodeKey, composer, columnPolicy3);
            ComposeHelpers.set(nodeKey2, composer, currentComposition3);
            Helpers.setKeyHash(i6, composer, nodeKey3, composer);
            ComposeHelpers.set(nodeKey4, composer, modifier2$iv);
            // The heading and footnote show whenever the state is not ready or the official
            // welcome is SignIn. During the restore check they appear above RestoreStatus; once
            // the state is ready with any other welcome value, only the buttons remain, if
            // showSheet holds.
            if (screen.getReady() && screen.getWelcome() != OfficialWelcome.SignIn) {
                // An empty group with its own key stands for the hidden case, so the composer can
                // tell it apart from the heading branch.
                composer.startReplaceGroup(-682727666);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-683031342);
                String tr2 = L10nKt.tr("Sign in", composer);
                Object value$iv$iv$iv$iv = composer.rememberedValue();
                Object invalidKeys$iv$iv$iv$iv = EmptyMarker2.EMPTY;
                if (value$iv$iv$iv$iv == invalidKeys$iv$iv$iv$iv) {
                    value$iv$iv$iv$iv = new ClickAction((byte) 8);
                    composer.updateRememberedValue(value$iv$iv$iv$iv);
                }
                Modifier modifierToInvalidationKeys$iv$iv$iv$iv2 = ButtonHelper.semantics(companion, false, (SingleArgFunction) value$iv$iv$iv$iv);
                int $this$apply$iv$iv$iv$iv = Type.defaultIndex;
                TextStyle origin$iv$iv$iv$iv = Type.getHeadline();
                BasicText.text(tr2, modifierToInvalidationKeys$iv$iv$iv$iv2, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, origin$iv$iv$iv$iv, composer, 0, 0, 131064);
                String text$iv$iv$iv$iv = L10nKt.tr("One free account keeps your bots, cloud computers and devices together.", composer);
                TextStyle footnote = Type.getFootnote();
                BasicText.text(text$iv$iv$iv$iv, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
                composer.end(false);
            }
            // Exactly one of three groups runs. Not ready shows RestoreStatus, ready with
            // showSheet shows the sign-in buttons, and any other ready state shows nothing.
            // showSheet already requires ready, so it only matters once the first test fails.
            if (!screen.getReady()) {
                composer.startReplaceGroup(1224904547);
                RestoreStatus(0, composer);
                composer.end(false);
            } else if (showSheet) {
                composer.startReplaceGroup(1224906178);
                // changed2 >> 3 & 14 moves the onSignedIn bits into the first-parameter slot. In
                // Java, >> binds tighter than &, so 34 (onSignedIn changed) gives 4 and 18
                // (unchanged) gives 2.
                OfficialSignInButtonsKt.OfficialSignInButtons(onSignedIn, composer, changed2 >> 3 & 14, 0);
                composer.end(false);
            } else {
                // Empty third group, taken for example when the state is ready and the user is
                // already signed in, or when options were not requested.
                composer.startReplaceGroup(-682552082);
                composer.end(false);
            }
            // Closes the nodes opened in this method; none of the three startReusableNode calls
            // above has another end call here.
            BoxLayout.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord it = composer.endRestartGroup();
        if (it != null) {
            // The record stores both arguments and the caller's original changed value, not
            // changed2, so a rerun starts from the same inputs and rebuilds the mask itself.
            it.block = new WelcomeViewUpdate(showSignInOptions, onSignedIn, changed, (byte) 3);
        }
    }

    /**
     * Preview entry point; it ignores its own changed argument and calls RestoreStatus with
     * ChangedFlags.update(1).
     */
    public static final void previewRestoreStatus(int changed, Composer composer) {
        RestoreStatus(ChangedFlags.update(1), composer);
    }

    public static final void previewWelcomeIntroduction(int changed, Composer composer) {
        WelcomeIntroduction(ChangedFlags.update(1), composer);
    }
}

/*
 * Runs one of two composable bodies chosen by kind. Kind 0 shows ExamSuiteView for the suite
 * carried by a DetailsScreen.ExamSuite, with the bot's id, the state, the store and a remembered
 * wrapper around the selection callback. Any other kind draws a full-width pill text field for a
 * custom token size. That field asks for focus through a one-time effect, shows the allowed range
 * in thousands as its placeholder, and, when the keyboard action fires, passes the size value and
 * both setters to a remembered DispatchLambda. Both bodies skip when the composer reports nothing
 * changed.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.CompactionTokens;
import com.bralafen.android.core.ExamSuite;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.PaletteKt;

import androidx.compose.ui.text.input.TextFieldValue;
import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.CredentialChangeHandler;
import unnamed.DispatchLambda;
import unnamed.EffectRunner;
import unnamed.EmptyMarker2;
import unnamed.FocusModifiers;
import unnamed.ForwardingAction;
import unnamed.KeyboardCallbacks;
import unnamed.KeyboardConfig;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpModifier;
import unnamed.NodeTree;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class ExamSuiteContent implements ComposableFunction2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ExamSuiteContent(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        switch (kind) {
            case 0: {
                DetailsScreen screen = (DetailsScreen) this.first;
                Bot bot = (Bot) this.second;
                AppState state = (AppState) this.third;
                AppStore store = (AppStore) this.fourth;
                SingleArgFunction onSelect = (SingleArgFunction) fifth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The screen must be a DetailsScreen.ExamSuite; any other screen throws
                    // ClassCastException here.
                    ExamSuite suite = ((DetailsScreen.ExamSuite) screen).getSuite();
                    String botId = bot.getId();
                    boolean changed = composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    // The wrapper is rebuilt whenever onSelect changes, so the view never keeps an
                    // older callback.
                    if (changed || remembered == EmptyMarker2.EMPTY) {
                        remembered = new ForwardingAction(onSelect, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    ExamSuiteViewKt.ExamSuiteView(suite, botId, state, store, (SingleArgFunction) remembered, composer, 4608);
                    unit = Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                CompactionTokens tokens = (CompactionTokens) this.first;
                Long sizeValue = (Long) this.second;
                ThunkAction setMinms = (ThunkAction) this.third;
                ThunkAction setMaxms = (ThunkAction) this.fourth;
                MutableState text = (MutableState) fifth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    Object rememberedFocus = composer.rememberedValue();
                    // One FocusRequester is kept across recompositions, so the effect and the
                    // focus modifier always refer to the same requester.
                    if (rememberedFocus == EmptyMarker2.EMPTY) {
                        rememberedFocus = new androidx.compose.ui.focus.FocusRequester();
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    androidx.compose.ui.focus.FocusRequester focusHandle = (androidx.compose.ui.focus.FocusRequester) rememberedFocus;
                    Object rememberedEffect = composer.rememberedValue();
                    if (rememberedEffect == EmptyMarker2.EMPTY) {
                        rememberedEffect = new CustomSizeFocusEffect(focusHandle, null);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // The key Unit.INSTANCE never changes, so recomposition does not restart the
                    // remembered focus effect.
                    EffectRunner.launchedEffect(rememberedEffect, composer, Unit.INSTANCE);
                    TextFieldValue it = (TextFieldValue) text.getValue();
                    Object rememberedChange = composer.rememberedValue();
                    // The change handler is created once around the text state, and edits flow
                    // back into that same state.
                    if (rememberedChange == EmptyMarker2.EMPTY) {
                        rememberedChange = new CredentialChangeHandler(text, (byte) 22);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    SingleArgFunction onValueChange = (SingleArgFunction) rememberedChange;
                    Modifier focused = FocusModifiers.withFocus(NodeTree.fillMaxWidth(1.0f, NoOpModifier.INSTANCE), focusHandle);
                    Modifier pillModifier = ControlsKt.pill_iJQMabo(0, PaletteKt._access$pair(16579836L, 1315860L, composer), composer, focused);
                    // Placeholder shows the token range in thousands
                    long minK = tokens.getMin() / 1000L;
                    // Integer division truncates: a min of 1500 and a max of 200000 give the
                    // placeholder "1–200".
                    long maxK = tokens.getMax() / 1000L;
                    StringBuilder sb = new StringBuilder();
                    sb.append(minK);
                    sb.append("\u2013");
                    sb.append(maxK);
                    androidx.compose.foundation.text.KeyboardOptions keyboardConfig = KeyboardConfig.of(0, null, 9, 7, 115);
                    // The non-short-circuit | makes all three changed() calls run every time, so
                    // the composer's reads stay in the same order whichever value changed.
                    boolean changed = composer.changed(sizeValue) | composer.changed(setMinms) | composer.changed(setMaxms);
                    Object rememberedDone = composer.rememberedValue();
                    if (changed || rememberedDone == EmptyMarker2.EMPTY) {
                        rememberedDone = new DispatchLambda(sizeValue, setMinms, setMaxms, (byte) 13);
                        composer.updateRememberedValue(rememberedDone);
                    }
                    SingleArgFunction onDone = (SingleArgFunction) rememberedDone;
                    ControlsKt.PlainTextField_OcZ041E(it, onValueChange, pillModifier, sb.toString(), true, null, 0, keyboardConfig, KeyboardCallbacks.of(onDone, null, null, null, 62), composer, 12607536);
                    return Unit.INSTANCE;
                }
                // When the composer reports nothing changed, the existing field is kept and no new
                // remembered values are created.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * One state field serves three bodies, and kind decides its type. Kind 0 reads a MutableState of
 * CustomMode and draws a three-way segmented choice that writes the pick back into it. Kind 1
 * reads an InferenceProvider and shows a translated caption saying whether the provider is custom.
 * Any other kind reads a boolean State to set the switch's position. The switch's changes go to
 * the ThinkingDetails singleton through a remembered function reference, not back into that State.
 */
package com.bralafen.android;

import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;

import java.util.List;

import unnamed.AnnotatedValue;
import unnamed.ComposableFunction2;
import unnamed.EmptyMarker2;
import unnamed.ListBuilders;
import androidx.compose.runtime.MutableState;
import unnamed.PlainText;
import unnamed.FunctionReference;
import unnamed.SingleArgFunction;
import unnamed.SlotDefaults;
import androidx.compose.runtime.State;
import unnamed.UiComposer;
import unnamed.UnitValue;

// Composable bodies of several settings rows; kind selects which one runs.
public final class SettingsRowsLambda implements ComposableFunction2 {
    public final byte kind;
    public final Object state;

    public SettingsRowsLambda(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object empty = SlotDefaults.EMPTY;
        UnitValue unit = UnitValue.VALUE;
        // forced is never set to true, so the second shouldSkip argument is just whether the low
        // two flag bits differ from 2.
        boolean forced = false;
        switch (kind) {
            case 0:
                {
                    MutableState modeState = (MutableState) state;
                    UiComposer composer2 = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (composer2.shouldSkip(flags & 1, (flags & 3) != 2 ? true : forced)) {
                        CustomMode selected = (CustomMode) modeState.getValue();
                        // The order of this list sets the order of the segments: Command, URL,
                        // Config.
                        List list = ListBuilders.listOf(new AnnotatedValue[]{
                                new AnnotatedValue(CustomMode.Command, "Command"),
                                new AnnotatedValue(CustomMode.Url, "URL"),
                                new AnnotatedValue(CustomMode.Config, "Config")});
                        Object rememberedValue = composer2.rememberedValue();
                        // Created once per slot; StateSetterLambda kind 2 writes the chosen
                        // CustomMode into modeState.
                        if (rememberedValue == empty) {
                            rememberedValue = new StateSetterLambda(modeState, (byte) 2);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        ControlsKt.SegmentedChoice(selected, list,
                        (SingleArgFunction) rememberedValue,
                        null, composer2, 432, 8);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    InferenceProvider provider = (InferenceProvider) state;
                    UiComposer rowComposer = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (rowComposer.shouldSkip(flags & 1, (flags & 3) != 2 ? true : forced)) {
                        // A custom provider gets the custom-override caption and any other gets
                        // the official-default one. The text goes through tr before it is drawn in
                        // a muted colour pair.
                        boolean bl = provider.getCustom();
                        PlainText.render(L10nKt.tr(bl ? "Custom override" : "Official default", rowComposer), null, PaletteKt._access$pair(0x626262L, 0xABABABL, rowComposer), 0x0L, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, null, rowComposer, 0x0, 0, 0x3fffa);
                    } else {
                        rowComposer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    State shown = (State) state;
                    UiComposer composer8 = (UiComposer) composer;
                    int flags = (Integer) changed;
                    if (composer8.shouldSkip(flags & 1, (flags & 3) != 2 ? true : forced)) {
                        boolean selected = (Boolean) shown.getValue();
                        ThinkingDetails thinkingDetails = ThinkingDetails.INSTANCE;
                        Object rememberedValue = composer8.rememberedValue();
                        // A one-argument reference to ThinkingDetails.set(boolean), created once.
                        // It is remembered without keys because it targets the singleton.
                        if (rememberedValue == empty) {
                            ThinkingDetailsSettingsKt$ThinkingDetailsSettings$1$1$1$1$1 setter =
                            new ThinkingDetailsSettingsKt$ThinkingDetailsSettings$1$1$1$1$1(1, thinkingDetails, ThinkingDetails.class, "set", "set(Z)V", 0);
                            composer8.updateRememberedValue(setter);
                            rememberedValue = setter;
                        }
                        // The switch position comes from shown, and toggling it calls the
                        // remembered setter with the new boolean.
                        EditorControlsKt.SwitchRow("Show thinking details",
                        null,
                        selected,
                        (SingleArgFunction) (FunctionReference) rememberedValue,
                        false,
                        composer8, 6, 0x12);
                    } else {
                        composer8.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

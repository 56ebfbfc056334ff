/*
 * Function object holding two MutableState references whose contents depend on kind. Kinds 0 to 2
 * act as two-argument setters that write their arguments into the states. Kinds 3 to 9 and default
 * are composable bodies: they take a Composer and a flags integer, read the states and emit UI.
 * Kind 5 builds a kind 4 instance over the same states for nested content. Callers must pass
 * states holding the types each kind casts to, or a ClassCastException follows.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.MarkdownTextKt;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.ZonePickerKt;
import com.bralafen.android.core.ComposioApp;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.MarketConnector;
import com.bralafen.android.core.RoutineDraft;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

public final class RoutineEditorContent implements ComposableFunction2 {
    public final byte kind;

    public final MutableState textState;

    public final MutableState appState;

    public RoutineEditorContent(MutableState textState, MutableState appState, byte kind) {
        this.kind = kind;
        this.textState = textState;
        this.appState = appState;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kinds 0, 1 and 2 emit nothing and return Unit after writing both states.
        switch (kind) {
            case 0: {
                String prompt = (String) arg1;
                ComposioApp app = (ComposioApp) arg2;
                // getClass throws NullPointerException on null, so neither state receives null
                // from kinds 0 or 1.
                prompt.getClass();
                app.getClass();
                textState.setValue(prompt);
                appState.setValue(app);
                return Unit.INSTANCE;
            }
            case 1: {
                String prompt = (String) arg1;
                MarketConnector service = (MarketConnector) arg2;
                prompt.getClass();
                service.getClass();
                textState.setValue(prompt);
                appState.setValue(service);
                return Unit.INSTANCE;
            }
            case 2: {
                Entry log = (Entry) arg1;
                String error = (String) arg2;
                // Only the entry is null-checked. The error may be null and is stored as it is,
                // and textState gets the entry's id, not the entry itself.
                log.getClass();
                textState.setValue(log.getId());
                appState.setValue(error);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                // The guard passes bit 0 of arg2 and whether its low two bits differ from 2. For
                // arg2 = 2 that gives 0 and false, and a refusal skips the body through
                // skipToGroupEnd.
                if (composer.shouldExecute(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    String loadedSource = (String) this.textState.getValue();
                    // Null textState means nothing is loaded. The spinner shows only while
                    // appState, read as a String here, is also null; a non-null appState leaves
                    // the group empty. An empty string shows the localized no-instructions text,
                    // and anything else renders as markdown.
                    if (loadedSource == null) {
                        composer.startGroup(-44412065);
                        if ((String) this.appState.getValue() == null) {
                            composer.startGroup(-44411476);
                            ControlsKt.Spinner_Dt02yhY(0.0f, null, 0L, composer, 0, 7);
                        } else {
                            composer.startGroup(-1376747105);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else if (loadedSource.length() == 0) {
                        composer.startGroup(-1376694219);
                        TextComposables.BasicText(L10nKt.tr("No instructions.", composer), null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getBody(), composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-44405867);
                        MarkdownTextKt.MarkdownText_FNF3uiM(loadedSource, false, 0L, composer, 0, 6);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                if (composer.shouldExecute(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    String value = (String) this.textState.getValue();
                    // appState holds a Boolean in this kind, and the input receives its negation:
                    // true in appState yields false for that argument.
                    boolean flag = !((Boolean) this.appState.getValue()).booleanValue();
                    // The change callback is keyed on textState. A different state object rebuilds
                    // StateUpdateLambda variant 15; otherwise the stored callback is reused.
                    boolean changed = composer.changed(this.textState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == EmptyMarker2.EMPTY) {
                        rememberedValue = new StateUpdateLambda(this.textState, (byte) 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MarketFieldsKt.PlainInput(value, (SingleArgFunction) rememberedValue, "https://", null, false, null, 0, 0, flag, "API Base URL", composer, 805306752, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                if (composer.shouldExecute(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // A kind 4 instance over the same states is wrapped in a labelled field row,
                    // so kind 5 needs textState to hold a String and appState a Boolean.
                    MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-1521920223, new RoutineEditorContent(this.textState, this.appState, (byte) 4), composer), composer, "API Base URL");
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                if (composer.shouldExecute(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // textState holds a Boolean here and is negated for the button. The
                    // AccountSwitchAction over appState is created on the first composition only,
                    // since nothing keys it.
                    boolean flag2 = !((Boolean) this.textState.getValue()).booleanValue();
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == EmptyMarker2.EMPTY) {
                        rememberedValue2 = new AccountSwitchAction(this.appState, (byte) 29);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ControlsKt.LinkButton_fWhpE4E("Add variable", null, flag2, 0L, null, (Callback3) rememberedValue2, composer, 196614, 26);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                if (composer.shouldExecute(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // textState supplies a CompositionLocalContext, which is provided around a
                    // FieldContent variant 16 that reads appState.
                    Layout.provide((androidx.compose.runtime.CompositionLocalContext) this.textState.getValue(), Objects2.rememberLambda(-725737127, new FieldContent(this.appState, (byte) 16), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                if (composer.shouldExecute(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    // textState holds a RoutineDraft, and the picker gets its schedule zone. The
                    // picker's callback, SectionContent variant 6 over both states, is rebuilt
                    // when textState changes.
                    String iso = ((RoutineDraft) this.textState.getValue()).getSchedule().getZone();
                    boolean changed = composer.changed(this.textState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed || rememberedValue3 == EmptyMarker2.EMPTY) {
                        rememberedValue3 = new SectionContent(this.textState, this.appState, (byte) 6);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ZonePickerKt.ZonePicker(iso, (SingleArgFunction) rememberedValue3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                if (composer.shouldExecute(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    String value2 = (String) this.textState.getValue();
                    // Full-width text field over a String in textState. Its callback,
                    // SectionContent variant 9, is keyed on textState as in kind 8.
                    boolean changed = composer.changed(this.textState);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed || rememberedValue4 == EmptyMarker2.EMPTY) {
                        rememberedValue4 = new SectionContent(this.textState, this.appState, (byte) 9);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ControlsKt.PlainTextField_J5mU35w(value2, (SingleArgFunction) rememberedValue4, PaddingHelper.fillWidth(1.0f, DefaultModifier.INSTANCE), "Add a message", false, null, 0, 6, 0, false, null, null, composer, 12586368, 0, 3952);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 10 and above and negative kinds land here.
            default: {
                Composer composer = (Composer) arg1;
                if (composer.shouldExecute(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 3) != 2)) {
                    String zoneLabel = (String) this.textState.getValue();
                    // A null label becomes the empty string, so the button always gets text.
                    if (zoneLabel == null) {
                        zoneLabel = "";
                    }
                    Object rememberedValue5 = composer.rememberedValue();
                    // The ToggleStateAction over appState is created once and reused on every
                    // later recomposition.
                    if (rememberedValue5 == EmptyMarker2.EMPTY) {
                        rememberedValue5 = new ToggleStateAction(this.appState, (byte) 1);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ScreenCallsKt.ZoneButton(48, (Callback3) rememberedValue5, composer, zoneLabel);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

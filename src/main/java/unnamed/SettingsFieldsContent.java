/*
 * Composable content for a settings card, chosen by kind. Kind 0 emits a layout node with 32-unit
 * spacing holding an Instructions section and, when a string is stored, a second section showing
 * it; kind 1 renders an API Key text input; any other kind wraps a kind 1 instance in a FieldRow.
 * The same enabledState field is read as a nullable String in kind 0 and as a Boolean in kind 1,
 * so each caller must pass a state of the matching type.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.design.ControlsKt;

public final class SettingsFieldsContent implements ComposableFunction2 {
    public final boolean isEnabled;
    public final MutableState textState;
    public final MutableState enabledState;
    public final byte kind;

    public SettingsFieldsContent(boolean enabled, MutableState textState, MutableState enabledState, byte kind) {
        this.kind = kind;
        this.isEnabled = enabled;
        this.textState = textState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                qm1 composer = (qm1) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The low two bits of changed feed U: changed 3 gives 1 and true, changed 2 gives
                // 0 and false; when U returns false only X runs and no content is built.
                if (!composer.U(changed & 1, (changed & 3) != 2)) {
                    composer.X();
                } else {
                    MeasurePolicy policy = CardsKt.measurePolicy(new SpacedArrangement(32.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.alignment, composer, 0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                    Modifier modifier = ComposeUtils.resolveModifier(composer, NoOpModifier.instance);
                    ComposeNodeCompanion.instance.getClass();
                    // getInserting picks m with the node factory or q0; the update steps that
                    // follow run in both cases, with runEffect between the hash and the modifier.
                    composer.g0();
                    if (composer.getInserting()) {
                        composer.m(NodeFactories.nodeFactory);
                    } else {
                        composer.q0();
                    }

                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.policySetter, composer, policy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.localsSetter, composer, locals);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.hashSetter, composer, hash);
                    ComposeHelpers.runEffect(composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.modifierSetter, composer, modifier);
                    String description;
                    if (this.isEnabled) {
                        description = "Bots read these before using the skill.";
                    } else {
                        description = "Add it to let bots use these instructions.";
                    }

                    // The non-short-circuit | makes both h calls run on every pass; the stored
                    // SectionContent is rebuilt when either reports a change or R returns
                    // ComposerDefaults.empty, and reused otherwise.
                    boolean statesChanged = composer.h(this.textState) | composer.h(this.enabledState);
                    Object sectionContent = composer.R();
                    if (statesChanged || sectionContent == ComposerDefaults.empty) {
                        sectionContent = new SectionContent(this.textState, this.enabledState, (byte) 1);
                        composer.n0(sectionContent);
                    }

                    ControlsKt.CardSection("Instructions", description, null, null, (SingleArgFunction) sectionContent, composer, 6, 12);
                    // This read expects a String; null skips the second section.
                    String storedText = (String) this.enabledState.getValue();
                    if (storedText == null) {
                        // The null and non-null branches pass different keys to d0.
                        composer.d0(-846239607);
                    } else {
                        composer.d0(-846239606);
                        boolean textChanged = composer.h(storedText);
                        Object valueContent = composer.R();
                        // Same caching rule as above: a new ValueText is made only when the string
                        // is reported changed or the slot is empty.
                        if (textChanged || valueContent == ComposerDefaults.empty) {
                            valueContent = new ValueText(storedText, (byte) 5);
                            composer.n0(valueContent);
                        }

                        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) valueContent, composer, 0, 15);
                    }

                    composer.r(false);
                    composer.r(true);
                }

                return zl4.a;
            }
            case 1: {
                qm1 composer = (qm1) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (!composer.U(changed & 1, (changed & 3) != 2)) {
                    composer.X();
                } else {
                    String text = (String) this.textState.getValue();
                    String hint;
                    if (this.isEnabled) {
                        hint = "Saved";
                    } else {
                        hint = "";
                    }

                    // Unboxing throws if enabledState holds null here; the input receives the
                    // negated value.
                    boolean editable = !(Boolean) this.enabledState.getValue();
                    boolean stateChanged = composer.h(this.textState);
                    Object onValueChange = composer.R();
                    if (stateChanged || onValueChange == ComposerDefaults.empty) {
                        // Rebuilt only when h reports textState changed or R finds the empty slot,
                        // so the same callback object is otherwise passed to PlainInput.
                        onValueChange = new StateUpdateLambda(this.textState, (byte) 14);
                        composer.n0(onValueChange);
                    }

                    // The input is single-line, titled API Key, and hinted Saved when isEnabled is
                    // true and blank otherwise.
                    MarketFieldsKt.PlainInput(text, (SingleArgFunction) onValueChange, hint, null, true, null, 0, 0, editable, "API Key", composer, 805330944, 232);
                }

                return zl4.a;
            }
            default: {
                qm1 composer = (qm1) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (!composer.U(changed & 1, (changed & 3) != 2)) {
                    composer.X();
                } else {
                    // A new kind 1 instance carrying the same fields is allocated on each call and
                    // handed to rememberLambda under a fixed key with the composer.
                    MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-819985630, new SettingsFieldsContent(this.isEnabled, this.textState, this.enabledState, (byte) 1), composer), composer, "API Key");
                }

                return zl4.a;
            }
        }
    }

}

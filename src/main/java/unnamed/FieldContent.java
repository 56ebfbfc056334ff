/*
 * Renders one of many small Compose pieces chosen by the byte kind, all reading and writing the
 * same MutableState: text inputs, labelled rows, a save label with spinner, a retention choice
 * list, routine and contact fields and others. Kind 0 is the exception: it takes a plan and a
 * Boolean and stores them in the state as an AnnotatedValue, with no composer involved. Every
 * other kind treats the first argument as the composer and the second as Integer change flags, and
 * either composes or calls composer.X. Kinds 3, 4, 26, 28 and the default build a nested content
 * object over the same state and pass it to MarketFieldsKt.FieldRow, so one state drives both the
 * row and its inner input.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.VaultLinkSheetsKt;
import com.bralafen.android.core.CredentialStatus;
import com.bralafen.android.core.ExamKt;
import com.bralafen.android.core.LinkPaymentMethods;
import com.bralafen.android.core.OfficialBillingPlan;
import com.bralafen.android.core.RoutineDraft;
import com.bralafen.android.core.SavedContact;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;

public final class FieldContent implements ComposableFunction2 {
    /**
     * Shared with every nested content built from this one; what it must hold depends on kind:
     * String for kinds 1, 2, 6 to 12, 14, 15 and 27, Boolean for 5, a ComposableFunction2 for 16,
     * RoutineDraft for 17 to 19, SavedContact for 20 to 23, LinkPaymentMethods for 24 and a
     * possibly null CredentialStatus for 25; a mismatch fails with ClassCastException on invoke.
     */
    public final MutableState state;
    /**
     * Fixed at construction and selects the switch branch; 29 and above, and negative values, fall
     * to the default branch.
     */
    public final byte kind;

    public FieldContent(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        androidx.compose.ui.Modifier emptyModifier = NoOpModifier.instance;
        Object empty = EmptyMarker2.EMPTY;
        // Never reassigned, so each `? true : forced` below reduces to the plain comparison.
        boolean forced = false;
        zl4 unit = zl4.a;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                OfficialBillingPlan plan = (OfficialBillingPlan) first;
                Boolean active = (Boolean) second;
                // Pairs the two arguments into an AnnotatedValue and writes it to the state.
                state.setValue(new AnnotatedValue(plan, active));
                return unit;
            }
            case 1: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                // The low bit of the flags goes as the first argument, and the second is false
                // only when the low two bits equal 2: flags 2 give 2 & 3 = 2, so false, while
                // flags 1 give 1 & 3 = 1, so true. When composer.U returns false the branch calls
                // composer.X instead, the same pattern in every later kind.
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    boolean changed = composer.h(state);
                    Object remembered = composer.R();
                    // A new StateCallback is built and handed to composer.n0 when composer.h
                    // reports true for the state or composer.R gives back the EMPTY marker;
                    // otherwise the value from composer.R is used as is.
                    if (changed || remembered == empty) {
                        remembered = new StateCallback(state, (byte) 26);
                        composer.n0(remembered);
                    }
                    // Passes true as the fifth argument where the username field of kind 2 passes
                    // false.
                    MarketFieldsKt.PlainInput(value, (SingleArgFunction) remembered, "Password or op:// reference", null, true, null, 0, 0, false, "Password", composer, 805331328, 488);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    boolean changed = composer.h(state);
                    Object remembered = composer.R();
                    if (changed || remembered == empty) {
                        // Same rebuild rule as kind 1, with StateCallback variant 25 instead of
                        // 26.
                        remembered = new StateCallback(state, (byte) 25);
                        composer.n0(remembered);
                    }
                    MarketFieldsKt.PlainInput(value, (SingleArgFunction) remembered, "name@example.com", null, false, null, 0, 0, false, "Username or email", composer, 805306752, 504);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 3: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    // Wraps kind 2 in a labelled row; the nested FieldContent shares this state,
                    // so the input inside edits the same String.
                    MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-1522164320, new FieldContent(state, (byte) 2), composer), composer, "Username or email");
                } else {
                    composer.X();
                }
                return unit;
            }
            case 4: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    // Same row shape as kind 3, wrapping the password input of kind 1.
                    MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-1816430455, new FieldContent(state, (byte) 1), composer), composer, "Password");
                } else {
                    composer.X();
                }
                return unit;
            }
            case 5: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 5 emits its row node directly: the modifier comes from sizeIn with 26
                    // as its second argument, and children are spaced 8 apart and aligned by
                    // rowAlignment.
                    Modifier rowModifier = PaddingHelper.sizeIn(emptyModifier, 26.0F, 0.0F, 2);
                    androidx.compose.ui.Alignment.Vertical alignment = ComposeNodeKeys.rowAlignment;
                    ShapeSpec shapeSpec = new ShapeSpec((byte) 13);
                    androidx.compose.ui.layout.MeasurePolicy spacing = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, shapeSpec), alignment, composer, 54);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its high
                    // and low halves; a key of 0x1_00000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                    Modifier materialized = ComposeUtils.resolveModifier(composer, rowModifier);
                    // Emits the row node that holds the spinner and the label
                    composer.g0();
                    // On the inserting path the node comes from NodeFactories.nodeFactory; on the
                    // other path composer.q0 is called instead.
                    if (composer.getInserting()) {
                        composer.m(NodeFactories.nodeFactory);
                    } else {
                        composer.q0();
                    }
                    // Measure policy, locals and hash go through updateIfChanged before runEffect,
                    // and the modifier after it.
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.measurePolicyKey, composer, spacing);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.localsKey, composer, locals);
                    Integer hash = hashCode;
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.hashKey, composer, hash);
                    ComposeHelpers.runEffect(composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.modifierKey, composer, materialized);
                    // The state holds a Boolean here: true puts the spinner before the label,
                    // false leaves only the label; each branch passes its own key to composer.d0
                    // before the shared composer.r(false).
                    if ((Boolean) state.getValue()) {
                        composer.d0(-489646621);
                        ControlsKt.Spinner_Dt02yhY(0.0F, null, PaletteKt._access$pair(16777215L, 0L, composer), composer, 0, 3);
                    } else {
                        composer.d0(2000855648);
                    }
                    composer.r(false);
                    // Reads the state again for the label, so true shows Saving… and false shows
                    // Save, both passed through L10nKt.tr.
                    BasicText.text(L10nKt.tr(((Boolean) state.getValue()).booleanValue() ? "Saving…" : "Save", composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    composer.r(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 6: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.R();
                    // Unlike kinds 1 and 2, composer.h is not consulted, so only the EMPTY marker
                    // leads to a new TextCallback.
                    if (remembered == empty) {
                        remembered = new TextCallback(state, (byte) 5);
                        composer.n0(remembered);
                    }
                    SingleArgFunction onValueChange = (SingleArgFunction) remembered;
                    int stable = Type.stable;
                    // Monospaced callout text with 2 and 6 in the numeric slots where the one-line
                    // fields of kinds 7 and 10 pass 0 and 0; kinds 8, 9 and 11 pass 2 and 4, 6 and
                    // 16, and 6 and 20.
                    MarketFieldsKt.PlainInput(value, onValueChange, "Authorization: Bearer …", null, false, TypeKt.getMonospaced(Type.getCallout()), 2, 6, false, null, composer, 14156208, 792);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 7: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        // Kinds 7 to 12 share one shape and differ only in TextCallback variant,
                        // placeholder, text style, the two numeric slots and the trailing flag
                        // values.
                        remembered = new TextCallback(state, (byte) 2);
                        composer.n0(remembered);
                    }
                    MarketFieldsKt.PlainInput(value, (SingleArgFunction) remembered, "Name", null, false, null, 0, 0, false, null, composer, 432, 1016);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 8: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new TextCallback(state, (byte) 3);
                        composer.n0(remembered);
                    }
                    MarketFieldsKt.PlainInput(value, (SingleArgFunction) remembered, "When to use it", null, false, null, 2, 4, false, null, composer, 14156208, 824);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 9: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new TextCallback(state, (byte) 1);
                        composer.n0(remembered);
                    }
                    SingleArgFunction onValueChange = (SingleArgFunction) remembered;
                    int stable = Type.stable;
                    MarketFieldsKt.PlainInput(value, onValueChange, "{ \"mcpServers\": { … } }", null, false, TypeKt.getMonospaced(Type.getCallout()), 6, 16, false, null, composer, 14156208, 792);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 10: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new TextCallback(state, (byte) 6);
                        composer.n0(remembered);
                    }
                    MarketFieldsKt.PlainInput(value, (SingleArgFunction) remembered, "Name", null, false, null, 0, 0, false, null, composer, 432, 1016);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 11: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new TextCallback(state, (byte) 4);
                        composer.n0(remembered);
                    }
                    MarketFieldsKt.PlainInput(value, (SingleArgFunction) remembered, "Step by step, in plain words…", null, false, null, 6, 20, false, null, composer, 14156208, 824);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 12: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new TextCallback(state, (byte) 7);
                        composer.n0(remembered);
                    }
                    SingleArgFunction onValueChange = (SingleArgFunction) remembered;
                    int stable = Type.stable;
                    MarketFieldsKt.PlainInput(value, onValueChange, "API_KEY=…", null, false, TypeKt.getMonospaced(Type.getCallout()), 2, 6, false, null, composer, 14156208, 792);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 13: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    boolean changed = composer.h(state);
                    Object remembered = composer.R();
                    if (changed || remembered == empty) {
                        remembered = new ArtifactAction(state, (byte) 5);
                        composer.n0(remembered);
                    }
                    // Rebuilds the ArtifactAction whenever composer.h reports true for the state
                    // and gives it to a Retry link button; this branch never reads the state
                    // value.
                    ControlsKt.LinkButton_fWhpE4E("Retry", null, false, 0L, null, (ThunkAction) remembered, composer, 6, 30);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 14: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    String value = (String) state.getValue();
                    // The option list is rebuilt between composer.d0 and composer.r(false) on each
                    // run of this branch, translating every label and description again.
                    composer.d0(-1589756346);
                    Iterable examRetentions = ExamKt.getExamRetentions();
                    // Initial capacity comes from sizeOrDefault with 10 as the fallback; the
                    // ArrayList grows if there are more retentions.
                    int size = CollectionUtils.sizeOrDefault(examRetentions, 10);
                    ArrayList options = new ArrayList<>(size);
                    for (String retention : (Iterable<String>) examRetentions) {
                        String label = L10nKt.tr(ExamKt.examRetentionLabel(retention), composer);
                        // The description is picked by id: keepDeliverables and keepAll each get
                        // their own text and any other id gets the scores-only text; keepAll fails
                        // the first equals, passes the second and gets the transparency sentence.
                        String description = L10nKt.tr(retention.equals("keepDeliverables")
                                ? "Deliverables are kept for your review; transcripts are deleted after scoring."
                                : retention.equals("keepAll")
                                ? "Deliverables and transcripts stay, for judging transparency."
                                : "After scoring, only scores, durations and configuration hashes stay.", composer);
                        // Each option stores the raw retention id first, next to its translated
                        // label and description.
                        options.add(new ValueTriple(retention, label, description));
                    }
                    composer.r(false);
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new TextCallback(state, (byte) 17);
                        composer.n0(remembered);
                    }
                    // The current state string is passed as the selected value; TextCallback
                    // variant 17 is built only on the EMPTY marker.
                    ControlsKt.ChoiceList(value, options, (SingleArgFunction) remembered, null, composer, 384);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 15: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    int stable = Type.stable;
                    // Footnote style copied with a colour from _access$pair; the same style goes
                    // to the text field and to the nested ComposeContent2 of variant 12, which
                    // also gets the state.
                    TextStyle style = TextStyles.copy(Type.getFootnote(), PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, FontDefaults.DEFAULT, 0L, null, 0L, null, 16777182);
                    String value = (String) state.getValue();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new TextCallback(state, (byte) 23);
                        composer.n0(remembered);
                    }
                    SingleArgFunction onValueChange = (SingleArgFunction) remembered;
                    // Fills the full width first, then applies sizeIn with 180 as its second
                    // argument.
                    Modifier fieldModifier = PaddingHelper.sizeIn(PaddingHelper.fillWidth(1.0F, emptyModifier), 180.0F, 0.0F, 2);
                    long color = PaletteKt._access$pair(0L, 16777215L, composer);
                    // CardStyle2 takes a separate colour from its own _access$pair call.
                    InputFields.textField(value, onValueChange, fieldModifier, false, style, null, null, false, 0, 0, null, null, new CardStyle2(color), Objects2.rememberLambda(-870828537, new ComposeContent2(style, state, (byte) 12), composer), composer, 432, 196608, 16344);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 16: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableFunction2) state.getValue()).invoke(composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 17: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    // Reads only the name from the RoutineDraft; as in kinds 18 and 19, the
                    // FieldCallback is rebuilt whenever composer.h reports true for the state.
                    String name = ((RoutineDraft) state.getValue()).getName();
                    boolean changed = composer.h(state);
                    Object remembered = composer.R();
                    if (changed || remembered == empty) {
                        remembered = new FieldCallback(state, (byte) 20);
                        composer.n0(remembered);
                    }
                    EditorControlsKt.FieldBox_LiL9KrQ(name, (SingleArgFunction) remembered, "e.g. Morning summary", 0, 0, null, PaletteKt._access$pair(14869218L, 3552822L, composer), false, 0, null, composer, 384, 952);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 18: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String instruction = ((RoutineDraft) state.getValue()).getInstruction();
                    boolean changed = composer.h(state);
                    Object remembered = composer.R();
                    if (changed || remembered == empty) {
                        remembered = new FieldCallback(state, (byte) 19);
                        composer.n0(remembered);
                    }
                    // Differs from kinds 17 and 19 by passing 3 and 8 in the numeric slots where
                    // they pass 0 and 0.
                    EditorControlsKt.FieldBox_LiL9KrQ(instruction, (SingleArgFunction) remembered, "Describe what this bot should do each time it runs.", 3, 8, null, PaletteKt._access$pair(14869218L, 3552822L, composer), false, 0, null, composer, 28032, 928);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 19: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    // The timeout is read as a String, so the field edits text; 3600 is only its
                    // placeholder.
                    String timeoutSeconds = ((RoutineDraft) state.getValue()).getTimeoutSeconds();
                    boolean changed = composer.h(state);
                    Object remembered = composer.R();
                    if (changed || remembered == empty) {
                        remembered = new FieldCallback(state, (byte) 21);
                        composer.n0(remembered);
                    }
                    EditorControlsKt.FieldBox_LiL9KrQ(timeoutSeconds, (SingleArgFunction) remembered, "3600", 0, 0, null, PaletteKt._access$pair(14869218L, 3552822L, composer), false, 0, null, composer, 384, 952);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 20: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    // Kinds 20 to 23 each read one SavedContact property and pair it with their
                    // own ContactCallback variant, built only on the EMPTY marker; region and both
                    // address lines have an empty placeholder.
                    String region = ((SavedContact) state.getValue()).getRegion();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new ContactCallback(state, (byte) 23);
                        composer.n0(remembered);
                    }
                    MarketFieldsKt.PlainInput(region, (SingleArgFunction) remembered, "", null, false, null, 0, 0, false, null, composer, 432, 1016);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 21: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String address1 = ((SavedContact) state.getValue()).getAddress1();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new ContactCallback(state, (byte) 12);
                        composer.n0(remembered);
                    }
                    MarketFieldsKt.PlainInput(address1, (SingleArgFunction) remembered, "", null, false, null, 0, 0, false, null, composer, 432, 1016);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 22: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String address2 = ((SavedContact) state.getValue()).getAddress2();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new ContactCallback(state, (byte) 19);
                        composer.n0(remembered);
                    }
                    MarketFieldsKt.PlainInput(address2, (SingleArgFunction) remembered, "", null, false, null, 0, 0, false, null, composer, 432, 1016);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 23: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String email = ((SavedContact) state.getValue()).getEmail();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new ContactCallback(state, (byte) 17);
                        composer.n0(remembered);
                    }
                    MarketFieldsKt.PlainInput(email, (SingleArgFunction) remembered, "name@example.com", null, false, null, 0, 0, false, null, composer, 432, 1016);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 24: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Passes only the email of the LinkPaymentMethods in the state; nothing is
                    // remembered in this branch.
                    VaultLinkSheetsKt.LinkAccountSheet(((LinkPaymentMethods) state.getValue()).getEmail(), composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 25: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    CredentialStatus credentialStatus = (CredentialStatus) state.getValue();
                    // A null status shows the same text as a disconnected one; only a non-null
                    // status with its connected flag set shows Connected.
                    BasicText.text(L10nKt.tr(credentialStatus != null && credentialStatus.getOnePasswordConnected() ? "Connected" : "Connect a shared vault", composer), null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 26: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    // Wraps kind 27, the token input, in a row labelled Service account token.
                    MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-1077778626, new FieldContent(state, (byte) 27), composer), composer, "Service account token");
                } else {
                    composer.X();
                }
                return unit;
            }
            case 27: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    String value = (String) state.getValue();
                    Object remembered = composer.R();
                    if (remembered == empty) {
                        remembered = new ContactCallback(state, (byte) 28);
                        composer.n0(remembered);
                    }
                    // Passes true as the fifth argument like the password field, and writes the
                    // token back through ContactCallback variant 28.
                    MarketFieldsKt.PlainInput(value, (SingleArgFunction) remembered, "Paste your token", null, true, null, 0, 0, false, null, composer, 25008, 1000);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 28: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    // Wraps a ContactFieldContent of variant 13 rather than a FieldContent, over
                    // the same state.
                    MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-1637959608, new ContactFieldContent(state, (byte) 13), composer), composer, "Name");
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                qm1 composer = (qm1) first;
                int intValue = (Integer) second;
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : forced)) {
                    // Wraps kind 23, which reads a SavedContact, so any unlisted kind needs a
                    // SavedContact in the state.
                    MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(500880265, new FieldContent(state, (byte) 23), composer), composer, "Email");
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}

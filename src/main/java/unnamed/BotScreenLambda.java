/*
 * Dispatches one three-argument composable callback to fourteen different UI bodies, chosen by the
 * byte kind, each driven by the single MutableState captured at construction. Most bodies share
 * one shape: the second argument is cast to the composer qm1 and the third to an Integer of change
 * flags, then a bit test through U decides whether to emit anything, and otherwise X is called.
 * Kinds 1 and 8 pass the state and all three arguments straight to a named composable, and kinds 3
 * and 7 read the first argument as content or a size. Callbacks for child composables are built
 * only when the composer slot holds the empty marker, then stored with n0.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.CreaturePlayerViewKt;
import com.bralafen.android.MarketRowsKt;
import com.bralafen.android.PricesKt;
import com.bralafen.android.RoutinesViewKt;
import com.bralafen.android.TerminalRenderer;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

public final class BotScreenLambda implements pl1 {
    /**
     * Selects the switch arm in invoke; values 0 to 12 have their own cases and any other byte
     * falls to the last spinner arm.
     */
    public final byte kind;
    /**
     * The value type each arm expects differs by kind: a nullable String for 0, a non-null String
     * for 3, a Boolean for 6, 10, 12 and the default, a BotDraft for 7, and a nullable
     * TerminalRenderer for 9.
     */
    public final MutableState state;

    public BotScreenLambda(MutableState mutableState2, byte b) {
        this.kind = b;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color;
        byte b = this.kind;
        androidx.compose.ui.Modifier modifier = vn2.U;
        // Marker the composer slot read is compared against; equality means no callback has been
        // stored yet, so a new one is built.
        Object empty = pi0.a;
        zl4 unit = zl4.a;
        final MutableState mutableState2 = this.state;
        switch (b) {
            case 0:
                qm1 composer = (qm1) obj2;
                int intValue = (Integer) obj3;
                // The low flag bit, and whether the flags masked with 17 differ from 16, decide if
                // the body runs; when U returns false the arm only calls X and returns unit.
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    String str = (String) mutableState2.getValue();
                    // A null message falls back to a fixed placeholder, which is then passed
                    // through tr like any other text.
                    if (str == null) {
                        str = "No messages yet.";
                    }
                    String tr = L10nKt.tr(str, composer);
                    Modifier padding = v12.P(by3.b(1.0f, modifier), 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    TextStyle footnote = Type.getFootnote();
                    // Reads the state again rather than testing str, because str may already hold
                    // the placeholder; the colour pair therefore depends on whether a real message
                    // exists.
                    if (((String) mutableState2.getValue()) != null) {
                        // Each arm opens its own keyed group with d0 and the shared r(false) below
                        // closes whichever one ran, so each arm must keep exactly one d0.
                        composer.d0(141422583);
                        color = PaletteKt._access$pair(12728875L, 15771559L, composer);
                    } else {
                        composer.d0(141423225);
                        color = PaletteKt._access$pair(7434609L, 9474192L, composer);
                    }
                    composer.r(false);
                    ne4.b(tr, padding, color, 0L, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, footnote, composer, 48, 0, 130040);
                } else {
                    composer.X();
                }
                return unit;
            case 1:
                CreaturePlayerViewKt.FaceChips(mutableState2, (androidx.compose.foundation.layout.FlowRowScope) obj, (qm1) obj2, (Integer) obj3);
                return unit;
            case 2:
                qm1 composer2 = (qm1) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Object cached = composer2.R();
                    if (cached == empty) {
                        // Built only when the slot holds the empty marker, then stored with n0;
                        // the content lambda captures the same state with kind 22.
                        cached = new StateRowsLambda(mutableState2, (byte) 22);
                        composer2.n0(cached);
                    }
                    ControlsKt.CardSection(null, "Your next message starts a fresh conversation that begins with this.", null, null, (al1) cached, composer2, 24624, 13);
                } else {
                    composer2.X();
                }
                return unit;
            case 3:
                ol1 composableFunction2 = (ol1) obj;
                qm1 composer3 = (qm1) obj2;
                int intValue3 = (Integer) obj3;
                if ((intValue3 & 6) == 0) {
                    // Adds 4 when j reports the content lambda as changed, else 2, but only when
                    // the caller left bits 2 and 4 unset; the later test of mask 19 against 18
                    // then includes this result.
                    intValue3 |= composer3.j(composableFunction2) ? 4 : 2;
                }
                if (composer3.U(intValue3 & 1, (intValue3 & 19) != 18)) {
                    MeasurePolicy measurePolicy = fw.c(cr1.V, false);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer3.n();
                    Modifier materialized = rx2.R(composer3, modifier);
                    // Emits a layout node: when inserting, the node is created through e82.M0,
                    // otherwise q0 is called, and then measure policy, locals, key hash and
                    // modifier are written in that order before the children.
                    composer3.g0();
                    if (composer3.getInserting()) {
                        composer3.m(e82.M0);
                    } else {
                        composer3.q0();
                    }
                    nl3.l(cr1.q0, composer3, measurePolicy);
                    nl3.l(cr1.p0, composer3, localMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    nl3.l(cr1.r0, composer3, valueOf);
                    nl3.j(composer3);
                    nl3.l(cr1.o0, composer3, materialized);
                    // The state must hold a non-null String here; an empty string adds the
                    // translated Invite code label next to the content, while any text leaves only
                    // the content.
                    if (((String) mutableState2.getValue()).length() == 0) {
                        composer3.d0(309537601);
                        String tr2 = L10nKt.tr("Invite code", composer3);
                        TextStyle callout = Type.getCallout();
                        ne4.b(tr2, null, PaletteKt._access$pair(7434609L, 9474192L, composer3), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, callout, composer3, 0, 0, 131066);
                    } else {
                        composer3.d0(309605832);
                    }
                    composer3.r(false);
                    // Passes only the content's own change bits (mask 14) on to it, and the
                    // matching r(true) closes the node opened above.
                    composableFunction2.invoke(composer3, Integer.valueOf(intValue3 & 14));
                    composer3.r(true);
                } else {
                    composer3.X();
                }
                return unit;
            case 4:
                qm1 composer4 = (qm1) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.U(intValue4 & 1, (intValue4 & 17) != 16 ? true : false)) {
                    ComposableLambda composableLambda = PricesKt.getLambda$650363777$app();
                    Object cached4 = composer4.R();
                    if (cached4 == empty) {
                        cached4 = new StateClickLambda(mutableState2, (byte) 7);
                        composer4.n0(cached4);
                    }
                    // Both market rows share fixed flags and the New badge and differ in title and
                    // subtitle; taps go to a StateClickLambda over the state, kind 7 here and 6 in
                    // the next case.
                    MarketRowsKt.MarketRow("Custom server", "A command or URL — for developers", false, false, "New", null, composableLambda, (yk1) cached4, composer4, 14180790, 40);
                } else {
                    composer4.X();
                }
                return unit;
            case 5:
                qm1 composer5 = (qm1) obj2;
                int intValue5 = (Integer) obj3;
                if (composer5.U(intValue5 & 1, (intValue5 & 17) != 16 ? true : false)) {
                    ComposableLambda composableLambda2 = PricesKt.getLambda$1908098296$app();
                    Object cached5 = composer5.R();
                    if (cached5 == empty) {
                        cached5 = new StateClickLambda(mutableState2, (byte) 6);
                        composer5.n0(cached5);
                    }
                    MarketRowsKt.MarketRow("Write your own", "Instructions a bot can follow", false, false, "New", null, composableLambda2, (yk1) cached5, composer5, 14180790, 40);
                } else {
                    composer5.X();
                }
                return unit;
            case 6:
                qm1 composer6 = (qm1) obj2;
                int intValue6 = (Integer) obj3;
                if (composer6.U(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Passes the negated Boolean, so SkeletonRows gets true while the state is
                    // false.
                    MarketRowsKt.SkeletonRows(0, 0, composer6, !((Boolean) mutableState2.getValue()).booleanValue());
                } else {
                    composer6.X();
                }
                return unit;
            case 7:
                DpValue constraintsScope = DpValue.of(obj);
                qm1 composer7 = (qm1) obj2;
                int intValue7 = (Integer) obj3;
                if ((intValue7 & 6) == 0) {
                    // The first argument is an unboxed dp size; its change is detected with e on
                    // the raw float and recorded as bit 4 or bit 2.
                    intValue7 |= composer7.e(constraintsScope.value) ? 4 : 2;
                }
                if (composer7.U(intValue7 & 1, (intValue7 & 19) != 18 ? true : false)) {
                    // Shifting the flags left by 6 and masking with 896 moves the size's change
                    // bits into the third parameter's slot: a changed flag of 4 becomes 256.
                    TypeKt.CharacterAvatar_GZKnFdM(((BotDraft) mutableState2.getValue()).getAvatarShape(), ((BotDraft) mutableState2.getValue()).getAvatarColor(), constraintsScope.value, null, null, false, false, false, composer7, (intValue7 << 6) & 896, 1016);
                } else {
                    composer7.X();
                }
                return unit;
            case 8:
                RoutinesViewKt.RoutinesContent(mutableState2, (androidx.compose.animation.AnimatedVisibilityScope) obj, (qm1) obj2, (Integer) obj3);
                return unit;
            case 9:
                qm1 composer8 = (qm1) obj2;
                int intValue8 = (Integer) obj3;
                if (composer8.U(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The copy button is enabled only while a TerminalRenderer is present in the
                    // state; a null renderer disables it.
                    boolean hasRenderer = ((TerminalRenderer) mutableState2.getValue()) != null;
                    Object cached9 = composer8.R();
                    if (cached9 == empty) {
                        cached9 = new StateSetterAction(mutableState2, (byte) 10);
                        composer8.n0(cached9);
                    }
                    ControlsKt.IconButton_FHprtrg("Copy selection", "doc.on.doc", null, hasRenderer, 0L, (yk1) cached9, composer8, 196662, 20);
                } else {
                    composer8.X();
                }
                return unit;
            case 10:
                qm1 composer9 = (qm1) obj2;
                int intValue9 = (Integer) obj3;
                if (composer9.U(intValue9 & 1, (intValue9 & 17) != 16)) {
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer9.d0(94531145);
                        // Spinner shows only while the flag is true; this kind passes an explicit
                        // 16 size, whereas kind 12 and the default pass 0 with mask 7.
                        ControlsKt.Spinner_Dt02yhY(16.0f, null, 0L, composer9, 6, 6);
                    } else {
                        composer9.d0(-1364488345);
                    }
                    composer9.r(false);
                } else {
                    composer9.X();
                }
                return unit;
            case 11:
                qm1 composer10 = (qm1) obj2;
                int intValue10 = (Integer) obj3;
                if (composer10.U(intValue10 & 1, (intValue10 & 17) != 16 ? true : false)) {
                    // Unlike the other arms, this one also rebuilds its content lambda when h
                    // reports the state object as changed, not only when the slot is empty.
                    boolean changed = composer10.h(mutableState2);
                    Object cached11 = composer10.R();
                    if (changed || cached11 == empty) {
                        cached11 = new SectionRowsLambda(mutableState2, (byte) 6);
                        composer10.n0(cached11);
                    }
                    ControlsKt.CardSection(null, null, null, null, (al1) cached11, composer10, 0, 15);
                } else {
                    composer10.X();
                }
                return unit;
            case 12:
                qm1 composer11 = (qm1) obj2;
                int intValue11 = (Integer) obj3;
                if (composer11.U(intValue11 & 1, (intValue11 & 17) != 16)) {
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer11.d0(-1543648520);
                        ControlsKt.Spinner_Dt02yhY(0.0f, null, 0L, composer11, 0, 7);
                    } else {
                        composer11.d0(-608455213);
                    }
                    composer11.r(false);
                } else {
                    composer11.X();
                }
                return unit;
            default:
                qm1 composer12 = (qm1) obj2;
                int intValue12 = (Integer) obj3;
                if (composer12.U(intValue12 & 1, (intValue12 & 17) != 16)) {
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer12.d0(-1680805606);
                        ControlsKt.Spinner_Dt02yhY(0.0f, null, 0L, composer12, 0, 7);
                    } else {
                        composer12.d0(-565357583);
                    }
                    composer12.r(false);
                } else {
                    composer12.X();
                }
                return unit;
        }
    }
}

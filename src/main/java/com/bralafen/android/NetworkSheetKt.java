/*
 * Draws the network sheet and its rows. NetworkSheet fires an AnalyticsOnAppear screen event and
 * builds an effect that runs refresh. It then lays out a column with a modal header and a CardForm
 * whose content is a ContentLambda over the NetworkView. NetworkComputerRow shows one computer as
 * an outer row holding a status dot and a second column. That column has a title row with name and
 * role, then a presence and bots line. RuleRow shows NetworkInfo.describe for one rule. Each
 * stores a restart object in the scope composer.v returns. The helpers after RuleRow route into
 * these two rows, the content pair testing changed first and the restart pair passing mi3.P(1).
 */
package com.bralafen.android;

import com.bralafen.android.core.NetworkAgent;
import com.bralafen.android.core.NetworkComputer;
import com.bralafen.android.core.NetworkInfo;
import com.bralafen.android.core.NetworkRule;
import com.bralafen.android.core.NetworkView;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.List;

import unnamed.AlignmentLambda;
import unnamed.ContentLambda;
import unnamed.ItemRestartLambda;
import unnamed.Outlines;
import unnamed.PairRestartLambda;
import unnamed.SheetRestartLambda;
import unnamed.StatelessLambda;
import unnamed.al1;
import unnamed.au0;
import unnamed.by3;
import unnamed.cj;
import unnamed.cr1;
import unnamed.e82;
import unnamed.ee0;
import unnamed.ef0;
import unnamed.ek4;
import unnamed.fj;
import unnamed.fw;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.ji0;
import unnamed.mi3;
import unnamed.ne4;
import unnamed.nl3;
import unnamed.oe3;
import unnamed.ol1;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.pi0;
import unnamed.qm1;
import unnamed.qp0;
import unnamed.qs0;
import unnamed.rk3;
import unnamed.rx2;
import unnamed.sy1;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.u82;
import unnamed.v12;
import unnamed.vn2;
import unnamed.yk1;
import androidx.compose.ui.Modifier;
import unnamed.zl4;

public abstract class NetworkSheetKt {
    public static final void NetworkComputerRow(int changed, qm1 composer, NetworkComputer computer) {
        composer.e0(173149403);
        // The computer group is 4 when composer.j(computer) is true, else 2. The U check below is
        // false only for dirty & 3 == 2, for example changed 0 with j false.
        int dirty = changed | (composer.j(computer) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            composer.d0(-1107144588);
            List<NetworkAgent> agents = computer.getAgents();
            Object transform = composer.R();
            if (transform == pi0.a) {
                // This is built only when R yields pi0.a; it is the al1 passed to ee0.w0 along
                // with the agents and the ", " separator.
                transform = new StatelessLambda((byte) 4);
                composer.n0(transform);
            }
            String bots = ee0.w0(agents, ", ", null, null, (al1) transform, 30);
            // An empty result, as from a computer with no agents, falls back to the translated No
            // bots text, so the status line never ends in an empty part.
            if (bots.length() == 0) {
                bots = L10nKt.tr("No bots", composer);
            }
            composer.r(false);
            androidx.compose.ui.Alignment.Vertical centerVertically = cr1.f0;
            MeasurePolicy rowPolicy = rk3.a(new cj(12.0F, true, new AlignmentLambda((byte) 13)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.n();
            androidx.compose.ui.Modifier modifierBase = vn2.U;
            Modifier rowModifier = rx2.R(composer, modifierBase);
            ji0.i.getClass();
            composer.g0();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 constructor = e82.M0;
            // When composer.getInserting() is true, e82.M0 goes to composer.m; otherwise q0 runs.
            // The cr1 functions in setMeasurePolicy, setLocals, setHash and setModifier then go to
            // nl3.l with the policy, locals, hash and modifier. The inner column and title row
            // reuse the same constructor and functions.
            if (inserting) {
                composer.m(constructor);
            } else {
                composer.q0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = cr1.q0;
            nl3.l(setMeasurePolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = cr1.p0;
            nl3.l(setLocals, composer, locals);
            Integer integer = hashCode;
            kotlin.jvm.functions.Function2 setHash = cr1.r0;
            nl3.l(setHash, composer, integer);
            nl3.j(composer);
            kotlin.jvm.functions.Function2 setModifier = cr1.o0;
            nl3.l(setModifier, composer, rowModifier);
            // Status dot: dimmed when the computer is neither this device nor online.
            Modifier dotModifier = qp0.i(by3.k(8.0F, v12.N(modifierBase, 2.0F, 0.0F, 2)));
            long dotColor;
            // A computer with me false and online true takes the second branch; only both false
            // selects the first pair of values.
            if (!computer.getMe() && !computer.getOnline()) {
                composer.d0(703158975);
                dotColor = PaletteKt._access$pair(7434609L, 9474192L, composer);
            } else {
                composer.d0(703158364);
                dotColor = PaletteKt._access$pair(3046706L, 9425291L, composer);
            }
            composer.r(false);
            fw.a(0, composer, ek4.j(dotModifier, dotColor, qs0.t));
            if (!(1.0F > 0.0)) {
                sy1.a("invalid weight; must be greater than zero");
            }
            u82 columnWeight = new u82(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy columnPolicy = ef0.a(new cj(2.0F, true, new AlignmentLambda((byte) 13)), cr1.h0, composer, 6);
            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.n();
            Modifier columnModifier = rx2.R(composer, columnWeight);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(constructor);
            } else {
                composer.q0();
            }
            nl3.l(setMeasurePolicy, composer, columnPolicy);
            nl3.l(setLocals, composer, columnLocals);
            // Here Outlines.u takes the hash and setHash, where the outer row called nl3.l and
            // nl3.j directly.
            Outlines.u(columnHashCode, composer, setHash, composer);
            nl3.l(setModifier, composer, columnModifier);
            MeasurePolicy titlePolicy = rk3.a(new cj(8.0F, true, new AlignmentLambda((byte) 13)), centerVertically, composer, 54);
            int titleHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap titleLocals = composer.n();
            Modifier titleModifier = rx2.R(composer, modifierBase);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(constructor);
            } else {
                composer.q0();
            }
            nl3.l(setMeasurePolicy, composer, titlePolicy);
            nl3.l(setLocals, composer, titleLocals);
            Outlines.u(titleHashCode, composer, setHash, composer);
            nl3.l(setModifier, composer, titleModifier);
            String name = computer.getName();
            float f = 1.0F;
            if (!(1.0F > 0.0)) {
                sy1.a("invalid weight; must be greater than zero");
            }
            u82 nameWeight = new u82(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, false);
            int typeIndex = Type.defaultIndex;
            TextStyle semibold = TypeKt.getSemibold(Type.getBody());
            ne4.b(name, nameWeight, TypeKt.getText(composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, semibold, composer,
                    0, 24960, 110584);
            // getRoleTitle() passes through L10nKt.tr before display, as getPresence() does below.
            String role = L10nKt.tr(computer.getRoleTitle(), composer);
            TextStyle caption = Type.getCaption();
            ne4.b(role, null, TypeKt.getSecondary(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption,
                    composer, 0, 0, 131066);
            // The three r(true) calls mirror the three g0 calls in reverse: this one follows the
            // title row, and the next two follow the column and the outer row.
            composer.r(true);
            // Outlines.l gets the translated presence, the middle-dot separator and the bots text.
            String status = Outlines.l(L10nKt.tr(computer.getPresence(), composer), " \u00b7 ", bots);
            TextStyle footnote = Type.getFootnote();
            ne4.b(status, null, TypeKt.getSecondary(composer), 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, footnote,
                    composer, 0, 24960, 110586);
            composer.r(true);
            composer.r(true);
        } else {
            composer.X();
        }
        oe3 scope = composer.v();
        if (scope != null) {
            // The restart object carries the computer and the caller's original changed, not
            // dirty.
            scope.d = new ItemRestartLambda(computer, changed, (byte) 12);
        }
    }

    public static final void NetworkSheet(NetworkView view, yk1 refresh, qm1 composer, int changed) {
        // Both arguments are checked with getClass, so a null view or refresh throws
        // NullPointerException.
        view.getClass();
        refresh.getClass();
        composer.e0(63115793);
        // view adds 4 or 2 and refresh adds 32 or 16. The U check is false only when dirty & 0x13
        // equals 18: bit 0 clear, view giving 2 and refresh 16.
        int dirty = (composer.j(view) ? 4 : 2) | changed | (composer.j(refresh) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            PricesKt.AnalyticsOnAppear(new AnalyticsEvent$ScreenViewed(AnalyticsScreen.Network), composer, 0);
            // This is 1 only when the refresh group is exactly 32, as when composer.j(refresh) is
            // true and changed adds nothing in 0x70. Then a new effect instance is built and
            // passed to n0 even if R did not yield pi0.a.
            int refreshChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object effect = composer.R();
            if (refreshChanged != 0 || effect == pi0.a) {
                effect = new NetworkSheetKt$NetworkSheet$1$1(refresh, null);
                composer.n0(effect);
            }
            au0.f((ol1) effect, composer, zl4.a);
            Modifier background = ek4.j(by3.c, PaletteKt._access$pair(16053492L, 1315860L, composer), qs0.t);
            MeasurePolicy columnPolicy = ef0.a(fj.b, cr1.h0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.n();
            Modifier columnModifier = rx2.R(composer, background);
            ji0.i.getClass();
            composer.g0();
            if (composer.getInserting()) {
                composer.m(e82.M0);
            } else {
                composer.q0();
            }
            nl3.l(cr1.q0, composer, columnPolicy);
            nl3.l(cr1.p0, composer, locals);
            Integer integer = hashCode;
            nl3.l(cr1.r0, composer, integer);
            nl3.j(composer);
            nl3.l(cr1.o0, composer, columnModifier);
            ChromeKt.ModalHeader(UsageTextKt.getLambda$_1821973132$app(), null, composer, 6, 2);
            // The card content is a ContentLambda over view, wrapped by v12.T; refresh is not
            // passed into it.
            ControlsKt.CardForm(null, null, v12.T(-1487851224, new ContentLambda(view, (byte) 14), composer), composer, 384, 3);
            composer.r(true);
        } else {
            composer.X();
        }
        oe3 scope = composer.v();
        if (scope != null) {
            // The restart carries the original changed together with view and refresh.
            scope.d = new SheetRestartLambda((byte) 13, changed, view, refresh);
        }
    }

    public static final void RuleRow(int changed, qm1 composer, NetworkInfo info, NetworkRule rule) {
        composer.e0(-645897891);
        // info adds 4 or 2 and rule adds 32 or 16, with the same dirty & 0x13 against 18 check as
        // NetworkSheet.
        int dirty = (composer.j(info) ? 4 : 2) | changed | (composer.j(rule) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            // The text comes entirely from info.describe with the composer's translator, so each
            // rule's wording is produced by NetworkInfo.
            String description = info.describe(rule, L10nKt.translator(composer));
            int typeIndex = Type.defaultIndex;
            TextStyle body = Type.getBody();
            ne4.b(description, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, body, composer, 0, 0, 131066);
        } else {
            composer.X();
        }
        oe3 scope = composer.v();
        if (scope != null) {
            scope.d = new PairRestartLambda((byte) 5, changed, info, rule);
        }
    }

    public static void ruleRowContent(int changed, qm1 composer, NetworkInfo info, NetworkRule rule) {
        // When changed & 3 is 2, the second argument to U is false. RuleRow is passed 0 rather
        // than changed, so its dirty bits come only from its own composer.j calls.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            RuleRow(0, composer, info, rule);
        } else {
            composer.X();
        }
    }

    public static void computerRowContent(int changed, qm1 composer, NetworkComputer computer) {
        // Same pattern for a computer row, which also receives 0.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            NetworkComputerRow(0, composer, computer);
        } else {
            composer.X();
        }
    }

    public static void ruleRowRestart(int changed, qm1 composer, NetworkInfo info, NetworkRule rule) {
        // RuleRow gets mi3.P(1) whatever changed holds.
        RuleRow(mi3.P(1), composer, info, rule);
    }

    public static void computerRowRestart(int changed, qm1 composer, NetworkComputer computer) {
        NetworkComputerRow(mi3.P(1), composer, computer);
    }

    public static void showRuleRow(Integer changed, unnamed.Composer composer, NetworkInfo info, NetworkRule rule) {
        // Unboxing a null changed throws NullPointerException, and the cast throws
        // ClassCastException if composer is not a qm1.
        ruleRowContent(changed, (qm1) composer, info, rule);
    }

    /** The rule row's restart block under the name the merged lambdas call it by. */
    public static void showRuleRowWithKey(int changed, unnamed.Composer composer, NetworkInfo info, NetworkRule rule) {
        // As in showRuleRow, a composer that is not a qm1 fails the cast.
        ruleRowRestart(changed, (qm1) composer, info, rule);
    }
}

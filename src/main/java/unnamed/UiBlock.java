/*
 * Runs one of many three-argument bodies, chosen by the byte kind fixed at construction, each
 * casting the single captured object and the three arguments to the types that body expects. Most
 * bodies take a scope, a composer and an int flags value; they either emit content through the
 * composer or call composer.X() when composer.U rejects the flags. Other bodies build modifiers,
 * run completion callbacks given a Throwable, or apply start/end offsets to a text range. Cases 6
 * and 20 return a Boolean, cases 1, 3, 18, 21 and 22 return the object they build, and every other
 * case returns zl4.a.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AnnouncementsKt;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotListViewKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.InfoSheetContent;
import com.bralafen.android.LiveUpdateGalleryKt;
import com.bralafen.android.OwnLogin;
import com.bralafen.android.RosterLine$Header;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.ScreenViewKt;
import com.bralafen.android.TaskPhase;
import com.bralafen.android.VaultViewKt;
import com.bralafen.android.core.Artifact;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.BotDraft;
import com.bralafen.android.core.CloudMachine$Start;
import com.bralafen.android.core.HostAnnouncement;
import com.bralafen.android.core.InstalledConnector;
import com.bralafen.android.core.MarketFeed$Section;
import com.bralafen.android.core.NetworkInfo;
import com.bralafen.android.core.NetworkView;
import com.bralafen.android.design.AvatarFace;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;

// Several three-argument lambda bodies in one class; kind selects the body.
public final class UiBlock implements pl1 {
    /**
     * Picks the switch case in invoke. Values 0 to 22 select a numbered case, and any other value
     * falls to the default branch, which expects an AppStore as captured and an InstalledConnector
     * as the first argument.
     */
    public final byte kind;
    /**
     * The one object each case closes over, cast to a different type per case. If kind and
     * captured's runtime type disagree, the cast in invoke throws ClassCastException when invoke
     * runs, not when the object is built.
     */
    public final Object captured;

    /**
     * Fixes kind at 13, so invoke always routes to the case that sets fr2.c0 on mutex to null and
     * then calls mutex.f(null); only mutex is stored.
     */
    public UiBlock(fr2 mutex, er2 owner) {
        this.kind = 13;
        this.captured = mutex;
    }

    /**
     * Reads kind once and switches on it. The locals above the switch are shared defaults: result
     * starts true and only cases 6 and 20 clear it, index starts at 0 for the loop in case 15, and
     * sentinel is what composer.R() returns when nothing is stored yet for a slot.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte type = kind;
        // Passed to composer.m only when composer.getInserting() is true, in cases 2, 5 and 9.
        kotlin.jvm.functions.Function0 nodeFactory = e82.M0;
        // OR-ed into flags when the composer's change check returns false, the counterpart of 4
        // when it returns true; used in cases 5, 8 and 15.
        int unchangedFlag = 2;
        androidx.compose.ui.Modifier noOpModifier = vn2.U;
        // Compared by reference with composer.R(). When they match, or a tracked input changed, a
        // fresh object is built and stored with n0; otherwise the stored one is reused unchanged.
        Object sentinel = pi0.a;
        boolean result = true;
        zl4 unit = zl4.a;
        int index = 0;
        Object target = captured;
        switch (type) {
            case 0:
                {
                    // Draws the icon for the announcement's type at size 13 inside the column
                    // scope.
                    HostAnnouncement announcement = (HostAnnouncement) target;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // Every flags-gated case follows this shape: bit 1 goes as the first argument,
                    // and (flags & 0x11) != 16 as the second. For example, flags 16 gives false
                    // and flags 0 or 17 give true. When U returns false, the else branch calls
                    // composer.X() and nothing is emitted.
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        TypeKt.Symbol_Ag78vT8(AnnouncementsKt.announcementIcon(announcement.getType()), null, 13.0F,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 384, 50);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 1:
                {
                    // Measures the single measurable under bounds built from holder.f, then
                    // reports a layout sized from the resulting placeable.
                    se4 holder = (se4) target;
                    yk2 measureScope = (yk2) first;
                    sk2 measurable = (sk2) second;
                    // third arrives boxed; lm0.a unboxes it into the long that mm0.e later merges
                    // with the new bounds.
                    long constraints = lm0.a(third);
                    // The first two bounds passed to mm0.a are fixed at 0 and Integer.MAX_VALUE.
                    // The third is sizePx, and so is the fourth unless y01.b(size, 0.0F) holds, in
                    // which case it becomes Integer.MAX_VALUE. That result is then combined with
                    // the constraints through mm0.e.
                    float size = DpValue.of(holder.f.getValue()).value;
                    int sizePx = measureScope.c0(size);
                    p43 placeable = measurable.d(mm0.e(constraints,
                            mm0.a(0, Integer.MAX_VALUE, sizePx, y01.b(size, 0.0F) ? Integer.MAX_VALUE : sizePx)));
                    // The size passed to u0 comes straight from the placeable rather than from
                    // sizePx. The placeable is also wrapped into an a0 of kind 3 as the placement
                    // action.
                    int width = placeable.U;
                    int height = placeable.V;
                    a0 placement = new a0(placeable, (byte) 3);
                    return measureScope.u0(width, height, h71.U, placement);
                }
            case 2:
                {
                    // Emits a pill containing a folder label and a chevron symbol for the draft's
                    // working directory.
                    BotDraft draft = (BotDraft) target;
                    androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        Modifier outlined = ControlsKt.outline(composer, noOpModifier);
                        Modifier pill = ControlsKt.pill_iJQMabo(0, me0.f, composer, outlined);
                        androidx.compose.ui.Alignment.Vertical alignment = cr1.f0;
                        // Builds the policy with 8.0F spacing. The node is then emitted in a fixed
                        // order: read the key hash and locals, materialize the modifier, call g0,
                        // create or reuse the node, then set policy, locals, key hash and modifier
                        // through nl3.l.
                        MeasurePolicy measurePolicy = rk3.a(new cj(8.0F, true, new n91((byte) 13)), alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                        Modifier materialized = rx2.R(composer, pill);
                        ji0.i.getClass();
                        composer.g0();
                        // nodeFactory runs only in the inserting pass; on other passes q0 is
                        // called instead, so the same code serves both kinds of pass.
                        if (composer.getInserting()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        nl3.l(cr1.q0, composer, measurePolicy);
                        nl3.l(cr1.p0, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        nl3.l(cr1.r0, composer, boxedKeyHash);
                        nl3.j(composer);
                        nl3.l(cr1.o0, composer, materialized);
                        String folder;
                        // An empty cwd shows "Own folder" through qp0.l with its own group key.
                        // Otherwise the label is derived from the path in a separate group opened
                        // by d0 and closed at once.
                        if (draft.getCwd().length() == 0) {
                            folder = qp0.l(composer, -1659216899, "Own folder", composer, false);
                        } else {
                            composer.d0(-1659214692);
                            composer.r(false);
                            // Derives the label from cwd with '/' as the delimiter, passing
                            // trimmed itself as the fallback argument of h34.o0.
                            String trimmed = h34.x0(draft.getCwd(), '/');
                            folder = h34.o0(trimmed, '/', trimmed);
                            // If the derived label is empty, "/" is shown instead, so this branch
                            // never hands an empty string to ne4.b.
                            if (folder.length() == 0) {
                                folder = "/";
                            }
                        }
                        int typeIndex = Type.defaultIndex;
                        TextStyle body = Type.getBody();
                        ne4.b(folder, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, body, composer, 0, 24960, 110586);
                        TypeKt.Symbol_Ag78vT8("chevron.down", null, 13.0F,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 390, 50);
                        // Ends the case with r(true) after both children, matching the single g0
                        // call made for the pill.
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 3:
                {
                    // Packs third, the captured source and the first argument into a jk0 of kind 4
                    // and returns it; second is never read.
                    wx source = (wx) target;
                    nq3 select = (nq3) first;
                    return new jk0(third, source, select, (byte) 4);
                }
            case 4:
                {
                    // Forwards only the Throwable to handler; the second argument and the
                    // coroutine context are ignored, so handler receives cause exactly as passed,
                    // null included.
                    kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) target;
                    Throwable cause = (Throwable) first;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) third;
                    handler.invoke(cause);
                    return unit;
                }
            case 5:
                {
                    // Shows either a failure message or a spinner row with a stage label above a
                    // hint, depending on the Boolean first argument.
                    CloudMachine$Start start = (CloudMachine$Start) target;
                    boolean failed = (Boolean) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    // When bits 2 and 4 of flags are both clear, composer.i(failed) decides: 4 is
                    // added if it reports a change, 2 if not. For example, incoming 16 becomes 18
                    // with no change, and 18 & 0x13 equals 18, so the else branch runs. With a
                    // change it becomes 20, 20 & 0x13 is 16, and content is emitted.
                    if ((flags & 6) == 0) {
                        flags |= composer.i(failed) ? 4 : unchangedFlag;
                    }
                    if (composer.U(flags & 1, (flags & 0x13) != 18)) {
                        if (failed) {
                            // Each branch opens its own d0 group with a distinct key, so switching
                            // between the failure and progress layouts changes the group key.
                            composer.d0(1377721022);
                            String message = L10nKt.tr("Cloud computer failed", composer);
                            int typeIndex = Type.defaultIndex;
                            TextStyle body = Type.getBody();
                            ne4.b(message, null, PaletteKt._access$pair(12728875L, 15771559L, composer), 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                            composer.r(false);
                        } else {
                            composer.d0(-1618121424);
                            // Outer container with 12.0F spacing holding the spinner row and the
                            // hint. It uses the same inserting-or-q0 node sequence as case 2.
                            MeasurePolicy columnPolicy = ef0.a(new cj(12.0F, true, new n91((byte) 13)), cr1.h0, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.n();
                            Modifier columnModifier = rx2.R(composer, noOpModifier);
                            ji0.i.getClass();
                            composer.g0();
                            if (composer.getInserting()) {
                                composer.m(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            kotlin.jvm.functions.Function2 setPolicy = cr1.q0;
                            nl3.l(setPolicy, composer, columnPolicy);
                            kotlin.jvm.functions.Function2 setLocals = cr1.p0;
                            nl3.l(setLocals, composer, columnLocals);
                            Integer boxedColumnKeyHash = columnKeyHash;
                            kotlin.jvm.functions.Function2 setKeyHash = cr1.r0;
                            nl3.l(setKeyHash, composer, boxedColumnKeyHash);
                            nl3.j(composer);
                            kotlin.jvm.functions.Function2 setModifier = cr1.o0;
                            nl3.l(setModifier, composer, columnModifier);
                            androidx.compose.ui.Alignment.Vertical alignment = cr1.f0;
                            // Inner container opened inside the outer one, so two g0 calls are
                            // open until the first r(true) after the stage label.
                            MeasurePolicy rowPolicy = rk3.a(new cj(12.0F, true, new n91((byte) 13)), alignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.n();
                            Modifier rowModifier = rx2.R(composer, noOpModifier);
                            composer.g0();
                            if (composer.getInserting()) {
                                composer.m(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            nl3.l(setPolicy, composer, rowPolicy);
                            nl3.l(setLocals, composer, rowLocals);
                            // s50.u stands in for the nl3.l key-hash call used for the outer
                            // container, with setKeyHash passed explicitly.
                            s50.u(rowKeyHash, composer, setKeyHash, composer);
                            nl3.l(setModifier, composer, rowModifier);
                            ControlsKt.Spinner_Dt02yhY(18.0F, null, 0L, composer, 6, 6);
                            // The stage value handed to iy4.c is a Boolean, true only for
                            // CloudMachine$Start.Preparing, so every other start value shows the
                            // same content.
                            Boolean preparing = start == CloudMachine$Start.Preparing;
                            int motionIndex = Motion.defaultIndex;
                            iy4.c(preparing, null, Motion.fade(), "Cloud start stage",
                                    CrashReports.getLambda$1736358901$app(), composer, 27648, 2);
                            // Closes the inner row; the hint below is added to the outer
                            // container.
                            composer.r(true);
                            String hint = L10nKt.tr("About a minute. You can go back while it prepares.", composer);
                            int typeIndex = Type.defaultIndex;
                            TextStyle footnote = Type.getFootnote();
                            ne4.b(hint, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
                            // Closes the outer container; the r(false) after it ends the group
                            // opened by d0(-1618121424).
                            composer.r(true);
                            composer.r(false);
                        }
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 6:
                {
                    // Applies a start/end pair to node and returns whether it was accepted. When
                    // third is false, both offsets are first mapped through node.p0.p.
                    np0 node = (np0) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean original = (Boolean) third;
                    if (!original) {
                        start = node.p0.p(start);
                    }
                    if (!original) {
                        end = node.p0.p(end);
                    }
                    // If node.n0 is false, nothing changes and false is returned.
                    if (node.n0) {
                        long selection = node.l0.b;
                        int rangeBase = af4.c;
                        // The current range is packed into one long, with start in the high 32
                        // bits and end in the low 32. For example, start 3 and end 7 read back
                        // from 0x0000000300000007, so an identical request takes the else branch
                        // and returns false.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            hq1 none = hq1.None;
                            // Both offsets must lie between 0 and the length of node.l0.a.V,
                            // inclusive. A range ending exactly at the length passes, while one
                            // past it resets q0 with u(false) and r(None) and returns false.
                            if (min >= 0 && Math.max(start, end) <= node.l0.a.V.length()) {
                                // A non-collapsed range from mapped offsets calls q0.e(true). A
                                // collapsed range, or any range given with third true, calls
                                // u(false) and r(None) instead.
                                if (!original && start != end) {
                                    node.q0.e(true);
                                } else {
                                    ad4 state = node.q0;
                                    state.u(false);
                                    state.r(none);
                                }
                                // Builds a be4 from the current l0.a and the packed range from
                                // hn3.a and delivers it through node.m0.v; result stays true.
                                node.m0.v.invoke(new be4(node.l0.a, hn3.a(start, end), null));
                            } else {
                                ad4 state = node.q0;
                                state.u(false);
                                state.r(none);
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 7:
                {
                    // Shows a Refresh icon button whose click action is a DisposeAction of kind 1
                    // over match.
                    Match match = (Match) target;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        // The action is rebuilt only when composer.h reports match changed or
                        // nothing is stored yet; otherwise the same instance from R() is passed
                        // again.
                        boolean changed = composer.h(match);
                        Object onClick = composer.R();
                        if (changed || onClick == sentinel) {
                            onClick = new DisposeAction(match, (byte) 1);
                            composer.n0(onClick);
                        }
                        ControlsKt.IconButton_FHprtrg("Refresh", "arrow.clockwise", null, false, 0L, (yk1) onClick,
                                composer, 54, 28);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 8:
                {
                    // Shows the artifact title at size 13 in a slot weighted to take the column's
                    // remaining space.
                    Artifact artifact = (Artifact) target;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        // Same 4-or-2 rule as case 5, but the change check runs on the scope
                        // rather than on a value.
                        flags |= composer.h(scope) ? 4 : unchangedFlag;
                    }
                    if (composer.U(flags & 1, (flags & 0x13) != 18)) {
                        String title = artifact.getTitle();
                        Modifier weighted = scope.weight(noOpModifier, 1.0F, true);
                        int typeIndex = Type.defaultIndex;
                        TextStyle style = Type.system(13.0F, ij1.W);
                        ne4.b(title, weighted, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null,
                                0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 0, 24960, 110584);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 9:
                {
                    // Shows a badge with a raised-hand symbol and a "Review" label on a background
                    // whose tint depends on phase.
                    TaskPhase phase = (TaskPhase) target;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        // The modifier chain starts from noOpModifier with by3.b(1.0F), then
                        // by3.d(34.0F), qp0.i, and finally ek4.j with the phase tint and qs0.t.
                        Modifier background = ek4.j(qp0.i(by3.d(34.0F, by3.b(1.0F, noOpModifier))),
                                LiveUpdateGalleryKt.tint(phase, composer), qs0.t);
                        androidx.compose.ui.Alignment.Vertical alignment = cr1.f0;
                        MeasurePolicy measurePolicy = rk3.a(fj.c, alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.n();
                        Modifier materialized = rx2.R(composer, background);
                        ji0.i.getClass();
                        composer.g0();
                        if (composer.getInserting()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        nl3.l(cr1.q0, composer, measurePolicy);
                        nl3.l(cr1.p0, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        nl3.l(cr1.r0, composer, boxedKeyHash);
                        nl3.j(composer);
                        nl3.l(cr1.o0, composer, materialized);
                        TypeKt.Symbol_Ag78vT8("hand.raised.fill", null, 15.0F,
                                PaletteKt._access$pair(16777215L, 0L, composer), null, 0.0F, composer, 390, 50);
                        // Spacer-like element from jm3.a with by3.o(6.0F), placed between the
                        // symbol and the label.
                        jm3.a(composer, by3.o(6.0F, noOpModifier));
                        String label = L10nKt.tr("Review", composer);
                        int typeIndex = Type.defaultIndex;
                        TextStyle semibold = TypeKt.getSemibold(Type.system(13.0F, ij1.W));
                        ne4.b(label, null, PaletteKt._access$pair(16777215L, 0L, composer), 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, semibold, composer, 0, 0, 131066);
                        // Closes the node opened by g0 for the tinted container.
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 10:
                {
                    // Hands ownLogin's checking value and check value to AgentSheetKt.CheckAgain.
                    OwnLogin ownLogin = (OwnLogin) target;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        boolean checking = ownLogin.getChecking();
                        AgentSheetKt.CheckAgain(checking, ownLogin.getCheck(), composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 11:
                {
                    // Shows the section's category, passed through L10nKt.tr, as a headline. The
                    // modifier gives 8.0F in v12.P's second position on top of by3.b(1.0F).
                    MarketFeed$Section section = (MarketFeed$Section) target;
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        String category = L10nKt.tr(section.getCategory(), composer);
                        int typeIndex = Type.defaultIndex;
                        TextStyle headline = Type.getHeadline();
                        long color = PaletteKt._access$pair(1315860L, 15921906L, composer);
                        ne4.b(category, v12.P(by3.b(1.0F, noOpModifier), 0.0F, 8.0F, 0.0F, 0.0F, 13), color, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 48, 0,
                                131064);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 12:
                {
                    // Emits one CardSection whose content is a SectionKey of kind 27 over
                    // infoSheetContent, rebuilt only when composer.j reports a change or nothing
                    // is stored.
                    InfoSheetContent infoSheetContent = (InfoSheetContent) target;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        boolean changed = composer.j(infoSheetContent);
                        Object sectionContent = composer.R();
                        if (changed || sectionContent == sentinel) {
                            sectionContent = new SectionKey(infoSheetContent, (byte) 27);
                            composer.n0(sectionContent);
                        }
                        ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) sectionContent, composer, 0, 15);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 13:
                {
                    // Completion callback that ignores cause, value and context. It sets fr2.c0 on
                    // this mutex to null first and then calls mutex.f(null), in that order.
                    fr2 mutex = (fr2) target;
                    Throwable cause = (Throwable) first;
                    zl4 value = (zl4) second;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) third;
                    fr2.c0.set(mutex, null);
                    mutex.f(null);
                    return unit;
                }
            case 14:
                {
                    // Emits one card per network, an extra rules card for networks with rules, and
                    // a closing hint card when the list is non-empty.
                    NetworkView networkView = (NetworkView) target;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        // A fixed-key d0 wraps the whole loop, and the r(false) after the loop
                        // closes it.
                        composer.d0(399087202);
                        for (NetworkInfo networkInfo : networkView.getNetworks()) {
                            String name = networkInfo.getName();
                            // Each network gets its own stored builder, checked with composer.j on
                            // that networkInfo. Kind 0 goes to the card titled with the network
                            // name, and kind 1 further down goes to the rules card.
                            boolean changed = composer.j(networkInfo);
                            Object rows = composer.R();
                            if (changed || rows == sentinel) {
                                rows = new NetworkRowsBuilder(networkInfo, (byte) 0);
                                composer.n0(rows);
                            }
                            ControlsKt.CardSection(name, null, null, null, (al1) rows, composer, 0, 14);
                            // A network with no rules still opens and closes a d0 group under a
                            // different key, so both branches leave the same group structure.
                            if (!networkInfo.getRules().isEmpty()) {
                                composer.d0(399094504);
                                String rulesFooter = networkInfo.getRulesFooter();
                                boolean rulesChanged = composer.j(networkInfo);
                                Object ruleRows = composer.R();
                                if (rulesChanged || ruleRows == sentinel) {
                                    ruleRows = new NetworkRowsBuilder(networkInfo, (byte) 1);
                                    composer.n0(ruleRows);
                                }
                                ControlsKt.CardSection("Who may message bots here", rulesFooter, null, null,
                                        (al1) ruleRows, composer, 6, 12);
                                composer.r(false);
                            } else {
                                composer.d0(-512818502);
                                composer.r(false);
                            }
                        }
                        composer.r(false);
                        // With no networks, only d0(-512572486) is opened, and the shared r(false)
                        // below closes it; no hint card appears.
                        if (!networkView.getNetworks().isEmpty()) {
                            composer.d0(399104858);
                            Object hint = composer.R();
                            // The hint builder has no inputs, so it is created once when R()
                            // returns the sentinel and reused afterwards.
                            if (hint == sentinel) {
                                hint = new ChangesHint((byte) 3);
                                composer.n0(hint);
                            }
                            ControlsKt.CardSection(null, "Changes are made in Driftline's settings on the computer.",
                                    null, null, (al1) hint, composer, 24624, 13);
                        } else {
                            composer.d0(-512572486);
                        }
                        composer.r(false);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 15:
                {
                    // Turns a list of Bot into AvatarFace values and draws them as one group
                    // avatar at the given size.
                    ArrayList list = (ArrayList) target;
                    DpValue size = DpValue.of(first);
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    if ((flags & 6) == 0) {
                        // The change check here is composer.e on the float size, with the same
                        // 4-or-2 rule as case 5.
                        flags |= composer.e(size.value) ? 4 : unchangedFlag;
                    }
                    if (composer.U(flags & 1, (flags & 0x13) != 18)) {
                        // The result list is presized with fe0.Z(list, 10) and then filled in list
                        // order.
                        ArrayList<AvatarFace> faces = new ArrayList<>(fe0.Z(list, 10));
                        int count = list.size();
                        // index, declared before the switch, walks the list. An empty list yields
                        // an empty faces list that is still passed on, and any element that is not
                        // a Bot fails the cast.
                        while (index < count) {
                            Object item = list.get(index);
                            index++;
                            Bot bot = (Bot) item;
                            faces.add(new AvatarFace(bot.getAvatarShape(), bot.getAvatarColor(), bot.getStatus()));
                        }
                        // flags << 3 & 0x70 moves flag bits into the slot GroupAvatar reads. For
                        // example, flags 4 becomes 32 and flags 18 becomes 16.
                        TypeKt.GroupAvatar_rAjV9yQ(faces, size.value, composer, flags << 3 & 0x70);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 16:
                {
                    // Passes the header's unread and waiting values to BotListViewKt.UnreadBadge
                    // inside the row scope.
                    RosterLine$Header header = (RosterLine$Header) target;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                    qm1 composer = (qm1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        BotListViewKt.UnreadBadge(header.getUnread(), 0, composer, header.getWaiting());
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 17:
                // Delegates everything to ScreenViewKt.clipboardIcon; here second is cast to
                // UiComposer rather than qm1, and third is unboxed.
                ScreenViewKt.clipboardIcon((ScreenSession) target, (androidx.compose.foundation.layout.BoxScope) first, (UiComposer) second,
                        ((Integer) third).intValue());
                return unit;
            case 18:
                {
                    // Wraps modifier with two actions combined through a zg of kind 19 and rx2.p.
                    // Both actions share one position state that starts at b12(0L).
                    bs3 selectionState = (bs3) target;
                    Modifier modifier = (Modifier) first;
                    qm1 composer = (qm1) second;
                    ((Integer) third).getClass();
                    composer.d0(-1914520728);
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.l(mj0.h);
                    Object position = composer.R();
                    // The position state is created only when R() returns the sentinel and is
                    // never replaced here, so both actions keep using the same instance.
                    if (position == sentinel) {
                        position = nl3.i(new b12(0L));
                        composer.n0(position);
                    }
                    MutableState positionState = (MutableState) position;
                    boolean stateChanged = composer.j(selectionState);
                    Object onStart = composer.R();
                    if (stateChanged || onStart == sentinel) {
                        onStart = new y72(selectionState, positionState, (byte) 25);
                        composer.n0(onStart);
                    }
                    yk1 startAction = (yk1) onStart;
                    // The second action is rebuilt when the density read through mj0.h changes,
                    // since ds3 holds it; the first is rebuilt only when selectionState changes.
                    boolean densityChanged = composer.h(density);
                    Object onDrag = composer.R();
                    if (densityChanged || onDrag == sentinel) {
                        onDrag = new ds3(density, positionState, (byte) 0);
                        composer.n0(onDrag);
                    }
                    al1 dragAction = (al1) onDrag;
                    androidx.compose.animation.core.SpringSpec defaults = yr3.a;
                    Modifier composed = rx2.p(modifier, new zg(startAction, dragAction, (byte) 19));
                    // Closes the group opened by d0(-1914520728) before the composed modifier is
                    // returned.
                    composer.r(false);
                    return composed;
                }
            case 19:
                {
                    // Completion callback that ignores all three arguments and calls job.d().
                    ht3 job = (ht3) target;
                    Throwable cause = (Throwable) first;
                    zl4 value = (zl4) second;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) third;
                    job.d();
                    return unit;
                }
            case 20:
                {
                    // Works like case 6, but reads the current value from k0.a.d() when third is
                    // true or from k0.d() when false, and writes back through k or j to match.
                    sb4 selectionNode = (sb4) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean original = (Boolean) third;
                    oi4 textState = selectionNode.k0;
                    ab4 value;
                    if (original) {
                        value = textState.a.d();
                    } else {
                        value = textState.d();
                    }
                    long selection = value.X;
                    // n0 must be true and both offsets must lie within 0 and the length of
                    // value.W, or false is returned. Unlike case 6, an unchanged range still
                    // returns true.
                    if (selectionNode.n0 && Math.min(start, end) >= 0 && Math.max(start, end) <= value.W.length()) {
                        int rangeBase = af4.c;
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            long range = hn3.a(start, end);
                            // m0.x receives Selection only for a non-empty range with third false.
                            // For example, start 2 and end 5 give Selection, while 4 and 4 give
                            // None.
                            if (!original && start != end) {
                                selectionNode.m0.x(mf4.Selection);
                            } else {
                                selectionNode.m0.x(mf4.None);
                            }
                            oi4 state = selectionNode.k0;
                            // The packed range goes to k when third is true and to j when it is
                            // false.
                            if (original) {
                                state.k(range);
                            } else {
                                state.j(range);
                            }
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 21:
                {
                    // Builds a pointer-input modifier through s64.a on noOpModifier, driven by an
                    // oc4 that holds the coroutine scope, a held state and the state from
                    // nl3.k(handler).
                    kc4 handler = (kc4) target;
                    Modifier modifier = (Modifier) first;
                    qm1 composer = (qm1) second;
                    ((Integer) third).getClass();
                    composer.d0(-102778667);
                    Object scopeValue = composer.R();
                    // au0.z(composer) is called only when R() returns the sentinel; the stored
                    // scope is reused after that.
                    if (scopeValue == sentinel) {
                        scopeValue = au0.z(composer);
                        composer.n0(scopeValue);
                    }
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
                    Object heldValue = composer.R();
                    if (heldValue == sentinel) {
                        heldValue = nl3.i(null);
                        composer.n0(heldValue);
                    }
                    MutableState heldState = (MutableState) heldValue;
                    // latestHandler is one of oc4's inputs. The oc4 is rebuilt when composer.h
                    // reports latestHandler changed, when the scope changes, or when nothing is
                    // stored.
                    MutableState latestHandler = nl3.k(handler, composer);
                    boolean keyChanged = composer.h(null);
                    Object effect = composer.R();
                    if (keyChanged || effect == sentinel) {
                        effect = new uv3(heldState, (byte) 10);
                        composer.n0(effect);
                    }
                    // au0.c gets a null key and the uv3 effect of kind 10 over heldState; the
                    // effect object is built only when the null-key check or an empty slot
                    // requires it.
                    au0.c(null, (al1) effect, composer);
                    // The checks are joined with | rather than ||, so every check is evaluated on
                    // each pass even after one reports a change.
                    boolean inputsChanged = composer.j(coroutineScope) | composer.h(null) | composer.h(latestHandler);
                    Object pointerHandler = composer.R();
                    if (inputsChanged || pointerHandler == sentinel) {
                        pointerHandler = new oc4(coroutineScope, heldState, latestHandler);
                        composer.n0(pointerHandler);
                    }
                    Modifier pointerModifier = s64.a(noOpModifier, null, (PointerInputEventHandler) pointerHandler);
                    composer.r(false);
                    return pointerModifier;
                }
            case 22:
                {
                    // Same structure as case 18, with an ad4 state: the first action is an e54 of
                    // kind 5, the second a ds3 of kind 2, under group key 1980580247.
                    ad4 fieldState = (ad4) target;
                    Modifier modifier = (Modifier) first;
                    qm1 composer = (qm1) second;
                    ((Integer) third).getClass();
                    composer.d0(1980580247);
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.l(mj0.h);
                    Object position = composer.R();
                    if (position == sentinel) {
                        position = nl3.i(new b12(0L));
                        composer.n0(position);
                    }
                    MutableState positionState = (MutableState) position;
                    boolean stateChanged = composer.j(fieldState);
                    Object onStart = composer.R();
                    if (stateChanged || onStart == sentinel) {
                        onStart = new e54(fieldState, positionState, (byte) 5);
                        composer.n0(onStart);
                    }
                    yk1 startAction = (yk1) onStart;
                    boolean densityChanged = composer.h(density);
                    Object onDrag = composer.R();
                    if (densityChanged || onDrag == sentinel) {
                        onDrag = new ds3(density, positionState, (byte) 2);
                        composer.n0(onDrag);
                    }
                    al1 dragAction = (al1) onDrag;
                    androidx.compose.animation.core.SpringSpec defaults = yr3.a;
                    Modifier composed = rx2.p(modifier, new zg(startAction, dragAction, (byte) 19));
                    composer.r(false);
                    return composed;
                }
            default:
                {
                    // Reached by any kind outside 0 to 22. The arguments are reordered as flags,
                    // composer, store and connector for VaultViewKt.editConnectorCredentials.
                    AppStore store = (AppStore) target;
                    InstalledConnector connector = (InstalledConnector) first;
                    qm1 composer = (qm1) second;
                    VaultViewKt.editConnectorCredentials(((Integer) third).intValue(), composer, store, connector);
                    return unit;
                }
        }
    }

    /**
     * General constructor. b must match captured's runtime type because each case casts it; for
     * example, kind 15 needs an ArrayList whose elements are Bot.
     */
    public UiBlock(Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }
}

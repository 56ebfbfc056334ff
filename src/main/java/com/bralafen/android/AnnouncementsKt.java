/*
 * Compose UI for host announcements: a banner row and a modal sheet, plus helpers that map an
 * announcement type string to a symbol name and a translated label. Both composables follow the
 * same composer protocol. Each starts a group and builds change flags from its parameters, then
 * either skips its body or emits layout nodes. Every node is opened, then created or reused, then
 * given a measure policy, locals, key hash and modifier before its children, and closed in reverse
 * order. At the end each registers a lambda that re-invokes it with the same arguments. The types
 * "outage", "maintenance" and "feature" each get their own icon and label; any other string gets
 * the default ones.
 */
package com.bralafen.android;

import com.bralafen.android.core.HostAnnouncement;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import unnamed.SingleArgFunction;
import unnamed.PaddingHelper;
import unnamed.SpacedArrangement;
import unnamed.ComposeNodeKeys;
import unnamed.ComposableDefaults;
import unnamed.CardsKt;
import unnamed.DataSource;
import unnamed.Layout;
import unnamed.VerticalArrangements;
import unnamed.NodeDrawer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeNodeCompanion;
import unnamed.DefaultSettings;
import unnamed.Color2;
import unnamed.NodeKey;
import unnamed.ShapeSpec;
import unnamed.BasicText;
import unnamed.ComposeHelpers;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenComposables;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.EmptyMarker2;
import unnamed.NodeTree;
import unnamed.InputChangeHandler;
import unnamed.qm1;
import unnamed.BoxLayout;
import unnamed.qs0;
import unnamed.PainterFactory;
import unnamed.ComposeUtils;
import unnamed.Helpers;
import unnamed.ButtonHelper;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Objects2;
import unnamed.UrlLauncher;
import unnamed.NoOpModifier;
import unnamed.ComposeBlock2;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.SwitchedFunction;
import unnamed.SwitchedLambda;
import unnamed.UiBlock;
import unnamed.ThunkAction;
import androidx.compose.ui.Modifier;
import unnamed.ComposeContent2;
import unnamed.ClipShapes;
import androidx.compose.ui.Alignment.Vertical;

public abstract class AnnouncementsKt {
    /**
     * The banner is an outer row holding a tappable inner row (type icon and title) that calls
     * onOpen, and a separate 24-unit dismiss button that calls onDismiss.
     */
    public static final void AnnouncementBanner(HostAnnouncement announcement, ThunkAction onOpen, ThunkAction onDismiss, unnamed.Composer composer, int changed) {
        long background;
        long foreground;

        // The integer key identifies this composable's group and must stay the same across
        // recompositions for slot reuse to line up.
        composer.e0(-807742168);
        // Record which parameters changed so the banner can skip recomposition.
        int announcementFlag;
        if (composer.j(announcement)) {
            announcementFlag = 4;
        } else {
            announcementFlag = 2;
        }

        // Each parameter uses two bits at rising offsets: 4 or 2 for announcement, 32 or 16 for
        // onOpen, 256 or 128 for onDismiss. composer.j's result picks the higher bit of each pair.
        int flags = changed | announcementFlag;
        if (composer.j(onOpen)) {
            flags |= 32;
        } else {
            flags |= 16;
        }
        if (composer.j(onDismiss)) {
            flags |= 256;
        } else {
            flags |= 128;
        }
        // 147 is 1 + 2 + 16 + 128. With changed 0 and composer.j false for all three parameters,
        // flags is 146, so the second argument is false. Bit 0 of changed or any true from
        // composer.j makes it true.
        if (composer.U(flags & 1, (flags & 147) != 146)) {
            // Each branch opens and closes its own small group with d0 and r(false), so the slot
            // layout stays consistent whichever colour path runs.
            if (announcement.getType().equals("outage")) {
                composer.d0(1148861358);
                background = PaletteKt._access$pair(12728875L, 15771559L, composer);

                composer.r(false);
            } else {
                composer.d0(1148861999);
                composer.r(false);
                background = PaletteKt._access$hex(15769648L);
            }
            // This repeats the same type test, so background and foreground always come from the
            // same case.
            if (announcement.getType().equals("outage")) {
                foreground = Color2.c;
            } else {
                foreground = PaletteKt._access$hex(0L);
            }

            androidx.compose.ui.Modifier companion = NoOpModifier.U;
            Modifier modifier = Objects2.M(Layout.j(DataSource.O(PaddingHelper.b(1.0F, companion)), background, qs0.t), 16.0F, 8.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.f0;
            // The row places children 8 units apart and centres them vertically; 54 is passed
            // through as flags.
            MeasurePolicy rowPolicy = PainterFactory.a(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.n();
            Modifier resolve = ComposeUtils.R(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = ComposeNodeCompanion.i;
            nodeCompanion.getClass();
            // g0 opens the node. While inserting, a new node is made from the
            // ComposableDefaults.M0 factory; otherwise q0 reuses the existing one.
            composer.g0();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 composableDefaults = ComposableDefaults.M0;
            if (inserting) {
                composer.m(composableDefaults);
            } else {
                composer.q0();
            }

            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.q0;
            // Each updateIfChanged pushes one property into the current node through its setter
            // key. Policy, locals and hash are set before the modifier.
            ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.p0;
            ComposeHelpers.updateIfChanged(setLocals, composer, locals);
            kotlin.jvm.functions.Function2 setHash = ComposeNodeKeys.r0;
            ComposeHelpers.updateIfChanged(setHash, composer, (Integer) hash);
            ComposeHelpers.runEffect(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.o0;
            // The inner row's modifier is wrapped as a plain button bound to onOpen, so a tap on
            // the icon or title opens the announcement.
            Modifier openButton = ChromeKt.plainButton_3wwSlUY(BoxLayout.g(composer, resolve, setModifier, 1.0F, true), false, 0, onOpen, composer, 3);

            boolean changed2 = composer.j(announcement);
            Object cached = composer.R();
            // The SwitchedFunction is remembered in the composer's slot. It is rebuilt only when
            // announcement changed or the slot is still empty (EmptyMarker2.a), and then stored
            // with n0.
            if (changed2 || cached == EmptyMarker2.a) {
                cached = new SwitchedFunction(announcement, (byte) 14);
                composer.n0(cached);
            }
            Modifier openModifier = ButtonHelper.b(openButton, false, (SingleArgFunction) cached);
            // The inner row is a second node built with the same open, create-or-reuse and update
            // steps, nested inside the outer row.
            MeasurePolicy rowPolicy2 = PainterFactory.a(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 54);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals2 = composer.n();
            Modifier resolve2 = ComposeUtils.R(composer, openModifier);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(composableDefaults);
            } else {
                composer.q0();
            }
            ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy2);
            ComposeHelpers.updateIfChanged(setLocals, composer, locals2);
            Helpers.u(hash2, composer, setHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, resolve2);
            // The icon name comes from announcementIcon for the type and is drawn at size 13 in
            // the foreground colour.
            TypeKt.Symbol_Ag78vT8(announcementIcon(announcement.getType()), null, 13.0F, foreground, null, 0.0F, composer, 384, 50);

            String title = announcement.getTitle();
            // The title uses the footnote type style made semibold, in the same foreground colour
            // as the icon.
            BasicText.b(title, null, foreground, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TypeKt.getSemibold(Type.getFootnote()), composer, 0, 24960, 110586);

            // Closing the inner row here makes the dismiss button a sibling of it inside the outer
            // row.
            composer.r(true);
            // The translated "Dismiss" text is remembered inside an InputChangeHandler. composer.h
            // on the label makes it rebuild when the language output changes.
            String label = L10nKt.tr("Dismiss", composer);
            // The dismiss target is a 24-unit square clipped with ClipShapes.a and bound to
            // onDismiss.
            Modifier dismissButton = ChromeKt.plainButton_3wwSlUY(NodeTree.P(PaddingHelper.k(24.0F, companion), ClipShapes.a), false, 0, onDismiss, composer, 3);
            boolean changed3 = composer.h(label);
            cached = composer.R();
            if ((changed3) || cached == EmptyMarker2.a) {
                cached = new InputChangeHandler(label, (byte) 5);
                composer.n0(cached);
            }
            Modifier dismissModifier = ButtonHelper.b(dismissButton, false, (SingleArgFunction) cached);
            // The dismiss button is a box node holding only the "xmark" symbol.
            MeasurePolicy boxPolicy = NodeDrawer.c(ComposeNodeKeys.Z, false);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals3 = composer.n();
            Modifier resolve3 = ComposeUtils.R(composer, dismissModifier);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(composableDefaults);
            } else {
                composer.q0();
            }
            ComposeHelpers.updateIfChanged(setPolicy, composer, boxPolicy);
            ComposeHelpers.updateIfChanged(setLocals, composer, locals3);
            Helpers.u(hash3, composer, setHash, composer);
            ComposeHelpers.updateIfChanged(setModifier, composer, resolve3);
            // The cross is drawn at size 10 in Color2.b applied to foreground with 0.75, so it
            // follows the same outage or normal colouring.
            TypeKt.Symbol_Ag78vT8("xmark", null, 10.0F, Color2.b(foreground, 0.75F), null, 0.0F, composer, 390, 50);
            // The first r(true) closes the dismiss box and the second closes the outer row; they
            // mirror the two g0 calls still open.
            composer.r(true);
            composer.r(true);
        } else {
            // When the skip test fails, composer.X() skips the whole body and the previously
            // emitted nodes stay as they are.
            composer.X();
        }
        ScopeUpdateRecord scope = composer.v();
        if (scope != null) {
            // The lambda captures the caller's original changed value rather than the computed
            // flags, so a restart recomputes the flags itself.
            scope.d = new ComposeBlock2(announcement, onOpen, onDismiss, changed, (byte) 6);
        }
    }

    /**
     * The sheet shows a modal header titled by announcementLabel above a card form. Both get
     * composable lambdas that capture the announcement, and the card form also gets the
     * UrlLauncher.
     */
    public static final void AnnouncementSheet(HostAnnouncement announcement, qm1 composer, int changed) {
        composer.e0(1646580649);
        int announcementFlag;
        if (composer.j(announcement)) {
            announcementFlag = 4;
        } else {
            announcementFlag = 2;
        }
        int flags = announcementFlag | changed;
        // With a single parameter the mask is 3. For example, changed 0 and composer.j false give
        // flags 2, so 2 & 3 equals 2, the second argument is false and the body may be skipped.
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            // The UrlLauncher is read from the composition local NodeKey.s before any node is
            // emitted, and handed to the card content.
            UrlLauncher launcher = (UrlLauncher) composer.l(NodeKey.s);
            // The column background comes from PaletteKt._access$pair, the same pair helper the
            // banner uses for outages.
            Modifier modifier = Layout.j(PaddingHelper.c, PaletteKt._access$pair(16053492L, 1315860L, composer), qs0.t);
            MeasurePolicy cardColors = CardsKt.a(VerticalArrangements.b, ComposeNodeKeys.h0, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.n();
            Modifier resolve = ComposeUtils.R(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = ComposeNodeCompanion.i;
            nodeCompanion.getClass();
            composer.g0();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 composableDefaults = ComposableDefaults.M0;
            if (inserting) {
                composer.m(composableDefaults);
            } else {
                composer.q0();
            }

            ComposeHelpers.updateIfChanged(ComposeNodeKeys.q0, composer, cardColors);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.p0, composer, locals);

            Integer num = Integer.valueOf(hash);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.r0, composer, num);
            ComposeHelpers.runEffect(composer);

            ComposeHelpers.updateIfChanged(ComposeNodeKeys.o0, composer, resolve);

            // Objects2.T wraps each content lambda with a fixed key, so the header and card
            // content keep their slots across recompositions.
            ChromeKt.ModalHeader(announcementLabel(announcement.getType(), composer),
                    Objects2.T(-1349600123, new UiBlock(announcement, (byte) 0), composer), composer, 48, 0);

            ControlsKt.CardForm(null, null, Objects2.T(811243378, new ComposeContent2(announcement, launcher, (byte) 0), composer), composer, 384, 3);

            // Closes the column node opened by g0 above.
            composer.r(true);
        } else {
            composer.X();
        }
        ScopeUpdateRecord scope = composer.v();
        if (scope != null) {
            scope.d = new SwitchedLambda(announcement, changed, (byte) 7);
        }
    }

    // Symbol name shown for an announcement type; unknown types get the info symbol.
    public static final String announcementIcon(String type) {
        // A null type throws NullPointerException in a Java string switch, so callers must pass a
        // non-null type.
        switch (type) {
            case "outage":
                return "exclamationmark.triangle.fill";
            case "maintenance":
                return "wrench.and.screwdriver";
            case "feature":
                return "sparkles";
        }
        return "info.circle";
    }

    /**
     * Each case pairs an English phrase with its own group key and passes both to BoxLayout.l.
     * Like announcementIcon, a null type throws NullPointerException in the switch.
     */
    public static final String announcementLabel(String type, qm1 composer) {
        String strTr;
        int groupKey;
        switch (type) {
            case "outage":
                groupKey = -1675348547;
                strTr = "Service outage";
                break;
            case "maintenance":
                groupKey = -1675347206;
                strTr = "Maintenance";
                break;
            case "feature":
                groupKey = -1675346086;
                strTr = "New feature";
                break;
            default:
                groupKey = -1675345125;
                strTr = "Announcement";
        }
        return BoxLayout.l(composer, groupKey, strTr, composer, false);
    }

    /** The sheet for callers holding the composer under another of its names (one adapter implements them all). */
    public static final void AnnouncementSheet(HostAnnouncement announcement, unnamed.Composer composer, int changed) {
        AnnouncementSheet(announcement, (qm1) unnamed.ComposerAdapter.of(composer), changed);
    }
}

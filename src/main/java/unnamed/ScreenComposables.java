/*
 * Dispatches one invoke(first, second) call to one of 29 numbered composable bodies, or, for any
 * other id, sets a modifier on a UI node. Every numbered case reads a qm1 composer from first and
 * an Integer of changed flags from second. All but case 25 use those flags to decide whether to
 * run their body or call X instead. Bodies range from single texts and icons to whole sheets and a
 * billing view. Cases 0, 15, 20 and 21 also create or reuse a layout node and store its policy,
 * local map, key hash and modifier before emitting children. Every path returns the same unit
 * value.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AnalyticsEvent;
import com.bralafen.android.AnalyticsScreen;
import com.bralafen.android.AnnouncementsKt;
import com.bralafen.android.BillingViewKt;
import com.bralafen.android.BillingViewKtKt;
import com.bralafen.android.BralafenAppKt;
import com.bralafen.android.MarketRowsKt;
import com.bralafen.android.MemoryCardKt;
import com.bralafen.android.OperatorAnnouncements;
import com.bralafen.android.PricesKt;
import com.bralafen.android.ReviewPromptKt;
import com.bralafen.android.WorkRowsKt;
import com.bralafen.android.core.HostAnnouncement;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

/**
 * Composable content blocks; {@link #$id} selects which block runs. Each block
 * skips its body when the changed flags allow the composer to skip.
 */
public final class ScreenComposables implements ol1 {
    /**
     * Fixed at construction and read once per invoke; ids 0 to 28 have their own case, and any
     * other byte, negative ones included, reaches the default branch, which expects different
     * argument types.
     */
    public final byte $id;

    public ScreenComposables(byte id) {
        $id = id;
    }

    /**
     * In cases 0 to 28 first must be a qm1 and second an Integer; a null second fails on unboxing
     * with NullPointerException before any composer call. The default branch instead takes a
     * ComposeUiNode and a Modifier.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte id = $id;
        // Read on every call whatever the id, but used only by the four layout cases, and there
        // only when getInserting() is true.
        kotlin.jvm.functions.Function0 nodeFactory = e82.M0;
        // Base modifier for cases 0, 20 and 21, and passed unchanged to rx2.R in case 15.
        androidx.compose.ui.Modifier emptyModifier = vn2.U;
        // Single return value for all thirty branches, including those that emit nothing.
        zl4 unit = zl4.a;
        switch (id) {
            case 0:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    // U gets the low flag bit and whether the low two bits differ from 2. Worked:
                    // changed 2 gives U(0, false); changed 3 gives U(1, true); changed 0 gives
                    // U(0, true). When U returns false the body is replaced by X alone; the same
                    // test opens every case but 25.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // All inputs to the node are gathered here, before g0(); the same
                        // preparation recurs in cases 15, 20 and 21, differing only in the
                        // modifier and measure policy.
                        Modifier modifier = by3.k(32.0F, emptyModifier);
                        MeasurePolicy measurePolicy = fw.c(cr1.V, false);
                        // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32));
                        // for example a key of 4294967297, high and low words both 1, gives 0.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.n();
                        // rx2.R receives the composer as well as the modifier, and its result, not
                        // the raw modifier, is the value later stored under cr1.o0.
                        Modifier materialized = rx2.R(composer, modifier);
                        // g0 comes before the S check. Which of m(nodeFactory) or q0() runs
                        // depends only on composer.getInserting(), so both arms must stay.
                        composer.g0();
                        if (composer.getInserting()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        // Values are stored with nl3.l under cr1 keys in a fixed order: policy,
                        // local map, key hash, then nl3.j, then the materialized modifier; all
                        // four layout cases keep this order.
                        nl3.l(cr1.q0, composer, measurePolicy);
                        nl3.l(cr1.p0, composer, localMap);
                        nl3.l(cr1.r0, composer, Integer.valueOf(keyHash));
                        nl3.j(composer);
                        nl3.l(cr1.o0, composer, materialized);
                        // The node's only child; it runs between the setup above and r(true).
                        MarketRowsKt.SkillGlyph(0, composer);
                        // Each layout case ends its body with one r(true) after one g0(),
                        // whichever of m or q0 ran.
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 1:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    // Body is empty: when U allows, nothing is emitted; cases 14, 17 and 28 have
                    // the same shape.
                    if (!composer.U(changed & 1, (changed & 3) != 2)) {
                        composer.X();
                    }
                    return unit;
                }
            case 2:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // The ScreenViewed event for the Usage screen is passed to
                        // AnalyticsOnAppear before UsageSheet is called, in the same body run, and
                        // both receive flags 0.
                        PricesKt.AnalyticsOnAppear(new com.bralafen.android.AnalyticsEvent$ScreenViewed(AnalyticsScreen.Usage), composer, 0);
                        BralafenAppKt.UsageSheet(null, null, composer, 0, 3);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 3:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Passes null as the first argument and 1 after the flags; no other
                        // content surrounds the billing view.
                        BillingViewKtKt.BillingView(null, composer, 0, 1);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 4:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Read on every body run, so the branch taken follows the current sheet
                        // value each time this case composes.
                        HostAnnouncement sheet = OperatorAnnouncements.getSheet();
                        // Null and non-null sheets start d0 with different group keys, and both
                        // branches fall through to the shared r(false) below.
                        if (sheet == null) {
                            composer.d0(1869540575);
                        } else {
                            composer.d0(1869540576);
                            // b0 takes the sheet's id, so sheets with different ids get different
                            // b0 keys; its own r(false) follows AnnouncementSheet, leaving the
                            // non-null branch with two r(false) calls against the null branch's
                            // one.
                            composer.b0(1694583057, sheet.getId());
                            AnnouncementsKt.AnnouncementSheet(sheet, composer, 0);
                            composer.r(false);
                        }
                        composer.r(false);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 5:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // The colour argument comes from PaletteKt._access$pair with two constants
                        // and the composer; cases 9, 10, 13, 18, 19, 24 and 26 use the same pair.
                        TypeKt.Symbol_Ag78vT8("chart.bar.doc.horizontal", null, 24.0F,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 6, 50);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 6:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Cases 6 and 7 differ only in the symbol name passed to TileIcon.
                        MarketRowsKt.TileIcon(6, composer, "point.3.connected.trianglepath.dotted");
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 7:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        MarketRowsKt.TileIcon(6, composer, "square.and.pencil");
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 8:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Case 8 makes the same SkillGlyph call as case 0, but without the
                        // surrounding layout node and its 32.0F modifier.
                        MarketRowsKt.SkillGlyph(0, composer);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 9:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Text passes through L10nKt.tr with the composer before display; no
                        // TextStyle is given, so the last int is 262138 as in case 13, while most
                        // calls that pass a style end with 131066.
                        ne4.b(L10nKt.tr("Loading memory\u2026", composer), null,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 10:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        String text = L10nKt.tr("Notes", composer);
                        // Style is the footnote style run through TypeKt.getSemibold; case 11 uses
                        // the footnote style unchanged.
                        TextStyle semibold = TypeKt.getSemibold(Type.getFootnote());
                        ne4.b(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, semibold, composer, 0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 11:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        String text = L10nKt.tr(
                                "Longer notes, one topic each. The bot reads one when its topic comes up.", composer);
                        TextStyle footnote = Type.getFootnote();
                        // Uses a different palette pair from the neighbouring text cases.
                        ne4.b(text, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 12:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Symbol name and message are passed as literals, without L10nKt.tr,
                        // unlike the text cases.
                        MemoryCardKt.EmptyMemory("moon", "No dreams yet.", composer, 54);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 13:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        ne4.b(L10nKt.tr("Loading\u2026", composer), null,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 14:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (!composer.U(changed & 1, (changed & 3) != 2)) {
                        composer.X();
                    }
                    return unit;
                }
            case 15:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Row policy is built by rk3.a from a cj with 4.0F and true and an n91
                        // made with byte 13; it takes the place of the fw.c policy the other
                        // layout cases use.
                        MeasurePolicy rowPolicy = rk3.a(new cj(4.0F, true, new n91((byte) 13)), cr1.f0, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.n();
                        // No extra modifier is built here; the base modifier goes straight to
                        // rx2.R.
                        Modifier materialized = rx2.R(composer, emptyModifier);
                        composer.g0();
                        if (composer.getInserting()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        nl3.l(cr1.q0, composer, rowPolicy);
                        nl3.l(cr1.p0, composer, localMap);
                        nl3.l(cr1.r0, composer, Integer.valueOf(keyHash));
                        nl3.j(composer);
                        nl3.l(cr1.o0, composer, materialized);
                        // Text and arrow symbol are given the same palette pair, so their colours
                        // change together only if both calls are edited.
                        String text = L10nKt.tr("View product", composer);
                        TextStyle semibold = TypeKt.getSemibold(Type.getFootnote());
                        ne4.b(text, null, PaletteKt._access$pair(16777215L, 0L, composer), 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, semibold, composer, 0, 0, 131066);
                        TypeKt.Symbol_Ag78vT8("arrow.up.right", null, 12.0F,
                                PaletteKt._access$pair(16777215L, 0L, composer), null, 0.0F, composer, 6, 50);
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 16:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Colour is 0L instead of a palette pair, and the translated Try again
                        // string is passed as the fifth argument, with 390 and 42 as the trailing
                        // ints.
                        TypeKt.Symbol_Ag78vT8("arrow.clockwise", null, 20.0F, 0L, L10nKt.tr("Try again", composer),
                                0.0F, composer, 390, 42);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 17:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (!composer.U(changed & 1, (changed & 3) != 2)) {
                        composer.X();
                    }
                    return unit;
                }
            case 18:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // The invite and sign-in texts in cases 18 and 19 both use the subheadline
                        // style and the common palette pair.
                        String text = L10nKt.tr(
                                "Someone shared an invite link with you. Joining makes you a member of the team.",
                                composer);
                        TextStyle subheadline = Type.getSubheadline();
                        ne4.b(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 19:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        String text = L10nKt.tr("Teams need a Bralafen account. Sign in to use them.", composer);
                        TextStyle subheadline = Type.getSubheadline();
                        ne4.b(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 20:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // by3.b(1.0F) on the base modifier is wrapped by v12.N with 0.0F, 12.0F
                        // and 1; case 21 repeats this case line for line, so an edit to one leaves
                        // the other unchanged.
                        Modifier modifier = v12.N(by3.b(1.0F, emptyModifier), 0.0F, 12.0F, 1);
                        // Policy comes from fw.c with cr1.Z, where case 0 uses cr1.V; both pass
                        // false.
                        MeasurePolicy measurePolicy = fw.c(cr1.Z, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.n();
                        Modifier materialized = rx2.R(composer, modifier);
                        composer.g0();
                        if (composer.getInserting()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        nl3.l(cr1.q0, composer, measurePolicy);
                        nl3.l(cr1.p0, composer, localMap);
                        nl3.l(cr1.r0, composer, Integer.valueOf(keyHash));
                        nl3.j(composer);
                        nl3.l(cr1.o0, composer, materialized);
                        // Spinner is the only child emitted inside the node.
                        ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 21:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = v12.N(by3.b(1.0F, emptyModifier), 0.0F, 12.0F, 1);
                        MeasurePolicy measurePolicy = fw.c(cr1.Z, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.n();
                        Modifier materialized = rx2.R(composer, modifier);
                        composer.g0();
                        if (composer.getInserting()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        nl3.l(cr1.q0, composer, measurePolicy);
                        nl3.l(cr1.p0, composer, localMap);
                        nl3.l(cr1.r0, composer, Integer.valueOf(keyHash));
                        nl3.j(composer);
                        nl3.l(cr1.o0, composer, materialized);
                        ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                        composer.r(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 22:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        String text = L10nKt.tr("Buy credits", composer);
                        // Unlike the other text cases, no colour pair is computed: 0L is passed, 1
                        // takes the slot where others pass 0, and the trailing ints are 24576 and
                        // 114686.
                        ne4.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                TypeKt.getSemibold(Type.getFootnote()), composer, 0, 24576, 114686);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 23:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        String text = L10nKt.tr("Vault", composer);
                        TextStyle semibold = TypeKt.getSemibold(Type.getBody());
                        // Body style made semibold, with a palette pair no other case here uses.
                        ne4.b(text, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, semibold, composer, 0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 24:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        TextStyle body = Type.getBody();
                        // Eight U+2022 characters are shown as a fixed literal, not passed through
                        // L10nKt.tr, and the first trailing int is 6 where the other text cases
                        // pass 0.
                        ne4.b("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", null,
                                PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, body, composer, 6, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 25:
                {
                    qm1 composer = (qm1) first;
                    // No flag check happens here: the official label's restart calls it again
                    // with the caller's flags, and a non-Integer second throws ClassCastException.
                    ReviewPromptKt.OfficialLabel(composer, mi3.P((Integer) second | 1));
                    return unit;
                }
            case 26:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        String text = L10nKt.tr(
                                "Use op://vault/item/field in an app's credential field. Bralafen retrieves the value when the app runs.",
                                composer);
                        TextStyle footnote = Type.getFootnote();
                        // Same shape as case 11 except for the palette pair, which here is the
                        // common one.
                        ne4.b(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 27:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // FreeRow receives only 0 and the composer, with no text or style set
                        // here.
                        WorkRowsKt.FreeRow(0, composer);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 28:
                {
                    qm1 composer = (qm1) first;
                    int changed = (Integer) second;
                    if (!composer.U(changed & 1, (changed & 3) != 2)) {
                        composer.X();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any id outside 0 to 28. first must be a ComposeUiNode at runtime, or the
                    // cast below throws ClassCastException.
                    androidx.compose.ui.node.ComposeUiNode node = (androidx.compose.ui.node.ComposeUiNode) first;
                    // A non-Modifier second throws ClassCastException after the node cast has
                    // already succeeded; null passes the cast and reaches setModifier.
                    Modifier modifier = (Modifier) second;
                    // No composer is involved in this branch; the node's modifier is set directly
                    // and unit returned.
                    node.setModifier(modifier);
                    return unit;
                }
        }
    }
}

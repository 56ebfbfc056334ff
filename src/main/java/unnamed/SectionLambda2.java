/*
 * Supplies one three-argument composable body for each flag value: the constructor's byte picks a
 * branch of invoke, which casts p0 to that branch's scope or value, p1 to the Composer and p2 to
 * the int change flags. Every branch first calls $composer.U with bit 0 of the flags and a test on
 * higher bits, and calls $composer.X() when U returns false. Branches that draw use ne4.b for text
 * and TypeKt.Symbol_Ag78vT8 for icons, or hand the composer to another screen, and several
 * branches draw nothing on either path. The only state is flag, so an instance can be invoked
 * repeatedly, and invoke always returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.AppUpdatesKt;
import com.bralafen.android.BotComputerTabKt;
import com.bralafen.android.LaunchSplashKt;
import com.bralafen.android.PricesKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

public final class SectionLambda2 implements CardSectionSource {
    /**
     * Selects the branch of invoke and is fixed at construction; values outside 0–27, including
     * negative bytes, all reach the default branch.
     */
    public final byte flag;
    public SectionLambda2(byte b) { this.flag = b; }
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // No branch checks types before casting, so an argument of another type throws
        // ClassCastException, and a null p2 throws NullPointerException when it is unboxed.
        switch (this.flag) {
            case 0: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // getClass() throws NullPointerException on a null scope, so a null p0 fails
                // before the composer is used; the same call guards p0 in the other branches.
                scope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16
                // gives 16 & 17 = 16, so false; flags 17 gives 17, so true. On the true path this
                // branch draws nothing.
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            // Identical to case 0: the flags are checked and nothing is drawn on either path.
            case 1: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 2: {
                String it = (String) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                it.getClass();
                // When neither bit 1 nor bit 2 is set, the result of $composer.h(it) fills in 4 or
                // 2, so the mask below always sees bits for the string.
                if ((flags & 6) == 0) {
                    flags |= $composer.h(it) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4, and only a value of 18 stops drawing: incoming
                // 16 with h false becomes 18, so X() runs; incoming 16 with h true becomes 20, and
                // 20 & 19 = 16, so the text is drawn.
                if (!$composer.U(flags & 1, (flags & 19) != 18)) {
                    $composer.X();
                    break;
                } else {
                    TextStyle subheadline = Type.getSubheadline();
                    // Only flags & 0xe, bits 1 to 3, is forwarded to ne4.b, so the bit 0 tested
                    // above is not passed on; the colour comes from PaletteKt._access$pair with
                    // two fixed values and the composer.
                    ne4.b(it, null, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, subheadline, $composer, flags & 0xe, 0, 131066);
                    break;
                }
            }
            case 3: {
                Object context2 = p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                context2.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                    break;
                } else {
                    // Prepares a node from a 36.0f PaddingHelper.k modifier and a measure policy
                    // from NodeDrawer.c, reading the composer's T hash and local map before g0()
                    // runs.
                    Modifier modifier = PaddingHelper.k(36.0f, NoOpModifier.instance);
                    MeasurePolicy measurePolicy = NodeDrawer.c(ComposeNodeKeys.Z, false);
                    int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.n();
                    Modifier materialized = ComposeUtils.R($composer, modifier);
                    ComposeNodeCompanion.i.getClass();
                    // The branch on S makes exactly one of m(ComposableDefaults.M0) and q0() run
                    // after g0() on each call.
                    $composer.g0();
                    if ($composer.getInserting()) {
                        $composer.m(ComposableDefaults.M0);
                    } else {
                        $composer.q0();
                    }
                    // The four property writes and runEffect come after the node is opened and
                    // before the symbol, and r(true) comes after the symbol; keep this order so
                    // the properties and the symbol stay between g0() and r(true).
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.q0, $composer, measurePolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.p0, $composer, localMap);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.r0, $composer, Integer.valueOf(compoundKeyHash));
                    ComposeHelpers.runEffect($composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.o0, $composer, materialized);
                    TypeKt.Symbol_Ag78vT8("square.and.arrow.up", null, 21.0f,
                            PaletteKt._access$pair(6447714L, 11250603L, $composer), null, 0.0f, $composer, 390, 50);
                    // Closes the sequence begun by g0(); every path that reaches g0() in this
                    // branch also reaches this call.
                    $composer.r(true);
                    break;
                }
            }
            case 4: {
                Object contentScope = p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                contentScope.getClass();
                // Unlike the other branches, this test is not negated, so drawing sits in the if
                // arm and X() in the else arm; the rule is still that of case 0.
                if ($composer.U(flags & 1, (flags & 17) != 16)) {
                    // Modifiers apply inside out: a 28.0f PaddingHelper.k on
                    // NoOpModifier.instance, then a clip with RoundedShapes.a, then a
                    // BotComputerTabKt.SCRIM background with BasicShapes.t.
                    Modifier modifier = BackgroundModifiers.j(
                            ClipModifiers.P(PaddingHelper.k(28.0f, NoOpModifier.instance), RoundedShapes.a),
                            ScrimColor.scrim(), BasicShapes.t);
                    MeasurePolicy measurePolicy = NodeDrawer.c(ComposeNodeKeys.Z, false);
                    int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.n();
                    Modifier materialized = ComposeUtils.R($composer, modifier);
                    ComposeNodeCompanion.i.getClass();
                    // Same open, property-write and close sequence as case 3, with the same
                    // ordering rule.
                    $composer.g0();
                    if ($composer.getInserting()) {
                        $composer.m(ComposableDefaults.M0);
                    } else {
                        $composer.q0();
                    }
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.q0, $composer, measurePolicy);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.p0, $composer, localMap);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.r0, $composer, Integer.valueOf(compoundKeyHash));
                    ComposeHelpers.runEffect($composer);
                    ComposeHelpers.updateIfChanged(ComposeNodeKeys.o0, $composer, materialized);
                    // The colour is the constant ColorConstants.c rather than a PaletteKt pair, so
                    // no composer read is made for it, and 3462 is passed where case 3 passes 390.
                    TypeKt.Symbol_Ag78vT8("arrow.up.left.and.arrow.down.right", null, 14.0f, ColorConstants.c, null,
                            0.0f, $composer, 3462, 50);
                    $composer.r(true);
                } else {
                    $composer.X();
                }
                break;
            }
            case 5: {
                Object context2 = p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                context2.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                    break;
                } else {
                    // The 15.0f ellipsis is drawn directly, without the node wrapper used in cases
                    // 3 and 4.
                    TypeKt.Symbol_Ag78vT8("ellipsis", null, 15.0f,
                            PaletteKt._access$pair(1315860L, 15921906L, $composer), null, 0.0f, $composer, 390, 50);
                    break;
                }
            }
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope listItemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                listItemScope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                    break;
                } else {
                    // AppUpdateReminder receives 6 as its first int and a modifier from Objects2.N
                    // with 0.0f, 4.0f and 1.
                    AppUpdatesKt.AppUpdateReminder(6, $composer, Objects2.N(NoOpModifier.instance, 0.0f, 4.0f, 1));
                    break;
                }
            }
            case 7: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                    break;
                } else {
                    // The text comes from L10nKt.tr rather than from p0, and 0 is forwarded where
                    // case 2 forwards flags & 0xe.
                    String it = L10nKt.tr("Threads, folders and compaction", $composer);
                    TextStyle subheadline = Type.getSubheadline();
                    ne4.b(it, null, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, subheadline, $composer, 0, 0, 131066);
                    break;
                }
            }
            // Cases 8 through 14 repeat case 0: they check the flags and draw nothing.
            case 8: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 9: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 10: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 11: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 12: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 13: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 14: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 15: {
                boolean preparing = ((Boolean) p0).booleanValue();
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if ((flags & 6) == 0) {
                    // $composer.i is used for the boolean where the string and scope branches use
                    // h; it fills bit 2 or bit 1 in the same way as case 2.
                    flags |= $composer.i(preparing) ? 4 : 2;
                }
                if (!$composer.U(flags & 1, (flags & 19) != 18)) {
                    $composer.X();
                    break;
                } else {
                    // true gives "Preparing your cloud computer…" and false gives "Connecting…";
                    // both are passed through L10nKt.tr before drawing.
                    String text = L10nKt.tr(preparing ? "Preparing your cloud computer…" : "Connecting…", $composer);
                    TextStyle textStyle = Type.getBody();
                    ne4.b(text, null, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131066);
                    break;
                }
            }
            case 16: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                UiComposer $composer = (UiComposer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                // The change bits come from the scope itself, which is used below through scope.a.
                if ((flags & 6) == 0) {
                    flags |= $composer.h(scope) ? 4 : 2;
                }
                if (!$composer.U(flags & 1, (flags & 19) != 18)) {
                    $composer.X();
                    break;
                } else {
                    // Label and icon names are fixed literals, and 54 and 12 are passed as given;
                    // cases 19 and 20 repeat this shape with other literals.
                    PricesKt.RowLabel_T042LqI("Push notifications", "bell", 0L, false,
                            scope.weight(NoOpModifier.instance, 1.0f, true), $composer, 54, 12);
                    break;
                }
            }
            case 17: {
                Object contentScope = p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                contentScope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                    break;
                } else {
                    String it = L10nKt.tr("No bots yet", $composer);
                    // Objects2.P gets 4.0f in its fourth float position and 7 as its last int; the
                    // text uses a different PaletteKt pair and the footnote style.
                    Modifier modifier = Objects2.P(NoOpModifier.instance, 0.0f, 0.0f, 0.0f, 4.0f, 7);
                    TextStyle footnote = Type.getFootnote();
                    // 48 and 131064 differ from the 0 and 131066 of the ne4.b calls that pass
                    // null, and this call passes a modifier in that position.
                    ne4.b(it, modifier, PaletteKt._access$pair(7434609L, 9474192L, $composer), 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, footnote, $composer, 48, 0, 131064);
                    break;
                }
            }
            case 18: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                    break;
                } else {
                    // An icon, an 8.0f spacer and a semibold body label are emitted in that order.
                    TypeKt.Symbol_Ag78vT8("person.2", null, 24.0f,
                            PaletteKt._access$pair(1315860L, 15921906L, $composer), null, 0.0f, $composer, 390, 50);
                    Spacer.spacer($composer, PaddingHelper.o(8.0f, NoOpModifier.instance));
                    String it = L10nKt.tr("Move to team", $composer);
                    TextStyle semibold = TypeKt.getSemibold(Type.getBody());
                    // Unlike the other text calls, this one passes 2 and 1 in the eleventh and
                    // thirteenth positions, with masks 24960 and 110586.
                    ne4.b(it, null, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null, semibold, $composer, 0, 24960, 110586);
                    break;
                }
            }
            case 19: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                UiComposer $composer = (UiComposer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= $composer.h(scope) ? 4 : 2;
                }
                if (!$composer.U(flags & 1, (flags & 19) != 18)) {
                    $composer.X();
                    break;
                } else {
                    PricesKt.RowLabel_T042LqI("Show this computer's bots on the main page", "eye", 0L, false,
                            scope.weight(NoOpModifier.instance, 1.0f, true), $composer, 54, 12);
                    break;
                }
            }
            case 20: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                UiComposer $composer = (UiComposer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= $composer.h(scope) ? 4 : 2;
                }
                if (!$composer.U(flags & 1, (flags & 19) != 18)) {
                    $composer.X();
                    break;
                } else {
                    PricesKt.RowLabel_T042LqI("Move active bots to the top", "arrow.up", 0L, false,
                            scope.weight(NoOpModifier.instance, 1.0f, true), $composer, 54, 12);
                    break;
                }
            }
            case 21: {
                kn0 contextMenuColors = (kn0) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if ((flags & 6) == 0) {
                    // The change bits come from the colours object, whose field c is read for the
                    // background below.
                    flags |= $composer.h(contextMenuColors) ? 4 : 2;
                }
                if (!$composer.U(flags & 1, (flags & 19) != 18)) {
                    $composer.X();
                    break;
                } else {
                    // Built inside out: Objects2.N with MenuDimensions.g, then PaddingHelper.b
                    // with 1.0f, then PaddingHelper.d with MenuDimensions.f, and finally a
                    // background of contextMenuColors.c with BasicShapes.t, which is handed to
                    // NodeDrawer.a.
                    Modifier modifier = PaddingHelper.b(1.0f, Objects2.N(NoOpModifier.instance, 0.0f, MenuDimensions.g, 1));
                    NodeDrawer.a(0, $composer,
                            BackgroundModifiers.j(PaddingHelper.d(MenuDimensions.f, modifier), contextMenuColors.c,
                                    BasicShapes.t));
                    break;
                }
            }
            // Cases 22, 23 and 25 repeat the empty check of case 0; case 25 casts p0 to Context2
            // rather than uk3.
            case 22: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 23: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 24: {
                Object context2 = p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                context2.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                    break;
                } else {
                    // Same ellipsis as case 5, but at 18.0f and with the 6447714L and 11250603L
                    // pair that case 3 uses.
                    TypeKt.Symbol_Ag78vT8("ellipsis", null, 18.0f,
                            PaletteKt._access$pair(6447714L, 11250603L, $composer), null, 0.0f, $composer, 390, 50);
                    break;
                }
            }
            case 25: {
                Object context2 = p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                context2.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                }
                break;
            }
            case 26: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                scope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                    break;
                } else {
                    // A translated label drawn in the footnote style passed through
                    // TypeKt.getMedium.
                    String it = L10nKt.tr("What it carries", $composer);
                    TextStyle medium = TypeKt.getMedium(Type.getFootnote());
                    ne4.b(it, null, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, medium, $composer, 0, 0, 131066);
                    break;
                }
            }
            case 27: {
                Object contentScope = p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                contentScope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                    break;
                } else {
                    // All the content comes from LaunchSplashKt.access$LaunchSplash, which
                    // receives only the composer.
                    LaunchSplashKt.LaunchSplash(ComposerAdapter.unwrap($composer), 0);
                    break;
                }
            }
            default: {
                // Reached for flag 28 and for every other value not listed, so all such flags cast
                // p0 to ListItemScope.
                Object listItemScope = p0;
                Composer $composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                listItemScope.getClass();
                if (!$composer.U(flags & 1, (flags & 17) != 16)) {
                    $composer.X();
                } else {
                    String it = L10nKt.tr("Recommended", $composer);
                    TextStyle headline = Type.getHeadline();
                    long color = PaletteKt._access$pair(1315860L, 15921906L, $composer);
                    // The modifier is PaddingHelper.b(1.0f) and then Objects2.P with 8.0f in its
                    // second float position and 13; 48 goes with the non-null modifier, as in case
                    // 17.
                    ne4.b(it, Objects2.P(PaddingHelper.b(1.0f, NoOpModifier.instance), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                            color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, $composer, 48, 0,
                            131064);
                }
                break;
            }
        }
        // Every branch returns Unit.INSTANCE whether or not it draws; the composer calls carry all
        // the effects.
        return Unit.INSTANCE;
    }
}

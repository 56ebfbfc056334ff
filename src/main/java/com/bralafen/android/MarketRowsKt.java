/*
 * Composable UI pieces that draw agent icons, a list row ending in an "Add" button, a busy orb or
 * an "Added" checkmark, letter-or-image logos, an empty-state column, pulsing placeholder rows, a
 * symbol tile and a link that opens a URL. Every function follows one shape: it folds its
 * arguments into a $dirty bit set, passes bit 0 and a masked comparison to $composer.U, runs its
 * body only when U returns true (calling X otherwise), and finally stores an update object built
 * from its arguments in the d field of the ScopeUpdateRecord that v returns. Layout nodes are
 * emitted inline by one repeated sequence: g0, then m with ComposableDefaults.M0 when getInserting
 * is true or q0 otherwise, then the measure policy, composition locals, key hash and modifier,
 * matched later by r(true). Visible strings go through L10nKt.tr and colors through
 * PaletteKt._access$pair pairs.
 */
package com.bralafen.android;
import unnamed.TextStyles;

import android.net.Uri;

import com.bralafen.android.core.FillKt;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.SingleArgFunction;
import unnamed.ActionLambda;
import unnamed.AgentIconUpdate;
import unnamed.SkeletonRowsUpdate;
import unnamed.RadiusShape;
import coil.compose.AsyncImageState;
import unnamed.PaddingHelper;
import androidx.compose.animation.core.RepeatMode;
import unnamed.SpacedArrangement;
import unnamed.ImageContentLambda;
import unnamed.ComposeNodeKeys;
import unnamed.MarketRowUpdate;
import unnamed.ComposableDefaults;
import unnamed.CardsKt;
import unnamed.ValueSection;
import unnamed.WebLinkUpdate;
import unnamed.Layout;
import unnamed.Alignments;
import unnamed.AlphaLambda;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.ByteDispatcher;
import unnamed.Arrangements;
import unnamed.ErrorFlagListener;
import unnamed.NodeDrawer;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ServiceLogoUpdate;
import unnamed.StringUtils;
import unnamed.AnnotatedValue;
import androidx.compose.ui.text.TextStyle;
import unnamed.NodeSlot;
import unnamed.ColorScheme;
import unnamed.FlowCollectorKt;
import unnamed.ComposableLambda;
import unnamed.ComposeNodeCompanion;
import unnamed.AnimatedFloatState;
import unnamed.DefaultSettings;
import unnamed.Color2;
import unnamed.NodeKey;
import unnamed.ShapeSpec;
import unnamed.BasicText;
import unnamed.ComposeHelpers;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenComposables;
import unnamed.AnimationUtils;
import unnamed.PersistentMap;
import unnamed.ColorKt;
import unnamed.EmptyMarker2;
import coil.compose.EqualityDelegate;
import androidx.compose.runtime.MutableState;
import unnamed.ErrorBanner;
import unnamed.NodeTree;
import unnamed.Composer;
import unnamed.BoxLayout;
import unnamed.Arrangement;
import coil.ImageLoader;
import unnamed.PainterFactory;
import unnamed.ComposeUtils;
import unnamed.Helpers;
import unnamed.ButtonHelper;
import unnamed.LinkColors;
import unnamed.MapUtil;
import unnamed.SizeFlagModifierElement;
import unnamed.AutofillHints;
import unnamed.Objects2;
import unnamed.UrlLauncher;
import unnamed.SerializerProvider;
import unnamed.NoOpModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ImageDefaults;
import unnamed.ws;
import unnamed.ContentScales;
import unnamed.ImageLoaderLocal;
import unnamed.ImageEnqueueFailedListener;
import unnamed.ThunkAction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.ClipShape;

/**
 * Holds only static members and is abstract, so it is never instantiated; each composable is
 * called as a static method with the composer and bit flags passed in explicitly.
 */
public abstract class MarketRowsKt {

    public static final int defaultIndex;

    /**
     * Map of agent ID to ARGB tint color, used to tint the agent icon.
     */
    private static final Map<String, Long> AGENT_TINTS;

    static {
        defaultIndex = 0;
        // Ten id-to-color pairs turned into a map by MapUtil.T and read only by AgentIcon. Nine of
        // these ids also have a drawable case in AgentIcon's switch; the remaining one gets its
        // tint applied to the terminal symbol instead of an icon.
        AnnotatedValue[] entries = new AnnotatedValue[10];
        entries[0] = new AnnotatedValue("claude-acp", 4292442199L);
        entries[1] = new AnnotatedValue("gemini", 4287723719L);
        entries[2] = new AnnotatedValue("antigravity-acp", 4282549749L);
        entries[3] = new AnnotatedValue("mistral-vibe", 4294595087L);
        entries[4] = new AnnotatedValue("qwen-code", 4284570861L);
        entries[5] = new AnnotatedValue("amp-acp", 4294070080L);
        entries[6] = new AnnotatedValue("kiro", 4287579647L);
        entries[7] = new AnnotatedValue("cortex-code", 4280923624L);
        entries[8] = new AnnotatedValue("omp", 4288433663L);
        entries[9] = new AnnotatedValue("dsh", 4283263998L);
        AGENT_TINTS = MapUtil.T(entries);
    }

    // ---- Agent icon ----

    /** Bundled agent icon tinted per agent; falls back to a terminal symbol for unknown agents. */
    public static final void AgentIcon_ziNgDLE(String agentId, float size, Composer $composer, int $changed) {
        $composer.e0(347900742);
        // Only the id contributes a computed field (4 when $composer.h(agentId) is true, 2
        // otherwise); the size field comes from $changed alone, so a new size is seen only through
        // bits the caller already set.
        int $dirty = ($composer.h(agentId) ? 4 : 2) | $changed;
        // $dirty & 0x13 keeps bit 0, the id field's low bits and bit 0x10; comparing it to 18
        // (0x12) is what U receives. Example: $changed = 0x10 with h false gives $dirty = 0x12, so
        // U receives 0 and false.
        if ($composer.U($dirty & 1, ($dirty & 0x13) != 18)) {
            Long tintValue = AGENT_TINTS.get(agentId);
            Integer iconRes = null;
            Color2 tint;
            // A mapped id yields a tint from ColorKt.c wrapped in Color2, whose a field becomes
            // the drawing color; an unmapped id leaves tint null, and the color then comes from
            // the same pair MarketRow uses for its title text.
            if (tintValue != null) {
                long c = ColorKt.c(tintValue.longValue());
                tint = new Color2(c);
            } else {
                tint = null;
            }
            long color;
            // Both branches are bracketed by d0 and r(false) with distinct keys; the mapped
            // branch's bracket is empty because it needs no composer reads.
            if (tint == null) {
                $composer.d0(-674832438);
                color = PaletteKt._access$pair(1315860L, 15921906L, $composer);
                $composer.r(false);
            } else {
                $composer.d0(-674834050);
                $composer.r(false);
                color = tint.a;
            }
            // The null check keeps the String switch from throwing, since a switch on a null
            // String raises NullPointerException; null and any id without a case leave iconRes
            // null and fall to the symbol branch.
            if (agentId != null) {
                // Thirty-four ids map to bundled drawables. This switch is independent of the tint
                // map, so an id listed here without a tint entry still draws its drawable, colored
                // with the palette default.
                switch (agentId) {
                    case "stakpak":
                        iconRes = R.drawable.agent_stakpak;
                        break;
                    case "antigravity-acp":
                        iconRes = R.drawable.agent_antigravity_acp;
                        break;
                    case "auggie":
                        iconRes = R.drawable.agent_auggie;
                        break;
                    case "cursor":
                        iconRes = R.drawable.agent_cursor;
                        break;
                    case "gemini":
                        iconRes = R.drawable.agent_gemini;
                        break;
                    case "deepagents":
                        iconRes = R.drawable.agent_deepagents;
                        break;
                    case "kimchi":
                        iconRes = R.drawable.agent_kimchi;
                        break;
                    case "codex-acp":
                        iconRes = R.drawable.agent_codex_acp;
                        break;
                    case "pi-acp":
                        iconRes = R.drawable.agent_pi_acp;
                        break;
                    case "grok-build":
                        iconRes = R.drawable.agent_grok_build;
                        break;
                    case "amp-acp":
                        iconRes = R.drawable.agent_amp_acp;
                        break;
                    case "github-copilot-cli":
                        iconRes = R.drawable.agent_github_copilot_cli;
                        break;
                    case "codebuddy-code":
                        iconRes = R.drawable.agent_codebuddy_code;
                        break;
                    case "opencode":
                        iconRes = R.drawable.agent_opencode;
                        break;
                    case "dsh":
                        iconRes = R.drawable.agent_dsh;
                        break;
                    case "omp":
                        iconRes = R.drawable.agent_omp;
                        break;
                    case "harn":
                        iconRes = R.drawable.agent_harn;
                        break;
                    case "kilo":
                        iconRes = R.drawable.agent_kilo;
                        break;
                    case "kimi":
                        iconRes = R.drawable.agent_kimi;
                        break;
                    case "devin":
                        iconRes = R.drawable.agent_devin;
                        break;
                    case "goose":
                        iconRes = R.drawable.agent_goose;
                        break;
                    case "qoder":
                        iconRes = R.drawable.agent_qoder;
                        break;
                    case "factory-droid":
                        iconRes = R.drawable.agent_factory_droid;
                        break;
                    case "poolside":
                        iconRes = R.drawable.agent_poolside;
                        break;
                    case "minimax-code":
                        iconRes = R.drawable.agent_minimax_code;
                        break;
                    case "claude-acp":
                        iconRes = R.drawable.agent_claude_acp;
                        break;
                    case "workbuddy":
                        iconRes = R.drawable.agent_workbuddy;
                        break;
                    case "cortex-code":
                        iconRes = R.drawable.agent_cortex_code;
                        break;
                    case "mistral-vibe":
                        iconRes = R.drawable.agent_mistral_vibe;
                        break;
                    case "autohand":
                        iconRes = R.drawable.agent_autohand;
                        break;
                    case "qwen-code":
                        iconRes = R.drawable.agent_qwen_code;
                        break;
                    case "glm-acp-agent":
                        iconRes = R.drawable.agent_glm_acp_agent;
                        break;
                    case "dimcode":
                        iconRes = R.drawable.agent_dimcode;
                        break;
                    case "crow-cli":
                        iconRes = R.drawable.agent_crow_cli;
                        break;
                    default:
                        break;
                }
            }
            androidx.compose.ui.Modifier empty = NoOpModifier.U;
            if (iconRes != null) {
                $composer.d0(-674830310);
                // Drawable path: the painter is loaded from iconRes and PaddingHelper.k receives
                // the full size, while the symbol branch below passes only 0.8 of it.
                Painter painter = FlowCollectorKt.G(iconRes, $composer);
                Modifier iconMod = PaddingHelper.k(size, empty);
                // A ByteDispatcher with tag 14 is created only when R returns the EmptyMarker2.a
                // sentinel, and is then passed to n0; other passes reuse whatever R returns, so
                // this object never depends on agentId.
                Object semantics = $composer.R();
                if (semantics == EmptyMarker2.a) {
                    semantics = new ByteDispatcher((byte) 14);
                    $composer.n0(semantics);
                }
                // The color chosen above reaches the drawable only through ws.tint(color, 5);
                // AnimationUtils.c also receives the 56, 56 flags.
                AnimationUtils.c(painter, null, ButtonHelper.a(iconMod, (SingleArgFunction) semantics), null, null, 0.0f,
                        ws.tint(color, 5), $composer, 56, 56);
                $composer.r(false);
            } else {
                $composer.d0(-674826312);
                // Fallback for null, unknown or undrawn ids: a "terminal" symbol at 0.8 × size,
                // with Objects2.L given 0.1 × size. For size 30 those are 24 and 3.
                TypeKt.Symbol_Ag78vT8("terminal", Objects2.L(0.1f * size, empty), size * 0.8f, color, null, 0.0f,
                        $composer, 6, 48);
                $composer.r(false);
            }
        } else {
            $composer.X();
        }

        // AgentIconUpdate stores agentId, size and the caller's original $changed rather than
        // $dirty, so a repeated call starts from the caller's bits, not from the ones computed
        // here.
        ScopeUpdateRecord _ru = $composer.v();
        if (_ru != null) {
            _ru.d = new AgentIconUpdate(agentId, size, $changed, (byte) 1);
        }
    }

    // ---- MarketRow ----

    /** A reusable market row: icon, title and subtitle, and a trailing status or button. */
    public static final void MarketRow(
            final String title,
            final String subtitle,
            final boolean isInstalled,
            boolean isBusy,
            String buttonTitle,
            ThunkAction action,
            final ComposableLambda leading,
            final ThunkAction buttonAction,
            Composer $composer,
            final int $changed,
            int $default
    ) {
        // title, subtitle and buttonAction are checked at entry and throw NullPointerException
        // naming the parameter; leading, buttonTitle and action are not checked, and a null
        // leading fails later, when it is invoked.
        if (title == null) throw new NullPointerException("title is null");
        if (subtitle == null) throw new NullPointerException("subtitle is null");
        if (buttonAction == null) throw new NullPointerException("buttonAction is null");

        $composer.e0(852579519);
        int $dirty;
        // Each parameter owns a 3-bit field of $dirty, stepping by factors of eight: title 4/2,
        // subtitle 32/16, isInstalled 256/128. A field is computed from the composer only when the
        // caller left it zero in $changed; isBusy and action are recomputed even when $changed
        // already holds bits for them.
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(isInstalled) ? 256 : 128;
        }
        // Bit 8 of $default marks isBusy as omitted, which forces its field to 0xc00 and later
        // replaces the value with false. buttonTitle follows the same pattern with bit 0x10, field
        // 0x6000 and "Add", and action with bit 0x20, field 0x30000 and null.
        int busyDefault = $default & 8;
        if (busyDefault != 0) {
            $dirty |= 0xc00;
        } else {
            $dirty |= $composer.i(isBusy) ? 2048 : 1024;
        }
        int titleDefault = $default & 0x10;
        if (titleDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(buttonTitle) ? 16384 : 8192;
        }
        int actionDefault = $default & 0x20;
        if (actionDefault != 0) {
            $dirty |= 0x30000;
        } else {
            $dirty |= $composer.j(action) ? 131072 : 65536;
        }
        // Only buttonAction's field (0xc00000) is computed here; the leading lambda's field
        // (0x180000) is never computed, so only whatever the caller put there survives into
        // $dirty.
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.j(buttonAction) ? 8388608 : 4194304;
        }

        // 0x492493 keeps bit 0 and the lowest bit of each of the eight fields, and 0x492492 is all
        // eight holding only that bit. Example: every field at its "2" value (2, 16, 128, 0x400,
        // …, 0x400000) with bit 0 clear matches exactly, so U receives 0 and false. Omitted fields
        // such as 0xc00 include their low bit, so they count the same way. A title field of 4
        // clears bit 1 and makes the comparison true.
        if ($composer.U($dirty & 1, ($dirty & 0x492493) != 0x492492)) {
            // These assignments overwrite the parameters themselves, so the update stored at the
            // end carries false, "Add" or null for omitted arguments, together with $default.
            if (busyDefault != 0) isBusy = false;
            if (titleDefault != 0) buttonTitle = "Add";
            if (actionDefault != 0) action = null;

            // Without an explicit action the whole row triggers the button, unless installed or busy
            ThunkAction rowClick = buttonAction;
            // Example: with action null and neither installed nor busy, tapping the row calls
            // buttonAction, the same as the pill. With isInstalled true the row gets no click
            // modifier at all. A non-null action always wins, even when the row is installed or
            // busy.
            if (action == null) {
                if (isInstalled || isBusy) {
                    rowClick = null;
                }
            } else {
                rowClick = action;
            }

            androidx.compose.ui.Modifier mod = NoOpModifier.U;
            // Order of the row chain: BoxLayout.h(16) over PaddingHelper.b(1.0), then the click
            // modifier, then Objects2.M(8, 8). Moving the click modifier within this chain changes
            // which parts of the chain it wraps.
            Modifier rowBase = BoxLayout.h(16.0f, PaddingHelper.b(1.0f, mod));
            Modifier clickMod;
            // plainButton is added only when rowClick exists; the else branch still opens and
            // closes its own d0/r(false) bracket with a different key, so both outcomes keep the
            // same bracket shape.
            if (rowClick != null) {
                $composer.d0(-1009821474);
                clickMod = ChromeKt.plainButton_3wwSlUY(mod, false, 0, rowClick, $composer, 3);
                $composer.r(false);
            } else {
                $composer.d0(-1009820313);
                $composer.r(false);
                clickMod = mod;
            }
            Modifier rowMod = Objects2.M(rowBase.then(clickMod), 8.0f, 8.0f);

            androidx.compose.ui.Alignment.Vertical rowAlign = ComposeNodeKeys.f0;
            // Twelve units of spacing separate the leading box, the text column and the trailing
            // element, with vertical placement from ComposeNodeKeys.f0; SkeletonRows builds its
            // rows with the same values.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.a(new SpacedArrangement(12.0f, true, new ShapeSpec((byte) 13)), rowAlign,
                    $composer, 54);
            // Node pattern used for every layout in this file: the composite key hash and the
            // locals map are read before g0, a node comes from ComposableDefaults.M0 only when
            // inserting (q0 otherwise), and then the policy, locals, hash and the modifier from
            // ComposeUtils.R are applied through ComposeHelpers.l. The row stays open until the
            // final r(true), so the three pieces below are emitted inside it.
            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowMap = $composer.n();
            Modifier rowModFinal = ComposeUtils.R($composer, rowMod);
            ComposeNodeCompanion.i.getClass();
            $composer.g0();
            boolean inserting = $composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.M0;
            if (inserting) $composer.m(nodeFactory); else $composer.q0();
            kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.q0;
            ComposeHelpers.l(setPolicy, $composer, rowPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.p0;
            ComposeHelpers.l(setLocals, $composer, rowMap);
            kotlin.jvm.functions.Function2 setHash = ComposeNodeKeys.r0;
            ComposeHelpers.l(setHash, $composer, Integer.valueOf(rowHash));
            ComposeHelpers.j($composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.o0;
            ComposeHelpers.l(setModifier, $composer, rowModFinal);

            // Leading icon slot
            Modifier iconMod = PaddingHelper.k(46.0f, mod);
            androidx.compose.ui.Alignment center = ComposeNodeKeys.Z;
            MeasurePolicy leadPolicy = NodeDrawer.c(center, false);
            int leadHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap leadMap = $composer.n();
            Modifier leadModFinal = ComposeUtils.R($composer, iconMod);
            $composer.g0();
            if ($composer.getInserting()) $composer.m(nodeFactory); else $composer.q0();
            ComposeHelpers.l(setPolicy, $composer, leadPolicy);
            ComposeHelpers.l(setLocals, $composer, leadMap);
            Helpers.u(leadHash, $composer, setHash, $composer);
            ComposeHelpers.l(setModifier, $composer, leadModFinal);
            // leading is invoked with 6 as its flag argument, inside the box sized 46 by
            // PaddingHelper.k, so the lambda receives that fixed value rather than bits derived
            // from this call.
            leading.invoke($composer, Integer.valueOf(6));
            $composer.r(true);

            // Title + subtitle, filling the remaining width
            SizeFlagModifierElement textWeight = new SizeFlagModifierElement(1.0f, true);
            // Two units of spacing separate title and subtitle, with ComposeNodeKeys.h0 for
            // placement, the same as SkeletonRows' columns; the column's only modifier is the
            // SizeFlagModifierElement above.
            MeasurePolicy textPolicy = CardsKt.a(new SpacedArrangement(2.0f, true, new ShapeSpec((byte) 13)),
                    ComposeNodeKeys.h0, $composer, 6);
            int textHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textMap = $composer.n();
            Modifier textMod = ComposeUtils.R($composer, textWeight);
            $composer.g0();
            if ($composer.getInserting()) $composer.m(nodeFactory); else $composer.q0();
            ComposeHelpers.l(setPolicy, $composer, textPolicy);
            ComposeHelpers.l(setLocals, $composer, textMap);
            Helpers.u(textHash, $composer, setHash, $composer);
            ComposeHelpers.l(setModifier, $composer, textMod);
            // Both lines pass through L10nKt.tr, so callers supply the untranslated text. The
            // title uses the medium body style and the primary pair; the subtitle uses the
            // subheadline style and the secondary pair, which the busy orb and the checkmark also
            // use.
            String titleText = L10nKt.tr(title, $composer);
            int defaultIdx = Type.defaultIndex;
            TextStyle bodyBold = TypeKt.getMedium(Type.getBody());
            BasicText.b(titleText, null, PaletteKt._access$pair(1315860L, 15921906L, $composer),
                    0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyBold, $composer, 0, 24960, 110586);
            String subText = L10nKt.tr(subtitle, $composer);
            TextStyle subFootnote = Type.getSubheadline();
            BasicText.b(subText, null, PaletteKt._access$pair(6447714L, 11250603L, $composer),
                    0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subFootnote, $composer, 0, 24960, 110586);
            $composer.r(true);

            // Trailing: progress orb, checkmark, or button
            if (isBusy) {
                // Busy is tested first, so a row that is both busy and installed shows the orb.
                // The orb (18) and the checkmark (16) each sit in their own box given 60 through
                // PaddingHelper.o; the box's r(true) comes before the bracket's r(false).
                $composer.d0(-677076557);
                Modifier busyMod = PaddingHelper.o(60.0f, mod);
                MeasurePolicy busyPolicy = NodeDrawer.c(center, false);
                int busyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap busyMap = $composer.n();
                Modifier busyModFinal = ComposeUtils.R($composer, busyMod);
                $composer.g0();
                if ($composer.getInserting()) $composer.m(nodeFactory); else $composer.q0();
                ComposeHelpers.l(setPolicy, $composer, busyPolicy);
                ComposeHelpers.l(setLocals, $composer, busyMap);
                Helpers.u(busyHash, $composer, setHash, $composer);
                ComposeHelpers.l(setModifier, $composer, busyModFinal);
                TypeKt.ThinkingOrb_Ou1YvPQ(null, 18.0f, PaletteKt._access$pair(6447714L, 11250603L, $composer), false,
                        null, $composer, 48, 25);
                $composer.r(true);
                $composer.r(false);
            } else if (isInstalled) {
                $composer.d0(-677071944);
                Modifier instMod = PaddingHelper.o(60.0f, mod);
                MeasurePolicy instPolicy = NodeDrawer.c(center, false);
                int instHash = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap instMap = $composer.n();
                Modifier instModFinal = ComposeUtils.R($composer, instMod);
                $composer.g0();
                if ($composer.getInserting()) $composer.m(nodeFactory); else $composer.q0();
                ComposeHelpers.l(setPolicy, $composer, instPolicy);
                ComposeHelpers.l(setLocals, $composer, instMap);
                Helpers.u(instHash, $composer, setHash, $composer);
                ComposeHelpers.l(setModifier, $composer, instModFinal);
                // The checkmark receives the translated "Added" string as its fifth argument,
                // alongside size 16 and the secondary color pair.
                TypeKt.Symbol_Ag78vT8("checkmark", null, 16.0f, PaletteKt._access$pair(6447714L, 11250603L, $composer),
                        L10nKt.tr("Added", $composer), 0.0f, $composer, 390, 34);
                $composer.r(true);
                $composer.r(false);
            } else {
                $composer.d0(485815654);
                // Reached only when the row is neither busy nor installed. buttonTitle, "Add" by
                // default, is translated, and the pill always calls buttonAction, whatever action
                // is; with a custom action, the row and the pill therefore run different
                // callbacks.
                String btnText = L10nKt.tr(buttonTitle, $composer);
                // Filled pill button
                Modifier btnMod = Objects2.M(
                        ChromeKt.plainButton_3wwSlUY(
                                Layout.j(NodeTree.P(mod, new ClipShape()),
                                        PaletteKt._access$pair(15790320L, 2368548L, $composer), Arrangement.t),
                                false, 0, buttonAction, $composer, 3),
                        16.0f, 8.0f);
                TextStyle btnStyle = TypeKt.getMedium(Type.getSubheadline());
                BasicText.b(btnText, btnMod, PaletteKt._access$pair(1315860L, 15921906L, $composer),
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, btnStyle, $composer, 0, 0, 131064);
                $composer.r(false);
            }
            // Closes the row node opened before the leading slot.
            $composer.r(true);
        } else {
            $composer.X();
        }

        ScopeUpdateRecord _ru = $composer.v();
        if (_ru != null) {
            _ru.d = new MarketRowUpdate(title, subtitle, isInstalled, isBusy, buttonTitle, action, leading, buttonAction,
                    $changed, $default);
        }
    }

    // ---- AppLogo ----

    /** App logo: the first letter of the name, with the icon image drawn over it when a URL is given. */
    public static final void AppLogo_6a0pyJM(float size, int $changed, int $default, Composer $composer, String iconURL,
            String name) {
        // Only name is null-checked; iconURL may be null, and then no image node is emitted,
        // leaving the letter on its own.
        if (name == null) throw new NullPointerException("name is null");

        $composer.e0(1826166125);
        // The iconURL and name fields are always computed and OR-ed with $changed, so any caller
        // bits for them stay set as well; size uses 256/128 unless it was omitted (0x180).
        int $dirty = ($composer.h(iconURL) ? 4 : 2) | $changed | ($composer.h(name) ? 32 : 16);
        int sizeDefault = $default & 4;
        if (sizeDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.e(size) ? 256 : 128;
        }

        // 0x93 keeps bit 0 and the low bit of the three fields, and 146 (0x92) is all three
        // holding only that bit.
        if ($composer.U($dirty & 1, ($dirty & 0x93) != 146)) {
            // Omitted size becomes 46, the same width MarketRow gives its leading box.
            if (sizeDefault != 0) size = 46.0f;

            // The corner radius scales with size, e.g. 0.28 × 46 = 12.88; the image below builds
            // its own chain from PaddingHelper.c instead of reusing this shape.
            RadiusShape logoShape = new RadiusShape(0.28f * size);
            Modifier clipped = NodeTree.P(PaddingHelper.k(size, NoOpModifier.U), logoShape);
            long bg = PaletteKt._access$pair(15790320L, 2368548L, $composer);
            androidx.compose.ui.graphics.Shape rect = Arrangement.t;
            Modifier fallback = Layout.j(clipped, bg, rect);
            // A ByteDispatcher with tag 13 is created once, when R returns the sentinel, and is
            // passed to n0.
            Object semantics = $composer.R();
            if (semantics == EmptyMarker2.a) {
                semantics = new ByteDispatcher((byte) 13);
                $composer.n0(semantics);
            }
            Modifier logoMod = ButtonHelper.a(fallback, (SingleArgFunction) semantics);

            MeasurePolicy logoPolicy = NodeDrawer.c(ComposeNodeKeys.Z, false);
            int logoHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap logoMap = $composer.n();
            Modifier logoModFinal = ComposeUtils.R($composer, logoMod);
            ComposeNodeCompanion.i.getClass();
            $composer.g0();
            if ($composer.getInserting()) $composer.m(ComposableDefaults.M0); else $composer.q0();
            ComposeHelpers.l(ComposeNodeKeys.q0, $composer, logoPolicy);
            ComposeHelpers.l(ComposeNodeKeys.p0, $composer, logoMap);
            ComposeHelpers.l(ComposeNodeKeys.r0, $composer, Integer.valueOf(logoHash));
            ComposeHelpers.j($composer);
            ComposeHelpers.l(ComposeNodeKeys.o0, $composer, logoModFinal);

            // Initial capital
            String firstChar = StringUtils.s0(1, name).toUpperCase(Locale.ROOT);
            firstChar.getClass();
            int defLetter = Type.defaultIndex;
            // Letter size is 0.4 × size, e.g. 18.4 for the default 46, with ColorScheme.Y as the
            // style's second argument.
            TextStyle letterStyle = Type.system(0.4f * size, ColorScheme.Y);
            BasicText.b(firstChar, null, PaletteKt._access$pair(6447714L, 11250603L, $composer),
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, letterStyle, $composer, 0, 0, 131066);

            // Network image when URL is provided
            if (iconURL != null) {
                $composer.d0(-1275663124);
                NodeTree.F(iconURL, (ImageLoader) $composer.l(MarkdownTextKt.getLocalNetworkImages()),
                        Objects2.L(size * 0.18f,
                                Layout.j(PaddingHelper.c, PaletteKt._access$pair(15790320L, 2368548L, $composer), rect)),
                        Alignments.b, $composer, $dirty & 0xe | 0xc00030);
                $composer.r(false);
            } else {
                $composer.d0(-890661861);
                $composer.r(false);
            }

            $composer.r(true);
        } else {
            $composer.X();
        }

        // The ImageContentLambda keeps this method's own argument order: size, the two flag words,
        // then iconURL and name.
        ScopeUpdateRecord _ru = $composer.v();
        if (_ru != null) {
            _ru.d = new ImageContentLambda(size, $changed, $default, iconURL, name);
        }
    }

    // ---- Market empty ----

    public static final void MarketEmpty(final int $changed, Composer $composer) {
        $composer.e0(-22300915);
        // There are no value parameters, so only $changed is tested: U receives $changed & 1 and
        // whether $changed & 0x93 differs from 146.
        if ($composer.U($changed & 1, ($changed & 0x93) != 146)) {
            Modifier mod = Objects2.N(PaddingHelper.b(1.0f, NoOpModifier.U), 0.0f, 40.0f, 1);

            androidx.compose.ui.Alignment.Horizontal columnAlign = ComposeNodeKeys.i0;
            // Eight units of spacing separate the symbol and the two text lines, with horizontal
            // placement from ComposeNodeKeys.i0, where SkeletonRows and MarketRow's text column
            // use h0.
            MeasurePolicy policy = CardsKt.a(new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13)), columnAlign,
                    $composer, 54);
            int emptyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap emptyMap = $composer.n();
            Modifier emptyMod = ComposeUtils.R($composer, mod);
            ComposeNodeCompanion.i.getClass();
            $composer.g0();
            if ($composer.getInserting()) $composer.m(ComposableDefaults.M0); else $composer.q0();
            ComposeHelpers.l(ComposeNodeKeys.q0, $composer, policy);
            ComposeHelpers.l(ComposeNodeKeys.p0, $composer, emptyMap);
            ComposeHelpers.l(ComposeNodeKeys.r0, $composer, Integer.valueOf(emptyHash));
            ComposeHelpers.j($composer);
            ComposeHelpers.l(ComposeNodeKeys.o0, $composer, emptyMod);

            // "shippingbox" symbol
            TypeKt.Symbol_Ag78vT8("shippingbox", null, 30.0f, PaletteKt._access$pair(7434609L, 9474192L, $composer),
                    null, 0.0f, $composer, 390, 50);
            // "Nothing installed"
            String emptyTitle = L10nKt.tr("Nothing installed", $composer);
            int titleIdx = Type.defaultIndex;
            TextStyle bodySemibold = TypeKt.getSemibold(Type.getBody());
            BasicText.b(emptyTitle, null, PaletteKt._access$pair(1315860L, 15921906L, $composer),
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySemibold, $composer, 0, 0, 131066);
            // Subtitle
            String subtitle = L10nKt.tr("Apps and skills you add show up here.", $composer);
            TextStyle headline = Type.getSubheadline();
            BasicText.b(subtitle, null, PaletteKt._access$pair(6447714L, 11250603L, $composer),
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, $composer, 0, 0, 131066);

            $composer.r(true);
        } else {
            $composer.X();
        }

        ScopeUpdateRecord _ru = $composer.v();
        if (_ru != null) {
            // NodeSlot with tag 15 stores only $changed, since the function has no other inputs.
            _ru.d = new NodeSlot($changed, (byte) 15);
        }
    }

    // ---- Skeleton rows ----

    /** Four pulsing placeholder rows (a square and two bars each), with an optional loading caption. */
    public static final void SkeletonRows(int $changed, int $default, Composer $composer, boolean shimmer) {
        // The four setter keys and the column placement are read into locals once, because the
        // outer column, the row list and each of the four loop passes reuse them.
        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.o0;
        kotlin.jvm.functions.Function2 setHash = ComposeNodeKeys.r0;
        kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.p0;
        kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.q0;
        androidx.compose.ui.Alignment.Horizontal columnAlign = ComposeNodeKeys.h0;

        $composer.e0(-1890864501);
        // shimmer is the only parameter; bit 1 of $default marks it omitted, forcing its field to
        // 6 and later its value to true. Since 6 & 3 = 2, an omitted shimmer counts the same as an
        // unchanged one in the check below.
        int shimmerDefault = $default & 1;
        int $dirty;
        if (shimmerDefault != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed | ($composer.i(shimmer) ? 4 : 2);
        }

        if ($composer.U($dirty & 1, ($dirty & 3) != 2)) {
            if (shimmerDefault != 0) shimmer = true;

            // A value from Objects2.h running between 1.0 and 0.5; with RepeatMode.Reverse it goes
            // back down and up instead of jumping back to 1.0. It is created whatever shimmer is,
            // and only the AlphaLambda on the row list reads it.
            androidx.compose.runtime.State alpha = Objects2.h(
                    Objects2.U("Skeleton", $composer),
                    1.0f, 0.5f,
                    AutofillHints.t(
                            AutofillHints.G(900, 6, null),
                            RepeatMode.Reverse, 4),
                    "Dim", $composer);

            // Translated once and used twice: as the optional caption and as the value in the
            // ValueSection attached to the row list, which is built even when shimmer is false.
            String loading = L10nKt.tr("Loading…", $composer);

            MeasurePolicy skelPolicy = CardsKt.a(new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13)),
                    columnAlign, $composer, 6);
            int skelHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap skelMap = $composer.n();
            androidx.compose.ui.Modifier mod = NoOpModifier.U;
            Modifier skelFlat = ComposeUtils.R($composer, mod);
            ComposeNodeCompanion.i.getClass();
            $composer.g0();
            boolean inserting = $composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.M0;
            if (inserting) $composer.m(nodeFactory); else $composer.q0();
            ComposeHelpers.l(setPolicy, $composer, skelPolicy);
            ComposeHelpers.l(setLocals, $composer, skelMap);
            Helpers.u(skelHash, $composer, setHash, $composer);
            ComposeHelpers.l(setModifier, $composer, skelFlat);
            // shimmer only decides whether the caption is shown; the rows below get the alpha
            // modifier either way.
            if (shimmer) {
                $composer.d0(-541960690);
                int capIdx = Type.defaultIndex;
                TextStyle caption = Type.getFootnote();
                BasicText.b(loading, null, PaletteKt._access$pair(6447714L, 11250603L, $composer),
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, $composer, 0, 0, 131066);
            } else {
                $composer.d0(-541900147);
            }
            $composer.r(false);

            // Alpha/semantics wrapper
            boolean alphaChanged = $composer.h(alpha);
            Object alphaBlock = $composer.R();
            Object emptyMarker = EmptyMarker2.a;
            if (alphaChanged || alphaBlock == emptyMarker) {
                alphaBlock = new AlphaLambda(alpha, (byte) 5);
                $composer.n0(alphaBlock);
            }
            Modifier alphaMod = Layout.F(mod, (SingleArgFunction) alphaBlock);
            // The ValueSection follows the same rule, keyed on $composer.h(loading), and is
            // chained after the alpha modifier on the list.
            boolean labelChanged = $composer.h(loading);
            Object labelBlock = $composer.R();
            if (labelChanged || labelBlock == emptyMarker) {
                labelBlock = new ValueSection(loading, (byte) 5);
                $composer.n0(labelBlock);
            }
            Modifier semMod = ButtonHelper.a(alphaMod, (SingleArgFunction) labelBlock);
            // The list uses Arrangements.b for spacing between the four rows, unlike the 8 of the
            // outer column and of each bar column.
            MeasurePolicy listPolicy = CardsKt.a(Arrangements.b, columnAlign, $composer, 0);
            int listHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap listMap = $composer.n();
            Modifier listMod = ComposeUtils.R($composer, semMod);
            $composer.g0();
            if ($composer.getInserting()) $composer.m(nodeFactory); else $composer.q0();
            ComposeHelpers.l(setPolicy, $composer, listPolicy);
            ComposeHelpers.l(setLocals, $composer, listMap);
            Helpers.u(listHash, $composer, setHash, $composer);
            ComposeHelpers.l(setModifier, $composer, listMod);
            $composer.d0(1207763380);
            // The four placeholder rows are a fixed count, not tied to any data; all of them are
            // emitted inside the bracket opened by d0(1207763380) just above.
            for (int i = 0; i < 4; i++) {
                // HStack 12dp spacing
                Modifier rowMod = Objects2.M(mod, 8.0f, 8.0f);
                androidx.compose.ui.Alignment.Vertical rowAlign = ComposeNodeKeys.f0;
                androidx.compose.ui.layout.MeasurePolicy skelRowPolicy = PainterFactory.a(new SpacedArrangement(12.0f, true, new ShapeSpec((byte) 13)),
                        rowAlign, $composer, 54);
                int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowMap = $composer.n();
                Modifier rowModFinal = ComposeUtils.R($composer, rowMod);
                ComposeNodeCompanion.i.getClass();
                $composer.g0();
                if ($composer.getInserting()) $composer.m(nodeFactory); else $composer.q0();
                ComposeHelpers.l(setPolicy, $composer, skelRowPolicy);
                ComposeHelpers.l(setLocals, $composer, rowMap);
                Helpers.u(rowHash, $composer, setHash, $composer);
                ComposeHelpers.l(setModifier, $composer, rowModFinal);

                // Square placeholder
                Modifier barMod = BoxLayout.h(12.0f, PaddingHelper.k(46.0f, mod));
                long barColor = PaletteKt._access$pair(15790320L, 2368548L, $composer);
                androidx.compose.ui.graphics.Shape rect = Arrangement.t;
                // NodeDrawer.a with 0 emits a node with no children, filled with the same color
                // pair used by the pill button, the logos and the tiles.
                NodeDrawer.a(0, $composer, Layout.j(barMod, barColor, rect));

                // VStack 8dp
                MeasurePolicy vbPolicy = CardsKt.a(new SpacedArrangement(8.0f, true, new ShapeSpec((byte) 13)),
                        columnAlign, $composer, 6);
                int vbHash = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap vbMap = $composer.n();
                Modifier vbFlat = ComposeUtils.R($composer, mod);
                $composer.g0();
                if ($composer.getInserting()) $composer.m(nodeFactory); else $composer.q0();
                ComposeHelpers.l(setPolicy, $composer, vbPolicy);
                ComposeHelpers.l(setLocals, $composer, vbMap);
                Helpers.u(vbHash, $composer, setHash, $composer);
                ComposeHelpers.l(setModifier, $composer, vbFlat);

                // Bar 120dp
                NodeDrawer.a(0, $composer, Layout.j(BoxLayout.i(PaddingHelper.l(mod, 120.0f, 12.0f)),
                        PaletteKt._access$pair(15790320L, 2368548L, $composer), rect));
                // Bar 190dp
                NodeDrawer.a(0, $composer, Layout.j(BoxLayout.i(PaddingHelper.l(mod, 190.0f, 10.0f)),
                        PaletteKt._access$pair(15790320L, 2368548L, $composer), rect));

                $composer.r(true); // end VStack
                $composer.r(true); // end HStack
            }
            // BoxLayout.A(false, true, true) follows the loop; at this point the d0 bracket, the
            // list node and the outer column are all still open, whereas the other functions close
            // theirs with explicit r calls.
            BoxLayout.A($composer, false, true, true);
        } else {
            $composer.X();
        }

        ScopeUpdateRecord _ru = $composer.v();
        if (_ru != null) {
            // SkeletonRowsUpdate receives shimmer after the default was applied, together with
            // $changed and $default.
            _ru.d = new SkeletonRowsUpdate(shimmer, $changed, $default);
        }
    }

    // ---- Skill glyphs ----

    /** Fallback glyph for the skill tile — book.pages icon in a rounded square. */
    public static final void SkillGlyph(int $changed, Composer $composer) {
        $composer.e0(-1895274762);
        // Unlike the other functions, the second argument to U is $changed != 0, so any caller bit
        // makes it true.
        if ($composer.U($changed & 1, $changed != 0)) {
            // Passes 6 as TileIcon's flags; there 6 & 3 = 2 and bit 0 is clear, so TileIcon's U
            // receives 0 and false.
            TileIcon(6, $composer, "book.pages");
        } else {
            $composer.X();
        }

        ScopeUpdateRecord _ru = $composer.v();
        if (_ru != null) {
            _ru.d = new NodeSlot($changed, (byte) 16);
        }
    }

    /** Rounded tile filled with a single symbol. */
    public static final void TileIcon(int $changed, Composer $composer, final String symbol) {
        $composer.e0(-12019205);
        // The single symbol field is tested: U receives bit 0 and whether $changed & 3 differs
        // from 2.
        if ($composer.U($changed & 1, ($changed & 3) != 2)) {
            // The corner radius is fixed at 12, unlike the logos, which scale it with size; the
            // tile chain starts from PaddingHelper.c and takes no size argument.
            RadiusShape tileShape = new RadiusShape(12.0f);
            Modifier tile = Layout.j(NodeTree.P(PaddingHelper.c, tileShape),
                    PaletteKt._access$pair(15790320L, 2368548L, $composer), Arrangement.t);

            MeasurePolicy tilePolicy = NodeDrawer.c(ComposeNodeKeys.Z, false);
            int tileHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap tileMap = $composer.n();
            Modifier tileMod = ComposeUtils.R($composer, tile);
            ComposeNodeCompanion.i.getClass();
            $composer.g0();
            if ($composer.getInserting()) $composer.m(ComposableDefaults.M0); else $composer.q0();
            ComposeHelpers.l(ComposeNodeKeys.q0, $composer, tilePolicy);
            ComposeHelpers.l(ComposeNodeKeys.p0, $composer, tileMap);
            ComposeHelpers.l(ComposeNodeKeys.r0, $composer, Integer.valueOf(tileHash));
            ComposeHelpers.j($composer);
            ComposeHelpers.l(ComposeNodeKeys.o0, $composer, tileMod);
            // The symbol is drawn at 20 with the primary color pair and the same 390/50 flags as
            // MarketEmpty's symbol.
            TypeKt.Symbol_Ag78vT8(symbol, null, 20.0f, PaletteKt._access$pair(1315860L, 15921906L, $composer),
                    null, 0.0f, $composer, 390, 50);

            $composer.r(true); // end Box
        } else {
            $composer.X();
        }

        ScopeUpdateRecord _ru = $composer.v();
        if (_ru != null) {
            // The update type here is ErrorBanner with tag 27, carrying symbol and $changed.
            _ru.d = new ErrorBanner(symbol, $changed, (byte) 27);
        }
    }

    // ---- Service logo ----

    /** Service logo: a site favicon when a domain can be resolved, else the first letter of the name. */
    public static final void ServiceLogo_hGBTI10(String githubURL, String name, String host, float size,
            String hostname, Composer $composer, int $changed, int $default) {
        if (name == null) throw new NullPointerException("name is null");

        $composer.e0(986112163);
        // The githubURL field is computed only when the caller left it zero, while name is always
        // computed; host uses 256/128 unless omitted (0x180), size is computed only when the
        // caller left it zero, and hostname uses 16384/8192 unless omitted (0x6000).
        int $dirty = ((($changed & 6) == 0) ? ($composer.h(githubURL) ? 4 : 2) | $changed : $changed)
                | ($composer.h(name) ? 32 : 16);
        int hostDefault = $default & 4;
        if (hostDefault != 0) {
            $dirty |= 0x180;
        } else {
            $dirty |= $composer.h(host) ? 256 : 128;
        }
        int sizeDefault = $default & 8;
        if (sizeDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.e(size) ? 2048 : 1024;
        }
        int hostnameDefault = $default & 0x10;
        if (hostnameDefault != 0) {
            $dirty |= 0x6000;
        } else {
            $dirty |= $composer.h(hostname) ? 16384 : 8192;
        }

        // 0x2493 keeps bit 0 and the low bit of the five fields, and 9362 (0x2492) is all five
        // holding only that bit.
        if ($composer.U($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // Omitted arguments become null host, size 46 and null hostname.
            if (hostDefault != 0) host = null;
            if (sizeDefault != 0) size = 46.0f;
            if (hostnameDefault != 0) hostname = null;

            // Resolve effective hostname for favicon (from the URL, the reverse-domain id, or the name)
            String effectiveHost;
            // An explicit hostname skips all parsing. Otherwise resolution starts with github.com
            // preset and tries the URL's host first, then the id passed as host.
            if (hostname == null) {
                effectiveHost = "github.com";
                resolve: {
                    // A URL with no host, or whose host is exactly github.com, is ignored here.
                    // Example: a URL on docs.example.org yields docs.example.org directly and
                    // stops resolution.
                    if (githubURL != null) {
                        String parsed = Uri.parse(githubURL).getHost();
                        if (parsed != null) {
                            if (parsed.equals("github.com")) {
                                parsed = null;
                            }
                            if (parsed != null) {
                                effectiveHost = parsed;
                                break resolve;
                            }
                        }
                    }
                    if (host != null) {
                        // With parts such as ["com", "example", …] from k0, the result is
                        // example.com (second + "." + first). Parts beginning with io then github
                        // do not form a host; in that case, and when there are fewer than two
                        // parts, the github.com preset stays only if StringUtils.M(name, "github",
                        // true) is true, and effectiveHost becomes null otherwise.
                        List parts = StringUtils.k0(StringUtils.p0(host, '/'), new char[]{'.'}, 6);
                        if (parts.size() >= 2
                                && (!Objects2.i(parts.get(0), "io") || !Objects2.i(parts.get(1), "github"))) {
                            Object second = parts.get(1);
                            Object first = parts.get(0);
                            effectiveHost = second + "." + first;
                        } else if (!StringUtils.M(name, "github", true)) {
                            effectiveHost = null;
                        }
                    } else {
                        // With no usable URL host and no id, effectiveHost is null even if the
                        // name mentions github, because the preset is kept only on the id path.
                        effectiveHost = null;
                    }
                }
            } else {
                effectiveHost = hostname;
            }

            // State for fallback on failure
            boolean hostChanged = $composer.h(effectiveHost);
            Object failState = $composer.R();
            Object emptyMarker = EmptyMarker2.a;
            if (hostChanged || failState == emptyMarker) {
                failState = ComposeHelpers.i(Boolean.FALSE);
                $composer.n0(failState);
            }
            final MutableState failed = (MutableState) failState;

            RadiusShape logoShape2 = new RadiusShape(0.26f * size);
            Modifier logoMods = NodeTree.P(PaddingHelper.k(size, NoOpModifier.U), logoShape2);
            long bg;
            // The background is Color2.c while a favicon is expected, and switches to the palette
            // fill once there is no host or the failed flag is set.
            if (effectiveHost != null && !(Boolean) failed.getValue()) {
                $composer.d0(-1533972088);
                $composer.r(false);
                bg = Color2.c;
            } else {
                $composer.d0(-1533971474);
                bg = PaletteKt._access$pair(15790320L, 2368548L, $composer);
                $composer.r(false);
            }
            Modifier logoBg = Layout.j(logoMods, bg, Arrangement.t);
            Object semantics = $composer.R();
            // A ByteDispatcher with tag 15 is created once, when R returns the sentinel, and is
            // passed to n0.
            if (semantics == emptyMarker) {
                semantics = new ByteDispatcher((byte) 15);
                $composer.n0(semantics);
            }
            Modifier logoSem = ButtonHelper.a(logoBg, (SingleArgFunction) semantics);

            androidx.compose.ui.Alignment center = ComposeNodeKeys.Z;
            MeasurePolicy logoPolicy = NodeDrawer.c(center, false);
            int logoHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap logoMap = $composer.n();
            Modifier logoMod = ComposeUtils.R($composer, logoSem);
            ComposeNodeCompanion.i.getClass();
            $composer.g0();
            if ($composer.getInserting()) $composer.m(ComposableDefaults.M0); else $composer.q0();
            ComposeHelpers.l(ComposeNodeKeys.q0, $composer, logoPolicy);
            ComposeHelpers.l(ComposeNodeKeys.p0, $composer, logoMap);
            ComposeHelpers.l(ComposeNodeKeys.r0, $composer, Integer.valueOf(logoHash));
            ComposeHelpers.j($composer);
            ComposeHelpers.l(ComposeNodeKeys.o0, $composer, logoMod);

            // Fallback letter
            if (effectiveHost == null || (Boolean) failed.getValue()) {
                $composer.d0(1707325446);
                Character capFirst = StringUtils.R(name);
                String letter;
                if (capFirst != null) {
                    String s = String.valueOf(capFirst.charValue());
                    s.getClass();
                    letter = s.toUpperCase(Locale.ROOT);
                    letter.getClass();
                } else {
                    letter = "?";
                }
                int logoIdx = Type.defaultIndex;
                TextStyle letterStyle = Type.system(0.4f * size, ColorScheme.Y);
                BasicText.b(letter, null, PaletteKt._access$pair(1315860L, 15921906L, $composer),
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, letterStyle, $composer, 0, 0, 131066);
            } else {
                $composer.d0(1707447493);
            }
            $composer.r(false);

            // Favicon image
            if (effectiveHost != null) {
                // The image stays in the tree after a failure as long as a host exists; in that
                // case the letter is emitted before it in the same box.
                $composer.d0(1707484011);
                // The request goes to a public favicon service, with effectiveHost concatenated as
                // the domain and 128 as the requested size; Objects2.L receives 0.2 × size (9.2 at
                // 46).
                String favURL = "https://www.google.com/s2/favicons?domain=" + effectiveHost + "&sz=128";
                ImageLoader favLoader = (ImageLoader) $composer.l(MarkdownTextKt.getLocalNetworkImages());
                Modifier favMod = Objects2.L(0.2f * size, PaddingHelper.c);
                // The ErrorFlagListener wrapping failed is rebuilt when $composer.h(failed) is
                // true, which follows the per-host state above. It is wrapped in an
                // ImageEnqueueFailedListener with tag 14 before reaching NodeTree.E.
                boolean favFailedChanged = $composer.h(failed);
                Object favOnErr = $composer.R();
                if (favFailedChanged || favOnErr == emptyMarker) {
                    favOnErr = new ErrorFlagListener(failed, (byte) 0);
                    $composer.n0(favOnErr);
                }
                SingleArgFunction onErrorFn = (SingleArgFunction) favOnErr;
                // AsyncImageState receives the URL, the EqualityDelegate read from
                // ImageLoaderLocal.a, and the same network ImageLoader local that AppLogo uses.
                AsyncImageState favReq = new AsyncImageState(favURL, (EqualityDelegate) $composer.l(ImageLoaderLocal.a), favLoader);
                int favDefaults = ImageDefaults.b;
                ImageEnqueueFailedListener favOnError = onErrorFn == null ? null
                        : new ImageEnqueueFailedListener(onErrorFn, (byte) 14);
                NodeTree.E(favReq, favMod, ContentScales.j0, favOnError, center, Alignments.b, $composer, 1572912, 0);
                $composer.r(false);
            } else {
                $composer.d0(1707724261);
                $composer.r(false);
            }

            $composer.r(true); // end Box
        } else {
            $composer.X();
        }

        ScopeUpdateRecord _ru = $composer.v();
        if (_ru != null) {
            _ru.d = new ServiceLogoUpdate(githubURL, name, host, size, hostname, $changed, $default);
        }
    }

    // ---- Web Link row ----

    /** Tappable link text that opens a URL and notes when the browser could not be opened. */
    public static final void WebLink(
            String label,
            String href,
            TextStyle textStyle,
            ThunkAction action,
            Composer $composer,
            final int $changed
    ) {
        $composer.e0(1584546399);
        // action's field is always forced to 0xc00, so its value never makes this call count as
        // changed; the label field is computed only when the caller left it zero, and href and
        // textStyle are always computed.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.h(label) ? 4 : 2) : $changed)
                | ($composer.h(href) ? 32 : 16)
                | ($composer.h(textStyle) ? 256 : 128)
                | 0xc00;

        // 0x493 keeps bit 0 and the low bit of the four fields, and 1170 (0x492) is all four
        // holding only that bit; action's forced 0xc00 always supplies its low bit.
        if ($composer.U($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The default for action is resolved between Z and s. When bit 0 of $changed is set
            // and C() is false, X is called and the passed action, even null, is kept. Otherwise a
            // SerializerProvider with tag 16, built once when R returns the sentinel, replaces a
            // null action.
            $composer.Z();
            Object emptyMarker = EmptyMarker2.a;
            if (($changed & 1) != 0 && !$composer.C()) {
                $composer.X();
            } else {
                Object actObj = $composer.R();
                if (actObj == emptyMarker) {
                    actObj = new SerializerProvider((byte) 16);
                    $composer.n0(actObj);
                }
                if (action == null) {
                    action = (ThunkAction) actObj;
                }
            }
            $composer.s();

            // The launcher wraps the value read from the NodeKey.s local on every pass, and is
            // compared below to decide whether the click lambda must be rebuilt.
            UrlLauncher urlHandler = UrlLauncher.of($composer.l(NodeKey.s));
            // The failed flag is created only once and has no key, so after a failure the suffix
            // stays even if href or label change later.
            Object failState = $composer.R();
            if (failState == emptyMarker) {
                failState = ComposeHelpers.i(Boolean.FALSE);
                $composer.n0(failState);
            }
            final MutableState failed = (MutableState) failState;

            String displayLabel = L10nKt.tr(label, $composer);
            // On failure the template is translated first and then filled with the already
            // translated label, so a translation must keep the {label} placeholder. Example: if tr
            // returns both strings unchanged, the label Docs becomes "Docs (couldn't open the
            // browser)".
            if ((Boolean) failed.getValue()) {
                $composer.d0(-1964289760);
                displayLabel = FillKt.fill(
                        L10nKt.tr("{label} (couldn't open the browser)", $composer),
                        new AnnotatedValue("label", displayLabel));
            } else {
                $composer.d0(-1964287548);
            }
            $composer.r(false);

            // The lambda is rebuilt when $composer.j(urlHandler) is true or the href field reads
            // exactly 32, which happens when $composer.h(href) was true.
            boolean reCreate = $composer.j(urlHandler) | (($dirty & 0x70) == 32);
            Object onClick = $composer.R();
            if (reCreate || onClick == emptyMarker) {
                // ActionLambda captures action, urlHandler, href and the failed state together,
                // with tag 11, and is passed to n0 so later passes can reuse it.
                ActionLambda openLink = new ActionLambda(action, urlHandler, href, failed, (byte) 11);
                $composer.n0(openLink);
                onClick = openLink;
            }
            ThunkAction onClickFn = (ThunkAction) onClick;
            Modifier mod = ChromeKt.plainButton_3wwSlUY(NoOpModifier.U, false, 0, onClickFn, $composer, 3);

            // The copy sets only LinkColors.c; every other argument is zero or null apart from the
            // final 16773119.
            TextStyle linked = TextStyles.copy(textStyle, 0L, 0L, null, null, 0L, LinkColors.c, 0L, null, 16773119);
            BasicText.b(displayLabel, mod, PaletteKt._access$pair(1315860L, 15921906L, $composer),
                    0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, linked, $composer, 0, 24960, 110584);
        } else {
            $composer.X();
        }

        ScopeUpdateRecord _ru = $composer.v();
        if (_ru != null) {
            // WebLinkUpdate receives action after the default substitution, so a later call can
            // get the SerializerProvider instead of the caller's null.
            _ru.d = new WebLinkUpdate((byte) 0, $changed, label, href, textStyle, action);
        }
    }

    /** The $stable marker R8 left in SerializerProvider's key 16 (a read that only loads this class); 0 is stable. */
    public static final int baseIndex = 0;
}

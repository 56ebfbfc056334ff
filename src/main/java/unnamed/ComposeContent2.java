/*
 * Draws a set of small UI fragments, plus one text-span step, through a single class whose invoke
 * method switches on a kind byte fixed at construction. Each instance holds two constructor
 * values, captured and extra. The chosen branch casts them and the three call arguments to the
 * types it needs, so pairing a kind with values of other types throws ClassCastException only at
 * invoke time. Most branches treat the second argument as $composer and the third as an Integer of
 * flags, test those flags before drawing, and return zl4.a. Kind 19 returns a Modifier instead,
 * and kind 20 reads its arguments as a span style and start and end offsets.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import android.graphics.Typeface;
import android.text.Spannable;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AnnouncementsKt;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.ChatScreenKt;
import com.bralafen.android.CreaturePlayerViewKt;
import com.bralafen.android.DevServersSectionKt;
import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.ExamsViewKt;
import com.bralafen.android.FileDownloadState;
import com.bralafen.android.BralafenAppKt;
import com.bralafen.android.LibraryViewKt;
import com.bralafen.android.MarkdownTextKt;
import com.bralafen.android.MemoryModel;
import com.bralafen.android.OpenArtifact;
import com.bralafen.android.PermissionCardKt;
import com.bralafen.android.SelectTextSheetKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.UsageWarning;
import com.bralafen.android.UsageWarningCardKt;
import com.bralafen.android.VaultLinkSheetsKt;
import com.bralafen.android.VaultViewKt;
import com.bralafen.android.WorkThreadViewKt;
import com.bralafen.android.WorkspacePickerState;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.DevServer;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.HostAnnouncement;
import com.bralafen.android.core.LibraryItem$FileItem;
import com.bralafen.android.core.LinkPaymentMethod;
import com.bralafen.android.core.MemoryFileDetail;
import com.bralafen.android.core.SavedLogin;
import com.bralafen.android.core.TeamDetail;
import com.bralafen.android.core.TeamMembership;
import com.bralafen.android.design.AvatarPalette;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// Shared body for several three-argument lambdas; `kind` selects which one runs.
public final class ComposeContent2 implements pl1 {
    /**
     * Read on every invoke to pick the branch. Values 0 to 25 have their own cases; any other
     * byte, negative values included, goes to the default branch.
     */
    public final byte kind;
    /**
     * First bound value, with a type that depends on kind: a HostAnnouncement for kind 0, a
     * Spannable for kind 20, an ArrayList of diff objects for kind 22, and so on.
     */
    public final Object captured;
    /**
     * Second bound value, cast per kind like captured. For kind 0 it is the UrlLauncher behind the
     * Learn more button; for kind 20 it is the holder whose V field gives the font resolver.
     */
    public final Object extra;

    /**
     * Takes kind last although it is declared first. Nothing is checked here, so a mismatched kind
     * and value pair only fails later, inside invoke, when the cast runs.
     */
    public ComposeContent2(Object captured, Object extra, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * The meaning of a, b and c is set by the branch, so each case casts them itself instead of
     * casting once at the top.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
            case 0: {
                HostAnnouncement announcement = (HostAnnouncement) captured;
                UrlLauncher urlLauncherValue = (UrlLauncher) extra;
                ColumnScope $this$Column = (ColumnScope) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                $this$Column.getClass();
                // The call gets the low bit of $dirty and whether ($dirty & 0x11) differs from 16.
                // For example, $dirty 16 makes the second test false and $dirty 17 makes it true.
                // When the call returns false, the branch calls X and returns zl4.a without
                // drawing; most branches below repeat this guard.
                if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) { $composer.X(); return zl4.a; }
                n91 cardAlignment = new n91((byte) 13);
                MeasurePolicy cardPolicy = ef0.a(new cj(12.0F, true, cardAlignment), cr1.h0, $composer, 6);
                int cardKey = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap cardLocals = $composer.n();
                androidx.compose.ui.Modifier cardDefault = vn2.U;
                Modifier cardMod = rx2.R($composer, cardDefault);
                ji0.i.getClass();
                $composer.g0();
                if ($composer.getInserting()) {
                    $composer.m(e82.M0);
                } else {
                    $composer.q0();
                }
                kotlin.jvm.functions.Function2 setPolicy = cr1.q0;
                nl3.l(setPolicy, $composer, cardPolicy);
                kotlin.jvm.functions.Function2 setLocals = cr1.p0;
                nl3.l(setLocals, $composer, cardLocals);
                Integer cardHash = cardKey;
                kotlin.jvm.functions.Function2 setHashKey = cr1.r0;
                nl3.l(setHashKey, $composer, cardHash);
                nl3.j($composer);
                kotlin.jvm.functions.Function2 setModifier = cr1.o0;
                nl3.l(setModifier, $composer, cardMod);
                // The type is matched twice, once for the badge background and once for the icon
                // and label color. "outage" and "maintenance" get their own values, and any other
                // string, including unknown types, takes the final else.
                String type = announcement.getType();
                long bg;
                if (type.equals("outage")) {
                    $composer.d0(980520622);
                    bg = PaletteKt._access$pair(12728875L, 15771559L, $composer);
                    $composer.r(false);
                } else if (type.equals("maintenance")) {
                    $composer.d0(980522287);
                    $composer.r(false);
                    bg = PaletteKt._access$hex(15769648L);
                } else {
                    $composer.d0(980523698);
                    bg = PaletteKt._access$pair(0L, 16777215L, $composer);
                    $composer.r(false);
                }
                String type1 = announcement.getType();
                long fg;
                if (type1.equals("outage")) {
                    $composer.d0(980528269);
                    $composer.r(false);
                    fg = me0.c;
                } else if (type1.equals("maintenance")) {
                    $composer.d0(980529905);
                    $composer.r(false);
                    fg = PaletteKt._access$hex(0L);
                } else {
                    $composer.d0(980531376);
                    fg = PaletteKt._access$pair(16777215L, 0L, $composer);
                    $composer.r(false);
                }
                androidx.compose.foundation.shape.RoundedCornerShape defaultShape = zj3.a;
                // The Int overload of CornerSize is a percentage of the shape size. Setting all
                // four corners to 50 gives the type badge a fully rounded pill outline.
                androidx.compose.foundation.shape.CornerSize pillCorner = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(50);
                // bg from the type match is used only in this badge modifier chain. The card
                // itself is built from the bare cardDefault modifier and gets no background from
                // the type.
                Modifier kindSeed = v12.M(ek4.j(qk2.P(cardDefault, new androidx.compose.foundation.shape.RoundedCornerShape(pillCorner, pillCorner, pillCorner, pillCorner)), bg, qs0.t), 8.0F, 4.0F);
                androidx.compose.ui.Alignment.Vertical centerVertically = cr1.f0;
                n91 kindAlignment = new n91((byte) 13);
                MeasurePolicy kindPolicy = rk3.a(new cj(8.0F, true, kindAlignment), centerVertically, $composer, 48);
                int kindKey = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap kindLocals = $composer.n();
                Modifier kindMod = rx2.R($composer, kindSeed);
                $composer.g0();
                if ($composer.getInserting()) {
                    $composer.m(e82.M0);
                } else {
                    $composer.q0();
                }
                nl3.l(setPolicy, $composer, kindPolicy);
                nl3.l(setLocals, $composer, kindLocals);
                s50.u(kindKey, $composer, setHashKey, $composer);
                nl3.l(setModifier, $composer, kindMod);
                // The icon and the label both derive from the announcement type and both use fg,
                // so they always change together with the type.
                TypeKt.Symbol_Ag78vT8(AnnouncementsKt.announcementIcon(announcement.getType()), null, 9.0F, fg, null, 0.0F, $composer, 384, 50);
                ne4.b(AnnouncementsKt.announcementLabel(announcement.getType(), $composer), null, fg, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getSemibold(Type.getCaption()), $composer, 0, 0, 131066);
                $composer.r(true);
                String title = announcement.getTitle();
                Object titleClick = $composer.R();
                // The title click object is built once, with no inputs checked, because NoOpAction
                // receives only a byte and captures no announcement data that could go stale.
                if (titleClick == pi0.a) {
                    titleClick = new NoOpAction((byte) 27);
                    $composer.n0(titleClick);
                }
                Modifier titleMod = ss3.b(cardDefault, false, (al1) titleClick);
                TextStyle titleStyle = TypeKt.getSemibold(Type.getTitle3());
                ne4.b(title, titleMod, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 131064);
                // The start time is optional and shown only when non-null. The number goes
                // straight into new Date, so it is taken as milliseconds since the epoch; for
                // example, 0 would show the epoch instant in the device time zone.
                Number startsAt = announcement.getStartsAt();
                if (startsAt == null) {
                    $composer.d0(332331939);
                } else {
                    $composer.d0(332331940);
                    long ms = startsAt.longValue();
                    String template = L10nKt.tr("Starts: {time}", $composer);
                    // DateFormat styles 2 and 3 are MEDIUM for the date and SHORT for the time,
                    // formatted in the default locale, so the text differs between devices.
                    String time = DateFormat.getDateTimeInstance(2, 3).format(new Date(ms));
                    time.getClass();
                    // The translated template must keep the {time} token. The formatted date and
                    // that token are passed together to o34.H to build the footnote.
                    String text = o34.H(template, "{time}", time);
                    TextStyle footnote = Type.getFootnote();
                    ne4.b(text, null, PaletteKt._access$pair(6447714L, 11250603L, $composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, $composer, 0, 0, 131066);
                }
                $composer.r(false);
                // The end time follows the same optional, epoch-millisecond rule as the start
                // time, with its own translated template.
                Number endsAt = announcement.getEndsAt();
                if (endsAt == null) {
                    $composer.d0(332475717);
                    $composer.r(false);
                } else {
                    $composer.d0(332475718);
                    long j = endsAt.longValue();
                    String string = L10nKt.tr("Ends: {time}", $composer);
                    String time = DateFormat.getDateTimeInstance(2, 3).format(new Date(j));
                    time.getClass();
                    String text = o34.H(string, "{time}", time);
                    TextStyle footnote = Type.getFootnote();
                    ne4.b(text, null, PaletteKt._access$pair(6447714L, 11250603L, $composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote, $composer, 0, 0, 131066);
                    $composer.r(false);
                }
                String body = announcement.getBody();
                TextStyle subheadline = Type.getSubheadline();
                ne4.b(body, null, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadline, $composer, 0, 0, 131066);
                // The Learn more button appears only when the announcement carries a link; without
                // one, the card ends with the body text.
                String link = announcement.getLink();
                if (link == null) {
                    $composer.d0(332696003);
                    $composer.r(false);
                } else {
                    $composer.d0(332696004);
                    Modifier linkSeed = v12.P(cardDefault, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy linkPolicy = fw.c(cr1.V, false);
                    int linkKey = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap linkLocals = $composer.n();
                    Modifier linkMod = rx2.R($composer, linkSeed);
                    $composer.g0();
                    if ($composer.getInserting()) {
                        $composer.m(e82.M0);
                    } else {
                        $composer.q0();
                    }
                    nl3.l(setPolicy, $composer, linkPolicy);
                    nl3.l(setLocals, $composer, linkLocals);
                    s50.u(linkKey, $composer, setHashKey, $composer);
                    nl3.l(setModifier, $composer, linkMod);
                    String label = L10nKt.tr("Learn more", $composer);
                    // The checks on both urlLauncherValue and link are OR-ed, so a card that
                    // receives a new link string gets a fresh OpenLinkAction instead of one still
                    // bound to the old URL.
                    boolean invoked = $composer.j(urlLauncherValue) | $composer.h(link);
                    Object openLink = $composer.R();
                    if (invoked || openLink == pi0.a) {
                        openLink = new OpenLinkAction(urlLauncherValue, link, (byte) 0);
                        $composer.n0(openLink);
                    }
                    ControlsKt.PrimaryButton(0, 6, (yk1) openLink, $composer, null, label, false);
                    $composer.r(true);
                    $composer.r(false);
                }
                $composer.r(true);
                return zl4.a;
            }
            case 1: {
                OpenArtifact artifact = (OpenArtifact) captured;
                jh0 artifactContentValue = (jh0) extra;
                androidx.compose.animation.AnimatedVisibilityScope $this$AnimatedContent = (androidx.compose.animation.AnimatedVisibilityScope) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                $this$AnimatedContent.getClass();
                if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) { $composer.X(); return zl4.a; }
                // A null artifact draws nothing. Otherwise the content lambda from extra renders
                // it, with flags 0 regardless of $dirty.
                if (artifact == null) {
                    $composer.d0(-281872033);
                } else {
                    $composer.d0(-281872032);
                    artifactContentValue.invoke(artifact, $composer, Integer.valueOf(0));
                }
                $composer.r(false);
                return zl4.a;
            }
            case 2: {
                al1 handler = (al1) captured;
                Throwable validValue = (Throwable) a;
                // In this branch the third argument is a CoroutineContext, not a flags Integer,
                // and no flag guard runs before the call.
                ol0.h(handler, extra, (kotlin.coroutines.CoroutineContext) c);
                return zl4.a;
            }
            case 3: {
                MutableState sheetState = (MutableState) captured;
                ol1 descriptor = (ol1) extra;
                Entry $this$ModalBottomSheet = (Entry) a;
                qm1 $composer = (qm1) b;
                ((Integer) c).getClass();
                $this$ModalBottomSheet.getClass();
                String text = $this$ModalBottomSheet.getText();
                // The callback is rebuilt when the sheet state, the descriptor or the entry
                // reports a change. Selecting text on a different entry therefore gets a
                // DispatchLambda bound to that entry, not to the previous one.
                boolean invoked = $composer.h(sheetState) | $composer.h(descriptor) | $composer.j($this$ModalBottomSheet);
                Object callback18 = $composer.R();
                if (invoked || callback18 == pi0.a) {
                    callback18 = new DispatchLambda(descriptor, $this$ModalBottomSheet, sheetState, (byte) 11);
                    $composer.n0(callback18);
                }
                SelectTextSheetKt.SelectTextSheet(text, (al1) callback18, $composer, 0);
                return zl4.a;
            }
            case 4: {
                Bot bot = (Bot) captured;
                AppState states = (AppState) extra;
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                $this$item.getClass();
                if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) { $composer.X(); return zl4.a; }
                // IntroCard always receives 64 as its flags value; the incoming $dirty bits are
                // not forwarded.
                ChatRowsKt.IntroCard(64, $composer, states, bot);
                return zl4.a;
            }
            case 5: {
                al1 builder = (al1) captured;
                kn0 colors = (kn0) extra;
                ColumnScope $this$DropdownMenu = (ColumnScope) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) { $composer.X(); return zl4.a; }
                // The mn0 object is created on the first run and reused afterwards. That reuse is
                // why its list is cleared first.
                Object composableContents = $composer.R();
                if (composableContents == pi0.a) {
                    composableContents = new mn0();
                    $composer.n0(composableContents);
                }
                mn0 contentWriter = (mn0) composableContents;
                // Without this clear, builder would append onto the entries from the previous run
                // and the menu would show duplicates.
                contentWriter.a.clear();
                builder.invoke(contentWriter);
                contentWriter.a(colors, $composer, 0);
                return zl4.a;
            }
            case 6: {
                List options = (List) captured;
                // Pure forward to TextChipList; the chip options, their state and the flow scope
                // arrive unchanged.
                CreaturePlayerViewKt.TextChipList(options, (MutableState) extra, (androidx.compose.foundation.layout.FlowRowScope) a, (qm1) b, (Integer) c);
                return zl4.a;
            }
            case 7:
                // Pure forward to logsForBot with the bot, its store and the DevServer passed as
                // the first call argument.
                DevServersSectionKt.logsForBot((Bot) captured, (AppStore) extra, (DevServer) a, (qm1) b, (Integer) c);
                return zl4.a;
            case 8: {
                DevServer server = (DevServer) captured;
                String setting2 = (String) extra;
                RowScope $this$Row = (RowScope) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                $this$Row.getClass();
                if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) { $composer.X(); return zl4.a; }
                // Stacks the server name above its command. Neither text reads $dirty beyond the
                // guard above.
                MeasurePolicy chipPolicy = ef0.a(fj.b, cr1.h0, $composer, 0);
                int chipKey = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap chipLocals = $composer.n();
                Modifier chipMod = rx2.R($composer, vn2.U);
                ji0.i.getClass();
                $composer.g0();
                if ($composer.getInserting()) {
                    $composer.m(e82.M0);
                } else {
                    $composer.q0();
                }
                nl3.l(cr1.q0, $composer, chipPolicy);
                nl3.l(cr1.p0, $composer, chipLocals);
                Integer chipHash = chipKey;
                nl3.l(cr1.r0, $composer, chipHash);
                nl3.j($composer);
                nl3.l(cr1.o0, $composer, chipMod);
                String name = server.getName();
                int typeDefault = Type.defaultIndex;
                TextStyle semibold = TypeKt.getSemibold(Type.getBody());
                ne4.b(name, null, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, semibold, $composer, 0, 24960, 110586);
                // The command line shown is whatever g43.k returns for the server command and
                // setting2. It uses a monospaced system style with size argument 11 and the
                // secondary palette pair.
                String command = g43.k(server.getCommand(), setting2);
                TextStyle monospaced = TypeKt.getMonospaced(Type.system(11.0F, ij1.W));
                ne4.b(command, null, PaletteKt._access$pair(6447714L, 11250603L, $composer), 0L, null, null, 0L, null, null, 0L, 5, false, 1, 0, null, monospaced, $composer, 0, 24960, 110586);
                $composer.r(true);
                return zl4.a;
            }
            case 9: {
                String value = (String) captured;
                al1 callback22 = (al1) extra;
                androidx.compose.foundation.layout.FlowRowScope $this$FlowRow = (androidx.compose.foundation.layout.FlowRowScope) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                $this$FlowRow.getClass();
                if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) { $composer.X(); return zl4.a; }
                // Adds one chip per entry of AvatarPalette.pickerColors(value), so the map's
                // iteration order decides the chip order; an empty map draws no chips.
                for (Map.Entry named : (Set<Map.Entry>) AvatarPalette.pickerColors(value).entrySet()) {
                    String name = (String) named.getKey();
                    long color2 = ((Number) named.getValue()).longValue();
                    boolean selected = v12.i(name, value);
                    String displayName;
                    // Upper-cases only the first character, using Locale.ROOT so the result does
                    // not depend on the device language. For example, "teal" becomes "Teal"; an
                    // empty key stays empty instead of failing on charAt(0).
                    if (name.length() > 0) {
                        String first = String.valueOf(name.charAt(0));
                        first.getClass();
                        String upper = first.toUpperCase(Locale.ROOT);
                        upper.getClass();
                        displayName = upper + name.substring(1);
                    } else {
                        displayName = name;
                    }
                    // The choose action is checked against both the callback and this chip's name,
                    // so each chip keeps a ColorChoiceAction bound to its own key.
                    boolean invokedX = $composer.h(callback22) | $composer.h(name);
                    Object cb = $composer.R();
                    if (invokedX || cb == pi0.a) {
                        cb = new ColorChoiceAction(callback22, name, (byte) 3);
                        $composer.n0(cb);
                    }
                    yk1 onChoose = (yk1) cb;
                    androidx.compose.ui.Modifier entryDefault = vn2.U;
                    Modifier entry = v12.L(4.0F, EditorControlsKt.choice_07aZr4s(6, 4, onChoose, $composer, entryDefault, displayName, selected));
                    MeasurePolicy entryPolicy = fw.c(cr1.V, false);
                    int entryKey = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap entryLocals = $composer.n();
                    Modifier entryMod = rx2.R($composer, entry);
                    ji0.i.getClass();
                    $composer.g0();
                    if ($composer.getInserting()) {
                        $composer.m(e82.M0);
                    } else {
                        $composer.q0();
                    }
                    nl3.l(cr1.q0, $composer, entryPolicy);
                    nl3.l(cr1.p0, $composer, entryLocals);
                    Integer entryHash = entryKey;
                    nl3.l(cr1.r0, $composer, entryHash);
                    nl3.j($composer);
                    nl3.l(cr1.o0, $composer, entryMod);
                    // The swatch is filled with the entry's color, passed through p8.c. The
                    // selection shows only through the border chosen next.
                    Modifier colorSwatch = ek4.j(qp0.i(by3.k(28.0F, entryDefault)), p8.c(color2), qs0.t);
                    long swatchBorder;
                    // Only the entry whose key equals value gets a border from the palette pair
                    // scaled by 0.24 through me0.b. Every other swatch uses me0.f, and all of them
                    // keep the 1.5 border width.
                    if (name.equals(value)) {
                        $composer.d0(-1637442644);
                        swatchBorder = me0.b(PaletteKt._access$pair(1315860L, 15921906L, $composer), 0.24F);
                        $composer.r(false);
                    } else {
                        $composer.d0(-1637441660);
                        $composer.r(false);
                        swatchBorder = me0.f;
                    }
                    fw.a(0, $composer, bj2.o(colorSwatch, 1.5F, swatchBorder, new CapsuleShape()));
                    $composer.r(true);
                }
                return zl4.a;
            }
            case 10:
                ExamsViewKt.openExamFile((String) captured, (AppStore) extra, (kotlin.Pair) a, (qm1) b, (Integer) c);
                return zl4.a;
            case 11: {
                WorkspacePickerState state = (WorkspacePickerState) captured;
                zl1 goToFolder = (zl1) extra;
                androidx.compose.animation.AnimatedVisibilityScope $this$AnimatedVisibility = (androidx.compose.animation.AnimatedVisibilityScope) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                $this$AnimatedVisibility.getClass();
                if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) { $composer.X(); return zl4.a; }
                Modifier capturedModifier = v12.L(12.0F, ek4.j(vn2.U, PaletteKt._access$pair(16053492L, 2105376L, $composer), zj3.a(10.0F)));
                androidx.compose.ui.Alignment.Vertical centerVertically = cr1.f0;
                MeasurePolicy rowPolicy = rk3.a(fj.a, centerVertically, $composer, 48);
                int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = $composer.n();
                Modifier rowShellMod = rx2.R($composer, capturedModifier);
                ji0.i.getClass();
                $composer.g0();
                if ($composer.getInserting()) {
                    $composer.m(e82.M0);
                } else {
                    $composer.q0();
                }
                nl3.l(cr1.q0, $composer, rowPolicy);
                nl3.l(cr1.p0, $composer, rowLocals);
                Integer rowHash = rowKey;
                nl3.l(cr1.r0, $composer, rowHash);
                nl3.j($composer);
                nl3.l(cr1.o0, $composer, rowShellMod);
                String pathInput = state.getPathInput();
                boolean invoked = $composer.j(state);
                Object onPathChange = $composer.R();
                if (invoked || onPathChange == pi0.a) {
                    onPathChange = new PathChangeAction(state, (byte) 1);
                    $composer.n0(onPathChange);
                }
                // The field is disabled while state.getSaving() is true, so the path cannot be
                // edited in the middle of a save. Every edit is routed through PathChangeAction
                // bound to state.
                ControlsKt.PlainTextField_J5mU35w(pathInput, (al1) onPathChange, new u82(1.0F, true), "Paste an absolute path", true, null, 0, 0, 0, !state.getSaving(), null, null, $composer, 27648, 0, 3552);
                // Go needs both conditions: h34.X on the current input must be false, and no save
                // may be running. Either one alone disables the button.
                boolean enabled = !h34.X(state.getPathInput()) && !state.getSaving();
                // GoFolderAction is rebuilt when either goToFolder or state reports a change, so
                // the button never calls an old navigation lambda.
                boolean invoked2 = $composer.h(goToFolder) | $composer.j(state);
                Object goAction = $composer.R();
                if (invoked2 || goAction == pi0.a) {
                    goAction = new GoFolderAction(goToFolder, state);
                    $composer.n0(goAction);
                }
                ControlsKt.IconButton_FHprtrg("Go to folder", "arrow.right", null, enabled, 0L, (yk1) goAction, $composer, 54, 20);
                $composer.r(true);
                return zl4.a;
            }
            case 12: {
                TextStyle placeholderStyle = (TextStyle) captured;
                State value = (MutableState) extra;
                ol1 handler = (ol1) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                handler.getClass();
                // When the caller leaves bits 1 and 2 of $dirty unset, this branch fills them
                // itself: 4 if the j check on handler is true, 2 otherwise. For example, an
                // incoming 0 becomes 4 or 2.
                if (($dirty & 6) == 0) {
                    $dirty |= $composer.j(handler) ? 4 : 2;
                }
                // This branch compares ($dirty & 0x13) with 18, not 16, because of the extra bits
                // set above. For example, 2 passes as 2 != 18, while 18 (16 plus 2) fails.
                if (!$composer.U($dirty & 1, ($dirty & 0x13) != 18)) { $composer.X(); return zl4.a; }
                MeasurePolicy wrapperPolicy = fw.c(cr1.V, false);
                int wrapperFlags = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap wrapperCurrent = $composer.n();
                Modifier wrapperMod = rx2.R($composer, vn2.U);
                ji0.i.getClass();
                $composer.g0();
                if ($composer.getInserting()) {
                    $composer.m(e82.M0);
                } else {
                    $composer.q0();
                }
                nl3.l(cr1.q0, $composer, wrapperPolicy);
                nl3.l(cr1.p0, $composer, wrapperCurrent);
                Integer wrapperHash = wrapperFlags;
                nl3.l(cr1.r0, $composer, wrapperHash);
                nl3.j($composer);
                nl3.l(cr1.o0, $composer, wrapperMod);
                // The placeholder is drawn only while the field text is empty, and before handler
                // runs in the same container. Once text exists, only the handler's content is
                // drawn there.
                if (((String) value.getValue()).length() == 0) {
                    $composer.d0(-2039998469);
                    ne4.b(L10nKt.tr("What the new conversation should know", $composer), null, PaletteKt._access$pair(7434609L, 9474192L, $composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, $composer, 0, 0, 131066);
                } else {
                    $composer.d0(-2039911979);
                }
                $composer.r(false);
                // Only bits 1 to 3 of $dirty (mask 0xe) reach handler. For example, $dirty 5
                // passes 4.
                handler.invoke($composer, $dirty & 0xe);
                $composer.r(true);
                return zl4.a;
            }
            case 13:
                // Pure forward to showMarketplace with the captured map, the account store and the
                // string passed as the first call argument.
                BralafenAppKt.showMarketplace((Map) captured, (AccountStore) extra, (String) a, (qm1) b, (Integer) c);
                return zl4.a;
            case 14: {
                AccountContext context = (AccountContext) captured;
                AccountStore store = (AccountStore) extra;
                CloudComputer computer = (CloudComputer) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                computer.getClass();
                // The incoming flags move up six bits into the 0x380 range before 0x48 is added.
                // For example, $dirty 6 gives 384, stays 384 after the mask, and becomes 456.
                UsageTextKt.AccessRequestView(context, store, computer, $composer, $dirty << 6 & 0x380 | 0x48);
                return zl4.a;
            }
            case 15: {
                AccountStore store = (AccountStore) captured;
                ComposableFunction2 chatScreen = (ComposableFunction2) extra;
                AppState states = (AppState) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                states.getClass();
                // When bits 1 and 2 are unset, bit 8 of $dirty picks which check runs on states: h
                // when bit 8 is clear, j when it is set. The result stores 4 or 2.
                if (($dirty & 6) == 0) {
                    $dirty |= (($dirty & 8) == 0 ? $composer.h(states) : $composer.j(states)) ? 4 : 2;
                }
                if (!$composer.U($dirty & 1, ($dirty & 0x13) != 18)) { $composer.X(); return zl4.a; }
                // The store is looked up by the id of the computer in states. When none exists,
                // ChatScreen is skipped entirely and the branch draws nothing.
                AppStore store3 = store.store(states.getComputer().getId());
                if (store3 == null) {
                    $composer.d0(-727489415);
                } else {
                    $composer.d0(-727489414);
                    int $changed4 = $dirty & 0xe;
                    // changed is 1 when the low field equals 4, or when bit 8 is set and the j
                    // check on states is true. For example, $dirty 4 gives 1 without calling j,
                    // and $dirty 2 with bit 8 clear gives 0.
                    int changed = $changed4 != 4 && (($dirty & 8) == 0 || !$composer.j(states)) ? 0 : 1;
                    Object callback3 = $composer.R();
                    if (changed != 0 || callback3 == pi0.a) {
                        callback3 = new SwitchLambda4(chatScreen, states, (byte) 27);
                        $composer.n0(callback3);
                    }
                    // ChatScreen gets the forwarded state bits with 0x48 OR-ed on, plus a
                    // SwitchLambda4 binding chatScreen to these states.
                    ChatScreenKt.ChatScreen(states, store3, (al1) callback3, $composer, $changed4 | 0x48);
                }
                $composer.r(false);
                return zl4.a;
            }
            case 16:
                // Pure forward to showFileDetail with the file item, its download state and the
                // row scope.
                LibraryViewKt.showFileDetail((LibraryItem$FileItem) captured, (FileDownloadState) extra, (RowScope) a, (qm1) b, (Integer) c);
                return zl4.a;
            case 17: {
                MemoryModel model = (MemoryModel) captured;
                State filePreview = (MutableState) extra;
                ColumnScope $this$CloudMemoryScreen = (ColumnScope) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                $this$CloudMemoryScreen.getClass();
                if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) { $composer.X(); return zl4.a; }
                // An error card appears above the preview only when the model reports an error.
                // Its ValueSection is rebuilt when the error text changes.
                String modelError = model.getError();
                if (modelError == null) {
                    $composer.d0(2047887133);
                    $composer.r(false);
                } else {
                    $composer.d0(2047887134);
                    boolean errorChanged = $composer.h(modelError);
                    Object cb3 = $composer.R();
                    if (errorChanged || cb3 == pi0.a) {
                        cb3 = new ValueSection(modelError, (byte) 7);
                        $composer.n0(cb3);
                    }
                    ControlsKt.CardSection(null, null, null, null, (al1) cb3, $composer, 0, 15);
                    $composer.r(false);
                }
                // With a selected file, the card is titled by its path and its SectionKey is
                // rebuilt per detail. With none, a ByteDispatcher section is created once with
                // nothing checked and shown instead.
                MemoryFileDetail detail = (MemoryFileDetail) filePreview.getValue();
                if (detail != null) {
                    $composer.d0(897350295);
                    String path = detail.getPath();
                    boolean detailChanged = $composer.j(detail);
                    Object cb7 = $composer.R();
                    if (detailChanged || cb7 == pi0.a) {
                        cb7 = new SectionKey(detail, (byte) 26);
                        $composer.n0(cb7);
                    }
                    ControlsKt.CardSection(null, path, null, null, (SingleArgFunction) cb7, $composer, 0, 13);
                    $composer.r(false);
                } else {
                    $composer.d0(897357316);
                    Object cb5 = $composer.R();
                    if (cb5 == pi0.a) {
                        cb5 = new ByteDispatcher((byte) 22);
                        $composer.n0(cb5);
                    }
                    ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) cb5, $composer, 24576, 15);
                    $composer.r(false);
                }
                return zl4.a;
            }
            case 18: {
                kotlinx.serialization.json.JsonObject input = (kotlinx.serialization.json.JsonObject) captured;
                List patches = (List) extra;
                ColumnScope $this$Column = (ColumnScope) a;
                qm1 $composer = (qm1) b;
                int $dirty = (Integer) c;
                $this$Column.getClass();
                if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) { $composer.X(); return zl4.a; }
                Modifier columnMod29 = v12.P(vn2.U, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                n91 colAlignment = new n91((byte) 13);
                MeasurePolicy colPolicy = ef0.a(new cj(8.0F, true, colAlignment), cr1.h0, $composer, 6);
                int colHash32 = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap colLocals33 = $composer.n();
                Modifier colMod34 = rx2.R($composer, columnMod29);
                ji0.i.getClass();
                $composer.g0();
                if ($composer.getInserting()) {
                    $composer.m(e82.M0);
                } else {
                    $composer.q0();
                }
                nl3.l(cr1.q0, $composer, colPolicy);
                nl3.l(cr1.p0, $composer, colLocals33);
                Integer colHash = colHash32;
                nl3.l(cr1.r0, $composer, colHash);
                nl3.j($composer);
                nl3.l(cr1.o0, $composer, colMod34);
                // An empty command is folded into null, so only a non-empty command gets a
                // CodeBox; the detail text below follows the same rule.
                String command = ChatRowsKt.text(input, "command");
                if (command == null || command.length() <= 0) {
                    command = null;
                }
                if (command == null) {
                    $composer.d0(-1049931075);
                } else {
                    $composer.d0(-1049931074);
                    MarkdownTextKt.CodeBox(command, null, $composer, 0);
                }
                $composer.r(false);
                String detailRaw = ChatRowsKt.text(input, "detail");
                if (detailRaw == null || detailRaw.length() <= 0) {
                    detailRaw = null;
                }
                if (detailRaw == null) {
                    $composer.d0(-1049849390);
                } else {
                    $composer.d0(-1049849389);
                    // The detail string goes through h34.s0 with 2000 before it reaches the code
                    // box.
                    MarkdownTextKt.CodeBox(h34.s0(2000, detailRaw), null, $composer, 0);
                }
                $composer.r(false);
                $composer.d0(381777395);
                // Each patch in the list becomes one DiffView, in list order. An empty list adds
                // no rows but still leaves the command and detail boxes.
                for (kotlinx.serialization.json.JsonObject patch : (List<kotlinx.serialization.json.JsonObject>) patches) {
                    PermissionCardKt.DiffView(0, $composer, patch);
                }
                $composer.r(false);
                $composer.r(true);
                return zl4.a;
            }
            case 19: {
                yk1 valueSource = (yk1) captured;
                al1 modifierFactory = (al1) extra;
                Modifier $this$composed = (Modifier) a;
                qm1 $composer = (qm1) b;
                ((Integer) c).getClass();
                // The state object, the animatable and the effect are each created on the first
                // run and reused. The animatable is seeded from the state's value at that moment,
                // so later changes of the state never reseed it here.
                $composer.d0(759876635);
                Object targetState = $composer.R();
                if (targetState == pi0.a) {
                    targetState = fz3.b(valueSource);
                    $composer.n0(targetState);
                }
                State target = (State) targetState;
                Object animatableState = $composer.R();
                if (animatableState == pi0.a) {
                    cw2 initial = (cw2) target.getValue();
                    long packed = initial.a;
                    androidx.compose.animation.core.TwoWayConverter converter = yr3.b;
                    long threshold = yr3.c;
                    cw2 visibilityThreshold = new cw2(threshold);
                    animatableState = new se(initial, converter, visibilityThreshold, 8);
                    $composer.n0(animatableState);
                }
                se animatable = (se) animatableState;
                boolean animatableChanged = $composer.j(animatable);
                Object effect = $composer.R();
                if (animatableChanged || effect == pi0.a) {
                    // The effect object is rebuilt only when the animatable reports a change. It
                    // is then passed to au0.f together with zl4.a.
                    effect = new n(target, animatable, null, (byte) 28);
                    $composer.n0(effect);
                }
                au0.f((ol1) effect, $composer, zl4.a);
                State current = animatable.c;
                boolean currentChanged = $composer.h(current);
                Object valueProvider = $composer.R();
                if (currentChanged || valueProvider == pi0.a) {
                    valueProvider = new xr3(current, (byte) 0);
                    $composer.n0(valueProvider);
                }
                // Unlike the other branches, this returns the Modifier that modifierFactory builds
                // around a provider reading animatable.c, not zl4.a.
                Modifier result = (Modifier) modifierFactory.invoke((yk1) valueProvider);
                $composer.r(false);
                return result;
            }
            case 20: {
                Spannable spannable = (Spannable) captured;
                db holder = (db) extra;
                d04 spanStyle = (d04) a;
                int start = (Integer) b;
                int end = (Integer) c;
                // Missing style parts get defaults before the font lookup: a null weight becomes
                // ij1.W, a null style gives 0, and a null synthesis gives 65535.
                li1 fontFamily = spanStyle.f;
                androidx.compose.ui.text.font.FontWeight weight = spanStyle.c;
                androidx.compose.ui.text.font.FontWeight fontWeight = weight == null ? ij1.W : weight;
                gj1 style = spanStyle.d;
                int fontStyle = style != null ? style.a : 0;
                hj1 synthesis = spanStyle.e;
                int fontSynthesis = synthesis != null ? synthesis.a : 65535;
                eb intrinsics = (eb) holder.V;
                // The font is resolved through the mi1 held in intrinsics.Y, using the family and
                // the three values defaulted above.
                kk4 result = ((mi1) intrinsics.Y).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                Typeface typeface;
                if (!(result instanceof kk4)) {
                    // keep the pending result reachable until it resolves
                    nw3 previous = intrinsics.d0;
                    Object resolved = (intrinsics.d0 = new nw3(result, previous)).X;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object resolved = result.U;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the typeface span covers exactly
                // start up to end, and text inserted at either edge does not take on the typeface.
                spannable.setSpan(new oi1(typeface, (byte) 1), start, end, 33);
                return zl4.a;
            }
            // Kinds 21 to 25 are moved into private helpers. Each helper reads captured and extra
            // with its own types and returns zl4.a.
            case 21: return teamHeader(a, b, c);
            case 22: return codeDiffBlock(a, b, c);
            case 23: return usageWarningCard(a, b, c);
            case 24: return paymentMethodField(a, b, c);
            case 25: return editLoginButton(a, b, c);
            default:
                // Forward to loadFailureFor with a string key and a Match from extra; reached by
                // every byte outside 0 to 25.
                WorkThreadViewKt.loadFailureFor((String) captured, (Match) extra, (androidx.compose.foundation.lazy.LazyItemScope) a, (qm1) b, (Integer) c);
                return zl4.a;
        }
    }

    /**
     * Builds a column with 8 spacing that holds one DiffView per entry, then the commit text in a
     * CodeBox when it is non-empty. An empty list plus an empty commit leaves the column without
     * children.
     */
    private final Object codeDiffBlock(Object a, Object b, Object c) {
        ArrayList diffEntries = (ArrayList) captured;
        String commit = (String) extra;
        ColumnScope $this$Column = (ColumnScope) a;
        qm1 $composer = (qm1) b;
        int $dirty = (Integer) c;
        $this$Column.getClass();
        if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) {
            $composer.X();
            return zl4.a;
        }
        MeasurePolicy kinds2 = ef0.a(new cj(8.0F, true, new n91((byte) 13)), cr1.h0, $composer, 6);
        int kindKey3 = Long.hashCode($composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap kindLocals4 = $composer.n();
        Modifier materialized6 = rx2.R($composer, vn2.U);
        ji0.i.getClass();
        $composer.g0();
        if ($composer.getInserting()) {
            $composer.m(e82.M0);
        } else {
            $composer.q0();
        }
        nl3.l(cr1.q0, $composer, kinds2);
        nl3.l(cr1.p0, $composer, kindLocals4);
        Integer hashKey13 = kindKey3;
        nl3.l(cr1.r0, $composer, hashKey13);
        nl3.j($composer);
        nl3.l(cr1.o0, $composer, materialized6);
        $composer.d0(1777443271);
        // The size is read once before the loop, so entries added to the list during the loop
        // would not be drawn.
        int size = diffEntries.size();
        int i = 0;
        while (i < size) {
            Object diff = diffEntries.get(i);
            i++;
            PermissionCardKt.DiffView(0, $composer, (kotlinx.serialization.json.JsonObject) diff);
        }
        $composer.r(false);
        // commit must be non-null here, since length() is called on it directly. An empty string
        // simply shows no code box.
        if (commit.length() > 0) {
            $composer.d0(1777445556);
            MarkdownTextKt.CodeBox(commit, null, $composer, 0);
        } else {
            $composer.d0(-733748195);
        }
        $composer.r(false);
        $composer.r(true);
        return zl4.a;
    }

    /**
     * Pure forward to UsageWarningContent with the warning, the account store and the animated
     * visibility scope.
     */
    private final Object usageWarningCard(Object a, Object b, Object c) {
        UsageWarningCardKt.UsageWarningContent((UsageWarning) captured, (AccountStore) extra, (androidx.compose.animation.AnimatedVisibilityScope) a, (qm1) b, (Integer) c);
        return zl4.a;
    }

    /**
     * Draws a capsule-shaped field showing the selected payment method's brand badge and title, or
     * a translated "None" when nothing is selected. A chevron symbol always follows either
     * content.
     */
    private final Object paymentMethodField(Object a, Object b, Object c) {
        LinkPaymentMethod paymentValue = (LinkPaymentMethod) captured;
        SingleArgFunction paymentFn = (SingleArgFunction) extra;
        androidx.compose.foundation.layout.BoxScope $this$Content = (androidx.compose.foundation.layout.BoxScope) a;
        qm1 $composer = (qm1) b;
        int $dirty = (Integer) c;
        $this$Content.getClass();
        if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) {
            $composer.X();
            return zl4.a;
        }
        CapsuleShape fieldShape = new CapsuleShape();
        Modifier scopedMod4 = v12.M(ek4.j(qk2.P(vn2.U, fieldShape), PaletteKt._access$pair(16053492L, 2105376L, $composer), qs0.t), 10.0F, 6.0F);
        MeasurePolicy cause6 = rk3.a(new cj(4.0F, true, new n91((byte) 13)), cr1.f0, $composer, 54);
        int causeContext7 = Long.hashCode($composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap causeDetail8 = $composer.n();
        Modifier calledComposable9 = rx2.R($composer, scopedMod4);
        ji0.i.getClass();
        $composer.g0();
        if ($composer.getInserting()) {
            $composer.m(e82.M0);
        } else {
            $composer.q0();
        }
        nl3.l(cr1.q0, $composer, cause6);
        nl3.l(cr1.p0, $composer, causeDetail8);
        Integer capturedHash10 = causeContext7;
        nl3.l(cr1.r0, $composer, capturedHash10);
        nl3.j($composer);
        nl3.l(cr1.o0, $composer, calledComposable9);
        // A present method shows the badge and a title from paymentTitle using paymentFn. A null
        // method shows "None" in the secondary palette pair and a plain style.
        if (paymentValue != null) {
            $composer.d0(1850349329);
            ScreenCallsKt.PaymentBrandBadge(paymentValue.getBrand(), paymentValue.getType(), null, $composer, 0);
            String text = VaultViewKt.paymentTitle(paymentFn, paymentValue);
            int typeDefault = Type.defaultIndex;
            TextStyle medium = TypeKt.getMedium(Type.getSubheadline());
            ne4.b(text, null, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, medium, $composer, 0, 24960, 110586);
            $composer.r(false);
        } else {
            $composer.d0(1850648572);
            String none = L10nKt.tr("None", $composer);
            int typeDefault = Type.defaultIndex;
            TextStyle subheadline = Type.getSubheadline();
            ne4.b(none, null, PaletteKt._access$pair(6447714L, 11250603L, $composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadline, $composer, 0, 0, 131066);
            $composer.r(false);
        }
        TypeKt.Symbol_Ag78vT8("chevron.down", null, 10.0F, PaletteKt._access$pair(7434609L, 9474192L, $composer), null, 0.0F, $composer, 390, 50);
        $composer.r(true);
        return zl4.a;
    }

    /**
     * Shows the team name in semibold body style on a single line, preferring the live store's
     * data over the membership record.
     */
    private final Object teamHeader(Object a, Object b, Object c) {
        TeamStore models = (TeamStore) captured;
        TeamMembership option = (TeamMembership) extra;
        RowScope $this$Row = (RowScope) a;
        qm1 $composer = (qm1) b;
        int $dirty = (Integer) c;
        $this$Row.getClass();
        if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) {
            $composer.X();
            return zl4.a;
        }
        TeamDetail entry;
        String title2;
        // The membership name is used when the store, its team or the team name is null. For
        // example, a loaded team named "Core" wins over option's name, while a null store falls
        // back immediately.
        if (models == null || (entry = models.getTeam()) == null || (title2 = entry.getName()) == null) {
            title2 = option.getName();
        }
        int accent1 = Type.defaultIndex;
        TextStyle context = TypeKt.getSemibold(Type.getBody());
        ne4.b(title2, null, PaletteKt._access$pair(1315860L, 15921906L, $composer), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, context, $composer, 0, 24960, 110586);
        return zl4.a;
    }

    /**
     * Draws a pencil edit button inside a row, but only when a saved login is present.
     */
    private final Object editLoginButton(Object a, Object b, Object c) {
        SavedLogin savedLogin = (SavedLogin) captured;
        yk1 onEdit = (yk1) extra;
        RowScope rowChildren = (RowScope) a;
        qm1 $composer = (qm1) b;
        int $dirty = (Integer) c;
        rowChildren.getClass();
        if (!$composer.U($dirty & 1, ($dirty & 0x11) != 16)) {
            $composer.X();
            return zl4.a;
        }
        // With a null savedLogin, no button is drawn and onEdit cannot be reached from this row;
        // the button itself always uses the fixed "Edit" label and "pencil" symbol.
        if (savedLogin != null) {
            $composer.d0(-945563703);
            ControlsKt.IconButton_FHprtrg("Edit", "pencil", null, false, 0L, onEdit, $composer, 54, 28);
        } else {
            $composer.d0(752337604);
        }
        $composer.r(false);
        return zl4.a;
    }
}

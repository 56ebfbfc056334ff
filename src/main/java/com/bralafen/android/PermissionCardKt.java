package com.bralafen.android;

import com.bralafen.android.core.Entry;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AnnotatedValue;
import unnamed.ArrangementPresets;
import unnamed.BasicText;
import unnamed.BoxLayout;
import unnamed.CardsKt;
import unnamed.ComposableDefaults;
import unnamed.ComposeContent2;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.DefaultSettings;
import unnamed.ElementFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyMarker2;
import unnamed.Helpers;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Layout;
import unnamed.MapUtil;
import unnamed.ModifierOps;
import androidx.compose.runtime.MutableState;
import unnamed.NodeDrawer;
import kotlin.jvm.functions.Function2;
import unnamed.NoOpModifier;
import unnamed.NumberParser;
import unnamed.Objects2;
import unnamed.OptionRowLambda;
import unnamed.PaddingHelper;
import unnamed.PainterFactory;
import unnamed.RoleSpec;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenComposables;
import unnamed.ScreenContentLambda5;
import unnamed.ScreenLambda3;
import unnamed.ShapeSpec;
import unnamed.SheetKt2;
import unnamed.SingleArgFunction;
import unnamed.SizeFlagModifierElement;
import unnamed.SpacedArrangement;
import unnamed.StateLambda;
import unnamed.StringUtils;
import unnamed.TextFieldUpdater;
import unnamed.ThunkAction;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.WorkThreadLineAction;
import unnamed.ee0;
import unnamed.g71;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.qm1;
import unnamed.qs0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

/**
 * Holds only static functions and no fields, so all state lives in the MutableState objects and
 * the composer that callers pass in.
 */
public abstract class PermissionCardKt {
    /**
     * Works on one JSON object describing a file change and reads four keys: "path", "isNew",
     * "added", "removed" and "patch". Missing keys never fail; each falls back to an empty string,
     * false or 0.
     */
    public static final void DiffView(int changed, qm1 composer, kotlinx.serialization.json.JsonObject diff) {
        composer.e0(-935463612);
        // The diff slot of the mask takes 4 when the composer check on diff is true and 2
        // otherwise. It is ORed into the caller's changed bits, so bits already set in changed are
        // kept.
        int dirty = changed | (composer.j(diff) ? 4 : 2);
        // The second argument is false only when dirty & 3 equals 2. For example, with changed = 0
        // a false check gives dirty = 2, so the condition is false; a true check gives dirty = 4,
        // dirty & 3 = 0, so the condition is true.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            String path = ChatRowsKt.text(diff, "path");
            // A missing path becomes an empty string, so the file-name text below always receives
            // a non-null string.
            if (path == null) {
                path = "";
            }
            kotlinx.serialization.json.JsonElement isNewElement = (kotlinx.serialization.json.JsonElement) diff.get("isNew");
            // The flag is false whenever the "isNew" key is absent; otherwise the parsed element
            // is compared against Boolean.TRUE, and only that comparison can set it to true.
            boolean isNew = isNewElement != null
                    ? Objects2.i(ElementFactory.e(ElementFactory.i(isNewElement)), Boolean.TRUE)
                    : false;
            // The outer column spaces its children 4 apart, and the header row below uses 8. Both
            // take the same ShapeSpec argument.
            SpacedArrangement columnSpacing = new SpacedArrangement(4.0F, true, new ShapeSpec((byte) 13));
            androidx.compose.ui.Alignment.Horizontal start = ComposeNodeKeys.h0;
            MeasurePolicy columnPolicy = CardsKt.a(columnSpacing, start, composer, 6);
            // Long.hashCode folds the 64-bit composite key into an int as (int) (value ^ (value
            // >>> 32)), which is the form the key setter receives.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.n();
            androidx.compose.ui.Modifier emptyModifier = NoOpModifier.U;
            Modifier columnModifier = ComposeUtils.R(composer, emptyModifier);
            ComposeNodeCompanion.i.getClass();
            composer.g0();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.M0;
            // The inserting flag only chooses which of two composer calls runs first. The four
            // setter calls that follow run on both paths in the same order: measure policy,
            // locals, key, then modifier.
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.q0;
            ComposeHelpers.l(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.p0;
            ComposeHelpers.l(setLocals, composer, columnLocals);
            Integer columnKeyBoxed = columnKey;
            kotlin.jvm.functions.Function2 setKey = ComposeNodeKeys.r0;
            ComposeHelpers.l(setKey, composer, columnKeyBoxed);
            ComposeHelpers.j(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.o0;
            ComposeHelpers.l(setModifier, composer, columnModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.f0;
            MeasurePolicy headerPolicy = PainterFactory.a(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)),
                    centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.n();
            Modifier headerModifier = ComposeUtils.R(composer, emptyModifier);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeHelpers.l(setMeasurePolicy, composer, headerPolicy);
            ComposeHelpers.l(setLocals, composer, headerLocals);
            Helpers.u(headerKey, composer, setKey, composer);
            ComposeHelpers.l(setModifier, composer, headerModifier);
            // A new file gets the "doc.badge.plus" symbol and any other file gets "doc.text". Both
            // are drawn at size 14 with the same colour pair as the file name.
            String symbol = isNew ? "doc.badge.plus" : "doc.text";
            TypeKt.Symbol_Ag78vT8(symbol, null, 14.0F, PaletteKt._access$pair(6447714L, 11250603L, composer), null,
                    0.0F, composer, 384, 50);
            String fileName = StringUtils.o0(path, '/', path);
            // The weight element is built with 1.0F and true and is passed only to the file-name
            // text. The added and removed counts get a null modifier.
            SizeFlagModifierElement fileNameWeight = new SizeFlagModifierElement(1.0F, true);
            TextStyle fileNameStyle = TypeKt.getMonospaced(Type.getCaption());
            BasicText.b(fileName, fileNameWeight, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, fileNameStyle, composer, 0, 24960, 110584);
            kotlinx.serialization.json.JsonElement addedElement = (kotlinx.serialization.json.JsonElement) diff.get("added");
            Integer addedValue;
            int added;
            // The count falls back to 0 when the "added" key is missing or when ElementFactory.f
            // returns null for the element, so a count is always shown.
            if (addedElement != null && (addedValue = ElementFactory.f(ElementFactory.i(addedElement))) != null) {
                added = addedValue;
            } else {
                added = 0;
            }
            String addedText = Helpers.i(added, "+");
            TextStyle addedStyle = TypeKt.getMonospaced(Type.getCaption());
            BasicText.b(addedText, null, PaletteKt._access$pair(3046706L, 9425291L, composer), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, addedStyle, composer, 0, 0, 131066);
            kotlinx.serialization.json.JsonElement removedElement = (kotlinx.serialization.json.JsonElement) diff.get("removed");
            Integer removedValue;
            int removed;
            // Same fallback as for "added": a missing key or a null parse result gives 0.
            if (removedElement != null
                    && (removedValue = ElementFactory.f(ElementFactory.i(removedElement))) != null) {
                removed = removedValue;
            } else {
                removed = 0;
            }
            // The prefix here is the Unicode minus sign, not the ASCII hyphen that the patch-line
            // test below looks for.
            String removedText = Helpers.i(removed, "−");
            TextStyle removedStyle = TypeKt.getMonospaced(Type.getCaption());
            BasicText.b(removedText, null, PaletteKt._access$pair(12986408L, 15771559L, composer), 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, removedStyle, composer, 0, 0, 131066);
            composer.r(true);
            // The patch box modifier wraps emptyModifier from the inside out: the PaddingHelper
            // calls first, then BoxLayout.h with 8.0F, then Layout.j with a colour pair and shape
            // qs0.t, and SheetKt2.T last with SheetKt2.S(composer).
            Modifier patchModifier = SheetKt2.T(Layout.j(BoxLayout.h(8.0F,
                    PaddingHelper.f(PaddingHelper.b(1.0F, emptyModifier), 0.0F, 260.0F, 1)),
                    PaletteKt._access$pair(16053492L, 1118481L, composer), qs0.t), SheetKt2.S(composer), false);
            MeasurePolicy boxPolicy = NodeDrawer.c(ComposeNodeKeys.V, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.n();
            Modifier boxModifier = ComposeUtils.R(composer, patchModifier);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeHelpers.l(setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers.l(setLocals, composer, boxLocals);
            Helpers.u(boxKey, composer, setKey, composer);
            ComposeHelpers.l(setModifier, composer, boxModifier);
            // The lines column is padded by 8 through Objects2.L and uses the ArrangementPresets.b
            // arrangement instead of a SpacedArrangement, unlike the header.
            Modifier linesPadding = Objects2.L(8.0F, emptyModifier);
            MeasurePolicy linesPolicy = CardsKt.a(ArrangementPresets.b, start, composer, 0);
            int linesKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap linesLocals = composer.n();
            Modifier linesModifier = ComposeUtils.R(composer, linesPadding);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeHelpers.l(setMeasurePolicy, composer, linesPolicy);
            ComposeHelpers.l(setLocals, composer, linesLocals);
            Helpers.u(linesKey, composer, setKey, composer);
            ComposeHelpers.l(setModifier, composer, linesModifier);
            composer.d0(-1897497073);
            // A missing "patch" key is treated as an empty string before splitting on "\n", so the
            // loop still runs over whatever that split yields instead of failing on null.
            String patch = ChatRowsKt.text(diff, "patch");
            // Only the first 80 lines of the patch are shown.
            for (String line : (List<String>) ee0.K0(80,
                    StringUtils.l0(patch == null ? "" : patch, new String[]{"\n"}))) {
                String shownLine;
                // A blank patch line is passed on as a single space rather than an empty string.
                // The colour tests below still use the original line.
                if (line.length() == 0) {
                    shownLine = " ";
                } else {
                    shownLine = line;
                }
                TextStyle lineStyle = TypeKt.getMonospaced(Type.getCaption2());
                long lineColor;
                // The tests run in order: the "+" test first, then the "-" test, and anything else
                // gets the neutral colour pair that the header also uses. The "+" and "-" pairs
                // are the same ones used for the added and removed counts.
                if (NumberParser.J(line, "+", false)) {
                    composer.d0(-1897491365);
                    lineColor = PaletteKt._access$pair(3046706L, 9425291L, composer);
                    composer.r(false);
                } else if (NumberParser.J(line, "-", false)) {
                    composer.d0(-1897489923);
                    lineColor = PaletteKt._access$pair(12986408L, 15771559L, composer);
                    composer.r(false);
                } else {
                    composer.d0(-1897489249);
                    lineColor = PaletteKt._access$pair(6447714L, 11250603L, composer);
                    composer.r(false);
                }
                BasicText.b(shownLine, null, lineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        lineStyle, composer, 0, 3072, 122874);
            }
            composer.r(false);
            composer.r(true);
            composer.r(true);
            composer.r(true);
        } else {
            composer.X();
        }
        // The object stored in the scope holds diff and the original changed value, not the
        // computed dirty mask.
        ScopeUpdateRecord scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenContentLambda5(diff, changed, (byte) 10);
        }
    }

    /**
     * Draws the whole permission card for one entry. agentName feeds the host line, resolving
     * disables the option rows and marks the picked one, and onResolve is handed to each row's
     * click action together with that row's option id.
     */
    public static final void PermissionCard(Entry entry, String agentName, boolean resolving,
            SingleArgFunction onResolve, qm1 composer, int changed) {
        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.o0;
        kotlin.jvm.functions.Function2 setKey = ComposeNodeKeys.r0;
        kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.p0;
        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.q0;
        androidx.compose.ui.graphics.Shape shape = qs0.t;
        androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.f0;
        androidx.compose.ui.Alignment.Horizontal start = ComposeNodeKeys.h0;
        composer.e0(487144316);
        // Each parameter has its own slot in the mask: entry gives 4 or 2, agentName 32 or 16,
        // resolving 256 or 128, and onResolve 2048 or 1024, each taking the higher value when its
        // composer check is true.
        int dirty = changed | (composer.j(entry) ? 4 : 2) | (composer.h(agentName) ? 32 : 16)
                | (composer.i(resolving) ? 256 : 128) | (composer.j(onResolve) ? 2048 : 1024);
        // 0x493 is 1171 and 1170 is 1024 + 128 + 16 + 2, so shouldCompose is false only when every
        // slot holds its lower value and bit 0 is clear.
        boolean shouldCompose = (dirty & 0x493) != 1170;
        if (composer.U(dirty & 1, shouldCompose)) {
            kotlinx.serialization.json.JsonObject data = entry.getData();
            // isPending decides three things: the dot beside the headline, whether option rows are
            // built, and whether an outcome caption is shown instead.
            boolean isPending = Objects2.i(ChatRowsKt.text(data, "status"), "pending");
            Object expandedValue = composer.R();
            Object empty = EmptyMarker2.a;
            // The expanded state is created with FALSE only when the value read back is the
            // EmptyMarker2.a marker. Any other returned object is used as it is.
            if (expandedValue == empty) {
                expandedValue = ComposeHelpers.i(Boolean.FALSE);
                composer.n0(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object selectedValue = composer.R();
            // selectedOption starts as null and gets a value only through the click action built
            // for each row below.
            if (selectedValue == empty) {
                selectedValue = ComposeHelpers.i(null);
                composer.n0(selectedValue);
            }
            // Id of the option the user picked while the answer is being sent.
            MutableState selectedOption = (MutableState) selectedValue;
            // The headline keeps "Wants to use a tool" when "toolKind" is missing or matches no
            // case. For example, "move" gives "Wants to change files", "read" gives "Wants to read
            // files" and "execute" gives "Wants to run a command".
            String toolKind = ChatRowsKt.text(data, "toolKind");
            String headline = "Wants to use a tool";
            if (toolKind != null) {
                switch (toolKind) {
                    case "edit":
                    case "move":
                    case "delete":
                        headline = "Wants to change files";
                        break;
                    case "fetch":
                        headline = "Wants to access the web";
                        break;
                    case "search":
                    case "read":
                        headline = "Wants to read files";
                        break;
                    case "execute":
                        headline = "Wants to run a command";
                        break;
                    default:
                        break;
                }
            }
            Object diffsValue = data.get("diffs");
            kotlinx.serialization.json.JsonArray diffsArray;
            // A "diffs" value that is not a JSON array counts as absent, and inside an array any
            // element that is not an object is dropped. For example, [{"path":"a"}, 3] yields one
            // diff object.
            if (diffsValue instanceof kotlinx.serialization.json.JsonArray) {
                diffsArray = (kotlinx.serialization.json.JsonArray) diffsValue;
            } else {
                diffsArray = null;
            }
            Collection diffs;
            if (diffsArray != null) {
                ArrayList diffObjects = new ArrayList<>();
                diffs = diffObjects;
                for (kotlinx.serialization.json.JsonElement element : (List<kotlinx.serialization.json.JsonElement>) diffsArray) {
                    kotlinx.serialization.json.JsonObject diffObject;
                    if (element instanceof kotlinx.serialization.json.JsonObject) {
                        diffObject = (kotlinx.serialization.json.JsonObject) element;
                    } else {
                        diffObject = null;
                    }
                    if (diffObject != null) {
                        diffObjects.add(diffObject);
                    }
                }
            } else {
                diffs = null;
            }
            g71 emptyList = g71.U;
            // When "diffs" is absent, g71.U takes its place, so diffs is never null when isEmpty
            // is called below or when it is passed to the disclosure content.
            if (diffs == null) {
                diffs = emptyList;
            }
            String command = ChatRowsKt.text(data, "command");
            boolean hasDetails;
            // hasDetails is true when "command" is non-empty. Otherwise it is true when either
            // "detail" is non-empty or at least one diff object exists. For example, an empty
            // command, a null detail and no diffs give false, and the disclosure is not drawn.
            if (command == null || command.length() == 0) {
                String detail = ChatRowsKt.text(data, "detail");
                if ((detail == null || detail.length() == 0) && diffs.isEmpty()) {
                    hasDetails = false;
                } else {
                    hasDetails = true;
                }
            } else {
                hasDetails = true;
            }
            androidx.compose.ui.Modifier emptyModifier = NoOpModifier.U;
            Modifier cardPadding = Objects2.P(emptyModifier, 0.0F, 0.0F, 40.0F, 0.0F, 11);
            // The same g71.U value serves as the fallback for an options field that is missing or
            // not an array.
            Iterable noOptions = emptyList;
            // The card modifier is built from inside out: padding with 40.0F, a PaddingHelper.q
            // call with 420.0F, BoxLayout.h with 22.0F, a background from Layout.j with a colour
            // pair and the qs0.t shape, and finally Objects2.L with 16.0F.
            Modifier cardModifier = Objects2.L(16.0F,
                    Layout.j(BoxLayout.h(22.0F, PaddingHelper.q(cardPadding, 0.0F, 420.0F, 1)),
                            PaletteKt._access$pair(15790320L, 2368548L, composer), shape));
            MeasurePolicy cardPolicy = CardsKt.a(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)),
                    start, composer, 0);
            int cardKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap cardLocals = composer.n();
            Modifier cardNodeModifier = ComposeUtils.R(composer, cardModifier);
            ComposeNodeCompanion.i.getClass();
            composer.g0();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.M0;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeHelpers.l(setMeasurePolicy, composer, cardPolicy);
            ComposeHelpers.l(setLocals, composer, cardLocals);
            Helpers.u(cardKey, composer, setKey, composer);
            ComposeHelpers.l(setModifier, composer, cardNodeModifier);
            MeasurePolicy headlinePolicy = PainterFactory.a(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)),
                    centerVertically, composer, 54);
            int headlineKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headlineLocals = composer.n();
            Modifier headlineModifier = ComposeUtils.R(composer, emptyModifier);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeHelpers.l(setMeasurePolicy, composer, headlinePolicy);
            ComposeHelpers.l(setLocals, composer, headlineLocals);
            Helpers.u(headlineKey, composer, setKey, composer);
            ComposeHelpers.l(setModifier, composer, headlineModifier);
            String headlineText = L10nKt.tr(headline, composer);
            TextStyle headlineStyle = Type.getHeadline();
            BasicText.b(headlineText, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 131066);
            // The pending dot uses a single fixed colour from _access$hex, unlike the other
            // elements, which take colour pairs. The non-pending branch emits nothing but still
            // calls d0 with its own key, so both paths pass through the same r(false) after them.
            if (isPending) {
                composer.d0(522288122);
                NodeDrawer.a(0, composer, Layout.j(BoxLayout.i(PaddingHelper.k(7.0F, emptyModifier)),
                        PaletteKt._access$hex(15769648L), shape));
            } else {
                composer.d0(-988872052);
            }
            composer.r(false);
            composer.r(true);
            // A missing title shows as an empty string in monospaced subheadline style.
            String title = ChatRowsKt.text(data, "title");
            String shownTitle = title == null ? "" : title;
            TextStyle titleStyle = TypeKt.getMonospaced(Type.getSubheadline());
            // This argument is Integer.MAX_VALUE while expanded holds true and 3 otherwise, so the
            // disclosure toggle also changes how the title is drawn.
            BasicText.b(shownTitle, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                    null, null, 0L, 0, false, ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3,
                    0, null, titleStyle, composer, 0, 0, 114682);
            MeasurePolicy hostPolicy = PainterFactory.a(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)),
                    centerVertically, composer, 48);
            int hostKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap hostLocals = composer.n();
            Modifier hostModifier = ComposeUtils.R(composer, emptyModifier);
            composer.g0();
            if (composer.getInserting()) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeHelpers.l(setMeasurePolicy, composer, hostPolicy);
            ComposeHelpers.l(setLocals, composer, hostLocals);
            Helpers.u(hostKey, composer, setKey, composer);
            ComposeHelpers.l(setModifier, composer, hostModifier);
            TypeKt.Symbol_Ag78vT8("desktopcomputer", null, 14.0F, PaletteKt._access$pair(7434609L, 9474192L, composer),
                    null, 0.0F, composer, 390, 50);
            String cwd = ChatRowsKt.text(data, "cwd");
            String folderSuffix;
            // folderSuffix is empty when "cwd" is missing. Otherwise it is " · " followed by the
            // result of StringUtils.o0 applied to the cwd after StringUtils.x0 with '/'.
            if (cwd != null) {
                String trimmedCwd = StringUtils.x0(cwd, '/');
                folderSuffix = " · ".concat(StringUtils.o0(trimmedCwd, '/', trimmedCwd));
            } else {
                folderSuffix = "";
            }
            // The text built from "Runs on {name}{path}" is passed to NumberParser.H twice, once
            // with "{name}" and agentName and once with "{path}" and folderSuffix.
            String runsOn = NumberParser.H(NumberParser.H(L10nKt.tr("Runs on {name}{path}", composer), "{name}",
                    agentName), "{path}", folderSuffix);
            TextStyle captionStyle = Type.getCaption();
            BasicText.b(runsOn, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            composer.r(true);
            // Only the entry slot of dirty (mask 0xe) is passed on. The null modifier and defaults
            // = 2 make WorkThreadLine treat the modifier as defaulted and use NoOpModifier.U.
            WorkThreadLine(entry, null, composer, dirty & 0xe, 2);
            if (hasDetails) {
                composer.d0(-86668683);
                boolean isExpanded = (Boolean) expanded.getValue();
                // The toggle is built once around the expanded state and reused afterwards, so
                // every click goes through the same StateLambda instance.
                Object toggle = composer.R();
                if (toggle == empty) {
                    toggle = new StateLambda(expanded, (byte) 22);
                    composer.n0(toggle);
                }
                // The disclosure content is built from data and the filtered diffs collection, so
                // it sees the same diff objects that decided hasDetails.
                ControlsKt.Disclosure(isExpanded, (ThunkAction) toggle, null, PricesKt.getLambda$960317554$app(),
                        Objects2.T(334621147, new ComposeContent2(data, diffs, (byte) 18), composer), composer, 27696,
                        4);
                composer.r(false);
            } else {
                composer.d0(1608733040);
                composer.r(false);
            }
            if (isPending) {
                composer.d0(1608809114);
                // Ranks 0 to 3 give the fixed order allow_once, allow_always, reject_once,
                // reject_always.
                AnnotatedValue[] rankPairs = new AnnotatedValue[4];
                rankPairs[0] = new AnnotatedValue("allow_once", Integer.valueOf(0));
                rankPairs[1] = new AnnotatedValue("allow_always", Integer.valueOf(1));
                rankPairs[2] = new AnnotatedValue("reject_once", Integer.valueOf(2));
                rankPairs[3] = new AnnotatedValue("reject_always", Integer.valueOf(3));
                final Map rank = MapUtil.T(rankPairs);
                Object optionsValue = data.get("options");
                Iterable optionsArray;
                if (optionsValue instanceof kotlinx.serialization.json.JsonArray) {
                    optionsArray = (kotlinx.serialization.json.JsonArray) optionsValue;
                } else {
                    optionsArray = null;
                }
                // A missing or non-array "options" value gives an empty list, so no rows are drawn
                // but the options box itself is still emitted.
                Iterable optionElements = optionsArray != null ? optionsArray : noOptions;
                ArrayList options = new ArrayList<>();
                for (kotlinx.serialization.json.JsonElement element : (Iterable<kotlinx.serialization.json.JsonElement>) optionElements) {
                    kotlinx.serialization.json.JsonObject optionObject;
                    if (element instanceof kotlinx.serialization.json.JsonObject) {
                        optionObject = (kotlinx.serialization.json.JsonObject) element;
                    } else {
                        optionObject = null;
                    }
                    if (optionObject != null) {
                        options.add(optionObject);
                    }
                }
                // Known kinds come first in a fixed order; any other kind is ranked last.
                Iterable sortedOptions = ee0.J0(options, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        String firstKind = ChatRowsKt.text((kotlinx.serialization.json.JsonObject) first, "kind");
                        Integer firstRank = (Integer) rank.get(firstKind);
                        Integer firstValue = firstRank != null ? firstRank.intValue() : 9;
                        Integer secondRank = (Integer) rank.get(ChatRowsKt.text((kotlinx.serialization.json.JsonObject) second, "kind"));
                        return firstValue.compareTo(Integer.valueOf(secondRank != null ? secondRank.intValue() : 9));
                    }
                });
                Modifier optionsModifier = Layout.j(BoxLayout.h(14.0F,
                        PaddingHelper.b(1.0F, Objects2.P(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13))),
                        PaletteKt._access$pair(16579836L, 1315860L, composer), shape);
                MeasurePolicy optionsPolicy = CardsKt.a(ArrangementPresets.b, start, composer, 0);
                int optionsKey = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap optionsLocals = composer.n();
                Modifier optionsNodeModifier = ComposeUtils.R(composer, optionsModifier);
                ComposeNodeCompanion.i.getClass();
                composer.g0();
                if (composer.getInserting()) {
                    composer.m(nodeFactory);
                } else {
                    composer.q0();
                }
                ComposeHelpers.l(setMeasurePolicy, composer, optionsPolicy);
                ComposeHelpers.l(setLocals, composer, optionsLocals);
                Helpers.u(optionsKey, composer, setKey, composer);
                ComposeHelpers.l(setModifier, composer, optionsNodeModifier);
                composer.d0(-240444899);
                Iterator iterator = sortedOptions.iterator();
                // index counts every sorted option, including those skipped for a missing
                // optionId. If the first option has no id, the second option is drawn first and
                // still gets a divider above it.
                int index = 0;
                while (iterator.hasNext()) {
                    composer.d0(1136185970);
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    kotlinx.serialization.json.JsonObject option = (kotlinx.serialization.json.JsonObject) next;
                    String optionId = ChatRowsKt.text(option, "optionId");
                    // An option without "optionId" emits no row and cannot be clicked. It still
                    // advances index.
                    if (optionId == null) {
                        composer.r(false);
                    } else {
                        String kind = ChatRowsKt.text(option, "kind");
                        if (kind == null) {
                            kind = "";
                        }
                        // A thin divider is drawn above every counted option after the first,
                        // using PaddingHelper.d with 0.5F.
                        if (index > 0) {
                            composer.d0(-240439488);
                            NodeDrawer.a(0, composer,
                                    Layout.j(PaddingHelper.d(0.5F, PaddingHelper.b(1.0F, emptyModifier)),
                                            PaletteKt._access$pair(15132390L, 3684408L, composer), shape));
                        } else {
                            composer.d0(1136377736);
                        }
                        composer.r(false);
                        boolean chosen;
                        // chosen is true for every row while resolving once any option id is
                        // stored. It does not compare the stored id with this row's optionId; only
                        // the spinner test further down does that.
                        if (resolving && (String) selectedOption.getValue() != null) {
                            chosen = true;
                        } else {
                            chosen = false;
                        }
                        Modifier rowSize = PaddingHelper.f(PaddingHelper.b(1.0F, emptyModifier), 46.0F, 0.0F, 2);
                        // enabled is the inverse of resolving and is passed to ModifierOps.m
                        // together with the click action and a RoleSpec built with 0.
                        boolean enabled = !resolving;
                        RoleSpec role = new RoleSpec(0);
                        // 2048 in the 0x1c00 slot is the value the onResolve check at the top
                        // produced when it returned true. The click action is rebuilt when that
                        // holds, when the optionId check is true, or when nothing has been stored
                        // yet.
                        boolean clickChanged = composer.h(optionId) | (dirty & 0x1c00) == 2048;
                        Object onClick = composer.R();
                        if (clickChanged || onClick == empty) {
                            // The click action captures this row's optionId, onResolve and the
                            // shared selectedOption state. Every row therefore writes to the same
                            // state.
                            onClick = new TextFieldUpdater(optionId, onResolve, selectedOption, (byte) 1);
                            composer.n0(onClick);
                        }
                        Modifier clickableRow = ModifierOps.m(rowSize, enabled, null, role, (ThunkAction) onClick, 10);
                        boolean rowStateChanged = composer.i(chosen) | composer.h(optionId);
                        Object rowBlock = composer.R();
                        // The row block is rebuilt when chosen or optionId changes, so a new
                        // resolving state reaches every row's block.
                        if (rowStateChanged || rowBlock == empty) {
                            rowBlock = new OptionRowLambda(chosen, optionId, selectedOption, (byte) 1);
                            composer.n0(rowBlock);
                        }
                        Modifier rowModifier = Objects2.N(Layout.F(clickableRow, (SingleArgFunction) rowBlock), 16.0F,
                                0.0F, 2);
                        androidx.compose.foundation.layout.Arrangement.Horizontal rowSpacing = ArrangementPresets.a;
                        MeasurePolicy rowPolicy = PainterFactory.a(rowSpacing, centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.n();
                        Modifier rowNodeModifier = ComposeUtils.R(composer, rowModifier);
                        ComposeNodeCompanion.i.getClass();
                        composer.g0();
                        if (composer.getInserting()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        ComposeHelpers.l(setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpers.l(setLocals, composer, rowLocals);
                        Helpers.u(rowKey, composer, setKey, composer);
                        ComposeHelpers.l(setModifier, composer, rowNodeModifier);
                        String optionLabel;
                        // The four known kinds get fixed labels. Any other kind, including the
                        // empty string used for a missing kind, shows the option's "name" or an
                        // empty string.
                        switch (kind) {
                            case "allow_always":
                                optionLabel = BoxLayout.l(composer, -1690570158, "Always allow", composer, false);
                                break;
                            case "allow_once":
                                optionLabel = BoxLayout.l(composer, -1690571312, "Allow once", composer, false);
                                break;
                            case "reject_always":
                                optionLabel = BoxLayout.l(composer, -1690567989, "Never", composer, false);
                                break;
                            case "reject_once":
                                optionLabel = BoxLayout.l(composer, -1690568982, "Deny", composer, false);
                                break;
                            default:
                                composer.d0(-1690565815);
                                composer.r(false);
                                optionLabel = ChatRowsKt.text(option, "name");
                                if (optionLabel == null) {
                                    optionLabel = "";
                                }
                                break;
                        }
                        SizeFlagModifierElement labelWeight = new SizeFlagModifierElement(1.0F, true);
                        TextStyle labelStyle;
                        // Only "allow_once" is drawn in semibold, which makes the default choice
                        // stand out among the sorted rows.
                        if (kind.equals("allow_once")) {
                            labelStyle = TypeKt.getSemibold(Type.getBody());
                        } else {
                            labelStyle = Type.getBody();
                        }
                        long labelColor;
                        // The kind test with "allow" picks the first colour pair (the headline's)
                        // for allow kinds and a second pair for all others, including custom and
                        // empty kinds.
                        if (NumberParser.J(kind, "allow", false)) {
                            composer.d0(-1690559388);
                            labelColor = PaletteKt._access$pair(1315860L, 15921906L, composer);
                        } else {
                            composer.d0(-1690558810);
                            labelColor = PaletteKt._access$pair(12728875L, 15771559L, composer);
                        }
                        composer.r(false);
                        BasicText.b(optionLabel, labelWeight, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, labelStyle, composer, 0, 0, 131064);
                        // The spinner appears only on the row whose optionId matches the stored
                        // selection, and only while resolving is true.
                        if (resolving && Objects2.i((String) selectedOption.getValue(), optionId)) {
                            composer.d0(-1690556786);
                            ControlsKt.Spinner_Dt02yhY(14.0F, null, 0L, composer, 6, 6);
                        } else {
                            composer.d0(-867639358);
                        }
                        composer.r(false);
                        composer.r(true);
                        composer.r(false);
                    }
                    index = nextIndex;
                }
                // This closes the option rows' part of the layout in one call; the false, true,
                // false flags are passed in that order.
                BoxLayout.A(composer, false, true, false);
            } else {
                composer.d0(1610499048);
                // Outside pending, "answered" shows the outcome of the selected option and
                // "cancelled" shows "Cancelled". Any other status, including a missing one, shows
                // the expired message.
                String status = ChatRowsKt.text(data, "status");
                String outcome;
                if (Objects2.i(status, "answered")) {
                    composer.d0(-623400912);
                    Object optionsValue = data.get("options");
                    Iterable optionsArray;
                    if (optionsValue instanceof kotlinx.serialization.json.JsonArray) {
                        optionsArray = (kotlinx.serialization.json.JsonArray) optionsValue;
                    } else {
                        optionsArray = null;
                    }
                    Iterable optionElements = optionsArray == null ? noOptions : optionsArray;
                    ArrayList answerOptions = new ArrayList<>();
                    for (kotlinx.serialization.json.JsonElement element : (Iterable<kotlinx.serialization.json.JsonElement>) optionElements) {
                        kotlinx.serialization.json.JsonObject optionObject;
                        if (element instanceof kotlinx.serialization.json.JsonObject) {
                            optionObject = (kotlinx.serialization.json.JsonObject) element;
                        } else {
                            optionObject = null;
                        }
                        if (optionObject != null) {
                            answerOptions.add(optionObject);
                        }
                    }
                    // The loop walks answerOptions from the start. found becomes null once index
                    // reaches size; otherwise the loop stops at the first option whose "optionId"
                    // passes the Objects2.i test against data's "selected" value.
                    int size = answerOptions.size();
                    int index = 0;
                    Object found;
                    do {
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = answerOptions.get(index);
                        index++;
                    } while (!Objects2.i(ChatRowsKt.text((kotlinx.serialization.json.JsonObject) found, "optionId"),
                            ChatRowsKt.text(data, "selected")));
                    kotlinx.serialization.json.JsonObject chosenOption = (kotlinx.serialization.json.JsonObject) found;
                    String chosenKind;
                    if (chosenOption != null) {
                        chosenKind = ChatRowsKt.text(chosenOption, "kind");
                    } else {
                        chosenKind = null;
                    }
                    // A known kind of the found option leaves the block straight away with a fixed
                    // outcome. Otherwise the option's "name" is used, and "Answered" is the
                    // fallback. For example, a "selected" id that matches no option leaves
                    // chosenOption null, so "Answered" is shown.
                    resolved: {
                        if (chosenKind != null) {
                            switch (chosenKind) {
                                case "allow_always":
                                    outcome = BoxLayout.l(composer, 949729439, "Always allowed", composer, false);
                                    break resolved;
                                case "allow_once":
                                    outcome = BoxLayout.l(composer, 949728221, "Allowed once", composer, false);
                                    break resolved;
                                case "reject_always":
                                    outcome = BoxLayout.l(composer, 949731742, "Never allowed", composer, false);
                                    break resolved;
                                case "reject_once":
                                    outcome = BoxLayout.l(composer, 949730679, "Denied", composer, false);
                                    break resolved;
                                default:
                                    break;
                            }
                        }
                        composer.d0(-623046799);
                        if (chosenOption != null) {
                            outcome = ChatRowsKt.text(chosenOption, "name");
                        } else {
                            outcome = null;
                        }
                        if (outcome == null) {
                            outcome = BoxLayout.l(composer, 949733785, "Answered", composer, false);
                        } else {
                            composer.d0(949733041);
                            composer.r(false);
                        }
                        composer.r(false);
                    }
                    composer.r(false);
                } else {
                    outcome = Objects2.i(status, "cancelled")
                            ? BoxLayout.l(composer, 949735386, "Cancelled", composer, false)
                            : BoxLayout.l(composer, 949736301, "Expired — the agent moved on", composer, false);
                }
                // The outcome caption uses medium caption style and the same neutral colour pair
                // as the title.
                TextStyle outcomeStyle = TypeKt.getMedium(Type.getCaption());
                BasicText.b(outcome, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, outcomeStyle, composer, 0, 0, 131066);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.X();
        }
        // The scope receives the original four arguments and changed, not dirty. This happens on
        // both the compose branch and the X() branch.
        ScopeUpdateRecord scope = composer.v();
        if (scope != null) {
            scope.d = new ScreenLambda3(entry, agentName, resolving, onResolve, changed, (byte) 11);
        }
    }

    /**
     * Draws one caption row with a clock symbol for the entry's "thread" title. When the data has
     * no usable title, it emits nothing at all.
     */
    public static final void WorkThreadLine(Entry entry, Modifier modifier, qm1 composer, int changed, int defaults) {
        composer.e0(1823498889);
        int dirty;
        // The entry slot is computed only when changed has neither bit 1 nor bit 2 set. Otherwise
        // the caller's bits are kept unchanged, as happens for the 0xe slice that PermissionCard
        // passes.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.j(entry) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks the modifier as omitted. dirty then gets 0x30, and the modifier
        // is replaced by NoOpModifier.U before use.
        int modifierDefaulted = defaults & 2;
        Modifier rowModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            rowModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            rowModifier = modifier;
            dirty |= composer.h(modifier) ? 32 : 16;
        } else {
            rowModifier = modifier;
        }
        ScopeUpdateRecord scope;
        WorkThreadLineAction restart;
        content: {
            // 0x13 is 19 and 18 is 16 + 2, so the condition is false only when both slots hold
            // their lower values and bit 0 is clear.
            if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
                if (modifierDefaulted != 0) {
                    rowModifier = NoOpModifier.U;
                }
                // "thread" must be a JSON object, and its "title" must be a primitive that is not
                // JsonNull. An empty title is turned into null, so a thread with "" also leads to
                // the nothing-to-show path.
                Object threadValue = entry.getData().get("thread");
                kotlinx.serialization.json.JsonObject thread;
                if (threadValue instanceof kotlinx.serialization.json.JsonObject) {
                    thread = (kotlinx.serialization.json.JsonObject) threadValue;
                } else {
                    thread = null;
                }
                if (thread != null) {
                    Object titleValue = thread.get("title");
                    kotlinx.serialization.json.JsonPrimitive titlePrimitive;
                    if (titleValue instanceof kotlinx.serialization.json.JsonPrimitive) {
                        titlePrimitive = (kotlinx.serialization.json.JsonPrimitive) titleValue;
                    } else {
                        titlePrimitive = null;
                    }
                    String title;
                    if (titlePrimitive != null) {
                        if (!(titlePrimitive instanceof kotlinx.serialization.json.JsonNull)) {
                            title = titlePrimitive.getContent();
                        } else {
                            title = null;
                        }
                    } else {
                        title = null;
                    }
                    if (title != null) {
                        if (title.length() <= 0) {
                            title = null;
                        }
                        if (title != null) {
                            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.f0;
                            MeasurePolicy rowPolicy = PainterFactory.a(
                                    new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically,
                                    composer, 48);
                            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.n();
                            Modifier rowNodeModifier = ComposeUtils.R(composer, rowModifier);
                            ComposeNodeCompanion.i.getClass();
                            composer.g0();
                            if (composer.getInserting()) {
                                composer.m(ComposableDefaults.M0);
                            } else {
                                composer.q0();
                            }
                            ComposeHelpers.l(ComposeNodeKeys.q0, composer, rowPolicy);
                            ComposeHelpers.l(ComposeNodeKeys.p0, composer, rowLocals);
                            Integer rowKeyBoxed = rowKey;
                            ComposeHelpers.l(ComposeNodeKeys.r0, composer, rowKeyBoxed);
                            ComposeHelpers.j(composer);
                            ComposeHelpers.l(ComposeNodeKeys.o0, composer, rowNodeModifier);
                            TypeKt.Symbol_Ag78vT8("clock", null, 14.0F,
                                    PaletteKt._access$pair(7434609L, 9474192L, composer), null, 0.0F, composer, 390,
                                    50);
                            // The label is built by Helpers.l from the result for "Work", the
                            // separator " · " and the title.
                            String workLabel = Helpers.l(L10nKt.tr("Work", composer), " · ", title);
                            TextStyle captionStyle = Type.getCaption();
                            BasicText.b(workLabel, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L,
                                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0,
                                    24960, 110586);
                            composer.r(true);
                            // Breaking out of the content block skips the early return below, so
                            // the restart object is created with tag 1 as on the skipped path.
                            break content;
                        }
                    }
                }
                // Nothing to show: no thread or no title.
                scope = composer.v();
                if (scope != null) {
                    restart = new WorkThreadLineAction(entry, rowModifier, changed, defaults, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.X();
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        // Tag 1 marks both the drawn path and the skipped path. When the call was skipped with a
        // defaulted modifier, rowModifier is still the passed-in modifier value.
        restart = new WorkThreadLineAction(entry, rowModifier, changed, defaults, (byte) 1);
        scope.d = restart;
    }
}

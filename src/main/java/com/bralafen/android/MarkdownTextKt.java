/*
 * Turns Markdown text into Compose UI. MarkdownText_FNF3uiM splits the string into blocks with
 * Pcm.parse_3 and keeps the result in a remembered StreamBlocks, re-parsing only when the text
 * changes. MarkdownBlocks stacks the blocks in a column and hands each one to
 * MarkdownBlock_RPmYEkk, which picks a layout by block type; tables go on to
 * MarkdownTable_1wkBAMs. The inline text of paragraphs, headings, bullets, quotes and table cells
 * goes through rememberInline_RPmYEkk. That method parses the text with the commonmark parser and
 * walks the node tree to build an AnnotatedString with style and link ranges. Each restartable
 * function ends by storing a lambda with its own arguments in the restart scope, so the composer
 * can run it again on its own.
 */
package com.bralafen.android;

import com.bralafen.android.core.MarkdownBlocks$Block;
import com.bralafen.android.core.MarkdownBlocks$Block$Bullet;
import com.bralafen.android.core.MarkdownBlocks$Block$Code;
import com.bralafen.android.core.MarkdownBlocks$Block$Heading;
import com.bralafen.android.core.MarkdownBlocks$Block$Paragraph;
import com.bralafen.android.core.MarkdownBlocks$Block$Quote;
import com.bralafen.android.core.MarkdownBlocks$Block$Rule;
import com.bralafen.android.core.MarkdownBlocks$Block$Table;
import com.bralafen.android.core.Pcm;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import org.commonmark.node.Code;
import org.commonmark.node.Document;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.HtmlInline;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListBlock;
import org.commonmark.node.Node;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.parser.Parser;
import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import unnamed.AnimationUtils;
import unnamed.Arrangement;
import unnamed.BackgroundModifiers;
import unnamed.BasicText;
import unnamed.ByteDispatcher;
import unnamed.CardSectionSource;
import unnamed.CardsKt;
import unnamed.CodeBoxContent;
import unnamed.CollectionsKt;
import unnamed.Color2;
import unnamed.ComposableLambda;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeSupport;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.Defaults;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmptyModifier;
import unnamed.FontWeights;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MarkdownBlockLambda;
import unnamed.MarkdownBlockLambda2;
import unnamed.MarkdownTextUpdate;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import unnamed.NodeCoordinator;
import unnamed.NodeDrawer;
import unnamed.NodeKeyHelpers;
import kotlin.jvm.functions.Function2;
import unnamed.NumberParser;
import unnamed.Objects2;
import unnamed.PainterFactory;
import unnamed.RecomposeFlags;
import unnamed.ResultWrapper;
import unnamed.ScopeUpdateRecord;
import unnamed.SerializerProvider;
import unnamed.ShapeSpec;
import unnamed.SheetKt2;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpanStyles;
import unnamed.FontFamilies;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import unnamed.StreamBlocks;
import unnamed.StringUtils;
import unnamed.Surface2;
import unnamed.TableRenderer;
import unnamed.TextDecoration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment.Vertical;

/**
 * Holds two static fields built once in the static initializer: a ResultWrapper that is only
 * handed out through getLocalNetworkImages, and a commonmark Parser shared by every inline parse.
 */
public abstract class MarkdownTextKt {
    private static final ResultWrapper LocalNetworkImages;
    /**
     * Built once with the strikethrough extension, so every rememberInline_RPmYEkk call reuses the
     * same parser instead of rebuilding the builder and its extension list.
     */
    private static final Parser inlineParser;

    static {
        SerializerProvider defaultFactory = new SerializerProvider((byte) 11);
        LocalNetworkImages = new ResultWrapper(defaultFactory, (byte) 1);
        // Each extension in the list adds its delimiter processor: strikethrough adds '~'.
        inlineParser = Parser.builder().extensions(Collections.singletonList(StrikethroughExtension.create())).build();
    }

    /**
     * Draws text in a monospaced caption style inside a full-width, rounded, horizontally
     * scrollable box whose height is capped at 240. The text goes to CodeBoxContent, which is
     * wrapped by Surface2.wrap.
     */
    public static final void CodeBox(String text, TextStyle style, Composer composer, int changed) {
        composer.startRestartGroup(-158814351);
        // Each parameter has a group of state bits: 4 marks text as changed, 2 as unchanged, and
        // 0x10 always marks the style slot as unchanged. For example, unchanged text with changed
        // equal to 0 gives dirty 18, and 18 & 0x13 is 18, so shouldExecute is asked to skip.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x10;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer still holds valid defaults, the
            // defaults group is skipped. Otherwise style is set to the monospaced caption style.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                int stable = Type.defaultIndex;
                style = TypeKt.getMonospaced(Type.getCaption());
            }
            composer.endDefaults();
            // The modifiers apply in nesting order: full width, height at most 240, an 8-radius
            // rounded clip, then the background, then horizontal scrolling. Because the clip comes
            // before the background, the fill follows the rounded corners.
            Modifier modifier = SheetKt2.horizontalScroll(BackgroundModifiers.background(
                    ComposeSupport.clipRounded(8.0F, SizeModifiers.heightIn(
                            SizeModifiers.fillMaxWidth(1.0F, EmptyModifier.instance), 0.0F, 240.0F, 1)),
                    PaletteKt._access$pair(16053492L, 1118481L, composer), Arrangement.rectangle),
                    SheetKt2.rememberScrollState(composer), false);
            // These steps lay out a box node by hand. The measure policy, the composition locals,
            // the key hash and the modifier must all be set after startReusableNode and before
            // end(true) closes the node. createNode runs only on first insertion; after that
            // useNode reuses the existing node.
            MeasurePolicy boxPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeCoordinator.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers.set(ComposeNodeKeys.setLocalMap, composer, locals);
            Integer hash = keyHash;
            ComposeHelpers.set(ComposeNodeKeys.setCompositeKeyHash, composer, hash);
            ComposeHelpers.finishKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, materialized);
            // The box content is a remembered composable lambda keyed by a fixed group id, so the
            // same slot is used on every recomposition.
            Surface2.wrap(null, Objects2.rememberLambda(-1305944280, new CodeBoxContent(text, style), composer),
                    composer, 48, 1);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the composer may need to restart this group.
        // The stored CodeBoxContent carries the same text, style and changed flags, so a restart
        // redraws with identical inputs.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CodeBoxContent(text, style, changed);
        }
    }

    /**
     * Draws one block. It branches on the block's type, and each branch opens its own replace
     * group with a distinct key, so switching a slot to a block of another type replaces that
     * group's slots rather than reusing them. Any block type not handled here throws through
     * ComposeSupport.unexpectedBranch.
     */
    private static final void MarkdownBlock_RPmYEkk(int changed, long textColor, Composer composer,
            MarkdownBlocks$Block block) {
        androidx.compose.ui.graphics.Shape rectangle = Arrangement.rectangle;
        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
        kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
        kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        androidx.compose.ui.Alignment.Vertical top = ComposeNodeKeys.top;
        composer.startRestartGroup(1179277084);
        // block uses 4 for changed and 2 for unchanged; textColor uses 32 and 16. The body is
        // skipped only when dirty & 0x13 equals 18, meaning block is unchanged (2) and textColor
        // is unchanged (16). A new color sets 32 instead of 16, which gives 2, so the body runs.
        int dirty = changed | (composer.changed(block) ? 4 : 2) | (composer.changedLong(textColor) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Derived on every run from the palette with alpha 0.08. It feeds inline code spans
            // and table cells, and it is part of the rememberInline_RPmYEkk cache key, so a
            // palette change rebuilds the inline strings.
            long codeBackground = Color2.copyWithAlpha(PaletteKt._access$pair(1315860L, 15921906L, composer), 0.08F);
            if (block instanceof MarkdownBlocks$Block$Paragraph) {
                composer.startReplaceGroup(-988727808);
                androidx.compose.ui.text.AnnotatedString paragraph = rememberInline_RPmYEkk(((MarkdownBlocks$Block$Paragraph) block).getText(),
                        codeBackground, composer);
                int stable = Type.defaultIndex;
                // Shifting dirty left by 3 moves textColor's state bits into the third parameter
                // slot of annotatedText, which is the color. For example, 32 becomes 256, which
                // passes "changed" for the color; the 0x380 mask drops every other bit.
                BasicText.annotatedText(paragraph, null, textColor, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                        Type.getBody(), composer, dirty << 3 & 0x380, 0, 262138);
                composer.end(false);
            } else if (block instanceof MarkdownBlocks$Block$Heading) {
                composer.startReplaceGroup(-988626314);
                MarkdownBlocks$Block$Heading heading = (MarkdownBlocks$Block$Heading) block;
                androidx.compose.ui.text.AnnotatedString title = rememberInline_RPmYEkk(heading.getText(), codeBackground, composer);
                int level = heading.getLevel();
                TextStyle base;
                TextStyle style;
                // Level 1 uses the bold title style, level 2 the headline, deeper levels the bold subheadline.
                if (level != 1) {
                    if (level == 2) {
                        int stable = Type.defaultIndex;
                        style = Type.getHeadline();
                    } else {
                        int stable = Type.defaultIndex;
                        base = Type.getSubheadline();
                        style = TypeKt.getBold(base);
                    }
                } else {
                    int stable = Type.defaultIndex;
                    base = Type.getTitle3();
                    style = TypeKt.getBold(base);
                }
                BasicText.annotatedText(title, null, textColor, 0L, 0L, 0L, 0, false, 0, 0, null, null, style,
                        composer, dirty << 3 & 0x380, 0, 262138);
                composer.end(false);
            } else {
                boolean isBullet = block instanceof MarkdownBlocks$Block$Bullet;
                androidx.compose.ui.Modifier empty = EmptyModifier.instance;
                kotlin.jvm.functions.Function0 nodeFactory = NodeCoordinator.nodeFactory;
                if (isBullet) {
                    composer.startReplaceGroup(-586073852);
                    MarkdownBlocks$Block$Bullet bullet = (MarkdownBlocks$Block$Bullet) block;
                    // Start padding grows by 16 per nesting level; depth 2 gives 32. The other
                    // sides get 0.
                    Modifier indented = Objects2.padding(empty, 16.0F * bullet.getDepth(), 0.0F, 0.0F, 0.0F, 14);
                    // Horizontal row with 8 spacing and top alignment, so the marker lines up with
                    // the first line of a text that wraps.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(
                            new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), top, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materializeModifier(composer, indented);
                    ComposeNodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeHelpers.set(setLocalMap, composer, locals);
                    NodeKeyHelpers.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                    ComposeHelpers.set(setModifier, composer, materialized);
                    String marker = bullet.getMarker();
                    int stable = Type.defaultIndex;
                    TextStyle monospacedDigit = TypeKt.getMonospacedDigit(Type.getBody());
                    // The marker string is drawn as plain text, not parsed as Markdown, in the
                    // palette color chosen by _access$pair rather than textColor.
                    BasicText.text(marker, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, monospacedDigit, composer, 0, 0, 131066);
                    BasicText.annotatedText(rememberInline_RPmYEkk(bullet.getText(), codeBackground, composer), null,
                            textColor, 0L, 0L, 0L, 0, false, 0, 0, null, null, Type.getBody(), composer,
                            dirty << 3 & 0x380, 0, 262138);
                    // end(true) closes the row node and must come before end(false), which closes
                    // the replace group that was opened first.
                    composer.end(true);
                    composer.end(false);
                } else if (Objects2.areEqual(block, MarkdownBlocks$Block$Rule.INSTANCE)) {
                    composer.startReplaceGroup(-586063847);
                    // A full-width, 1-high line with 4 of vertical padding above and below.
                    NodeDrawer.spacer(0, composer,
                            BackgroundModifiers.background(SizeModifiers.height(1.0F, SizeModifiers.fillMaxWidth(1.0F,
                                    Objects2.paddingSymmetric(empty, 0.0F, 4.0F, 1))),
                            PaletteKt._access$pair(15132390L, 3684408L, composer), rectangle));
                    composer.end(false);
                } else if (block instanceof MarkdownBlocks$Block$Table) {
                    composer.startReplaceGroup(-586060069);
                    // dirty & 0xe passes the block's state bits as the table's first slot, and the
                    // shift moves textColor's bits into the table's third slot. The codeBackground
                    // slot stays 0, so MarkdownTable_1wkBAMs checks that value itself.
                    MarkdownTable_1wkBAMs(dirty << 3 & 0x380 | dirty & 0xe, codeBackground, textColor, composer,
                            (MarkdownBlocks$Block$Table) block);
                    composer.end(false);
                } else if (block instanceof MarkdownBlocks$Block$Quote) {
                    composer.startReplaceGroup(-586057977);
                    // The bar below uses fillMaxHeight, so its length follows the height this row
                    // modifier gives the row.
                    Modifier intrinsic = Arrangement.intrinsicHeight();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(CardSectionSource.start, top, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materializeModifier(composer, intrinsic);
                    ComposeNodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeHelpers.set(setLocalMap, composer, locals);
                    NodeKeyHelpers.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                    ComposeHelpers.set(setModifier, composer, materialized);
                    // Vertical bar on the left of the quoted text.
                    NodeDrawer.spacer(0, composer,
                            BackgroundModifiers.background(
                                    SizeModifiers.width(3.0F, empty).then(SizeModifiers.fillMaxHeight),
                                    PaletteKt._access$pair(15132390L, 3684408L, composer), rectangle));
                    androidx.compose.ui.text.AnnotatedString quote = rememberInline_RPmYEkk(((MarkdownBlocks$Block$Quote) block).getText(),
                            codeBackground, composer);
                    Modifier indented = Objects2.padding(empty, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                    int stable = Type.defaultIndex;
                    TextStyle body = Type.getBody();
                    // Quoted text uses the palette color chosen by _access$pair instead of
                    // textColor. For that reason, 0 is passed for its changed flags rather than
                    // the bits derived from textColor.
                    BasicText.annotatedText(quote, indented, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L,
                            0L, 0L, 0, false, 0, 0, null, null, body, composer, 0, 0, 262136);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Code is the last type this method handles; any other block reaches the
                    // throw.
                    if (!(block instanceof MarkdownBlocks$Block$Code)) {
                        throw ComposeSupport.unexpectedBranch(-586083850, composer, false);
                    }
                    composer.startReplaceGroup(-586048578);
                    // Same scrolling, rounded box as CodeBox, but without the 240 height cap; the
                    // text gets 12 of padding on every side.
                    Modifier modifier = SheetKt2.horizontalScroll(BackgroundModifiers.background(
                            ComposeSupport.clipRounded(8.0F, SizeModifiers.fillMaxWidth(1.0F, empty)),
                            PaletteKt._access$pair(16053492L, 1118481L, composer), rectangle),
                            SheetKt2.rememberScrollState(composer), false);
                    MeasurePolicy boxPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
                    ComposeNodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
                    ComposeHelpers.set(setLocalMap, composer, locals);
                    NodeKeyHelpers.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                    ComposeHelpers.set(setModifier, composer, materialized);
                    String code = ((MarkdownBlocks$Block$Code) block).getText();
                    Modifier padded = Objects2.paddingAll(12.0F, empty);
                    int stable = Type.defaultIndex;
                    TextStyle monospaced = TypeKt.getMonospaced(Type.getFootnote());
                    // Code text is drawn literally in a monospaced footnote style; it never goes
                    // through rememberInline_RPmYEkk, so Markdown inside a code block stays
                    // unformatted.
                    BasicText.text(code, padded, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, monospaced, composer, 0, 3072, 122872);
                    composer.end(true);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MarkdownBlockLambda(block, textColor, changed);
        }
    }

    /**
     * Lays a table out column by column. It computes the column count, puts the header in front of
     * the rows, and draws a horizontally scrollable row of columns with 16 spacing. Each column
     * holds one cell from every row, and the rows stay aligned because each cell has a minimum
     * height and each row after the header draws a divider line above its cell.
     */
    private static final void MarkdownTable_1wkBAMs(int changed, long codeBackground, long textColor,
            Composer composer, MarkdownBlocks$Block$Table table) {
        kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
        kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
        kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setLocalMap;
        kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
        composer.startRestartGroup(297228085);
        int dirty = (composer.changedInstance(table) ? 4 : 2) | changed
                | (composer.changedLong(codeBackground) ? 32 : 16);
        // textColor is checked here only when the caller left its state bits (0x180) at zero;
        // otherwise the caller's bits are trusted.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(textColor) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning table, codeBackground and textColor are all unchanged with
        // bit 0 clear; only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Both getHeader and getRows are cast to ArrayList, so they must return ArrayList
            // instances or a ClassCastException follows.
            int headerSize = ((ArrayList) table.getHeader()).size();
            Iterator rowIterator = ((ArrayList) table.getRows()).iterator();
            Integer widestRow;
            // widestRow stays null when there are no body rows. For example, a 2-cell header with
            // rows of 3 and 1 cells gives a widest row of 3, so columns is 3.
            if (!rowIterator.hasNext()) {
                widestRow = null;
            } else {
                widestRow = ((List) rowIterator.next()).size();
                while (rowIterator.hasNext()) {
                    Integer rowSize = ((List) rowIterator.next()).size();
                    if (((Comparable) widestRow).compareTo((Object) rowSize) < 0) {
                        widestRow = rowSize;
                    }
                }
            }
            int columns = Math.max(headerSize, widestRow != null ? widestRow.intValue() : 0);
            // The header becomes index 0 of allRows, which the loop below uses to make the first
            // row semibold and to draw no divider above it.
            ArrayList allRows = CollectionsKt.plus(AnimationUtils.listOf(table.getHeader()), table.getRows());
            androidx.compose.foundation.ScrollState scrollState = SheetKt2.rememberScrollState(composer);
            androidx.compose.ui.Modifier empty = EmptyModifier.instance;
            Modifier modifier = Objects2.paddingSymmetric(SheetKt2.horizontalScroll(empty, scrollState, false), 0.0F,
                    2.0F, 1);
            MeasurePolicy boxPolicy = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = NodeCoordinator.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers.set(setLocalMap, composer, locals);
            NodeKeyHelpers.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, materialized);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposeUtils.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(setLocalMap, composer, rowLocals);
            NodeKeyHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, rowModifier);
            composer.startReplaceGroup(-96572734);
            // One column per table column; each column lists the cells of all rows, header first.
            for (int column = 0; column < columns; column++) {
                // Intrinsic width makes each column as wide as its widest cell, which lets the
                // full-width dividers inside it match that width.
                Modifier columnModifier = Arrangement.intrinsicWidth(empty);
                MeasurePolicy columnPolicy = CardsKt.columnMeasurePolicy(
                        new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier);
                ComposeNodeCompanion.instance.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                ComposeHelpers.set(setLocalMap, composer, columnLocals);
                NodeKeyHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                ComposeHelpers.set(setModifier, composer, columnMaterialized);
                composer.startReplaceGroup(57681144);
                Iterator rowsIterator = allRows.iterator();
                int rowIndex = 0;
                while (rowsIterator.hasNext()) {
                    int nextIndex = rowIndex + 1;
                    List cells = (List) rowsIterator.next();
                    // Rows after the first draw a divider above their cell. Both branches open a
                    // replace group with a different key, so the slot layout for the header and
                    // for later rows never mixes.
                    if (rowIndex > 0) {
                        composer.startReplaceGroup(57683259);
                        NodeDrawer.spacer(0, composer,
                                BackgroundModifiers.background(
                                        SizeModifiers.height(1.0F, SizeModifiers.fillMaxWidth(1.0F, empty)),
                                        PaletteKt._access$pair(15132390L, 3684408L, composer), Arrangement.rectangle));
                    } else {
                        composer.startReplaceGroup(1788246379);
                    }
                    composer.end(false);
                    androidx.compose.ui.text.AnnotatedString cell = rememberInline_RPmYEkk(
                            (String) (column >= 0 && column < cells.size() ? cells.get(column) : ""), codeBackground,
                            composer);
                    // Minimum height of 22 keeps an empty cell from shrinking its row out of line
                    // with the other columns.
                    Modifier cellModifier = SizeModifiers.heightIn(empty, 22.0F, 0.0F, 2);
                    int stable = Type.defaultIndex;
                    TextStyle body = Type.getBody();
                    if (rowIndex == 0) {
                        body = TypeKt.getSemibold(body);
                    }
                    BasicText.annotatedText(cell, cellModifier, textColor, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                            body, composer, dirty & 0x380 | 0x30, 3072, 253944);
                    rowIndex = nextIndex;
                }
                composer.end(false);
                composer.end(true);
            }
            ComposeSupport.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TableRenderer(table, codeBackground, textColor, changed);
        }
    }

    /**
     * Top-level entry point. It caches the parsed blocks across recompositions, then draws them
     * either inside Surface2.wrap or directly, depending on surface. Bit 2 of defaultMask means
     * the caller omitted surface, in which case surface becomes true.
     */
    public static final void MarkdownText_FNF3uiM(String text, boolean surface, long textColor, Composer composer,
            int changed, int defaultMask) {
        // Throws NullPointerException when text is null, before any group is started.
        text.getClass();
        composer.startRestartGroup(1317728498);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int surfaceDefault = defaultMask & 2;
        if (surfaceDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(surface) ? 32 : 16;
        }
        // 0x80 marks the textColor slot as unchanged, so whether the body is skipped depends only
        // on the text and surface bits.
        int dirtyAll = dirty | 0x80;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (surfaceDefault != 0) {
                    surface = true;
                }
                textColor = PaletteKt._access$pair(1315860L, 15921906L, composer);
            }
            composer.endDefaults();
            // The StreamBlocks object lives in this call's slot. It is created once, on the first
            // composition, when the slot still holds Defaults.empty.
            Object remembered = composer.rememberedValue();
            if (remembered == Defaults.empty) {
                remembered = new StreamBlocks(0);
                composer.updateRememberedValue(remembered);
            }
            StreamBlocks mem = (StreamBlocks) remembered;
            // Parsing runs only when the text differs from the text stored with the cached blocks;
            // for the same string, the cached list is reused as is.
            if (!Objects2.areEqual(mem.getText(), text)) {
                ArrayList updated = Pcm.parse_3(text);
                ArrayList stableBuilt = new ArrayList<>(updated);
                List previous = mem.getBlocks();
                // While the text only grows, keep the earlier block instances; the last one may still change.
                if (previous.size() > 1 && NumberParser.startsWith(text, mem.getText(), false)) {
                    int index = 0;
                    int reuse = Math.min(previous.size() - 1, stableBuilt.size());
                    while (index < reuse) {
                        stableBuilt.set(index, previous.get(index));
                        index++;
                    }
                }
                // The text and the block list are stored together, so the next comparison at the
                // check above matches the blocks now cached.
                mem.setText(text);
                mem.setBlocks(stableBuilt);
            }
            List<MarkdownBlocks$Block> blocks = mem.getBlocks();
            // The content lambda is remembered under a fixed key and gets the current block list
            // and text color.
            ComposableLambda content = Objects2.rememberLambda(-616883021,
                    new MarkdownBlockLambda2(blocks, textColor), composer);
            // Each branch opens a replace group with its own key, so toggling surface swaps the
            // subtree instead of mixing slots.
            if (surface) {
                composer.startReplaceGroup(-678255241);
                Surface2.wrap(null, content, composer, 48, 1);
            } else {
                composer.startReplaceGroup(-678253893);
                content.invoke(composer, Integer.valueOf(6));
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MarkdownTextUpdate(changed, defaultMask, textColor, text, surface);
        }
    }

    /**
     * Stacks the blocks in a start-aligned column with 8 spacing. Each block goes to
     * MarkdownBlock_RPmYEkk with 0 changed flags, so each call compares its own arguments. This
     * method opens no restart group of its own, and the loop gives the blocks no keys, so blocks
     * are matched to slots by position; an empty list gives an empty column.
     */
    public static void MarkdownBlocks(List blocks, long textColor, Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy columnPolicy = CardsKt.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, EmptyModifier.instance);
            ComposeNodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeCoordinator.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(ComposeNodeKeys.setLocalMap, composer, locals);
            Integer hash = keyHash;
            ComposeHelpers.set(ComposeNodeKeys.setCompositeKeyHash, composer, hash);
            ComposeHelpers.finishKeyHash(composer);
            ComposeHelpers.set(ComposeNodeKeys.setModifier, composer, materialized);
            composer.startReplaceGroup(-1424332710);
            for (MarkdownBlocks$Block block : (List<MarkdownBlocks$Block>) blocks) {
                MarkdownBlock_RPmYEkk(0, textColor, composer, block);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Public entry that forwards to MarkdownBlock_RPmYEkk, passing flags from
     * RecomposeFlags.update(1) as the changed value.
     */
    public static void MarkdownBlock(int changed, long textColor, Composer composer, MarkdownBlocks$Block block) {
        MarkdownBlock_RPmYEkk(RecomposeFlags.update(1), textColor, composer, block);
    }

    /**
     * Public entry that forwards to MarkdownTable_1wkBAMs with bit 1 added to changed and passed
     * through RecomposeFlags.update.
     */
    public static void MarkdownTable(int changed, long codeBackground, long textColor, Composer composer,
            MarkdownBlocks$Block$Table table) {
        MarkdownTable_1wkBAMs(RecomposeFlags.update(changed | 1), codeBackground, textColor, composer, table);
    }

    /**
     * Copies a node's direct children in order into a new list, so the traversal works on a
     * snapshot of the sibling links; a node with no children gives an empty list.
     */
    private static final List children(Node node) {
        List result = AnimationUtils.builder();
        Node child = node.getFirstChild();
        while (child != null) {
            result.add(child);
            child = child.getNext();
        }
        return AnimationUtils.build(result);
    }

    public static final ResultWrapper getLocalNetworkImages() {
        return LocalNetworkImages;
    }

    /**
     * Appends one commonmark node to the builder, recursing into its children. A style and a link
     * are pushed before the content and popped in reverse order after it, so nested nodes give
     * nested ranges. For example, "**a _b_**" marks "a b" bold and, inside that, "b" italic.
     */
    private static final void inline_4WTKRHQ$lambda$1$visit(long codeBackground, AnnotatedString.Builder builder,
            Node node) {
        SpanStyle spanStyle;
        // Style by node class, as coded: StrongEmphasis gets bold weight, Emphasis italic,
        // Code the monospace family on codeBackground, Strikethrough a line-through. Any other
        // node adds no style range.
        if (node instanceof StrongEmphasis) {
            spanStyle = SpanStyles.spanStyle(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65531);
        } else if (node instanceof Emphasis) {
            spanStyle = SpanStyles.spanStyle(0L, 0L, null, SpanStyles.fontStyle(1), null, null, null, 0L, null, null, null, 0L, null,
                    null, 65527);
        } else if (node instanceof Code) {
            spanStyle = SpanStyles.spanStyle(0L, 0L, null, null, null, FontFamilies.monospace, null, 0L, null, null, null,
                    codeBackground, null, null, 63455);
        } else if (node instanceof Strikethrough) {
            spanStyle = SpanStyles.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    TextDecoration.lineThrough, null, 61439);
        } else {
            spanStyle = null;
        }
        // Each push needs exactly one matching pop at the end of this call; the same null checks
        // guard both, which keeps the builder's stack balanced.
        if (spanStyle != null) {
            builder.pushStyle(spanStyle);
        }
        Link link = null;
        if (node instanceof Link) {
            link = (Link) node;
        }
        // Only Link nodes yield a destination; for every other node, url stays null and no link is
        // pushed.
        String url = (link == null) ? null : link.getDestination();
        // Only web and mail links become clickable.
        if (url != null && !NumberParser.startsWith(url, "https://", false)
                && !NumberParser.startsWith(url, "http://", false)
                && !NumberParser.startsWith(url, "mailto:", false)) {
            url = null;
        }
        // Clickable links are underlined through TextLinkStyles; the surrounding style ranges
        // still apply to the link text.
        if (url != null) {
            LinkAnnotation.Url linkAnnotation = new LinkAnnotation.Url(url,
                    new TextLinkStyles(SpanStyles.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            TextDecoration.underline, null, 61439), null, null, null), null);
            builder.pushLink(linkAnnotation);
        }
        // Leaf nodes append their literal text. Both kinds of line break become a single "\n", so
        // a soft break inside a paragraph still shows as a new line.
        if (node instanceof Text) {
            String literal = ((Text) node).getLiteral();
            literal.getClass();
            builder.append(literal);
        } else if (node instanceof Code) {
            String literal = ((Code) node).getLiteral();
            literal.getClass();
            builder.append(literal);
        } else if (node instanceof SoftLineBreak || node instanceof HardLineBreak) {
            builder.append("\n");
        } else if (node instanceof HtmlInline) {
            String literal = ((HtmlInline) node).getLiteral();
            literal.getClass();
            builder.append(literal);
        } else if (node instanceof IndentedCodeBlock) {
            String literal = ((IndentedCodeBlock) node).getLiteral();
            literal.getClass();
            builder.append(StringUtils.trim(literal).toString());
        } else if (!(node instanceof FencedCodeBlock)) {
            // Both branches walk the children the same way; paragraphs, lists, quotes and every
            // other container reach this recursion.
            if (node instanceof ListBlock) {
                ListIterator childIterator = children(node).listIterator(0);
                while (childIterator.hasNext()) {
                    Node child = (Node) childIterator.next();
                    inline_4WTKRHQ$lambda$1$visit(codeBackground, builder, child);
                }
            } else {
                ListIterator childIterator = children(node).listIterator(0);
                while (childIterator.hasNext()) {
                    Node child = (Node) childIterator.next();
                    inline_4WTKRHQ$lambda$1$visit(codeBackground, builder, child);
                }
            }
        } else {
            String label = ((FencedCodeBlock) node).getLiteral();
            label.getClass();
            builder.append(StringUtils.trim(label).toString());
        }
        if (url != null) {
            builder.pop();
        }
        if (spanStyle != null) {
            builder.pop();
        }
    }

    /**
     * Builds the styled string for one piece of inline text and caches it in this call's slot. The
     * string is rebuilt only when text or codeBackground changes, or on the first run. Top-level
     * blocks are joined with a blank line; for example, "a\n\nb" parses to two paragraphs and
     * yields "a", "\n\n", "b".
     */
    private static final androidx.compose.ui.text.AnnotatedString rememberInline_RPmYEkk(String text, long codeBackground, Composer composer) {
        // The non-short-circuit | makes both changed calls run every time. Each call reads its own
        // slot, so skipping the second would leave the slots that follow out of step.
        boolean changed = composer.changed(text) | composer.changedLong(codeBackground);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Defaults.empty) {
            text.getClass();
            // The text is split into lines and joined again with "\n", with each line passed
            // through the ByteDispatcher transform before parsing.
            String input = CollectionsKt.joinToString(StringUtils.lines(text), "\n", null, null,
                    new ByteDispatcher((byte) 12), 30);
            int blockIndex = 0;
            // The parser counts "\r\n" as one line break and feeds no empty line after a final break.
            Document document = (Document) MarkdownTextKt.inlineParser.parse(input);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            ListIterator blocks = children(document).listIterator(0);
            while (blocks.hasNext()) {
                Object child = blocks.next();
                int nextIndex = blockIndex + 1;
                // blockIndex turns negative only if the count overflows int; that case throws
                // rather than continuing.
                if (blockIndex < 0) {
                    AnimationUtils.throwIndexOverflow();
                    throw null;
                }
                Node node = (Node) child;
                if (blockIndex > 0) {
                    builder.append("\n\n");
                }
                inline_4WTKRHQ$lambda$1$visit(codeBackground, builder, node);
                blockIndex = nextIndex;
            }
            // The builder's current content is frozen into an AnnotatedString and stored, so later
            // recompositions with the same inputs return this exact instance.
            remembered = builder.toAnnotatedString();
            composer.updateRememberedValue(remembered);
        }
        return (androidx.compose.ui.text.AnnotatedString) remembered;
    }
}

/*
 * Immutable description of a text element that the node system turns into an AnnotatedTextNode.
 * create builds a fresh node from the stored fields. update pushes the same fields into an
 * existing node: it works out whether the style, text, layout and callbacks changed, then hands
 * all four flags to the node in one applyChanges call. equals and hashCode decide whether a new
 * element matches an old one. They compare text, style, placeholders and resolver by value, and
 * the callbacks by reference.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

public final class AnnotatedTextElement extends KeyBase {
    public final Source text;
    public final TextStyle style;
    public final SeedOptions fontFamilyResolver;
    /**
     * May be null; hashCode counts a null callback as 0. The same holds for placeholders,
     * onPlaceholderLayout and selectionController.
     */
    public final SingleArgFunction onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final List placeholders;
    public final SingleArgFunction onPlaceholderLayout;
    public final SingleArgFunction selectionController;

    public AnnotatedTextElement(
            Source text,
            TextStyle style,
            SeedOptions fontFamilyResolver,
            SingleArgFunction onTextLayout,
            int overflow,
            boolean softWrap,
            int maxLines,
            int minLines,
            List placeholders,
            SingleArgFunction onPlaceholderLayout,
            SingleArgFunction selectionController
    ) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
    }

    /**
     * The node constructor takes one more argument than this element stores; that slot is passed
     * as null, matching the null given to updateCallbacks in update.
     */
    @Override
    public final Node create() {
        SingleArgFunction selectionController = this.selectionController;
        Source text = this.text;
        TextStyle style = this.style;
        SeedOptions fontFamilyResolver = this.fontFamilyResolver;
        SingleArgFunction onTextLayout = this.onTextLayout;
        int overflow = this.overflow;
        boolean softWrap = this.softWrap;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        List placeholders = this.placeholders;
        SingleArgFunction onPlaceholderLayout = this.onPlaceholderLayout;
        return new AnnotatedTextNode(
                text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
                placeholders, onPlaceholderLayout, null, selectionController
        );
    }

    /**
     * Each setter on the node reports whether its part changed, and the four results are combined
     * only at the end, so applyChanges sees the whole update at once.
     */
    @Override
    public final void update(Node xn) {
        AnnotatedTextNode node = (AnnotatedTextNode) xn;

        // Read the node's current style before updateLayout receives the new one, so the draw
        // comparison is made against the previous value.
        TextStyle j0 = node.style;
        TextStyle style = this.style;
        boolean styleChanged;
        // Style counts as changed (needs a redraw) only when the instance differs and its draw
        // attributes (colour, brush, shadow, ...) differ. Layout changes are updateLayout's.
        if (style != j0) {
            boolean areEqual = style.hasSameDrawAffectingAttributes(j0);
            if (areEqual) {
                styleChanged = false;
            } else {
                styleChanged = true;
            }
        } else {
            styleChanged = false;
        }

        Source text = this.text;
        // Returns whether the node's text differed from the new text.
        boolean textChanged = node.updateText(text);

        SeedOptions fontFamilyResolver = this.fontFamilyResolver;
        int overflow = this.overflow;
        // The argument order here (style, placeholders, minLines, maxLines, softWrap, resolver,
        // overflow) differs from the constructor order; keep it when editing.
        boolean layoutChanged = node.updateLayout(
                style,
                this.placeholders,
                this.minLines,
                this.maxLines,
                this.softWrap,
                fontFamilyResolver,
                overflow
        );

        SingleArgFunction selectionController = this.selectionController;
        boolean callbacksChanged = node.updateCallbacks(
                this.onTextLayout,
                this.onPlaceholderLayout,
                null,
                selectionController
        );

        node.applyChanges(styleChanged, textChanged, layoutChanged, callbacksChanged);
    }

    /**
     * Callbacks are compared with ==, so two elements holding equal but distinct lambda instances
     * are not equal and the node gets an update. The other fields go through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            if (obj instanceof AnnotatedTextElement) {
                AnnotatedTextElement other = (AnnotatedTextElement) obj;
                if (Objects2.areEqual(this.text, other.text)
                        && Objects2.areEqual(this.style, other.style)
                        && Objects2.areEqual(this.placeholders, other.placeholders)
                        && Objects2.areEqual(this.fontFamilyResolver, other.fontFamilyResolver)
                        && this.onTextLayout == other.onTextLayout
                        && this.selectionController == other.selectionController
                        && this.overflow == other.overflow
                        && this.softWrap == other.softWrap
                        && this.maxLines == other.maxLines
                        && this.minLines == other.minLines
                        && this.onPlaceholderLayout == other.onPlaceholderLayout) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Builds a 31-based hash in field order. text and fontFamilyResolver are dereferenced directly
     * and must not be null; each nullable field adds 0 when absent.
     */
    @Override
    public final int hashCode() {
        int h = this.text.hashCode() * 31;
        int styleHash = FormatKt.addHash(this.style, h, 31);
        int fontHash = (this.fontFamilyResolver.hashCode() + styleHash) * 31;
        SingleArgFunction textLayout = this.onTextLayout;
        int layoutHash = (fontHash + (textLayout != null ? textLayout.hashCode() : 0)) * 31;
        // overflow is mixed in through Helpers.hashCombine and softWrap through addBooleanHash,
        // then maxLines and minLines are added one after the other, each followed by a multiply by
        // 31.
        int flagsHash = ((FormatKt.addBooleanHash(Helpers.hashCombine(this.overflow, layoutHash, 31), 31, this.softWrap)
                + this.maxLines) * 31 + this.minLines) * 31;
        List placeholdersList = this.placeholders;
        int placeholdersHash = (flagsHash + (placeholdersList != null ? placeholdersList.hashCode() : 0)) * 31;
        SingleArgFunction placeholderLayout = this.onPlaceholderLayout;
        // 29791 is 31 × 31 × 31, so three multiply-by-31 steps are folded into one before the
        // selection controller's hash is added.
        int placeholderLayoutHash = (placeholdersHash + (placeholderLayout != null ? placeholderLayout.hashCode() : 0)) * 29791;
        SingleArgFunction selection = this.selectionController;
        return placeholderLayoutHash + (selection != null ? selection.hashCode() : 0);
    }
}

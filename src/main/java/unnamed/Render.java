/*
 * Tracks one selection across several selectables and acts on it. selectAll fills
 * SelectableRegistry's per-selectable subselections and sets the overall selection, and canCopy
 * tests that selection. copy joins the subselected text ranges and puts them on the platform
 * clipboard. The current selection is a plain field, set either by setSelection or by selectAll.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/** A selection container's selection (Compose's SelectionManager): the selectables, the current selection, copy and select all. */
public final class Render {
    public final SelectableRegistry selection;
    public final ClipboardManager clipboard;
    private SelectionInfo current;

    public Render(SelectableRegistry selection, ClipboardManager clipboard) {
        this.selection = selection;
        this.clipboard = clipboard;
    }

    public SelectionInfo currentSelection() {
        return current;
    }

    public void setSelection(SelectionInfo selection) {
        this.current = selection;
    }

    /** Something is selected. */
    public boolean canCopy() {
        // A start and end at the same offset of the same selectable are a collapsed caret, so
        // there is nothing to copy: (id 3, offset 5) to (id 3, offset 5) gives false.
        return current != null && !(current.start.selectableId == current.end.selectableId && current.start.offset == current.end.offset);
    }

    /** Puts the selected parts of the texts on the clipboard, one after another. */
    public void copy() {
        StringBuilder text = new StringBuilder();
        for (Object o : selection.selectablesFor(current)) {
            Selectable selectable = (Selectable) o;
            SelectionInfo part = selection.subselections().get(selectable.id);
            if (part != null) {
                // The offsets are ordered so a backward drag still copies: start 9 and end 4
                // append characters 4 through 8.
                int from = Math.min(part.start.offset, part.end.offset);
                int to = Math.max(part.start.offset, part.end.offset);
                text.append(selectable.getText().text, from, to);
            }
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** Selects every selectable's whole text. */
    public void selectAll() {
        Selectable first = null;
        Selectable last = null;
        for (Selectable selectable : selection.selectables) {
            int length = selectable.getText().text.length();
            selection.subselections().put(selectable.id, new SelectionInfo(new SelectionInfo.Point(selectable.id, 0), new SelectionInfo.Point(selectable.id, length)));
            if (first == null) first = selectable;
            last = selectable;
        }
        // With no selectables the loop sets nothing, and the current selection stays as it was.
        if (first != null) {
            current = new SelectionInfo(new SelectionInfo.Point(first.id, 0), new SelectionInfo.Point(last.id, last.getText().text.length()));
        }
    }
}

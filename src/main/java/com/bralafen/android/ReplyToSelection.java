package com.bralafen.android;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import unnamed.SingleArgFunction;

/**
 * Adds one reply item to a TextView's text-selection action mode. `title`
 * is the item's label. Picking it hands the selected text to `onReply`.
 */
final class ReplyToSelection implements ActionMode.Callback {
    private static final int MENU_REPLY = 1;

    private final TextView view;
    private final String title;
    private final SingleArgFunction onReply;

    public ReplyToSelection(TextView view, String title, SingleArgFunction onReply) {
        this.view = view;
        this.title = title;
        this.onReply = onReply;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(0, MENU_REPLY, 0, title);
        // Returning true lets the mode start; false would cancel it.
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu needs no update; the one item added at
        // creation stays as is.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != MENU_REPLY) {
            // Other items are left to the framework's default handling.
            return false;
        }
        // Read the range off the view, which still holds the selection
        // until the mode is finished below.
        int start = Math.max(Math.min(view.getSelectionStart(), view.getSelectionEnd()), 0);
        // Both ends are ordered and clamped, so a backward selection such as 7..3 reads as 3..7.
        // With no selection (-1) the range becomes 0..0, and subSequence never sees end < start.
        int end = Math.max(view.getSelectionStart(), Math.max(view.getSelectionEnd(), start));
        String quoted = view.getText().subSequence(start, end).toString();
        mode.finish();
        onReply.invoke(quoted);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {}
}

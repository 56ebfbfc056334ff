/*
 * Builds context-menu entries for a message from actions set at construction, any of which may be
 * null. items appends Reply and "Show what it did" after a given list, each only when its stored
 * action is non-null. textItems first puts a copy entry and an optional Select Text entry in
 * front. The reaction picker is only stored and exposed.
 */
package com.bralafen.android;

import com.bralafen.android.design.MenuItem;
import com.bralafen.android.design.ReactionPick;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayOps;
import unnamed.ChooseAction;
import unnamed.CollectionOps;
import unnamed.MenuItemAction;
import unnamed.ThunkAction;

public final class MessageMenu {
    private final ReactionPick reactions;
    private final ThunkAction reply;
    private final ThunkAction trace;
    private final ThunkAction selectText;

    public MessageMenu(ReactionPick reactionPick, ThunkAction thunkAction, ThunkAction thunkAction2, ThunkAction thunkAction3) {
        this.reactions = reactionPick;
        this.reply = thunkAction;
        this.trace = thunkAction2;
        this.selectText = thunkAction3;
    }

    public final ReactionPick getReactions() {
        return this.reactions;
    }

    /**
     * thunkAction must be non-null, because getClass throws otherwise. The result is the given
     * list, then Reply, then the trace item. The passed thunkAction is paired with each stored
     * action in MenuItemAction, using 0 for reply and 1 for trace, and listOfNotNull drops
     * whichever of the two is null.
     */
    public final ArrayList items(List list, ThunkAction thunkAction) {
        thunkAction.getClass();
        ThunkAction thunkAction2 = this.reply;
        MenuItem menuItem = thunkAction2 != null
                ? new MenuItem("Reply", "arrowshape.turn.up.left", null, false, false, false, null, null,
                new MenuItemAction(thunkAction, thunkAction2, (byte) 0), 1020) : null;
        ThunkAction thunkAction3 = this.trace;
        return CollectionOps.plus(list,
                ArrayOps.listOfNotNull(new MenuItem[]{menuItem,
                thunkAction3 != null
                ? new MenuItem("Show what it did", "list.bullet", null, false, false, false, null, null,
                new MenuItemAction(thunkAction, thunkAction3, (byte) 1), 1020) : null}));
    }

    /**
     * Example: with every action set, the menu reads Copy, Select Text, the given list, Reply,
     * "Show what it did". A null copyItem is dropped. Select Text runs selectText directly without
     * a MenuItemAction wrapper, and items receives a ChooseAction as its thunk.
     */
    public final ArrayList textItems(MenuItem copyItem, List list) {
        ThunkAction thunkAction2 = this.selectText;
        return items(CollectionOps.plus(ArrayOps.listOfNotNull(new MenuItem[]{copyItem,
                thunkAction2 != null
                ? new MenuItem("Select Text", "character.cursor.ibeam", null, false, false, false, null, null,
                thunkAction2, 1020) : null}), list), new ChooseAction((byte) 10));
    }
}

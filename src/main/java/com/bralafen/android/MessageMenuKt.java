/*
 * Helpers that assemble menu pieces for chat entries: a reaction picker for an entry, copy items
 * for text and images, and a check on the version reported in the server's hello. The reaction
 * picker combines one fixed list of six quick reactions with the entry's current reactions, and it
 * binds the reaction action to the given store and entry.
 */
package com.bralafen.android;

import android.content.Context;

import com.bralafen.android.core.Entry;
import com.bralafen.android.core.Pcm;
import com.bralafen.android.design.MenuItem;
import com.bralafen.android.design.ReactionPick;

import java.util.List;

import unnamed.ClipboardActions;
import unnamed.ListFactory;
import unnamed.ReactionAction;
import unnamed.ThunkAction;

public abstract class MessageMenuKt {
    /**
     * The same list object is shared by every picker, and this order is the order handed to
     * ReactionPick.
     */
    private static final List<String> quickReactions = ListFactory.listOf(new String[]{"\ud83d\udc4d", "\u2764\ufe0f",
            "\ud83d\ude02", "\ud83c\udf89", "\ud83d\udc40", "\u2705"});

    public static final ReactionPick _access$reactionPick(AppStore store, Entry entry) {
        List<String> reactions = ChatRowsKt.getReactions(entry);
        ReactionAction action = new ReactionAction(store, entry, (byte) 2);
        List<String> quickReactions = MessageMenuKt.quickReactions;
        return new ReactionPick(quickReactions, reactions, action);
    }

    /**
     * Returns true only when hello is present, carries a "version" text, and Pcm.isBelow reports
     * that text as not below the threshold. A missing hello or version gives false.
     */
    public static final boolean getSupportsReplyPart(AppState appState) {
        appState.getClass();
        kotlinx.serialization.json.JsonObject hello = appState.getHello();
        if (hello != null) {
            String str = ChatRowsKt.text(hello, "version");
            if (str != null && !Pcm.isBelow(str, "2.48.1")) {
                return true;
            }
        }
        return false;
    }

    public static final List<MenuItem> imageCopyItems(ThunkAction thunkAction, ThunkAction thunkAction2) {
        // Two items in a fixed order, image first and then name, each running the action passed
        // for it.
        return ListFactory.listOf(new MenuItem[]{new MenuItem("Copy image", "photo.on.rectangle", null, false, false, false, null, null, thunkAction, 1020), new MenuItem("Copy name", "square.on.square", null, false, false, false, null, null, thunkAction2, 1020)});
    }

    /**
     * context is null-checked but str is not. The Copy item runs a ClipboardActions built from
     * both.
     */
    public static final MenuItem textCopyItem(Context context, String str) {
        context.getClass();
        return new MenuItem("Copy", "square.on.square", null, false, false, false, null, null,
                new ClipboardActions(context, str, (byte) 1), 1020);
    }
}

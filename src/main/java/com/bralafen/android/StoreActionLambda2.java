package com.bralafen.android;

import unnamed.CollectionsKt;
import unnamed.NameTransform;
import unnamed.ThunkAction;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.AppStore;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.GroupDraft;
import java.util.ArrayList;
import java.util.List;

/**
 * Kind 1: the composer attach menu's Paste (MenuBuilder2 kind 4): the clipboard's files and texts
 * become attachments of the draft [draftKey] (ComposerPasteKt.pasteIntoDraft).
 * Kind 2: the new group sheet's create: saves a group of the selected bots under the typed name (or,
 * when none is typed, the members' names as the field shows them) and closes the sheet.
 */
public final class StoreActionLambda2 implements ThunkAction {
    public final AppStore store;
    public final List selected;
    public final MutableState name;
    public final ThunkAction dismiss;
    public final byte kind;

    public StoreActionLambda2(AppStore store, List selected, MutableState name, ThunkAction dismiss, byte kind) {
        this.store = store;
        this.selected = selected;
        this.name = name;
        this.dismiss = dismiss;
        this.kind = kind;
        this.scope = null;
        this.clipboard = null;
        this.draftKey = null;
    }

    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.ui.platform.Clipboard clipboard;
    public final String draftKey;

    public StoreActionLambda2(kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.platform.Clipboard clipboard, AppStore store, String draftKey, byte kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.store = store;
        this.draftKey = draftKey;
        this.selected = null;
        this.name = null;
        this.dismiss = null;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            ComposerPasteKt.pasteIntoDraft(this.scope, this.clipboard, this.store, this.draftKey);
            return kotlin.Unit.INSTANCE;
        }
        List<String> members = new ArrayList<>();
        for (Object bot : this.selected) {
            members.add(((Bot) bot).getId());
        }
        String typed = ((String) this.name.getValue()).trim();
        String groupName = typed.isEmpty() ? CollectionsKt.joinToString(this.selected, ", ", null, null, new NameTransform((byte) 5), 30) : typed;
        GroupDraft draft = new GroupDraft(null, groupName, "", members, false);
        this.store.action$app(BotDraftSaves.saveGroupAction(draft, this.store, this.dismiss), "editor");
        return kotlin.Unit.INSTANCE;
    }
}

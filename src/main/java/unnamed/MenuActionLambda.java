/*
 * Zero-argument menu and click action whose behavior is picked by kind, using two untyped captured
 * values and a boolean flag that each branch casts and reads in its own way. Some branches perform
 * an effect and return Unit, others build and return menu items. The three constructors differ
 * only in argument order and all store the same four fields.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.bralafen.android.AppStore;
import com.bralafen.android.AppUpdateChannel;
import com.bralafen.android.CrashReports;
import com.bralafen.android.SkillRef;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.MarketSkill;
import com.bralafen.android.core.WorkAction;
import com.bralafen.android.design.DialogAction;
import com.bralafen.android.design.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MenuActionLambda implements ThunkAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public MenuActionLambda(Object first, Object second, boolean flag, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With the flag off the update starts at once; with it on, it starts only if the
                // package manager allows this app to request package installs, otherwise the state
                // in second is set to true.
                if (!this.flag || ((Context) this.first).getPackageManager().canRequestPackageInstalls()) {
                    AppUpdateChannel.update((Context) this.first);
                } else {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                MenuItem[] menuItemArr = new MenuItem[2];
                // Two entries, "New bot" running the action in first and "New group chat" running
                // the one in second, with the flag passed to the group entry only.
                menuItemArr[0] = new MenuItem("New bot", "plus", null, false, false, false, null, null, (ThunkAction) this.first, 1020);
                menuItemArr[1] = new MenuItem("New group chat", "person.2", null, false, false, this.flag, null, null, (ThunkAction) this.second, 988);
                return AnimationUtils.menuOf(menuItemArr);
            case 2:
                AppStore store = (AppStore) this.first;
                Bot bot = (Bot) this.second;
                String id = bot.getId();
                // Opens the screen with the bot's id only when the flag is set; otherwise null is
                // passed.
                CrashReports.openScreen(store, !this.flag ? null : id);
                return Unit.INSTANCE;
            case 3:
                // With the flag set, the action currently held in the state runs before the
                // dialog's own action; with it off nothing happens.
                if (this.flag) {
                    ((ThunkAction) ((MutableState) this.second).getValue()).invoke();
                    ((DialogAction) this.first).getAction().invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (this.flag) {
                    // The entry is removed under the registry's lock (the real saved-state registry's unregister).
                    ((androidx.savedstate.SavedStateRegistry) this.first).unregisterSavedStateProvider((String) this.second);
                }
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState = (MutableState) this.second;
                String str = (String) this.first;
                // The flag adds the string to the set held in the state, otherwise removes it, and
                // the state always receives a new set value.
                mutableState.setValue(this.flag ? SetOps.plus((Set) mutableState.getValue(), str) : SetOps.minus((Set) mutableState.getValue(), str));
                return Unit.INSTANCE;
            case 6:
                // The skill reference gets an id made of "catalog/" and the skill's source, plus
                // its name, description, source and the flag.
                MarketSkill marketSkill = (MarketSkill) this.second;
                ((SingleArgFunction) this.first).invoke(new SkillRef("catalog/" + marketSkill.getSource(), marketSkill.getName(), marketSkill.getDescription(), marketSkill.getSource(), this.flag));
                return Unit.INSTANCE;
            default:
                List<WorkAction> actions = (List<WorkAction>) this.first;
                SingleArgFunction onAction = (SingleArgFunction) this.second;
                // Every other kind builds one menu entry per work action in list order, each
                // running onAction with that action, and returns the list itself.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
                for (WorkAction action : actions) {
                    // Stop and Drop are shown as destructive entries
                    list.add(new MenuItem(action.getTitle(), action.getSymbol(), null,
                            action == WorkAction.Stop || action == WorkAction.Drop, false, this.flag, null, null,
                            new ArgumentAction(onAction, action, (byte) 2), 980));
                }
                // The list is returned as is, not wrapped in a menu like kind 1.
                return list;
        }
    }

    public MenuActionLambda(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public MenuActionLambda(boolean flag, Object first, Object second, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}

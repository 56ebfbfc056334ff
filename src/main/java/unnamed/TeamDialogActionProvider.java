/*
 * No-argument action that builds a new dialog action on every invoke. Kind 0 yields a "Disband"
 * entry and any other kind a "Leave" entry. Each one wraps a TeamScreenAction over the same owner,
 * store and onDone, with kind 0 or 1, and is passed through ov4.H.
 */
package unnamed;

import com.bralafen.android.TeamStore;
import com.bralafen.android.design.DialogAction;

final public class TeamDialogActionProvider implements ThunkAction {
    public final byte kind;
    public final cq0 owner;
    public final TeamStore store;
    public final ThunkAction onDone;

    public TeamDialogActionProvider(cq0 owner, TeamStore store, ThunkAction onDone, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.store = store;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: { // Disband action
                return ov4.H(new DialogAction(
                        "Disband", false, new com.bralafen.android.TeamScreenAction(
                        this.owner, this.store, this.onDone, (byte) 0), 12));
            }
            default: { // Leave action
                return ov4.H(new DialogAction(
                        "Leave", false, new com.bralafen.android.TeamScreenAction(
                        this.owner, this.store, this.onDone, (byte) 1), 12));
            }
        }
    }
}

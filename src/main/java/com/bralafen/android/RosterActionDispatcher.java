/*
 * Zero-argument action that runs one of the roster's per-bot callbacks for a fixed bot. The tag
 * chosen at construction selects which RosterActions getter is read. The result is cast to its
 * callable type and invoked with the bot.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;

import unnamed.StateUpdater;
import unnamed.SwitchLambda3;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class RosterActionDispatcher implements ThunkAction {
    public final byte type;
    public final RosterActions $actions;
    public final Bot $bot;

    public RosterActionDispatcher(RosterActions rosterActions, Bot bot, byte o) {
        this.type = o;
        this.$actions = rosterActions;
        this.$bot = bot;
    }

    @Override
    public final Object invoke() {
        // The callback is fetched from RosterActions at call time, not at construction, so
        // whatever the getter returns then is what runs.
        switch (this.type) {
            case 0: {
                // Tags 0 and 1 and the default cast to StateUpdater, and tags 2 to 4 cast to
                // SwitchLambda3. If a getter returns the other type, the cast throws
                // ClassCastException.
                StateUpdater delete = (StateUpdater) this.$actions.getDelete();
                delete.invoke(this.$bot);
                return Unit.INSTANCE;
            }
            case 1: {
                StateUpdater deleteSession = (StateUpdater) this.$actions.getNewSession();
                deleteSession.invoke(this.$bot);
                return Unit.INSTANCE;
            }
            case 2: {
                SwitchLambda3 newSession = (SwitchLambda3) this.$actions.getNewSection();
                newSession.invoke(this.$bot);
                return Unit.INSTANCE;
            }
            case 3: {
                SwitchLambda3 invite = (SwitchLambda3) this.$actions.getEdit();
                invite.invoke(this.$bot);
                return Unit.INSTANCE;
            }
            case 4: {
                SwitchLambda3 edit = (SwitchLambda3) this.$actions.getEdit();
                edit.invoke(this.$bot);
                return Unit.INSTANCE;
            }
            // Any tag outside 0 to 4 lands here and runs the new-session callback.
            default: {
                StateUpdater newSessionUpdater = (StateUpdater) this.$actions.getNewSession();
                newSessionUpdater.invoke(this.$bot);
                return Unit.INSTANCE;
            }
        }
    }
}

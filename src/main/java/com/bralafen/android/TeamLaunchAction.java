package com.bralafen.android;

import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ThunkAction;
import unnamed.Unit;

// Launches the team screen coroutine for the chosen menu key: an invite link with that many uses
// (TeamStore.invite(maxUses), the team store's one call taking an Int).
public final class TeamLaunchAction implements ThunkAction {
    public final CoroutineScope scope;
    public final TeamStore teamStore;
    public final int teamId;
    public TeamLaunchAction(CoroutineScope scope, TeamStore teamStore, int teamId) {
        this.scope = scope;
        this.teamStore = teamStore;
        this.teamId = teamId;
    }

    @Override
    public final Object invoke() {
        // Returns at once. The team work runs in the coroutine launched on scope, not inside the
        // click.
        ComposeUtils.launch(
            scope,
            null,
            null,
            (kotlin.jvm.functions.Function2) (s, c) -> teamStore.invite(teamId, (kotlin.coroutines.Continuation) c),
            3);
        return Unit.a;
    }
}

package com.bralafen.android;

import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ThunkAction;
import unnamed.Unit;

// Launches the team screen coroutine for the given team.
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
            new TeamsViewKt$TeamScreen$2$2$7$1$1$1$1$1$1$1(teamStore, teamId, null),
            3);
        return Unit.a;
    }
}

/*
 * Zero-argument action that hands a team membership to a callback, with the constructor's
 * parameter order choosing the kind. Kind 0 passes the raw membership, and kind 1 wraps it in
 * AccountScreen$Team first.
 */
package unnamed;

import com.bralafen.android.AccountScreen$Team;
import com.bralafen.android.core.TeamMembership;

public final class TeamSelectAction implements Callback3 {
    public final byte kind;
    public final TeamMembership membership;
    public final kotlin.jvm.functions.Function1 action;

    public TeamSelectAction(final TeamMembership membership, final kotlin.jvm.functions.Function1 action) {
        this.kind = 0;
        this.membership = membership;
        this.action = action;
    }

    public TeamSelectAction(final kotlin.jvm.functions.Function1 action, final TeamMembership membership) {
        this.kind = 1;
        this.action = action;
        this.membership = membership;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit units = Unit.INSTANCE;
        final TeamMembership membership = this.membership;
        final kotlin.jvm.functions.Function1 action = this.action;
        switch (kind) {
            case 0: {
                // Either value may be null here, in which case the call is skipped and Unit is
                // still returned.
                if (membership != null && action != null) {
                    action.invoke(membership);
                }
                return units;
            }
            default: {
                // There is no null check in this branch, so action must be non-null, while a null
                // membership is wrapped as it is.
                action.invoke(new AccountScreen$Team(membership));
                return units;
            }
        }
    }
}

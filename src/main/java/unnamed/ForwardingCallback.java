package unnamed;

import com.bralafen.android.AccountScreen$Team;
import com.bralafen.android.core.TeamMembership;

/**
 * The account sheet's open callbacks: kind 0 opens the screen it is given (the computers list's),
 * kind 1 opens the team it is given as its team screen (the teams list's), or the screen it is given.
 */
public final class ForwardingCallback implements al1 {
    public final al1 open;
    public final byte kind;

    public ForwardingCallback(al1 open, byte kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.open.invoke(value);
        } else {
            // The teams list hands a team; the invite's join hands the team's screen itself.
            this.open.invoke(value instanceof TeamMembership ? new AccountScreen$Team((TeamMembership) value) : value);
        }
        return Unit.a;
    }
}

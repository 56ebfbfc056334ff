/*
 * Turns one push callback plus a kind into a click handler for an account menu row; invoke passes
 * the matching account screen object to push and always returns Unit.
 */
package unnamed;

import com.bralafen.android.AccountScreen$Computers;
import com.bralafen.android.AccountScreen$Teams;
import com.bralafen.android.AccountScreen$Timezone;
import com.bralafen.android.AccountScreen$Usage;

/** The account menu's rows: each pushes its screen (0 Teams, 1 Computers, 2 Time zone, 3 Usage). */
public final class PushLambda implements ThunkAction {
    public final SingleArgFunction push;
    public final byte kind;

    public PushLambda(SingleArgFunction push, byte kind) {
        this.push = push;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.push.invoke(AccountScreen$Teams.INSTANCE);
                break;
            case 1:
                this.push.invoke(AccountScreen$Computers.INSTANCE);
                break;
            case 2:
                this.push.invoke(AccountScreen$Timezone.INSTANCE);
                break;
            // Every kind other than 0, 1 and 2 lands here, so an out-of-range kind such as 7 still
            // pushes the Usage screen instead of throwing.
            default:
                this.push.invoke(AccountScreen$Usage.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

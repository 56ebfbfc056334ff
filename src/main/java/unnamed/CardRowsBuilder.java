/*
 * Appends card rows to a CardRows receiver, and the constructor used fixes the kind. Kind 0 adds a
 * backend row and then hands the same receiver to action, while kind 1 adds one redeem-code row.
 * Both kinds return zl4.a.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.design.CardRows;

public final class CardRowsBuilder implements SingleArgFunction {
    public final byte kind;
    /**
     * The shared slots hold different types per kind: source is a ThunkAction or a String, backend
     * an AgentBackend or a String, and extra a Boolean or a MutableState. invoke casts each slot
     * to match the kind set by the constructor.
     */
    public final Object source;
    public final SingleArgFunction action;
    public final boolean flag;
    public final boolean secondFlag;
    public final Object backend;
    public final String name;
    public final Object extra;


    public CardRowsBuilder(SingleArgFunction action, boolean flag, ThunkAction source, boolean secondFlag, AgentBackend backend, String name, Boolean extra) {
        this.kind = 0;
        this.action = action;
        this.flag = flag;
        this.source = source;
        this.secondFlag = secondFlag;
        this.backend = backend;
        this.name = name;
        this.extra = extra;
    }

    public CardRowsBuilder(String name, String source, boolean flag, boolean secondFlag, SingleArgFunction action, String backend, MutableState extra) {
        this.kind = 1;
        this.name = name;
        this.source = source;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.backend = backend;
        this.extra = extra;
    }


    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                CardRows backendRows = (CardRows) object;
                backendRows.row(
                        new jh0(1994003781, true,
                                new BackendRowContent(
                                        this.flag,
                                        (ThunkAction) this.source,
                                        this.secondFlag,
                                        (AgentBackend) this.backend,
                                        this.name,
                                        (Boolean) this.extra)));
                // Runs after the backend row is added, so any rows the action appends come after
                // it.
                this.action.invoke(backendRows);
                return zl4.a;
            default:
                CardRows redeemRows = (CardRows) object;
                // Unlike kind 0, action is not invoked here but passed into the row content.
                redeemRows.row(
                        new jh0(-32184864, true,
                                new RedeemCodeContent(this.name, (String) this.source, this.flag, this.secondFlag, this.action, (String) this.backend, (MutableState) this.extra)));
                return zl4.a;
        }
    }
}

/*
 * Fills a card with rows built from a NetworkInfo: kind 0 adds one row per computer, and any other
 * kind adds one row per rule. Each row wraps its content lambda in jh0 with a fixed integer key,
 * so all rows of one kind share that key.
 */
package unnamed;

import com.bralafen.android.core.NetworkComputer;
import com.bralafen.android.core.NetworkInfo;
import com.bralafen.android.core.NetworkRule;
import com.bralafen.android.design.CardRows;

public final class NetworkRowsBuilder implements al1 {
    public final byte kind;
    public final NetworkInfo info;

    public NetworkRowsBuilder(NetworkInfo networkInfo, byte b) {
        this.kind = b;
        this.info = networkInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        zl4 unit = zl4.a;
        NetworkInfo networkInfo = this.info;
        CardRows cardRows = (CardRows) obj;
        switch (b) {
            case 0:
                // An empty computer list adds no rows; the list order sets the row order.
                for (NetworkComputer networkComputer : networkInfo.getComputers()) {
                    cardRows.row(new jh0(95337990, true, new ScreenLambda3(networkComputer, (byte) 7)));
                }
                return unit;
            default:
                for (NetworkRule networkRule : networkInfo.getRules()) {
                    // Rule rows capture the whole NetworkInfo as well as the rule, while computer
                    // rows capture only the computer.
                    cardRows.row(new jh0(-85590197, true, new ComposeLambda3(networkInfo, networkRule, (byte) 14)));
                }
                return unit;
        }
    }
}

/*
 * Dispatches a two-argument call to one of four rendering functions, chosen by the type byte fixed
 * at construction. Each call passes the stored flag as 1 or 0, the first call argument, and both
 * stored strings, in that order. Every branch returns the same shared result object.
 */
package unnamed;

import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.ImageViewerKt;

public final class ActionInvoker implements ComposableFunction2 {
    public final byte type;
    public final String first;
    public final String second;
    public final boolean flag;

    /**
     * A nonzero flag is stored as true, so 2 becomes true and is later passed on as 1. Only 0 and
     * 1 survive the round trip unchanged.
     */
    public ActionInvoker(String first, String second, int flag, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zl4 unit = zl4.a;
        int flagValue = flag ? 1 : 0;
        qm1 composer = (qm1) obj;
        ((Integer) obj2).getClass();
        // Types 0, 1 and 2 each pick their own target, and every other value, negative bytes
        // included, falls to the default.
        switch (this.type) {
            case 0:
                ChatRowsKt.agentSwitchLineAt(flagValue, composer, first, second);
                return unit;
            case 1:
                ImageViewerKt.showViewerTitle(flagValue, composer, first, second);
                return unit;
            case 2:
                CrashReports.productDetailDefault(flagValue, composer, first, second);
                return unit;
            default:
                CrashReports.productDetailIndented(flagValue, composer, first, second);
                return unit;
        }
    }
}

/*
 * Composable callback that passes second, the long value, the current Composer and the context to
 * one of two composables chosen by scope: 0 selects CrashReports.cloudSectionDefault, and any
 * other value selects PairingViewKt.ShowLaptop.
 */
package unnamed;

import com.bralafen.android.CrashReports;
import com.bralafen.android.PairingViewKt;

public final class CrashReportTask implements ComposableFunction2 {

    public final byte scope;

    public final ComposeContext token;

    public final long value;

    public final byte second;

    /**
     * The ComposeContext argument lands in the token field and the long argument in value; second
     * is narrowed to a byte, so 300 becomes 44.
     */
    public CrashReportTask(ComposeContext value, long token, int second, byte scope) {
        super();
        this.scope = scope;
        this.token = value;
        this.value = token;
        this.second = (byte) second;
    }

    @Override
    public final Object invoke(Object value, Object token) {
        byte intValue = this.scope;
        Composer composer = (Composer) value;
        ((Integer) token).getClass();
        switch (intValue) {
            case 0:
                CrashReports.cloudSectionDefault(second,
                        this.value,
                        composer,
                        this.token);
                break;
            default:
                PairingViewKt.ShowLaptop(second,
                        this.value,
                        composer,
                        this.token);
        }
        return Unit.INSTANCE;
    }
}

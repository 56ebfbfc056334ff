/*
 * Composable two-argument callback that draws one of two pieces of connector UI, chosen by kind
 * and filled from the connector's fields. Both branches take a Composer and an int flag word and
 * pass bit tests of the flags to composer.U. They then either emit their content or call
 * composer.X, and always return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import com.bralafen.android.ConnectorSheetsKt;
import com.bralafen.android.MarketRowsKt;
import com.bralafen.android.core.MarketConnector;
import com.bralafen.android.design.L10nKt;

public final class ConnectorContent implements Function2 {
    /**
     * Branch selector: 0 shows the browser sign-in waiting text, and any other value shows the
     * service logo.
     */
    public final byte kind;
    public final MarketConnector connector;

    public ConnectorContent(MarketConnector connector, byte kind)
    {
        this.kind = kind;
        this.connector = connector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit units = Unit.INSTANCE;
        final MarketConnector n = this.connector;
        switch (kind)
        {
            case 0:
            {
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o2;
                // The tests are the low bit and whether the low two bits equal 2: flags 3 give 1
                // and true, flags 2 give 0 and false.
                if (composer.U(intValue & 0x1, (intValue & 0x3) != 2)) {
                    // The translated template, the "{name}" token and the connector title all go
                    // to o34.H, whose result is the Waiting text.
                    ConnectorSheetsKt.Waiting(0, composer, o34.H(L10nKt.tr("Finish signing in to {name} in the browser\u2026", composer), "{name}", n.getTitle()));
                } else {
                    composer.X();
                }
                return units;
            }
            default:
            {
                final Composer composer2 = (Composer)o;
                final int intValue = (Integer)o2;
                if (composer2.U(intValue & 0x1, (intValue & 0x3) != 2)) {
                    // The logo is built from the connector's website, title and name.
                    MarketRowsKt.ServiceLogo_hGBTI10(n.getWebsite(), n.getTitle(), n.getName(), 0.0f, null, composer2, 0, 24);
                } else {
                    composer2.X();
                }
                return units;
            }
        }
    }
}

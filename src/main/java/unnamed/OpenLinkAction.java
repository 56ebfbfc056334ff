/*
 * No-argument callback that opens an address through a UrlLauncher and returns Unit. A captured
 * link takes precedence over kind. Otherwise kinds 0 to 3 each open a fixed site address through
 * PricesKt.open with its OutboundLink tag. Any other kind records a review-link analytics event
 * and opens the store listing directly.
 */
package unnamed;

import com.bralafen.android.Analytics;
import com.bralafen.android.AnalyticsEvent$ReviewLinkOpened;
import com.bralafen.android.OutboundLink;
import com.bralafen.android.PricesKt;

public final class OpenLinkAction implements Callback3
{
    public final UrlLauncher host;
    public final byte kind;
    /** The address a two-value form opens (an announcement's link); null in the fixed-link form. */
    public final String link;

    public OpenLinkAction(final UrlLauncher host, final byte kind) {
        this.host = host;
        this.kind = kind;
        this.link = null;
    }

    /** The form that captures its address (an announcement's "Learn more"): it opens that address. */
    public OpenLinkAction(final UrlLauncher host, final String link, final byte kind) {
        this.host = host;
        this.kind = kind;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final UrlLauncher host = this.host;
        final UnitValue instance = UnitValue.INSTANCE;
        // The link check comes before the switch, so an instance that carries a link never looks
        // at kind.
        if (this.link != null) {
            host.openUrl(this.link);
            return instance;
        }
        switch (kind) {
            default: {
                final int state = Analytics.initState;
                // The event is captured before the address opens, so it is recorded even if
                // openUrl throws.
                Analytics.capture(AnalyticsEvent$ReviewLinkOpened.INSTANCE);
                host.openUrl("https://play.google.com/store/apps/details?id=com.bralafen.android");
                return instance;
            }
            case 3: {
                // These cases go through PricesKt.open rather than host.openUrl and pass the
                // OutboundLink value along with the address.
                PricesKt.open(host, "https://www.app.example", OutboundLink.InstallLink);
                return instance;
            }
            case 2: {
                PricesKt.open(host, "https://tailscale.com/download", OutboundLink.Tailscale);
                return instance;
            }
            case 1: {
                PricesKt.open(host, "https://www.app.example/docs/working-folders", OutboundLink.Docs);
                return instance;
            }
            case 0: {
                PricesKt.open(host, "https://www.app.example/privacy", OutboundLink.Privacy);
                return instance;
            }
        }
    }
}

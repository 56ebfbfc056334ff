/*
 * Holds an analytics event and the caller's changed flags so that, given a composer, it can run
 * AnalyticsOnAppear again for that event and return Unit.
 */
package unnamed;

import com.bralafen.android.AnalyticsEvent;
import com.bralafen.android.PricesKt;

/** Kind 5: the restart block of AnalyticsOnAppear, replayed with the event it captured. */
public final class EventRestart implements ComposableFunction2 {
    public final AnalyticsEvent event;
    public final int changed;
    public final byte kind;

    public EventRestart(AnalyticsEvent event, int changed, byte kind) {
        this.event = event;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set before updateChangedFlags, so stored flags of 6 are passed in as 7.
        PricesKt.AnalyticsOnAppear(this.event, (Composer) composer, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

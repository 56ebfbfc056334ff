/*
 * Wraps one of two entry row composables as a two-argument function. Kind 0 draws the call header
 * and any other kind draws the share card thumbnail. Each gets the stored flags, the composer, the
 * state and the entry.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.CallRowsKt;
import com.bralafen.android.ShareCardOfferKt;
import com.bralafen.android.core.Entry;

public final class EntryRowLambda implements ComposableFunction2 {
    public final byte kind;
    public final Entry entry;
    public final AppState state;
    /**
     * Stored as a byte, so only the low eight bits of the constructor int are kept.
     */
    public final byte flags;
    public EntryRowLambda(final Entry entry, final AppState state, final int n, final byte kind) {
        super();
        this.kind = kind;
        this.entry = entry;
        this.state = state;
        this.flags = (byte)n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final byte flags = this.flags;
        final AppState state = this.state;
        final Entry entry = this.entry;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        switch (kind) {
            case 0: {
                CallRowsKt.CallHeaderAt(flags, composer, state, entry);
                return unit;
            }
            default: {
                ShareCardOfferKt.ShareCardThumbnailRestart(flags, composer, state, entry);
                return unit;
            }
        }
    }
}

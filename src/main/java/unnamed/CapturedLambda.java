package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.PricesKt;
import com.bralafen.android.core.Entry;

/**
 * Merged lambdas over captured values, picked by kind: 14 the restart block of the cloud setup
 * retry view (error, onRetry, header); 24 the handoff editor sheet's content (entry, text, store), drawn by
 * ComposeBlock2 kind 24.
 */
public final class CapturedLambda implements ComposableFunction2, ComposableFunction3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public CapturedLambda(String error, ThunkAction onRetry, ComposableLambda header, int changed, byte kind) {
        this.first = error;
        this.second = onRetry;
        this.third = header;
        this.changed = changed;
        this.kind = kind;
    }

    public CapturedLambda(Entry entry, String text, AppStore store, boolean flag, byte kind) {
        this.first = entry;
        this.second = text;
        this.third = store;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 14) {
            PricesKt.CloudSetupRetryView((String) this.first, (ThunkAction) this.second, (ComposableLambda) this.third,
                    (Composer) composer, BorderSpec.updateChangedFlags(this.changed | 1));
        } else {
            // The handoff editor is the first commit's ComposeBlock2 kind 24 (text, entry, store).
            new ComposeBlock2(this.second, this.first, this.third, (byte) 24).invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }

    /** The sheet content called with its scope first: the scope is not used. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}

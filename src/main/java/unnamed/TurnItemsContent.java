/*
 * Invoked with a LazyListScope, adds one lazy item per turn and returns Unit. The key,
 * content-type and content lambdas all read the same list, so their indices line up.
 */
package unnamed;

import java.util.List;

/** Kind 2: the full conversation's list: one item per turn (TraceTurnItem), keyed by its turn number. */
public final class TurnItemsContent implements SingleArgFunction {
    /**
     * Each element is an AnnotatedValue; its first field becomes the item key.
     */
    public final List turns;
    /**
     * Passed unchanged to every turn item's content.
     */
    public final Long running;
    public final byte kind;

    public TurnItemsContent(List turns, Long running, byte kind) {
        this.turns = turns;
        this.running = running;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List turns = this.turns;
        ((androidx.compose.foundation.lazy.LazyListScope) scope).items(turns.size(),
                new com.bralafen.android.TraceItemKey(turn -> String.valueOf(((AnnotatedValue) turn).first), turns),
                new com.bralafen.android.TraceItemType(turns),
                new ComposableLambda(-1450417155, true, new com.bralafen.android.TraceTurnItem(turns, this.running)));
        return kotlin.Unit.INSTANCE;
    }
}

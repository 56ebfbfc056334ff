package unnamed;

import java.util.Iterator;

/** Kind 0: a list as a lazy sequence (Kotlin's asSequence), in the list's order. */
public final class BotsSequence implements kotlin.sequences.Sequence {
    public final Iterable items;
    public final byte kind;

    public BotsSequence(Iterable items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }
}

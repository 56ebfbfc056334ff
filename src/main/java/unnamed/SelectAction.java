/*
 * Turns a segment tap into a selection: invoke passes the captured key to onSelect and returns
 * Unit, whatever kind holds.
 */
package unnamed;

/** A segment's tap: hands its option key to onSelect. */
public final class SelectAction implements Callback3 {
    public final byte kind;
    public final SingleArgFunction onSelect;
    public final Object key;

    public SelectAction(byte kind, SingleArgFunction onSelect, Object key) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(key);
        return Unit.INSTANCE;
    }
}

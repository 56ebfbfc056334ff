/*
 * Pairs a TextRef with a ComponentHolder built from that same TextRef, so both fields refer to one
 * store.
 */
package unnamed;

public final class ContextHolder2 {
    public final TextRef store;
    public final ComponentHolder repository;

    public ContextHolder2(TextRef store) {
        this.store = store;
        this.repository = new ComponentHolder(store);
    }
}

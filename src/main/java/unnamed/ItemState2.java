/*
 * Mutable pair of an ItemEntry and a long timestamp, with no behavior.
 */
package unnamed;

public final class ItemState2 extends g02 {
    public ItemEntry state;
    public long timestamp;
}

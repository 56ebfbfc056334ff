/*
 * Pairs an ItemSlot with an int index, both fixed at construction.
 */
package unnamed;

public class SizedValue {
    public final int index;
    public final ItemSlot item;

    public SizedValue(ItemSlot component1, int i) {
        this.item = component1;
        this.index = i;
    }
}

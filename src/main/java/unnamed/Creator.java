/*
 * Single-method factory contract that makes a CreatedItem from an ItemSource and an ItemSpec.
 */
package unnamed;

public interface Creator {
    CreatedItem create(ItemSource source, ItemSpec spec);
}

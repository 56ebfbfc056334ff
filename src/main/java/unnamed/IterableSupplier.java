/*
 * Zero-argument action over a stored list whose kind byte picks the result: kind 0 returns a new
 * iterator over the list, and any other kind returns the list itself.
 */
package unnamed;

import java.util.List;

public final class IterableSupplier implements ThunkAction {
    public final byte $switch_field$kind;
    public final List<?> items;

    public IterableSupplier(List list, byte b) {
        this.$switch_field$kind = b;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field$kind) {
            case (byte) 0:
                return this.items.iterator();
            default:
                return this.items;
        }
    }
}

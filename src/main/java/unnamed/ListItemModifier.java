/*
 * Modifier element that creates a ListItemNode holding a mode and a click action, and on
 * recomposition copies both onto the existing node and invalidates it. equals and hashCode use the
 * same two fields, so equal elements hash alike and can be matched.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ListItemModifier extends KeyBase {

    public final ItemMode mode;

    public final ThunkAction onClick;

    public ListItemModifier(ItemMode mode, ThunkAction onClick) {
        this.mode = mode;
        this.onClick = onClick;
    }

    @Override
    public final Node createNode() {
        return new ListItemNode(this.mode, this.onClick);
    }

    @Override
    public final void updateNode(Node node) {
        ListItemNode itemNode = (ListItemNode) node;
        itemNode.mode = this.mode;
        itemNode.onClick = this.onClick;
        EffectRunner.invalidateNode(itemNode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItemModifier)) {
            return false;
        }
        ListItemModifier listItemModifier = (ListItemModifier) other;
        // mode is compared by reference and onClick by equals; onClick must not be null.
        return this.mode == listItemModifier.mode && this.onClick.equals(listItemModifier.onClick);
    }

    @Override
    public final int hashCode() {
        // Example: mode hash 2 and onClick hash 5 give 2 * 31 + 5 = 67.
        return this.onClick.hashCode() + (this.mode.hashCode() * 31);
    }
}

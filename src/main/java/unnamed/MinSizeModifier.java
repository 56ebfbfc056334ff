/*
 * Modifier element that carries a TextStyle into a MinSizeNode. create builds a node from the raw
 * style. update resolves the style against the root's layout direction, pushes it into the node
 * and its min-size state, then invalidates the node. Equality and hashing depend on minSize alone.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

final class MinSizeModifier extends KeyBase {

    public final TextStyle minSize;

    public MinSizeModifier(TextStyle minSize) {
        super();
        this.minSize = minSize;
    }

    @Override
    public final Node create() {
        return new MinSizeNode(minSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSizeModifier)) {
            return false;
        }
        TextStyle other = ((MinSizeModifier) obj).minSize;
        return Objects2.equal(minSize, other);
    }

    @Override
    public final int hashCode() {
        return minSize.hashCode();
    }

    @Override
    public final void update(Node node) {
        MinSizeNode minSizeNode = (MinSizeNode) node;
        minSizeNode.getClass();
        LayoutDirection layoutDirection = NodeTree.rootOf(minSizeNode).layoutDirection;
        TextStyle minSize = TextStyleResolver.resolve(this.minSize, layoutDirection);
        // applyStyle runs before the state check, so the node already holds the new style even
        // when the exception below is thrown.
        minSizeNode.applyStyle(minSize, (SeedOptions) BorderSpec.lookup(minSizeNode, NodeKey.OPTIONS));
        MinSizeState state = minSizeNode.minSizeState;
        if (state == null) {
            throw Helpers.createValidated("Min size state is not set.");
        } else {
            MinSizeState.apply(state, null, null, minSize, 23);
            CoroutineUtils.invalidate(minSizeNode);
        }
    }
}

/*
 * Placeable node that builds further nodes from params, an index and args.
 */
package unnamed;

public interface PlaceableFactory extends PlaceableNode {
    PlaceableNode create(CoroutineContextLike params, int index, NodeArgs args);
}

/*
 * Single-method lookup that returns an re1 for an int index.
 */
package unnamed;

public interface IndexedColorSource {
    re1 get(int i);
}

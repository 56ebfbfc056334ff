/*
 * Single-method interface whose getPolicy returns an ImageRequest.
 */
package unnamed;

public interface ValueProvider {
    public ImageRequest getPolicy();
}

/*
 * Combines camera session handle, resolver and AutoCloseable with no added members.
 */
package unnamed;

public interface CloseableResource extends CameraSessionHandle, Resolver, AutoCloseable {
}

/*
 * Callback that receives one LayoutInfo on each call to accept.
 */
package unnamed;

public interface LayoutInfoConsumer {
    void accept(LayoutInfo layoutInfo);
}

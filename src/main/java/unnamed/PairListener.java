/*
 * Callback that receives a host and a client ClipboardHelper together as a pair.
 */
package unnamed;

public interface PairListener {
    void onPair(ClipboardHelper hostChar, ClipboardHelper clientChar);
}

/*
 * Modifier element that carries a receive-content listener into the node tree. create builds a
 * ViewModelHost node around the listener. update points an existing node's owner at the current
 * listener instead of building a new node. Equality and hash depend only on the listener, so
 * elements with equal listeners count as the same.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ReceiveContentElement extends KeyBase {
    public final ReceiveContentListener receiveContentListener;

    public ReceiveContentElement(ReceiveContentListener listener) {
        this.receiveContentListener = listener;
    }

    @Override
    public final xn2 create() {
        return new ViewModelHost(this.receiveContentListener);
    }

    @Override
    public final void update(xn2 node) {
        ((ViewModelHost) node).owner = this.receiveContentListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiveContentElement)) {
            return false;
        }
        return Objects2.areEqual(this.receiveContentListener, ((ReceiveContentElement) obj).receiveContentListener);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the listener, keeping it consistent with equals.
        return this.receiveContentListener.hashCode();
    }

    @Override
    public final String toString() {
        return "ReceiveContentElement(receiveContentListener=" + this.receiveContentListener + ")";
    }
}

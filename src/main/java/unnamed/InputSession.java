package unnamed;

import android.view.inputmethod.InputConnection;

/** One text input session: the connection the IME talks through (closed and cleared once) and the node it is attached to. */
public class InputSession implements SessionRef {
    public InputConnection connection;
    public Object attachedNode;
}

/*
 * Routes key-down and key-up events to optional handlers, wrapping each KeyEvent in a
 * KeyEventWrapper. When a handler is missing, the event is reported as unhandled by returning
 * false.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventListenerView extends xn2 implements KeyInputHandler {
    public SingleArgFunction keyDownHandler;
    public SingleArgFunction keyUpHandler;

    @Override
    public final boolean dispatchKeyDown(KeyEvent keyEvent) {
        SingleArgFunction handler = this.keyDownHandler;
        if (handler != null) {
            // The handler must return a Boolean, or the cast throws.
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean dispatchKeyUp(KeyEvent keyEvent) {
        SingleArgFunction handler = this.keyUpHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}

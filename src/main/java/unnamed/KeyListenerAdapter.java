package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.bralafen.android.KeyProxyField;

public final class KeyListenerAdapter implements View.OnKeyListener
{
    public final KeyProxyField proxy;

    public KeyListenerAdapter(final KeyProxyField proxy) {
        this.proxy = proxy;
    }

    /**
     * The view and key code are ignored; handleKeyEvent decides from the event alone.
     */
    @Override
    public final boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        return KeyProxyField.handleKeyEvent(this.proxy, keyEvent);
    }
}

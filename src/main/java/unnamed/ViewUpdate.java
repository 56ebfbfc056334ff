package unnamed;

import com.bralafen.android.KeyProxyField;

/** Kind 14: the screen's keyboard field shows the soft keyboard while the keyboard is open. */
public final class ViewUpdate implements SingleArgFunction {
    public final byte kind;
    public final boolean show;

    public ViewUpdate(byte kind, boolean show) {
        this.kind = kind;
        this.show = show;
    }

    @Override
    public Object invoke(Object view) {
        ((KeyProxyField) view).setShowsSoftKeyboard(this.show);
        return Unit.INSTANCE;
    }
}

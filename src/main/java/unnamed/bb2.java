package unnamed;

import android.content.Context;

/**
 * The items a text context menu adds for a selection (the addItems step of f53.a) over the copied
 * selection state and the context; kinds are written by the menus that need them.
 */
public final class bb2 implements SingleArgFunction {
    public final bs3 field;
    public final Context context;
    public final byte kind;

    public bb2(bs3 field, Context context, byte kind) {
        this.field = field;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object menuScope) {
        throw new IllegalStateException("bb2 kind " + this.kind);
    }
}

package unnamed;

/** Kind 15: the graphics layer of a screen overlay button: full alpha while active, dimmed otherwise. */
public final class KeyPressLambda implements SingleArgFunction {
    public final byte kind;
    public final boolean active;

    public KeyPressLambda(byte kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }

    @Override
    public Object invoke(Object scope) {
        ((androidx.compose.ui.graphics.GraphicsLayerScope) scope).setAlpha(this.active ? 1.0F : 0.4F);
        return kotlin.Unit.INSTANCE;
    }
}

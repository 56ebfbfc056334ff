package unnamed;

/**
 * A composition local of Compose's Color (LocalContentColor). The code provides it a boxed Color2,
 * which is handed on as Compose's own boxed Color, the type Compose reads back.
 */
public final class ColorLocal {
    public final androidx.compose.runtime.ProvidableCompositionLocal local;

    public ColorLocal(androidx.compose.runtime.ProvidableCompositionLocal local) {
        this.local = local;
    }

    public final androidx.compose.runtime.ProvidedValue provides(Object value) {
        return this.local.provides(value instanceof Color2 ? ColorBox.of(((Color2) value).packedValue) : value);
    }
}

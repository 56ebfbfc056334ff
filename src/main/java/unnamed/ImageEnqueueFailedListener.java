package unnamed;

/** Kind 14: Coil's onState built from an onError callback: only an error state reaches it. */
public final class ImageEnqueueFailedListener implements SingleArgFunction {
    public final SingleArgFunction onError;
    public final byte kind;

    public ImageEnqueueFailedListener(SingleArgFunction onError, byte kind) {
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (state instanceof coil.compose.AsyncImagePainter.State.Error) {
            this.onError.invoke(state);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The legacy text field state's callbacks ([kind]): 1 takes a new value (hides the handles when the
 * text changed, clears the preview highlights and hands the value on), 2 runs an IME action, 3
 * takes a value filled in by autofill (hands it on as typed).
 */
public final class TextEventCallback implements SingleArgFunction {
    public final CameraSessionState state;
    public final byte kind;

    public TextEventCallback(CameraSessionState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        CameraSessionState state = this.state;
        switch (this.kind) {
            case 1: {
                AnnotatedString2 value = (AnnotatedString2) arg;
                AnnotatedString2 shown = (AnnotatedString2) state.imageCaptureState.annotated;
                if (shown == null || !value.text.equals(shown.text)) {
                    state.flashMode.setValue(FlashMode.None);
                }
                state.setFocusPoint(PackedRange.DEFAULT);
                state.setPanOffset(PackedRange.DEFAULT);
                state.onStateChanged.invoke(value);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                state.surfaceProvider.runAction((Integer) arg);
                return kotlin.Unit.INSTANCE;
            default:
                state.onStateChanged.invoke(arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}

package unnamed;

/** R8 merged lambda (kind selects the body): kind 14 creates ScreenRtc's shared EGL context. */
public final class EglInitializer implements ThunkAction {
    public final byte kind;

    public EglInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return org.webrtc.EglBase.create();
        }
    }
}

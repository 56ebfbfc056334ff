package unnamed;

/** A feature bound to a use case type (a session's dynamic range or frame rate for that use case). */
public abstract class SessionConfig2 extends ImageFeature {
    public final UseCaseType useCaseType;

    protected SessionConfig2(UseCaseType useCaseType) {
        this.useCaseType = useCaseType;
    }
}

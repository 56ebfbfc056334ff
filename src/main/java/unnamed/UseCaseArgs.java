package unnamed;

/** What a camera use case is created with: its config factory and options. */
public final class UseCaseArgs {
    public final Object configFactory;
    public final Object options;

    public UseCaseArgs(Object configFactory, Object options) {
        this.configFactory = configFactory;
        this.options = options;
    }
}

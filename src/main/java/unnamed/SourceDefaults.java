package unnamed;

/** The empty annotated string. */
public final class SourceDefaults {
    public static final Source INSTANCE = new Source("");

    private SourceDefaults() {
    }
}

package unnamed;

/** What DispatchLambda3 kind 22 reads into its holder: a value its readText() gives. */
public interface ClipboardTextSource {
    Object readText();
}

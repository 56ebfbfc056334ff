package unnamed;

/** The result a row mapper of kind 0 gives without reading its input (MixedFunctions.apply). */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}

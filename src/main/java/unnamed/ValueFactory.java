package unnamed;

/**
 * Creates a value for the given key. A continuation lambda goes with each call.
 */
public interface ValueFactory {

    Object create(ValueKey key, ContinuationLambda continuationLambda);
}

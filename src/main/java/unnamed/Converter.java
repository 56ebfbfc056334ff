/*
 * Pairs a value sink, accept, with transform, which derives an object from a SuspendState.
 */
package unnamed;

public interface Converter {

    void accept(Object value);

    Object transform(SuspendState state);
}

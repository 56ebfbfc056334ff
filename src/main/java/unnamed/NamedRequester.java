/*
 * Declares one request call that takes a name, a block and a continuation.
 */
package unnamed;

public interface NamedRequester {
    Object request(String name, SingleArgFunction block, ContinuationBase continuation);
}

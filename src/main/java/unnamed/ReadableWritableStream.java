/*
 * Joins ReadableSide and Resolver into one type without declaring anything further.
 */
package unnamed;

public interface ReadableWritableStream extends ReadableSide, Resolver {
}

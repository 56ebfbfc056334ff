/*
 * Immutable wrapper around a single byte kind, set once in the constructor.
 */
package unnamed;

public final class Tag {
    public final byte kind;

    public Tag(byte kind) {
        this.kind = kind;
    }
}

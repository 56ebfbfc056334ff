/*
 * Mutable text range over a char buffer, with a fixed kind and an index; length is end minus start
 * whatever the kind.
 */
package unnamed;

public final class Span {
    public final byte kind;

    public int index;

    public char[] chars;

    public int start;

    public int end;

    public Span(byte kind) {
        this.kind = kind;
    }

    /** Number of characters between start and end. */
    public final int length() {
        switch (this.kind) {
            case 0:
                // No ordering check is made, so an end below start gives a negative length.
                return this.end - this.start;
            default:
                return this.end - this.start;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}

/*
 * Declares per-line position and size queries, a packed-range measurement and access to the
 * measured result.
 */
package unnamed;

public interface Measurer {
    int lineHeight(int line);

    int lineLeft(int line);

    int lineRight(int line);

    int lineTop(int line);

    BoundsLayout measureRange(long packedRange);

    Object getResult();
}

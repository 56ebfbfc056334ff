package unnamed;

/**
 * Compose's Alignment as the copied wrap-content callback calls it: the offset (packed x, y) at
 * which content of [size] sits in [space] (both packed width, height) for [direction].
 */
public interface Aligner {
    long align(long size, long space, DirectionMode direction);
}

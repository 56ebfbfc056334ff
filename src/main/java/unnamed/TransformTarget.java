package unnamed;

/**
 * What ComponentHolder's draw-transform calls (setRectSize, rotateAround, translate) change, as
 * Compose's DrawContext under asDrawTransform: the transform the canvas draws through and the
 * packed size (width high 32 bits, height low, as raw float bits).
 */
public interface TransformTarget {
    ImmutableMatrix getTransform();

    long getPosition();

    void setPosition(long size);
}

package unnamed;

/** The receiver DoubleTapListener is built with. */
public interface GestureCallback {
}

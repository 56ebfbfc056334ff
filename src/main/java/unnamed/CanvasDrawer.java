package unnamed;

/** Draws a layer's content: onDraw is called with the canvas and the layer, or nothing is drawn while it is null. */
public final class CanvasDrawer {
    public ComposableFunction2 onDraw;
}

package unnamed;

/** A draw scope as a layer draws it: its draw context gives the canvas and the layer being drawn. */
public interface DrawScopeHandle {
    Context drawContext();

    /** The canvas and the layer of a draw. */
    final class Context {
        private final CanvasRef canvas;
        public final Object layer;

        public Context(CanvasRef canvas, Object layer) {
            this.canvas = canvas;
            this.layer = layer;
        }

        public CanvasRef canvas() {
            return canvas;
        }
    }
}

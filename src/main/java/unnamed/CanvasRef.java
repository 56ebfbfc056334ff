package unnamed;

/** The canvas a draw scope draws on (Compose's Canvas). */
public final class CanvasRef {
    public final androidx.compose.ui.graphics.Canvas canvas;

    public CanvasRef(androidx.compose.ui.graphics.Canvas canvas) {
        this.canvas = canvas;
    }
}

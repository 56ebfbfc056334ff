package unnamed;

/** Modifier.graphicsLayer(block) under this holder's name (see Layout.graphicsLayer). */
public final class Layers {
    public static androidx.compose.ui.Modifier withLayer(androidx.compose.ui.Modifier modifier, SingleArgFunction block) {
        return Layout.graphicsLayer(modifier, block);
    }

    private Layers() {
    }
}

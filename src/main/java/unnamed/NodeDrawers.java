package unnamed;

/** The box measure policy under this holder's name (NodeDrawer's body). */
public final class NodeDrawers {
    public static androidx.compose.ui.layout.MeasurePolicy create(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return NodeDrawer.boxPolicy(alignment, propagateMinConstraints);
    }

    private NodeDrawers() {
    }
}

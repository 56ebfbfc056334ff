package unnamed;

/** Box's measure policy (alignment, propagateMinConstraints) under this holder's name. */
public final class BoxMeasurePolicy {
    public static androidx.compose.ui.layout.MeasurePolicy create(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return NodeDrawer.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private BoxMeasurePolicy() {
    }
}

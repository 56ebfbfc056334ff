package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A lazy list's measure scope (Compose's LazyLayoutMeasureScopeImpl): the item content factory and
 * the subcompose measure scope, whose density, font scale and layout direction it hands on (the
 * arrangement positions items with it).
 */
public final class ArrangementOffsetHelper implements androidx.compose.ui.unit.Density {
    public final ResourceHolder environment;
    public final ListResolver density;

    public ArrangementOffsetHelper(ResourceHolder environment, ListResolver density) {
        this.environment = environment;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return density.getLayoutDirection();
    }
}

package unnamed;

/**
 * Compose's Density under the decompiled name. R8 gave its two values a second spelling
 * (getScaleX = density, getScaleY = fontScale); an implementer gives one pair and the other
 * follows from it.
 */
public interface Callbacks extends androidx.compose.ui.unit.Density {
    @Override
    default float getDensity() {
        return getScaleX();
    }

    @Override
    default float getFontScale() {
        return getScaleY();
    }

    default float getScaleX() {
        return getDensity();
    }

    default float getScaleY() {
        return getFontScale();
    }
}

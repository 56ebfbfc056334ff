package unnamed;

/** A Density value as the copied layer scope holds it. */
public interface DensityValue extends Callbacks {
    /** Density(1f): density and font scale 1. */
    DensityValue DEFAULT = new DensityValue() {
        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };
}

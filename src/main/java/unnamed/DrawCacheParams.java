package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose's BuildDrawCacheParams as the copied cache draw scope (ValueWrapper2) reads it: the size
 * being drawn (packed floats), its layout direction and density.
 */
public interface DrawCacheParams {
    /** EmptyBuildDrawCacheParams: an unspecified size, left to right, density and font scale 1. */
    DrawCacheParams EMPTY = new DrawCacheParams() {
        private final Callbacks density = new Callbacks() {
            @Override
            public float getDensity() {
                return 1.0f;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        };

        @Override
        public long getPacked() {
            return 9205357640488583168L;
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return LayoutDirection.Ltr;
        }

        @Override
        public Callbacks current() {
            return density;
        }
    };

    long getPacked();

    default long packedSize() {
        return getPacked();
    }

    LayoutDirection getLayoutDirection();

    Callbacks current();
}

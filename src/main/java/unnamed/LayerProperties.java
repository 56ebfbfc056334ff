/*
 * Holds the drawing properties of a graphics layer and records which of them changed. Each setter
 * compares the new value with the current one and, only on a change, stores it and sets that
 * property's bit in dirtyFlags, so repeated equal writes leave the flags untouched.
 * resetToDefaults restores the initial values and then clears every flag. Density and font scale
 * queries are answered by the delegate, not by the density field.
 */
package unnamed;

public final class LayerProperties implements Callbacks {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public long ambientShadowColor = ShadowDefaults.COLOR;
    public long spotShadowColor = ShadowDefaults.COLOR;
    public float cameraDistance;
    public float shadowElevation = 8f;
    public long transformOrigin = Offset3.DEFAULT;
    public androidx.compose.ui.graphics.Shape shape = Arrangement.defaultShape;
    public boolean clip;
    public boolean offscreen = false;
    public long size = 9205357640488583168L;
    public DensityValue density = DensityValue.DEFAULT;
    public androidx.compose.ui.graphics.RenderEffect renderEffect;

    /**
     * getDensity and getFontScale read this delegate, so setDensity alone does not change what
     * they return.
     */
    public Callbacks delegate = DensityValue.DEFAULT;

    /**
     * Bit set of changed properties: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 16,
     * rotationZ 32, the shadow colours 64 and 128, cameraDistance 1024, shadowElevation 2048,
     * transformOrigin 4096, shape 8192, clip 16384, offscreen 32768, compositingStrategy 524288
     * and density 1048576. Example: setAlpha(0.5f) then setScaleX(2f) leaves 5.
     */
    public int dirtyFlags;
    public androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;

    public byte compositingStrategy = 3;

    public final void setScaleX(float f) {
        // Plain float == is used here and in the other float setters, so writing NaN always counts
        // as a change, while 0f against -0f never does.
        if (this.scaleX == f) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = f;
    }

    public final void setScaleY(float f) {
        if (this.scaleY == f) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = f;
    }

    public final void setAlpha(float f) {
        if (this.alpha == f) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = f;
    }

    public final void setTranslationX(float f) {
        if (this.translationX == f) {
            return;
        }
        this.dirtyFlags |= 8;
        this.translationX = f;
    }

    public final void setTranslationY(float f) {
        if (this.translationY == f) {
            return;
        }
        this.dirtyFlags |= 16;
        this.translationY = f;
    }

    public final void setRotationZ(float f) {
        if (this.rotationZ == f) {
            return;
        }
        this.dirtyFlags |= 32;
        this.rotationZ = f;
    }

    public final void setAmbientShadowColor(long j) {
        long j2 = this.ambientShadowColor;
        int i = Color2.Zero;
        // Colours are compared as whole 64-bit values.
        if (UnsignedLong.unsignedEquals(j2, j)) {
            return;
        }
        this.dirtyFlags |= 64;
        this.ambientShadowColor = j;
    }

    public final void setSpotShadowColor(long j) {
        long j2 = this.spotShadowColor;
        int i = Color2.Zero;
        if (UnsignedLong.unsignedEquals(j2, j)) {
            return;
        }
        this.dirtyFlags |= 128;
        this.spotShadowColor = j;
    }

    public final void setCameraDistance(float f) {
        if (this.cameraDistance == f) {
            return;
        }
        this.dirtyFlags |= 1024;
        this.cameraDistance = f;
    }

    public final void setShadowElevation(float f) {
        if (this.shadowElevation == f) {
            return;
        }
        this.dirtyFlags |= 2048;
        this.shadowElevation = f;
    }


    public final void setTransformOrigin(long j) {
        if (Offset3.equalTo(this.transformOrigin, j)) {
            return;
        }
        this.dirtyFlags |= 4096;
        this.transformOrigin = j;
    }


    public final void setShape(androidx.compose.ui.graphics.Shape outline) {
        if (Objects2.areEqual(this.shape, outline)) {
            return;
        }
        this.dirtyFlags |= 8192;
        this.shape = outline;
    }

    public final void setClip(boolean z) {
        if (this.clip != z) {
            this.dirtyFlags |= 16384;
            this.clip = z;
        }
    }

    public final void setOffscreen(int i) {
        // The flag is compared as 0 or 1. Every nonzero argument turns offscreen on, and an
        // argument other than 0 or 1 sets bit 32768 even when offscreen is already on.
        if ((this.offscreen ? 1 : 0) == i) {
            return;
        }
        this.dirtyFlags |= 32768;
        this.offscreen = i != 0;
    }


    public final void setDensity(DensityValue density) {
        if (!Objects2.areEqual(this.density, density)) {
            this.dirtyFlags |= 1048576;
            this.density = density;
        }
    }

    public final void setCompositingStrategy(int strategy) {
        if (this.compositingStrategy == strategy) {
            return;
        }
        this.dirtyFlags |= 524288;
        this.compositingStrategy = (byte) strategy;
    }

    /**
     * Uses the setters to restore each initial value, then zeros dirtyFlags, so a reset leaves no
     * property marked as changed. size and renderEffect are assigned directly and have no bit
     * here.
     */
    public final void resetToDefaults() {
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
        setTranslationX(0f);
        setTranslationY(0f);
        setRotationZ(0f);
        long j = ShadowDefaults.COLOR;
        setAmbientShadowColor(j);
        setSpotShadowColor(j);
        setCameraDistance(0f);
        setShadowElevation(8f);
        setTransformOrigin(Offset3.DEFAULT);
        setShape(Arrangement.defaultShape);
        setClip(false);
        setCompositingStrategy(3);
        setOffscreen(0);
        setDensity(DensityValue.DEFAULT);
        this.size = 9205357640488583168L;
        this.renderEffect = null;
        // Must come last, because the setters above set bits for every property that differed from
        // its default.
        dirtyFlags = 0;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    public final void onRecycle() {
    }

    public final void invalidate() {
    }

    public final void release() {
    }

    public final void discard() {
    }
}

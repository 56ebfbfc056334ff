/*
 * Turns the animated progress of a ProgressSource, scaled by a fixed float, into a displacement
 * chosen by kind. Kinds 0, 1 and any other kind return a PackedOffset, with x in the high 32 bits
 * or y in the low 32. Kinds 2 and 3 instead write translation onto layer properties, and kind 3
 * also sets a rotation. The (source, scale) constructor always fixes kind 4.
 */
package unnamed;

public final class ScrollOffsetLambda implements SingleArgFunction {
    public final ProgressSource state;

    public final byte kind;
    /**
     * Multiplier applied to the progress value, in the same units as the offset or translation
     * produced.
     */
    public final float scale;

    public ScrollOffsetLambda(float f, ProgressSource source, byte b) {
        this.kind = b;
        this.scale = f;
        this.state = source;
    }

    public ScrollOffsetLambda(ProgressSource source, float f) {
        this.kind = 4;
        this.state = source;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        float f = this.scale;
        ProgressSource source = this.state;
        switch (b) {
            case 0:
                // x offset goes into the high 32 bits
                ((Callbacks) arg).getClass();
                // Uses 1 minus progress times −0.3 of scale. With scale 100, progress 0 gives x =
                // −30 and progress 1 gives x = 0.
                return new PackedOffset((long) NodeUtils.roundToInt((1.0f - ((Number) source.progress.animatedValue.getValue()).floatValue()) * (f * (-0.3f))) << 32);
            case 1:
                ((Callbacks) arg).getClass();
                return new PackedOffset((long) NodeUtils.roundToInt(((Number) source.progress.animatedValue.getValue()).floatValue() * f) << 32);
            case 2:
                LayerProperties layerProperties = (LayerProperties) arg;
                layerProperties.getClass();
                layerProperties.setTranslationX((1.0f - ((Number) source.progress.animatedValue.getValue()).floatValue()) * (f * (-0.3f)));
                return unit;
            case 3:
                LayerProperties layerProperties2 = (LayerProperties) arg;
                layerProperties2.getClass();
                layerProperties2.setTranslationX(((Number) source.progress.animatedValue.getValue()).floatValue() * f);
                // Rotation is 16 whenever progress is above zero and 0 otherwise, with no value in
                // between.
                layerProperties2.setRotationZ(((Number) source.progress.animatedValue.getValue()).floatValue() > 0.0f ? 16.0f : 0.0f);
                return unit;
            default:
                // y offset goes into the low 32 bits
                ((Callbacks) arg).getClass();
                // The 0xFFFFFFFF mask stops a negative y from sign-extending into the x half. For
                // example, progress 0.25 with scale 200 gives y = 150 and x = 0.
                return new PackedOffset(NodeUtils.roundToInt((1.0f - ((Number) source.progress.animatedValue.getValue()).floatValue()) * f) & 0xFFFFFFFFL);
        }
    }
}

/*
 * Maps a double through one direction of a MappingSpec and keeps it inside the spec's min and max
 * range.
 */
package unnamed;

public final class MappingLambda implements DoubleMapper {
    public final byte kind;
    public final MappingSpec spec;

    public MappingLambda(MappingSpec mappingSpec, byte kind) {
        this.kind = kind;
        this.spec = mappingSpec;
    }

    @Override
    public final double map(double d) {
        switch (this.kind) {
            case 0:
                // Forward mapping clamps after converting; for example a forward result of 1.5
                // with range 0 to 1 gives 1.0.
                return MathUtils.clamp(this.spec.forward.map(d), this.spec.min, this.spec.max);
            default:
                // Inverse mapping clamps the input before converting, so the inverse only ever
                // sees values in the range.
                return this.spec.inverse.map(MathUtils.clamp(d, this.spec.min, this.spec.max));
        }
    }
}

/*
 * Builds a one-off SeedResult from generated sample text so that text size can be measured for a
 * given seed, callbacks and options. measureSize lays out a single line and packs the two measured
 * dimensions into one long.
 */
package unnamed;

public abstract class SeedGenerator {
    public static final String REPEATED_SAMPLE = SeedGeneratorKt.repeatText(10, "H");

    public static long measureSize(Seed seed, Callbacks callbacks, SeedOptions seedOptions) {
        // The height is masked to 32 bits before the OR, so a negative int cannot sign-extend into
        // the width bits. For example, width 121 and height 40 pack to (121L << 32) | 40.
        SeedResult seedResult = createLayout(seed, callbacks, seedOptions, 1, false);
        // Width in the high 32 bits, height in the low 32 bits.
        return (long) TextSpanBase.ceilToInt(seedResult.state.width()) << 32 | TextSpanBase.ceilToInt(seedResult.height) & 4294967295L;
    }

    public static final SeedResult createLayout(Seed seed, Callbacks callbacks, SeedOptions seedOptions, int lines, boolean flag) {
        String text = ee0.w0(MathUtils.rangeUntil(0, lines), "\n", null, null, new SampleTransform((byte) 20), 30);
        g71 emptyList = g71.U;
        SeedState seedState = new SeedState(text, seed, emptyList, emptyList, seedOptions, callbacks, flag);
        long constraints = Constraints2.create(0, 0, 0, 0, 15);
        return new SeedResult(seedState, lines, 1, constraints);
    }
}

/*
 * Provider that ignores the index it is given. It returns, through the INSTANCE singleton, one
 * SpringCurve built once with 1.0 and 1500.0.
 */
package unnamed;

public final class FixedSpecProvider implements IndexedColorSource {

    public static final FixedSpecProvider INSTANCE = new FixedSpecProvider();
    public static final SpringCurve defaultSpec =
            new SpringCurve(1.0f, 1500.0f);

    @Override
    public final SpecBase get(int i) {
        return defaultSpec;
    }
}

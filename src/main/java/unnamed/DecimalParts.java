/*
 * Splits a long into its value divided by ten and its last decimal digit; the flag argument is
 * ignored. MAXIMUM yields quotient 461168601842738790 and remainder 3.
 */
package unnamed;

public final class DecimalParts {
    public static final DecimalParts MAXIMUM = new DecimalParts(4611686018427387903L, true);
    public final long quotient;
    public final long remainder;

    public DecimalParts(long value, boolean flag) {
        // Java division truncates toward zero, so -25 gives quotient -2 and remainder -5.
        this.quotient = value / 10L;
        this.remainder = value % 10L;
    }
}

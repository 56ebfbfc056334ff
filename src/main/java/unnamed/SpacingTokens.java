/*
 * Size and spacing constants in dp, each built once by DpFactory.dp as an AlignmentOption when the
 * class initialises. They range from 4 dp for tinySpacing to 48 dp for largeSize. The names, not
 * the declaration order, give the scale: smallSpacing is 12 dp and compactSpacing is 8 dp.
 */
package unnamed;

public abstract class SpacingTokens {

    public static final AlignmentOption largeSize = DpFactory.dp(48.0f);
    public static final AlignmentOption iconSize = DpFactory.dp(28.0f);
    public static final AlignmentOption avatarSize = DpFactory.dp(32.0f);
    public static final AlignmentOption tinySpacing = DpFactory.dp(4.0f);
    public static final AlignmentOption mediumSpacing = DpFactory.dp(16.0f);
    public static final AlignmentOption standardSpacing = DpFactory.dp(20.0f);
    public static final AlignmentOption smallSpacing = DpFactory.dp(12.0f);
    public static final AlignmentOption compactSpacing = DpFactory.dp(8.0f);

    static {
        new DpValue(48.0f);
        new DpValue(28.0f);
        new DpValue(32.0f);
        new DpValue(4.0f);
        new DpValue(16.0f);
        new DpValue(20.0f);
        new DpValue(12.0f);
        new DpValue(0.0f);
        new DpValue(8.0f);
    }
}
